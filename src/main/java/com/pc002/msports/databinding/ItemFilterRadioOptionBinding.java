/*
 * Serves as the abstract data-binding base for a radio-style filter option made of a circle view
 * and a name text. All static inflate and bind overloads route through the data binding library
 * with the item_filter_radio_option layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take one explicitly. A concrete
 * subclass fills the two view fields via the protected constructor.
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

public abstract class ItemFilterRadioOptionBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View ivCircle;

  @NonNull
  public final TextView tvName;

  protected ItemFilterRadioOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivCircle, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle = ivCircle;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFilterRadioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterRadioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, builds the mapped binding and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemFilterRadioOptionBinding>inflateInternal(inflater, R.layout.item_filter_radio_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterRadioOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterRadioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached option with no parent; the caller adds it to a container.
    return ViewDataBinding.<ItemFilterRadioOptionBinding>inflateInternal(inflater, R.layout.item_filter_radio_option, null, false, component);
  }

  @NonNull
  public static ItemFilterRadioOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterRadioOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (ItemFilterRadioOptionBinding)bind(component, view, R.layout.item_filter_radio_option);
  }
}
