/*
 * Abstract binding for the item_bet_history_list_wager_odds layout, holding its single
 * RecyclerView child. Every inflate and bind overload ends in a ViewDataBinding helper that
 * inflates or maps the layout and returns the concrete subclass. The overloads without a component
 * argument supply DataBindingUtil's default component, so callers normally use those.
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

public abstract class ItemBetHistoryListWagerOddsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBetHistoryResult;

  /**
   * The local field count tells the superclass how many observable fields to track; the concrete
   * subclass passes 0.
   */
  protected ItemBetHistoryListWagerOddsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvBetHistoryResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBetHistoryResult = rvBetHistoryResult;
  }

  @NonNull
  public static ItemBetHistoryListWagerOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBetHistoryListWagerOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID with the given root and attach flag and
    // returns its binding cast to this type.
    return ViewDataBinding.<ItemBetHistoryListWagerOddsBinding>inflateInternal(inflater, R.layout.item_bet_history_list_wager_odds, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBetHistoryListWagerOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBetHistoryListWagerOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attaching.
    return ViewDataBinding.<ItemBetHistoryListWagerOddsBinding>inflateInternal(inflater, R.layout.item_bet_history_list_wager_odds, null, false, component);
  }

  @NonNull
  public static ItemBetHistoryListWagerOddsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBetHistoryListWagerOddsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding class registered for this layout ID.
    // The cast expects the view to have been inflated from this layout.
    return (ItemBetHistoryListWagerOddsBinding)bind(component, view, R.layout.item_bet_history_list_wager_odds);
  }
}
