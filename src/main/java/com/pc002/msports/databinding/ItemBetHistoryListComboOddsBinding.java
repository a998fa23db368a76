/*
 * Declares typed view fields for the item_bet_history_list_combo_odds layout on top of
 * ViewDataBinding, including a nested ItemBetHistoryOddsAmountBinding for the amount include. The
 * fields are filled by a subclass constructor; ItemBetHistoryListComboOddsBindingImpl below is
 * such a subclass. The inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads. Those overloads
 * hand the layout ID to ViewDataBinding's inflateInternal or bind and return the result cast to
 * this type.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

public abstract class ItemBetHistoryListComboOddsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvBetHisCombo;

  @NonNull
  public final AppCompatImageView imvBetHisStatusSettled;

  /**
   * Filled by the subclass only when a view with this ID was found; otherwise it holds null, so
   * check before use.
   */
  @NonNull
  public final ItemBetHistoryOddsAmountBinding layoutBetAmountCombo;

  @NonNull
  public final LinearLayout lnBetAmountSettled;

  @NonNull
  public final LinearLayout lnBetHisComboTitle;

  /**
   * The Impl subclass reads this view from mapping slot 1, not from an ID lookup.
   */
  @NonNull
  public final LinearLayoutCompat lnBetHisOddsCombo;

  @NonNull
  public final RecyclerView rvBetOddsCombo;

  @NonNull
  public final MaterialTextView tvBetAmountSettled;

  @NonNull
  public final MaterialTextView tvBetHisComboSelectionName;

  @NonNull
  public final MaterialTextView tvBetHisNoOfCombinationCombo;

  @NonNull
  public final MaterialTextView tvBetHisOddsCombo;

  @NonNull
  public final MaterialTextView tvBetHisWagerType;

  @NonNull
  public final MaterialTextView tvShowLess;

  @NonNull
  public final MaterialTextView tvShowMore;

  @NonNull
  public final MaterialTextView tvStatusBetHistoryCombo;

  @NonNull
  public final MaterialTextView tvTitleBetHistoryCombo;

  /**
   * Protected, so only subclasses construct it. The first three arguments go to ViewDataBinding,
   * and the subclass passes 0 for _localFieldCount.
   */
  protected ItemBetHistoryListComboOddsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imvBetHisCombo,
      AppCompatImageView imvBetHisStatusSettled, ItemBetHistoryOddsAmountBinding layoutBetAmountCombo,
      LinearLayout lnBetAmountSettled, LinearLayout lnBetHisComboTitle,
      LinearLayoutCompat lnBetHisOddsCombo, RecyclerView rvBetOddsCombo,
      MaterialTextView tvBetAmountSettled, MaterialTextView tvBetHisComboSelectionName,
      MaterialTextView tvBetHisNoOfCombinationCombo, MaterialTextView tvBetHisOddsCombo,
      MaterialTextView tvBetHisWagerType, MaterialTextView tvShowLess, MaterialTextView tvShowMore,
      MaterialTextView tvStatusBetHistoryCombo, MaterialTextView tvTitleBetHistoryCombo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBetHisCombo = imvBetHisCombo;
    this.imvBetHisStatusSettled = imvBetHisStatusSettled;
    this.layoutBetAmountCombo = layoutBetAmountCombo;
    this.lnBetAmountSettled = lnBetAmountSettled;
    this.lnBetHisComboTitle = lnBetHisComboTitle;
    this.lnBetHisOddsCombo = lnBetHisOddsCombo;
    this.rvBetOddsCombo = rvBetOddsCombo;
    this.tvBetAmountSettled = tvBetAmountSettled;
    this.tvBetHisComboSelectionName = tvBetHisComboSelectionName;
    this.tvBetHisNoOfCombinationCombo = tvBetHisNoOfCombinationCombo;
    this.tvBetHisOddsCombo = tvBetHisOddsCombo;
    this.tvBetHisWagerType = tvBetHisWagerType;
    this.tvShowLess = tvShowLess;
    this.tvShowMore = tvShowMore;
    this.tvStatusBetHistoryCombo = tvStatusBetHistoryCombo;
    this.tvTitleBetHistoryCombo = tvTitleBetHistoryCombo;
  }

  @NonNull
  public static ItemBetHistoryListComboOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a default component was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBetHistoryListComboOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching only when attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.<ItemBetHistoryListComboOddsBinding>inflateInternal(inflater, R.layout.item_bet_history_list_combo_odds, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBetHistoryListComboOddsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBetHistoryListComboOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with root null and attachToRoot false, so the caller adds the view to a
    // parent.
    return ViewDataBinding.<ItemBetHistoryListComboOddsBinding>inflateInternal(inflater, R.layout.item_bet_history_list_combo_odds, null, false, component);
  }

  public static ItemBetHistoryListComboOddsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBetHistoryListComboOddsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's protected bind with this layout ID; the cast expects the binding
    // that ViewDataBinding produces for this layout.
    return (ItemBetHistoryListComboOddsBinding)bind(component, view, R.layout.item_bet_history_list_combo_odds);
  }
}
