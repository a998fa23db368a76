/*
 * Declares the binding type for the item_detail_bet_overall layout: seven public final references
 * to its text and image views, set once by the constructor, plus static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in ViewDataBinding.bind. The shorter forms supply DataBindingUtil's default component. The
 * class is abstract and its constructor protected, so any instance is a subclass that looked the
 * views up and passed them in.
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

public abstract class ItemDetailBetOverallBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView betAmount;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView betId;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView betTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView oddIVCopy;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView status;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView statusBet;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView winLoss;

  /**
   * Arguments must come in the declared order, because each one is stored in the field of the same
   * position without checks. _localFieldCount is forwarded unchanged to ViewDataBinding; the
   * subclass in this package passes 0.
   */
  protected ItemDetailBetOverallBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView betAmount, com.google.android.material.textview.MaterialTextView betId, com.google.android.material.textview.MaterialTextView betTime, androidx.appcompat.widget.AppCompatImageView oddIVCopy, com.google.android.material.textview.MaterialTextView status, com.google.android.material.textview.MaterialTextView statusBet, com.google.android.material.textview.MaterialTextView winLoss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betAmount = betAmount;
    this.betId = betId;
    this.betTime = betTime;
    this.oddIVCopy = oddIVCopy;
    this.status = status;
    this.statusBet = statusBet;
    this.winLoss = winLoss;
  }

  @NonNull
  public static ItemDetailBetOverallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBetOverallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated like the other overloads that take a component, yet it is the one that
    // actually inflates; attachToRoot is passed straight through to the inflater.
    return ViewDataBinding.<ItemDetailBetOverallBinding>inflateInternal(inflater, R.layout.item_detail_bet_overall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailBetOverallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the new root is left detached and its
    // layout_ attributes get no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBetOverallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailBetOverallBinding>inflateInternal(inflater, R.layout.item_detail_bet_overall, null, false, component);
  }

  @NonNull
  public static ItemDetailBetOverallBinding bind(@NonNull View view) {
    // Expects the root view of an inflated item_detail_bet_overall layout, not one of its
    // children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBetOverallBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass returns a general ViewDataBinding, which is cast here to this layout's type.
    return (ItemDetailBetOverallBinding)bind(component, view, R.layout.item_detail_bet_overall);
  }
}
