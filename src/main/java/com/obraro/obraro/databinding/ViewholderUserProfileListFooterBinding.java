/*
 * Binds the footer row of the user profile list, exposing its one footer button layout next to the
 * root. Both inflate methods build the row from its layout resource and pass it to bind, which
 * throws if the button cannot be found.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderUserProfileListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountDetailListFooterButton;

  private ViewholderUserProfileListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountDetailListFooterButton) {
    this.rootView = rootView;
    this.accountDetailListFooterButton = accountDetailListFooterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderUserProfileListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderUserProfileListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The row is added to it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_user_profile_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child, no labeled block is needed: the one failed lookup throws
   * directly. rootView must be a LinearLayout for the cast to succeed.
   */
  @NonNull
  public static ViewholderUserProfileListFooterBinding bind(@NonNull View rootView) {
    int id = R.id.accountDetailListFooterButton;
    LinearLayout accountDetailListFooterButton = ViewBindings.findChildViewById(rootView, id);
    if (accountDetailListFooterButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ViewholderUserProfileListFooterBinding((LinearLayout) rootView,
        accountDetailListFooterButton);
  }
}
