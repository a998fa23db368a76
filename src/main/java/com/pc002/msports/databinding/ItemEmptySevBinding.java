/*
 * Declares the binding type for the item_empty_sev layout, which exposes a single
 * ConstraintLayout, concedeRightView. Two inflate paths and one bind path reach ViewDataBinding
 * with R.layout.item_empty_sev; the overloads without a component add DataBindingUtil's default
 * one.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public abstract class ItemEmptySevBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout concedeRightView;

  protected ItemEmptySevBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout concedeRightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.concedeRightView = concedeRightView;
  }

  @NonNull
  public static ItemEmptySevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, so with attachToRoot true the inflated view
    // ends up inside root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptySevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptySevBinding>inflateInternal(inflater, R.layout.item_empty_sev, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptySevBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the caller must add the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptySevBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptySevBinding>inflateInternal(inflater, R.layout.item_empty_sev, null, false, component);
  }

  @NonNull
  public static ItemEmptySevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptySevBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated item_empty_sev root through the superclass,
    // then narrows the result to this type.
    return (ItemEmptySevBinding)bind(component, view, R.layout.item_empty_sev);
  }
}
