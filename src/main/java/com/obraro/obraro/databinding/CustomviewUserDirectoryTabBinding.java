/*
 * Binds a user directory tab layout made of an image and a title inside a LinearLayout root. The
 * inflate overloads inflate it detached, optionally attach it, and always finish in bind. bind
 * looks up the two children by id and throws naming the first one missing.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

/**
 * The public final fields give direct typed access to the two views, and getRoot returns the
 * LinearLayout to place in a view hierarchy.
 */
public final class CustomviewUserDirectoryTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView userDirectoryTabImage;

  @NonNull
  public final AppCompatTextView userDirectoryTabTitle;

  private CustomviewUserDirectoryTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView userDirectoryTabImage,
      @NonNull AppCompatTextView userDirectoryTabTitle) {
    this.rootView = rootView;
    this.userDirectoryTabImage = userDirectoryTabImage;
    this.userDirectoryTabTitle = userDirectoryTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewUserDirectoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewUserDirectoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while attach stays false. addView below does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.customview_user_directory_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewUserDirectoryTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.userDirectoryTabImage;
      // This view is checked first, so if both views are missing the exception names
      // userDirectoryTabImage.
      AppCompatImageView userDirectoryTabImage = ViewBindings.findChildViewById(rootView, id);
      if (userDirectoryTabImage == null) {
        break missingId;
      }

      id = R.id.userDirectoryTabTitle;
      AppCompatTextView userDirectoryTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (userDirectoryTabTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise a ClassCastException is thrown
      // after both lookups have succeeded.
      return new CustomviewUserDirectoryTabBinding((LinearLayout) rootView, userDirectoryTabImage,
          userDirectoryTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
