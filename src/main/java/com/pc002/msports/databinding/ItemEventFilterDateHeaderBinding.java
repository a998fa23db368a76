/*
 * Declares the typed views of item_event_filter_date_header for data binding, along with static
 * factories that create or wrap a binding. Each overload without a component fills in
 * DataBindingUtil's default component and delegates to the deprecated overload with the same
 * shape. Those overloads call inflateInternal with this layout id, and bind goes through
 * ViewDataBinding.bind. The data binding mapper for this layout id decides which concrete subclass
 * is returned.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;
import com.pc002.msports.view.NeoTextView;

public abstract class ItemEventFilterDateHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final NeoTextView tvDateFilter;

  @NonNull
  public final NeoTextView tvTypeFilter;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks. The subclass takes the
   * views from its mapped bindings array.
   */
  protected ItemEventFilterDateHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFilter, NeoTextView tvDateFilter,
      NeoTextView tvTypeFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilter = clFilter;
    this.tvDateFilter = tvDateFilter;
    this.tvTypeFilter = tvTypeFilter;
  }

  @NonNull
  public static ItemEventFilterDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated four-argument path does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventFilterDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so when it is true the root parameter must be a
    // real parent.
    return ViewDataBinding.<ItemEventFilterDateHeaderBinding>inflateInternal(inflater, R.layout.item_event_filter_date_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventFilterDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventFilterDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attach false, so the view tree is left detached.
    return ViewDataBinding.<ItemEventFilterDateHeaderBinding>inflateInternal(inflater, R.layout.item_event_filter_date_header, null, false, component);
  }

  public static ItemEventFilterDateHeaderBinding bind(@NonNull View view) {
    // Wraps an existing view that must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventFilterDateHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning a binding of this type for this layout id.
    return (ItemEventFilterDateHeaderBinding)bind(component, view, R.layout.item_event_filter_date_header);
  }
}
