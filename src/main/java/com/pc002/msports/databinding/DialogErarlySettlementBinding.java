/*
 * Gives typed access to the early settlement dialog's cancel and confirm buttons and its bet and
 * refunded-amount texts, and creates or attaches the binding. Each overload without a component
 * argument supplies DataBindingUtil's default component and forwards to its deprecated twin. That
 * twin names dialog_erarly_settlement to ViewDataBinding, and the concrete subclass assigns the
 * four view fields in its constructor.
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

public abstract class DialogErarlySettlementBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCancel;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnConfirm;

  /**
   * tvBet and tvRefundedAmount are plain text views, so the caller writes the bet and refund text
   * into them; no expression in the binding sets them.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvBet;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvRefundedAmount;

  /**
   * The four views arrive in the same order as their slots 1 to 4 in the subclass's id map; the
   * subclass passes 0 for _localFieldCount.
   */
  protected DialogErarlySettlementBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnCancel, com.google.android.material.button.MaterialButton btnConfirm, com.google.android.material.textview.MaterialTextView tvBet, com.google.android.material.textview.MaterialTextView tvRefundedAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvBet = tvBet;
    this.tvRefundedAmount = tvRefundedAmount;
  }

  @NonNull
  public static DialogErarlySettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErarlySettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id dialog_erarly_settlement decides what is inflated, and the result is typed as
    // this binding.
    return ViewDataBinding.<DialogErarlySettlementBinding>inflateInternal(inflater, R.layout.dialog_erarly_settlement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogErarlySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErarlySettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the dialog content is returned
    // unattached.
    return ViewDataBinding.<DialogErarlySettlementBinding>inflateInternal(inflater, R.layout.dialog_erarly_settlement, null, false, component);
  }

  @NonNull
  public static DialogErarlySettlementBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErarlySettlementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of dialog_erarly_settlement.
    return (DialogErarlySettlementBinding)bind(component, view, R.layout.dialog_erarly_settlement);
  }
}
