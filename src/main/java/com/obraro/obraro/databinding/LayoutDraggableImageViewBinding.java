/*
 * Wraps the draggable image layout, whose root is itself an AppCompatImageView, so bind needs no
 * child lookup.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obraro.obraro.R;

public final class LayoutDraggableImageViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivFloatingImg;

  private LayoutDraggableImageViewBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivFloatingImg) {
    this.rootView = rootView;
    this.ivFloatingImg = ivFloatingImg;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDraggableImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDraggableImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_draggable_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDraggableImageViewBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException naming rootView even if a caller ignores
    // the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an AppCompatImageView.
    AppCompatImageView ivFloatingImg = (AppCompatImageView) rootView;

    // getRoot and ivFloatingImg therefore return the same instance, so changes made through either
    // affect the one view.
    return new LayoutDraggableImageViewBinding((AppCompatImageView) rootView, ivFloatingImg);
  }
}
