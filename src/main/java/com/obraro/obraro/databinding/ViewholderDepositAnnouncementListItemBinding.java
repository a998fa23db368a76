/*
 * Binds the deposit announcement list item to its single text view. inflate builds the layout's
 * views and passes the root to bind. bind finds depositAnnouncementTextView under a LinearLayout
 * root and returns a binding holding both views. It throws a NullPointerException naming the id if
 * that view is absent.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderDepositAnnouncementListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView depositAnnouncementTextView;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ViewholderDepositAnnouncementListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView depositAnnouncementTextView) {
    this.rootView = rootView;
    this.depositAnnouncementTextView = depositAnnouncementTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDepositAnnouncementListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDepositAnnouncementListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then attached only on request; a true attachToParent with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.viewholder_deposit_announcement_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDepositAnnouncementListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With one lookup there is one way to break out: this id is then the one named in the
      // exception.
      id = R.id.depositAnnouncementTextView;
      AppCompatTextView depositAnnouncementTextView = ViewBindings.findChildViewById(rootView, id);
      if (depositAnnouncementTextView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ViewholderDepositAnnouncementListItemBinding((LinearLayout) rootView,
          depositAnnouncementTextView);
    }
    // getResourceName converts the missing id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
