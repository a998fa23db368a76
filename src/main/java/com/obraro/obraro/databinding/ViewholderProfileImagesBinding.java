/*
 * Binds a profile image cell: a ConstraintLayout root with a rounded image view and a separate
 * indicator image. inflate builds it from the layout and bind looks up both children by id,
 * throwing if either is missing.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewholderProfileImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView profileImageIndicator;

  /**
   * Typed as RoundedImageView, so the lookup result is cast to that class; a plain image view
   * under this id would fail with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RoundedImageView profileImageView;

  private ViewholderProfileImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView profileImageIndicator,
      @NonNull RoundedImageView profileImageView) {
    this.rootView = rootView;
    this.profileImageIndicator = profileImageIndicator;
    this.profileImageView = profileImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderProfileImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderProfileImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent only sets the root's layout params; the addView branch attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_profile_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderProfileImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is checked first, so if both views are missing the message names only the
      // indicator.
      id = R.id.profileImageIndicator;
      AppCompatImageView profileImageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (profileImageIndicator == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      RoundedImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      return new ViewholderProfileImagesBinding((ConstraintLayout) rootView,
          profileImageIndicator, profileImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
