/*
 * Binds the read-only user profile row, which holds a name label and a content label under a
 * LinearLayout root. Both inflate methods build the row from its layout resource and end in bind.
 * bind looks up the two labels in order and throws, naming the first absent id, before any
 * instance is built.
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

public final class ViewholderUserProfileReadonlyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountDetailListContent;

  @NonNull
  public final TextView accountDetailListName;

  private ViewholderUserProfileReadonlyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountDetailListContent, @NonNull TextView accountDetailListName) {
    this.rootView = rootView;
    this.accountDetailListContent = accountDetailListContent;
    this.accountDetailListName = accountDetailListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderUserProfileReadonlyListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderUserProfileReadonlyListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here. The row is added to it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_user_profile_readonly_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the content label first and then the name label. If both are absent, only
   * R.id.accountDetailListContent is reported, because the first null leaves the block. rootView
   * must be a LinearLayout for the cast to succeed.
   */
  @NonNull
  public static ViewholderUserProfileReadonlyListItemBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accountDetailListContent;
      TextView accountDetailListContent = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailListContent == null) {
        break missingId;
      }

      id = R.id.accountDetailListName;
      TextView accountDetailListName = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailListName == null) {
        break missingId;
      }

      return new ViewholderUserProfileReadonlyListItemBinding((LinearLayout) rootView,
          accountDetailListContent, accountDetailListName);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
