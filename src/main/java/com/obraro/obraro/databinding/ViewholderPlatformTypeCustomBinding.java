/*
 * Binds a layout made of a single AppCompatImageView, exposed both as the root and as container;
 * nothing is looked up by id.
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

public final class ViewholderPlatformTypeCustomBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Refers to the very same view as rootView.
   */
  @NonNull
  public final AppCompatImageView container;

  private ViewholderPlatformTypeCustomBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPlatformTypeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPlatformTypeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_platform_type_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPlatformTypeCustomBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root throws with the message rootView, since casting null
    // below would not fail on its own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout root is any other view type.
    AppCompatImageView container = (AppCompatImageView) rootView;

    return new ViewholderPlatformTypeCustomBinding((AppCompatImageView) rootView, container);
  }
}
