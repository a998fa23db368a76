/*
 * Holds the single view of item_top_view_header as topHeaderView, and builds this binding by
 * inflating that layout or by binding a view already inflated from it. The overloads without a
 * component add DataBindingUtil's default component and call the overloads that take one. Only
 * those three overloads name the layout resource, so a layout change is confined to them.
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

public abstract class ItemTopViewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View topHeaderView;

  /**
   * The concrete subclass finds topHeaderView in the inflated tree and passes it in; the local
   * field count goes to ViewDataBinding as it is.
   */
  protected ItemTopViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View topHeaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topHeaderView = topHeaderView;
  }

  @NonNull
  public static ItemTopViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params and the caller must add the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopViewHeaderBinding>inflateInternal(inflater, R.layout.item_top_view_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTopViewHeaderBinding>inflateInternal(inflater, R.layout.item_top_view_header, null, false, component);
  }

  @NonNull
  public static ItemTopViewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopViewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_top_view_header for this cast to hold.
    return (ItemTopViewHeaderBinding)bind(component, view, R.layout.item_top_view_header);
  }
}
