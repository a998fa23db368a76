/*
 * Declares the typed handle for the item_outright_selection layout, exposing two MaterialTextViews
 * as public final fields. The inflate helpers create the layout from
 * R.layout.item_outright_selection, and the bind helpers wrap a view that was already inflated.
 * With no component given, each helper passes DataBindingUtil's default component to
 * ViewDataBinding. A concrete subclass provides the views through the protected constructor.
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

public abstract class ItemOutrightSelectionBinding extends ViewDataBinding {
  /**
   * Both text view fields are set once in the constructor and annotated non-null.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvOddsValue;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSelectionName;

  /**
   * The odds view comes before the selection name view, and the subclass must cast its slots in
   * that order.
   */
  protected ItemOutrightSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView tvOddsValue, com.google.android.material.textview.MaterialTextView tvSelectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOddsValue = tvOddsValue;
    this.tvSelectionName = tvSelectionName;
  }

  @NonNull
  public static ItemOutrightSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so this overload reaches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutrightSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding.
    return ViewDataBinding.<ItemOutrightSelectionBinding>inflateInternal(inflater, R.layout.item_outright_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutrightSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not applied against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutrightSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the returned root view is detached.
    return ViewDataBinding.<ItemOutrightSelectionBinding>inflateInternal(inflater, R.layout.item_outright_selection, null, false, component);
  }

  @NonNull
  public static ItemOutrightSelectionBinding bind(@NonNull View view) {
    // Binds to an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutrightSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from R.layout.item_outright_selection.
    return (ItemOutrightSelectionBinding)bind(component, view, R.layout.item_outright_selection);
  }
}
