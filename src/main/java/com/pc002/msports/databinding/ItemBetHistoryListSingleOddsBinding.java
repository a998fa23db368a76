/*
 * Declares typed references for the item_bet_history_list_single_odds layout on top of
 * ViewDataBinding. Three of its fields are nested bindings, for the amount, early-settlement and
 * single-odds includes; the others are a LinearLayoutCompat, a RecyclerView and a result text
 * view. A subclass constructor fills the fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind with this layout's ID.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

public abstract class ItemBetHistoryListSingleOddsBinding extends ViewDataBinding {
  /**
   * Holds a nested binding, so the included layout's views are reached through it.
   */
  @NonNull
  public final ItemBetHistoryOddsAmountBinding layoutBetAmountSingle;

  @NonNull
  public final ItemBetHistoryOddsEarlySettlementBinding layoutEarlySettlement;

  @NonNull
  public final ItemBetHistorySingleOddsBinding layoutItemBetSingle;

  @NonNull
  public final LinearLayoutCompat lnBetHisSingleItem;

  @NonNull
  public final RecyclerView rvBetHistoryResult;

  @NonNull
  public final MaterialTextView tvResultBetHisSingle;

  /**
   * Protected: subclasses pass the component, root and observed-field count to ViewDataBinding,
   * followed by the views in declared order.
   */
  protected ItemBetHistoryListSingleOddsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemBetHistoryOddsAmountBinding layoutBetAmountSingle,
      ItemBetHistoryOddsEarlySettlementBinding layoutEarlySettlement,
      ItemBetHistorySingleOddsBinding layoutItemBetSingle, LinearLayoutCompat lnBetHisSingleItem,
      RecyclerView rvBetHistoryResult, MaterialTextView tvResultBetHisSingle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBetAmountSingle = layoutBetAmountSingle;
    this.layoutEarlySettlement = layoutEarlySettlement;
    this.layoutItemBetSingle = layoutItemBetSingle;
    this.lnBetHisSingleItem = lnBetHisSingleItem;
    this.rvBetHistoryResult = rvBetHistoryResult;
    this.tvResultBetHisSingle = tvResultBetHisSingle;
  }

  @NonNull
  public static ItemBetHistoryListSingleOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBetHistoryListSingleOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, then returns the binding cast to this type.
    return ViewDataBinding.<ItemBetHistoryListSingleOddsBinding>inflateInternal(inflater, R.layout.item_bet_history_list_single_odds, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBetHistoryListSingleOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBetHistoryListSingleOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached; the caller must add the view to the hierarchy.
    return ViewDataBinding.<ItemBetHistoryListSingleOddsBinding>inflateInternal(inflater, R.layout.item_bet_history_list_single_odds, null, false, component);
  }

  public static ItemBetHistoryListSingleOddsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBetHistoryListSingleOddsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects ViewDataBinding to return the binding that belongs to this layout ID.
    return (ItemBetHistoryListSingleOddsBinding)bind(component, view, R.layout.item_bet_history_list_single_odds);
  }
}
