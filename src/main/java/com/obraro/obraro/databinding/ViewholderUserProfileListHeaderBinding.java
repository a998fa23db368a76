/*
 * Binds the header row of the user profile list, which exposes one text view next to the root.
 * Both inflate methods build the row from its layout resource and go through bind, which throws if
 * that text view is absent, so a returned instance never holds a null field.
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

public final class ViewholderUserProfileListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountDetailListHeaderAccountName;

  private ViewholderUserProfileListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountDetailListHeaderAccountName) {
    this.rootView = rootView;
    this.accountDetailListHeaderAccountName = accountDetailListHeaderAccountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderUserProfileListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderUserProfileListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows the parent's layout parameters. The
    // explicit addView runs only when attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_user_profile_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one child is required, so a failed lookup throws at once, with the id resolved to its
   * resource name. rootView must be a LinearLayout for the cast below.
   */
  @NonNull
  public static ViewholderUserProfileListHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.accountDetailListHeaderAccountName;
    TextView accountDetailListHeaderAccountName = ViewBindings.findChildViewById(rootView, id);
    if (accountDetailListHeaderAccountName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ViewholderUserProfileListHeaderBinding((LinearLayout) rootView,
        accountDetailListHeaderAccountName);
  }
}
