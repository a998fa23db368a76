/*
 * Binds the viewholder_vip_tnc_list_item layout, whose LinearLayout root holds an order, a title
 * and a content text view, to final fields. inflate delegates to bind, which resolves the three
 * views by ID and throws naming the first absent one.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderVipTncListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vipTncItemContentTextView;

  @NonNull
  public final TextView vipTncItemOrderTextView;

  @NonNull
  public final TextView vipTncItemTitleTextView;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private ViewholderVipTncListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vipTncItemContentTextView, @NonNull TextView vipTncItemOrderTextView,
      @NonNull TextView vipTncItemTitleTextView) {
    this.rootView = rootView;
    this.vipTncItemContentTextView = vipTncItemContentTextView;
    this.vipTncItemOrderTextView = vipTncItemOrderTextView;
    this.vipTncItemTitleTextView = vipTncItemTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderVipTncListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the layout root, not the parent, reaches bind. It then calls addView
   * itself, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ViewholderVipTncListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_vip_tnc_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderVipTncListItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves the block with id naming the missing view. Falling through to the return
    // means all three were found.
    missingId: {
      id = R.id.vipTncItemContentTextView;
      TextView vipTncItemContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipTncItemContentTextView == null) {
        break missingId;
      }

      id = R.id.vipTncItemOrderTextView;
      TextView vipTncItemOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipTncItemOrderTextView == null) {
        break missingId;
      }

      id = R.id.vipTncItemTitleTextView;
      TextView vipTncItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipTncItemTitleTextView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A non-LinearLayout root that contains all
      // three IDs therefore fails with ClassCastException at this point.
      return new ViewholderVipTncListItemBinding((LinearLayout) rootView, vipTncItemContentTextView,
          vipTncItemOrderTextView, vipTncItemTitleTextView);
    }
    // Reports the missing view by its full resource name, such as
    // package:id/vipTncItemTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
