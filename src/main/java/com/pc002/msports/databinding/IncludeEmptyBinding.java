/*
 * Wraps the include_empty layout, whose root is a ConstraintLayout, using view binding rather than
 * data binding. bind casts the root and uses that one view as both the root and the container
 * field. Both inflate overloads end in bind.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pc002.msports.R;

public final class IncludeEmptyBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  private IncludeEmptyBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params; the
    // view is then added by hand only when asked. Passing attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout throws ClassCastException here. container and rootView
    // end up as the same object.
    androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
    return new IncludeEmptyBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, container);
  }
}
