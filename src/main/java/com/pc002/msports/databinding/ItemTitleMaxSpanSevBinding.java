/*
 * Gives typed access to the title text view of item_title_max_span_sev through the field tvTitle.
 * This binding is built by inflating that layout or by binding a view already inflated from it.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the overloads that take one. Those three delegate targets are the only places the layout
 * resource is named, so they must all change together if the layout does.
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

public abstract class ItemTitleMaxSpanSevBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitle;

  /**
   * The subclass locates tvTitle in the inflated tree and passes it up. The local field count goes
   * unchanged to ViewDataBinding for its observed-field table.
   */
  protected ItemTitleMaxSpanSevBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTitleMaxSpanSevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleMaxSpanSevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is given and attachToRoot is false, it only supplies layout params
    // for the new root.
    return ViewDataBinding.<ItemTitleMaxSpanSevBinding>inflateInternal(inflater, R.layout.item_title_max_span_sev, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleMaxSpanSevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleMaxSpanSevBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleMaxSpanSevBinding>inflateInternal(inflater, R.layout.item_title_max_span_sev, null, false, component);
  }

  @NonNull
  public static ItemTitleMaxSpanSevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleMaxSpanSevBinding bind(@NonNull View view, @Nullable Object component) {
    // A view that is not the root of this layout cannot be cast to this type.
    return (ItemTitleMaxSpanSevBinding)bind(component, view, R.layout.item_title_max_span_sev);
  }
}
