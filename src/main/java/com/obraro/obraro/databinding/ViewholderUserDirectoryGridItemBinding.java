/*
 * Binds the viewholder_user_directory_grid_item layout. inflate builds the tree, and bind finds an
 * icon, a name text and an indicator image beneath the ConstraintLayout root, which is also
 * exposed as accountListItemContainer. A missing child ends bind with a NullPointerException
 * naming the first absent ID, in the order icon, name, indicator.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderUserDirectoryGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView accountListIcon;

  /**
   * Holds the same view object as getRoot, so changes made through either reference act on one
   * view.
   */
  @NonNull
  public final ConstraintLayout accountListItemContainer;

  @NonNull
  public final AppCompatTextView accountListName;

  @NonNull
  public final AppCompatImageView ivIndicator;

  private ViewholderUserDirectoryGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView accountListIcon,
      @NonNull ConstraintLayout accountListItemContainer,
      @NonNull AppCompatTextView accountListName, @NonNull AppCompatImageView ivIndicator) {
    this.rootView = rootView;
    this.accountListIcon = accountListIcon;
    this.accountListItemContainer = accountListItemContainer;
    this.accountListName = accountListName;
    this.ivIndicator = ivIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderUserDirectoryGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; callers that need them pass
    // a parent to the other form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderUserDirectoryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_user_directory_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderUserDirectoryGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountListIcon;
      AppCompatImageView accountListIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountListIcon == null) {
        break missingId;
      }

      // The root plays this field's role itself, so it is cast rather than looked up. This step
      // leaves id unchanged because it cannot fail with null, only with ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout accountListItemContainer = (ConstraintLayout) rootView;

      id = R.id.accountListName;
      AppCompatTextView accountListName = ViewBindings.findChildViewById(rootView, id);
      if (accountListName == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      // This is the last of the three checks; reaching the return means every child was found.
      AppCompatImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      return new ViewholderUserDirectoryGridItemBinding((ConstraintLayout) rootView,
          accountListIcon, accountListItemContainer, accountListName, ivIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
