/*
 * Makes the title text view of item_title_span_sev reachable as tvTitle, and builds this binding
 * by inflating the layout or by binding an existing root view of it. Overloads lacking a component
 * argument supply DataBindingUtil's default component and forward to the overloads that take one.
 * The layout resource appears only in those three forwarding targets, which must agree with one
 * another.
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

public abstract class ItemTitleSpanSevBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitle;

  /**
   * tvTitle arrives already found by the concrete subclass; the local field count is handed
   * unchanged to ViewDataBinding.
   */
  protected ItemTitleSpanSevBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTitleSpanSevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleSpanSevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleSpanSevBinding>inflateInternal(inflater, R.layout.item_title_span_sev, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleSpanSevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleSpanSevBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new root has no layout params from a parent until it is
    // added somewhere.
    return ViewDataBinding.<ItemTitleSpanSevBinding>inflateInternal(inflater, R.layout.item_title_span_sev, null, false, component);
  }

  @NonNull
  public static ItemTitleSpanSevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleSpanSevBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_title_span_sev passes this cast.
    return (ItemTitleSpanSevBinding)bind(component, view, R.layout.item_title_span_sev);
  }
}
