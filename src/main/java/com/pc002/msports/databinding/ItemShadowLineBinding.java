/*
 * Binding for the item_shadow_line layout. It exposes no view fields, only the root through
 * getRoot(). The inflate overloads build a new tree and bind wraps an existing one; both resolve
 * through ViewDataBinding to the concrete subclass for R.layout.item_shadow_line.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public abstract class ItemShadowLineBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since the layout has no views with ids.
   */
  protected ItemShadowLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShadowLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, null when the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShadowLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemShadowLineBinding>inflateInternal(inflater, R.layout.item_shadow_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShadowLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShadowLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so getRoot() must be added to a container by the caller.
    return ViewDataBinding.<ItemShadowLineBinding>inflateInternal(inflater, R.layout.item_shadow_line, null, false, component);
  }

  public static ItemShadowLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShadowLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id picks this layout's binding type.
    return (ItemShadowLineBinding)bind(component, view, R.layout.item_shadow_line);
  }
}
