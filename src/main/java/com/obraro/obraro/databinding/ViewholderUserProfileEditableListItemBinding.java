/*
 * Binds the views of the editable user profile row: a name label, a country code label, an edit
 * text and its container, an icon, and two LinearLayouts held as btnVerify and btnVerified.
 * inflate builds the row from its layout resource and delegates to bind. bind looks up all seven
 * children in declaration order. It either returns an instance that holds every one of them or
 * throws, naming the first id it could not find. The root itself is kept as rootView and handed
 * back by getRoot.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderUserProfileEditableListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountDetailListCountryCode;

  @NonNull
  public final EditText accountDetailListEditText;

  /**
   * Found by its own id under the root, so it is a descendant view and not the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout accountDetailListEditTextContainer;

  @NonNull
  public final TextView accountDetailListName;

  @NonNull
  public final LinearLayout btnVerified;

  @NonNull
  public final LinearLayout btnVerify;

  @NonNull
  public final AppCompatImageView userProfileContentIcon;

  private ViewholderUserProfileEditableListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountDetailListCountryCode,
      @NonNull EditText accountDetailListEditText,
      @NonNull LinearLayout accountDetailListEditTextContainer,
      @NonNull TextView accountDetailListName, @NonNull LinearLayout btnVerified,
      @NonNull LinearLayout btnVerify, @NonNull AppCompatImageView userProfileContentIcon) {
    this.rootView = rootView;
    this.accountDetailListCountryCode = accountDetailListCountryCode;
    this.accountDetailListEditText = accountDetailListEditText;
    this.accountDetailListEditTextContainer = accountDetailListEditTextContainer;
    this.accountDetailListName = accountDetailListName;
    this.btnVerified = btnVerified;
    this.btnVerify = btnVerify;
    this.userProfileContentIcon = userProfileContentIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The row's root then gets no layout parameters from a parent and is
   * not attached to anything.
   */
  @NonNull
  public static ViewholderUserProfileEditableListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets it supply layout parameters without the inflater
   * adding the view. Adding happens afterwards only when attachToParent is true, and then parent
   * must be non-null.
   */
  @NonNull
  public static ViewholderUserProfileEditableListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_user_profile_editable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven lookups run in field order, and the first null ends the block with id still set to
   * that view's id. The error therefore reports only the first missing view, even when several are
   * absent. Example: if btnVerify is missing, the first five lookups succeed, id becomes
   * R.id.btnVerify, and userProfileContentIcon is never searched.
   */
  @NonNull
  public static ViewholderUserProfileEditableListItemBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accountDetailListCountryCode;
      TextView accountDetailListCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailListCountryCode == null) {
        break missingId;
      }

      id = R.id.accountDetailListEditText;
      EditText accountDetailListEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailListEditText == null) {
        break missingId;
      }

      id = R.id.accountDetailListEditTextContainer;
      LinearLayout accountDetailListEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailListEditTextContainer == null) {
        break missingId;
      }

      id = R.id.accountDetailListName;
      TextView accountDetailListName = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailListName == null) {
        break missingId;
      }

      id = R.id.btnVerified;
      LinearLayout btnVerified = ViewBindings.findChildViewById(rootView, id);
      if (btnVerified == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      LinearLayout btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.userProfileContentIcon;
      AppCompatImageView userProfileContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (userProfileContentIcon == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the layout's root to
      // be a LinearLayout.
      return new ViewholderUserProfileEditableListItemBinding((LinearLayout) rootView,
          accountDetailListCountryCode, accountDetailListEditText,
          accountDetailListEditTextContainer, accountDetailListName, btnVerified, btnVerify,
          userProfileContentIcon);
    }
    // Resolves the id to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
