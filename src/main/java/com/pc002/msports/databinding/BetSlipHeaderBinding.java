/*
 * Abstract data-binding base for the bet_slip_header layout, exposing its four views as fields.
 * Each inflate and bind overload ends in ViewDataBinding, using DataBindingUtil's default
 * component when none is given. A generated subclass supplies the mapping of views and the binding
 * steps.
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

import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

public abstract class BetSlipHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgNumber;

  @NonNull
  public final MaterialTextView tvBalanceAmount;

  @NonNull
  public final MaterialTextView tvBetSlipSize;

  @NonNull
  public final MaterialTextView tvSectionName;

  /**
   * Receives views already mapped from the layout; _localFieldCount is passed through to
   * ViewDataBinding.
   */
  protected BetSlipHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgNumber, MaterialTextView tvBalanceAmount, MaterialTextView tvBetSlipSize,
      MaterialTextView tvSectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgNumber = bgNumber;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBetSlipSize = tvBetSlipSize;
    this.tvSectionName = tvSectionName;
  }

  @NonNull
  public static BetSlipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component before using the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BetSlipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bet_slip_header and returns the binding created for it.
    return ViewDataBinding.<BetSlipHeaderBinding>inflateInternal(inflater, R.layout.bet_slip_header, root, attachToRoot, component);
  }

  @NonNull
  public static BetSlipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BetSlipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<BetSlipHeaderBinding>inflateInternal(inflater, R.layout.bet_slip_header, null, false, component);
  }

  public static BetSlipHeaderBinding bind(@NonNull View view) {
    // Binds an existing view tree that was inflated from bet_slip_header.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BetSlipHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (BetSlipHeaderBinding)bind(component, view, R.layout.bet_slip_header);
  }
}
