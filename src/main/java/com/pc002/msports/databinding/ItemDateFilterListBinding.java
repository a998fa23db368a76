/*
 * Declares the data-binding type for the item_date_filter_list layout, whose only exposed view is
 * the RecyclerView rvDateFilter. Its static factories inflate that layout or wrap an existing view
 * and hand the work to ViewDataBinding, which builds the binding for the layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemDateFilterListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDateFilter;

  /**
   * Only stores rvDateFilter; the Impl subclass supplies it from slot 1 of its bindings array.
   */
  protected ItemDateFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvDateFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDateFilter = rvDateFilter;
  }

  @NonNull
  public static ItemDateFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDateFilterListBinding>inflateInternal(inflater, R.layout.item_date_filter_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDateFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDateFilterListBinding>inflateInternal(inflater, R.layout.item_date_filter_list, null, false, component);
  }

  @NonNull
  public static ItemDateFilterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateFilterListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with this layout id and casts the result to this abstract type.
    return (ItemDateFilterListBinding)bind(component, view, R.layout.item_date_filter_list);
  }
}
