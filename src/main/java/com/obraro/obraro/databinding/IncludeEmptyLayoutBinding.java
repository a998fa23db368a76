/*
 * View binding for include_empty_layout, which has no child views with ids. The holder keeps only
 * the root view, and bind does a null check before wrapping it.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraro.obraro.R;

public final class IncludeEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeEmptyLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.include_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyLayoutBinding bind(@NonNull View rootView) {
    // Explicit check, because the @NonNull annotation does not stop a null at runtime; the
    // exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeEmptyLayoutBinding(rootView);
  }
}
