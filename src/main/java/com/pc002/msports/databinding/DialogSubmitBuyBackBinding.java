/*
 * Holds typed references to the nine views of the dialog_submit_buy_back layout and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate or bind overload that takes no component passes DataBindingUtil's default component
 * to the matching deprecated overload. That overload hands R.layout.dialog_submit_buy_back to
 * ViewDataBinding's inflateInternal or bind, which build the concrete subclass. The fields are
 * final and are set only by the protected constructor, so a subclass must supply every view
 * already resolved.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;
import com.pc002.msports.view.NeoTextView;

public abstract class DialogSubmitBuyBackBinding extends ViewDataBinding {
  @NonNull
  public final NeoTextView btnBetConfirm;

  @NonNull
  public final NeoTextView btnCancel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvBetAmount;

  @NonNull
  public final NeoTextView tvBetAmountLbl;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvRefundAmount;

  @NonNull
  public final NeoTextView tvRefundAmountLbl;

  @NonNull
  public final NeoTextView tvTitle;

  /**
   * Subclasses pass views they have already looked up in the inflated hierarchy. _localFieldCount
   * goes to ViewDataBinding and is the number of observable local fields it will track for this
   * binding.
   */
  protected DialogSubmitBuyBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeoTextView btnBetConfirm, NeoTextView btnCancel, ProgressBar progressBar,
      AppCompatTextView tvBetAmount, NeoTextView tvBetAmountLbl, AppCompatTextView tvDesc,
      AppCompatTextView tvRefundAmount, NeoTextView tvRefundAmountLbl, NeoTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBetConfirm = btnBetConfirm;
    this.btnCancel = btnCancel;
    this.progressBar = progressBar;
    this.tvBetAmount = tvBetAmount;
    this.tvBetAmountLbl = tvBetAmountLbl;
    this.tvDesc = tvDesc;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmountLbl = tvRefundAmountLbl;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSubmitBuyBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes from the XML are not applied
    // until the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSubmitBuyBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubmitBuyBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is non-null and attachToParent is false, the parent only supplies layout
    // parameters and the root is not added to it.
    return ViewDataBinding.<DialogSubmitBuyBackBinding>inflateInternal(inflater, R.layout.dialog_submit_buy_back, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogSubmitBuyBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSubmitBuyBackBinding>inflateInternal(inflater, R.layout.dialog_submit_buy_back, null, false, component);
  }

  @NonNull
  public static DialogSubmitBuyBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubmitBuyBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a dialog_submit_buy_back
    // hierarchy.
    return (DialogSubmitBuyBackBinding)bind(component, view, R.layout.dialog_submit_buy_back);
  }
}
