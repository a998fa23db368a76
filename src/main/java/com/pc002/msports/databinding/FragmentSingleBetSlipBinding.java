/*
 * Holds typed references to the views of the fragment_single_bet_slip layout. These are a confirm
 * button, two containers, a bet input view, a keyboard input view, a list, two text views, and a
 * nested binding for an included stake-amount layout. inflate builds a new tree and bind wraps an
 * existing one. Both end in ViewDataBinding's internal inflate or bind for
 * R.layout.fragment_single_bet_slip. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

public abstract class FragmentSingleBetSlipBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnBetConfirm;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMultiBet;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat clStake;

  @NonNull
  public final com.pc002.msports.view.keyboardnumberic.InputBetView inputMultiBet;

  /**
   * A binding, not a view: the included bet_slip_stake_amount_info layout is wrapped in its own
   * BetSlipStakeAmountInfoBinding, whose views are reached through this field.
   */
  @NonNull
  public final com.pc002.msports.databinding.BetSlipStakeAmountInfoBinding layoutStakeAmount;

  @NonNull
  public final com.pc002.msports.view.keyboardnumberic.KeyBoardBetInputView numericView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSingleBet;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvNoOfCombination;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPendingConfirmBet;

  /**
   * Receives views already resolved by a subclass, in the order declared here; each is stored once
   * in a final field.
   */
  protected FragmentSingleBetSlipBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnBetConfirm, androidx.constraintlayout.widget.ConstraintLayout clMultiBet, androidx.appcompat.widget.LinearLayoutCompat clStake, com.pc002.msports.view.keyboardnumberic.InputBetView inputMultiBet, com.pc002.msports.databinding.BetSlipStakeAmountInfoBinding layoutStakeAmount, com.pc002.msports.view.keyboardnumberic.KeyBoardBetInputView numericView, androidx.recyclerview.widget.RecyclerView rvSingleBet, com.google.android.material.textview.MaterialTextView tvNoOfCombination, com.google.android.material.textview.MaterialTextView tvPendingConfirmBet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBetConfirm = btnBetConfirm;
    this.clMultiBet = clMultiBet;
    this.clStake = clStake;
    this.inputMultiBet = inputMultiBet;
    this.layoutStakeAmount = layoutStakeAmount;
    this.numericView = numericView;
    this.rvSingleBet = rvSingleBet;
    this.tvNoOfCombination = tvNoOfCombination;
    this.tvPendingConfirmBet = tvPendingConfirmBet;
  }

  /**
   * root, when given, supplies layout params; the default component is used.
   */
  @NonNull
  public static FragmentSingleBetSlipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleBetSlipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleBetSlipBinding>inflateInternal(inflater, R.layout.fragment_single_bet_slip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleBetSlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleBetSlipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return ViewDataBinding.<FragmentSingleBetSlipBinding>inflateInternal(inflater, R.layout.fragment_single_bet_slip, null, false, component);
  }

  @NonNull
  public static FragmentSingleBetSlipBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleBetSlipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_single_bet_slip, so the library
    // returns this layout's binding class.
    return (FragmentSingleBetSlipBinding)bind(component, view, R.layout.fragment_single_bet_slip);
  }
}
