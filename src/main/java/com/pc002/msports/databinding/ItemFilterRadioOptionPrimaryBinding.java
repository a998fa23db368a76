/*
 * Serves as the abstract data-binding base for the primary variant of the radio filter option,
 * with the same circle view and name text but backed by the item_filter_radio_option_primary
 * layout. Each static inflate and bind overload delegates to the data binding library with that
 * layout id. The variants without a component supply DataBindingUtil.getDefaultComponent(); the
 * deprecated ones take the component from the caller. Subclasses provide the two views through the
 * protected constructor.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public abstract class ItemFilterRadioOptionPrimaryBinding extends ViewDataBinding {
  @NonNull
  public final View ivCircle;

  @NonNull
  public final TextView tvName;

  protected ItemFilterRadioOptionPrimaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivCircle, TextView tvName) {
    // The local field count from the subclass tells the library how many observable fields to
    // listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle = ivCircle;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFilterRadioOptionPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterRadioOptionPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment to root happens only when attachToRoot is true; the library builds the binding
    // for this layout either way.
    return ViewDataBinding.<ItemFilterRadioOptionPrimaryBinding>inflateInternal(inflater, R.layout.item_filter_radio_option_primary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterRadioOptionPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterRadioOptionPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached option with no parent; placing it in a container is left to the caller.
    return ViewDataBinding.<ItemFilterRadioOptionPrimaryBinding>inflateInternal(inflater, R.layout.item_filter_radio_option_primary, null, false, component);
  }

  @NonNull
  public static ItemFilterRadioOptionPrimaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterRadioOptionPrimaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from the primary layout, or the binding the library finds
    // will not match this type.
    return (ItemFilterRadioOptionPrimaryBinding)bind(component, view, R.layout.item_filter_radio_option_primary);
  }
}
