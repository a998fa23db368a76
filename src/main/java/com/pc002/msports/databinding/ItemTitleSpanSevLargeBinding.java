/*
 * Binds item_title_span_sev_large, whose root is a ConstraintLayout exposed as container next to
 * the title text view tvTitle. Unlike the LinearLayout title items, the root is itself a public
 * field, so callers can style or measure the whole row through it. Inflate and bind overloads
 * without a component use DataBindingUtil's default component and forward to the three overloads
 * that name the layout resource.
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

public abstract class ItemTitleSpanSevLargeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitle;

  /**
   * Both views come from the subclass: container is the root of the inflated tree and tvTitle a
   * child of it. The local field count goes to ViewDataBinding unchanged.
   */
  protected ItemTitleSpanSevLargeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout container, com.google.android.material.textview.MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTitleSpanSevLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleSpanSevLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new row to root, which must then be non-null; false only borrows
    // root's layout params.
    return ViewDataBinding.<ItemTitleSpanSevLargeBinding>inflateInternal(inflater, R.layout.item_title_span_sev_large, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleSpanSevLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleSpanSevLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's own layout params from the layout resource are not
    // resolved against a parent here.
    return ViewDataBinding.<ItemTitleSpanSevLargeBinding>inflateInternal(inflater, R.layout.item_title_span_sev_large, null, false, component);
  }

  @NonNull
  public static ItemTitleSpanSevLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleSpanSevLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast unless view is the root of item_title_span_sev_large.
    return (ItemTitleSpanSevLargeBinding)bind(component, view, R.layout.item_title_span_sev_large);
  }
}
