/*
 * Declares the data-binding type for the item_detail_bet_footer layout, exposing the btnOk button
 * and the needHelp text view. The static factories either inflate that layout or wrap an existing
 * view, and rely on ViewDataBinding to create the binding for the layout id. The variants without
 * a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemDetailBetFooterBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnOk;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView needHelp;

  /**
   * Stores the two views handed in by a subclass; _localFieldCount sets how many observable fields
   * ViewDataBinding tracks.
   */
  protected ItemDetailBetFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnOk, com.google.android.material.textview.MaterialTextView needHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.needHelp = needHelp;
  }

  @NonNull
  public static ItemDetailBetFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBetFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailBetFooterBinding>inflateInternal(inflater, R.layout.item_detail_bet_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailBetFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBetFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<ItemDetailBetFooterBinding>inflateInternal(inflater, R.layout.item_detail_bet_footer, null, false, component);
  }

  @NonNull
  public static ItemDetailBetFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBetFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding returns for this layout id to this abstract type.
    return (ItemDetailBetFooterBinding)bind(component, view, R.layout.item_detail_bet_footer);
  }
}
