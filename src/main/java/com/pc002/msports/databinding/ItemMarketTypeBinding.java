/*
 * Declares the binding type for item_market_type, a row with a market name text and a selector
 * image, both as final fields. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload ends in ViewDataBinding.bind. The overloads without a
 * component use DataBindingUtil.getDefaultComponent.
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

public abstract class ItemMarketTypeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMarketName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView vSelector;

  /**
   * Stores tvMarketName and vSelector in that order; the subclass casts bindings[1] and
   * bindings[2] to match.
   */
  protected ItemMarketTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView tvMarketName, androidx.appcompat.widget.AppCompatImageView vSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMarketName = tvMarketName;
    this.vSelector = vSelector;
  }

  @NonNull
  public static ItemMarketTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes parent and attach choice straight through and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketTypeBinding>inflateInternal(inflater, R.layout.item_market_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ItemMarketTypeBinding>inflateInternal(inflater, R.layout.item_market_type, null, false, component);
  }

  @NonNull
  public static ItemMarketTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the superclass binding to this type for a root view of item_market_type.
    return (ItemMarketTypeBinding)bind(component, view, R.layout.item_market_type);
  }
}
