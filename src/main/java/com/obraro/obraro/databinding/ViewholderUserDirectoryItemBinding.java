/*
 * Holds typed references to the views of the user directory list row, so callers reach the
 * description, icon, name and tick views without doing their own id lookups. Both inflate methods
 * build the row from its layout resource and end in bind. Callers can also hand an already
 * inflated row straight to bind. bind checks each required child in turn and throws if one is
 * absent, so a returned instance has every field set.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderUserDirectoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView accountListDescription;

  @NonNull
  public final AppCompatImageView accountListIcon;

  /**
   * Points at the same object as rootView, because bind casts the root itself instead of looking
   * up a child view.
   */
  @NonNull
  public final LinearLayout accountListItemContainer;

  @NonNull
  public final TextView accountListName;

  @NonNull
  public final AppCompatImageView tickImageView;

  private ViewholderUserDirectoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView accountListDescription,
      @NonNull AppCompatImageView accountListIcon,
      @NonNull LinearLayout accountListItemContainer, @NonNull TextView accountListName,
      @NonNull AppCompatImageView tickImageView) {
    this.rootView = rootView;
    this.accountListDescription = accountListDescription;
    this.accountListIcon = accountListIcon;
    this.accountListItemContainer = accountListItemContainer;
    this.accountListName = accountListName;
    this.tickImageView = tickImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderUserDirectoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout parameters
   * and the inflater does not add the view. The view is added afterwards only when attachToParent
   * is true, and that path needs a non-null parent.
   */
  @NonNull
  public static ViewholderUserDirectoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_user_directory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the casts throw ClassCastException. Lookups run in field
   * order. For example, if the icon is absent, id still holds R.id.accountListIcon when the block
   * is left, and the name and tick views are never checked.
   */
  @NonNull
  public static ViewholderUserDirectoryItemBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accountListDescription;
      AppCompatTextView accountListDescription = ViewBindings.findChildViewById(rootView, id);
      if (accountListDescription == null) {
        break missingId;
      }

      id = R.id.accountListIcon;
      AppCompatImageView accountListIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountListIcon == null) {
        break missingId;
      }

      LinearLayout accountListItemContainer = (LinearLayout) rootView;

      id = R.id.accountListName;
      TextView accountListName = ViewBindings.findChildViewById(rootView, id);
      if (accountListName == null) {
        break missingId;
      }

      id = R.id.tickImageView;
      AppCompatImageView tickImageView = ViewBindings.findChildViewById(rootView, id);
      if (tickImageView == null) {
        break missingId;
      }

      return new ViewholderUserDirectoryItemBinding((LinearLayout) rootView, accountListDescription,
          accountListIcon, accountListItemContainer, accountListName, tickImageView);
    }
    // Converts the numeric id to its resource name, so the exception message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
