/*
 * Binds the views of a user profile list row: an arrow icon, a content icon, a name label and a
 * content label. inflate builds the row from its layout resource and hands it to bind. bind checks
 * the four children in field order and either returns an instance with all of them or throws for
 * the first one missing. The root is exposed twice, through getRoot and through
 * userProfileContainer.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderUserProfileListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView accountDetailListArrow;

  @NonNull
  public final TextView accountDetailListContent;

  @NonNull
  public final TextView accountDetailListName;

  /**
   * The same object as rootView. bind assigns it from the root cast, not from a child lookup, so
   * it can never be the missing view.
   */
  @NonNull
  public final LinearLayout userProfileContainer;

  @NonNull
  public final AppCompatImageView userProfileContentIcon;

  private ViewholderUserProfileListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView accountDetailListArrow,
      @NonNull TextView accountDetailListContent, @NonNull TextView accountDetailListName,
      @NonNull LinearLayout userProfileContainer,
      @NonNull AppCompatImageView userProfileContentIcon) {
    this.rootView = rootView;
    this.accountDetailListArrow = accountDetailListArrow;
    this.accountDetailListContent = accountDetailListContent;
    this.accountDetailListName = accountDetailListName;
    this.userProfileContainer = userProfileContainer;
    this.userProfileContentIcon = userProfileContentIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderUserProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false so it only supplies layout parameters. The row is
   * added to it afterwards only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ViewholderUserProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_user_profile_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. For example, if the arrow is present but the content label is
   * absent, id is R.id.accountDetailListContent when the block is left, and the name and icon are
   * never searched.
   */
  @NonNull
  public static ViewholderUserProfileListItemBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accountDetailListArrow;
      AppCompatImageView accountDetailListArrow = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailListArrow == null) {
        break missingId;
      }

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

      // No id is assigned or checked for the container, because the root itself is used. A failed
      // cast throws ClassCastException instead of the missing-view exception.
      LinearLayout userProfileContainer = (LinearLayout) rootView;

      id = R.id.userProfileContentIcon;
      AppCompatImageView userProfileContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (userProfileContentIcon == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. Each field of the new instance is therefore
      // non-null.
      return new ViewholderUserProfileListItemBinding((LinearLayout) rootView,
          accountDetailListArrow, accountDetailListContent, accountDetailListName,
          userProfileContainer, userProfileContentIcon);
    }
    // Resolves the id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
