/*
 * Wraps the view_keyboardcover layout, whose root is the only bound view. bind performs no id
 * lookup, so rootView and keyboardCover are the same object and any View can be passed.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraro.obraro.R;

/**
 * Binding for view_keyboardcover: a full-size view shown over the screen while the keyboard is up.
 * The root is the cover itself.
 */
public final class ViewKeyboardcoverBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View keyboardCover;

  private ViewKeyboardcoverBinding(@NonNull View rootView, @NonNull View keyboardCover) {
    this.rootView = rootView;
    this.keyboardCover = keyboardCover;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardcoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardcoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_keyboardcover, parent, false);
    // The root is added to parent before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardcoverBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here, with
    // the parameter name as the message, rather than producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    View keyboardCover = rootView;
    return new ViewKeyboardcoverBinding(rootView, keyboardCover);
  }
}
