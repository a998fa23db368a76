/*
 * Gives typed access to the views of R.layout.viewholder_mainfragment_gameplatform_type, which has
 * a ConstraintLayout root, an AppCompatImageView and an AppCompatTextView. bind reuses the root as
 * gamePlatformTypeContainer and searches its children only for gamePlatformTypeIcon and
 * gamePlatformTypeName. It throws a NullPointerException naming the first of these it cannot find.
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

public final class ViewholderMainfragmentGameplatformTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind fills both from the root; it is never looked up
   * by id.
   */
  @NonNull
  public final ConstraintLayout gamePlatformTypeContainer;

  @NonNull
  public final AppCompatImageView gamePlatformTypeIcon;

  @NonNull
  public final AppCompatTextView gamePlatformTypeName;

  private ViewholderMainfragmentGameplatformTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gamePlatformTypeContainer,
      @NonNull AppCompatImageView gamePlatformTypeIcon,
      @NonNull AppCompatTextView gamePlatformTypeName) {
    this.rootView = rootView;
    this.gamePlatformTypeContainer = gamePlatformTypeContainer;
    this.gamePlatformTypeIcon = gamePlatformTypeIcon;
    this.gamePlatformTypeName = gamePlatformTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMainfragmentGameplatformTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMainfragmentGameplatformTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent;
    // when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.viewholder_mainfragment_gameplatform_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMainfragmentGameplatformTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, and this field can never cause the missing-view error.
      ConstraintLayout gamePlatformTypeContainer = (ConstraintLayout) rootView;

      id = R.id.gamePlatformTypeIcon;
      AppCompatImageView gamePlatformTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformTypeIcon == null) {
        break missingId;
      }

      // Checked only after the icon, so if both are missing the error names gamePlatformTypeIcon.
      id = R.id.gamePlatformTypeName;
      AppCompatTextView gamePlatformTypeName = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformTypeName == null) {
        break missingId;
      }

      return new ViewholderMainfragmentGameplatformTypeBinding((ConstraintLayout) rootView,
          gamePlatformTypeContainer, gamePlatformTypeIcon, gamePlatformTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
