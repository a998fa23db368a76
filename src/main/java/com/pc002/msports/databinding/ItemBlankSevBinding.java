/*
 * Abstract binding for the item_blank_sev layout, which exposes no child views and only the root
 * held by the superclass. Every inflate and bind overload ends in a ViewDataBinding helper keyed
 * by this layout ID. The overloads without a component argument fill it in with DataBindingUtil's
 * default component.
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

public abstract class ItemBlankSevBinding extends ViewDataBinding {
  /**
   * No views with IDs are passed on, and the local field count tells the superclass how many
   * observable fields to track.
   */
  protected ItemBlankSevBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBlankSevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlankSevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlankSevBinding>inflateInternal(inflater, R.layout.item_blank_sev, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlankSevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlankSevBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, then returns the binding cast to this type.
    return ViewDataBinding.<ItemBlankSevBinding>inflateInternal(inflater, R.layout.item_blank_sev, null, false, component);
  }

  @NonNull
  public static ItemBlankSevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlankSevBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind finds the binding class registered for this layout ID. The
    // cast expects the view to come from this layout.
    return (ItemBlankSevBinding)bind(component, view, R.layout.item_blank_sev);
  }
}
