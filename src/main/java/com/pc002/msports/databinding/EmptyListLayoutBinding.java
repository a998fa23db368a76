/*
 * Holds typed references to the image, holder and text views of the empty_list_layout layout and
 * provides factories to inflate it or bind an existing view. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads call inflateInternal or bind with R.layout.empty_list_layout and return the concrete
 * subclass the library creates. All three fields are final and set once in the protected
 * constructor.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

public abstract class EmptyListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvEmpty;

  @NonNull
  public final LinearLayoutCompat lnEmptyHolder;

  @NonNull
  public final MaterialTextView tvEmpty;

  /**
   * lnEmptyHolder is the layout's root view in the concrete subclass, so the holder field and the
   * binding root refer to the same view.
   */
  protected EmptyListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvEmpty, LinearLayoutCompat lnEmptyHolder, MaterialTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvEmpty = imvEmpty;
    this.lnEmptyHolder = lnEmptyHolder;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent given and attachToParent false, the parent supplies layout parameters but the
    // root is not added to it.
    return ViewDataBinding.<EmptyListLayoutBinding>inflateInternal(inflater, R.layout.empty_list_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are ignored until the view is placed in a
    // container.
    return ViewDataBinding.<EmptyListLayoutBinding>inflateInternal(inflater, R.layout.empty_list_layout, null, false, component);
  }

  @NonNull
  public static EmptyListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an empty_list_layout hierarchy.
    return (EmptyListLayoutBinding)bind(component, view, R.layout.empty_list_layout);
  }
}
