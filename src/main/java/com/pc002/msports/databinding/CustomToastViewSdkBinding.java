/*
 * Gives typed access to the description text of the plain toast layout and creates or attaches the
 * binding. The overloads without a component argument fill in DataBindingUtil's default component
 * and delegate to their deprecated twins. Those twins pass the custom_toast_view_sdk layout id to
 * ViewDataBinding.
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

public abstract class CustomToastViewSdkBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDesc;

  /**
   * The concrete subclass passes 0 for _localFieldCount, since it tracks no observable fields.
   */
  protected CustomToastViewSdkBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static CustomToastViewSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastViewSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation is fixed to custom_toast_view_sdk, and the result is typed as this binding.
    return ViewDataBinding.<CustomToastViewSdkBinding>inflateInternal(inflater, R.layout.custom_toast_view_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastViewSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastViewSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned unattached and the caller must
    // add it somewhere.
    return ViewDataBinding.<CustomToastViewSdkBinding>inflateInternal(inflater, R.layout.custom_toast_view_sdk, null, false, component);
  }

  @NonNull
  public static CustomToastViewSdkBinding bind(@NonNull View view) {
    // For a view inflated without a binding; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastViewSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of custom_toast_view_sdk; a view from another layout
    // does not yield this type.
    return (CustomToastViewSdkBinding)bind(component, view, R.layout.custom_toast_view_sdk);
  }
}
