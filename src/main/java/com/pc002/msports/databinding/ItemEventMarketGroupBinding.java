/*
 * Declares the data-binding type for item_event_market_group, exposing its expand icon, status
 * container and market-type text as fields. The static inflate and bind methods forward to
 * ViewDataBinding with this layout id, which returns the concrete subclass; the overloads without
 * a component pass DataBindingUtil's default one.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

/**
 * Abstract, so instances come only from inflateInternal or bind, never from a direct constructor
 * call.
 */
public abstract class ItemEventMarketGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final LinearLayout marketStatusContainer;

  @NonNull
  public final TextView tvMarketType;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view arguments
   * arrive already resolved from the layout.
   */
  protected ItemEventMarketGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgExpand, LinearLayout marketStatusContainer, TextView tvMarketType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgExpand = imgExpand;
    this.marketStatusContainer = marketStatusContainer;
    this.tvMarketType = tvMarketType;
  }

  @NonNull
  public static ItemEventMarketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventMarketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventMarketGroupBinding>inflateInternal(inflater, R.layout.item_event_market_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventMarketGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventMarketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEventMarketGroupBinding>inflateInternal(inflater, R.layout.item_event_market_group, null, false, component);
  }

  public static ItemEventMarketGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventMarketGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_event_market_group.
    return (ItemEventMarketGroupBinding)bind(component, view, R.layout.item_event_market_group);
  }
}
