/*
 * Wraps the footer layout's root view without any child references, so the binding only inflates
 * the footer and returns it from getRoot.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraro.obraro.R;

public final class ViewholderGameFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewholderGameFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGameFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGameFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is kept as a plain View, so any root type binds; it is attached manually only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_game_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGameFooterBinding bind(@NonNull View rootView) {
    // No child lookups run here, so this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewholderGameFooterBinding(rootView);
  }
}
