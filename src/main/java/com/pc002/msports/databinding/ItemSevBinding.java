/*
 * Gives typed access to the views of layout item_sev: a title row, a bet-type name text, and a
 * RecyclerView for the row's child items, all inside a ConstraintLayout. The static factories
 * route the layout resource through ViewDataBinding, which builds the concrete subclass; that
 * subclass sets these four final fields through the protected constructor.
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

/**
 * No variables are bound. Adapters and text are set by callers directly on these fields.
 */
public abstract class ItemSevBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clItemSev;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSev;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvBetTypeName;

  /**
   * Called only by the concrete subclass. _localFieldCount is 0 because nothing is observed.
   */
  protected ItemSevBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clItemSev, android.widget.LinearLayout llTitle, androidx.recyclerview.widget.RecyclerView rvSev, com.google.android.material.textview.MaterialTextView tvBetTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemSev = clItemSev;
    this.llTitle = llTitle;
    this.rvSev = rvSev;
    this.tvBetTypeName = tvBetTypeName;
  }

  @NonNull
  public static ItemSevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. Only a true attachToRoot adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_sev and returns its binding. The cast holds while that resource maps
    // to this class.
    return ViewDataBinding.<ItemSevBinding>inflateInternal(inflater, R.layout.item_sev, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSevBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no attach and no parent-derived layout params.
    return ViewDataBinding.<ItemSevBinding>inflateInternal(inflater, R.layout.item_sev, null, false, component);
  }

  @NonNull
  public static ItemSevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSevBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that must have been inflated from item_sev.
    return (ItemSevBinding)bind(component, view, R.layout.item_sev);
  }
}
