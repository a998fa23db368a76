/*
 * Typed access to the views of the item_sev_filter layout: the TextView tvSevFilter and the View
 * vSelector, held as final fields. An instance comes either from one of the inflate overloads,
 * which build a new view tree, or from bind, which wraps a view that is already inflated. Both
 * paths go through ViewDataBinding, which picks the concrete subclass for R.layout.item_sev_filter
 * and fills the fields through the protected constructor.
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

public abstract class ItemSevFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSevFilter;

  @NonNull
  public final View vSelector;

  /**
   * Only subclasses call this. The views passed in are stored as given, so each field refers to
   * the live view inside the inflated tree.
   */
  protected ItemSevFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSevFilter, View vSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSevFilter = tvSevFilter;
    this.vSelector = vSelector;
  }

  @NonNull
  public static ItemSevFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null until the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSevFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<ItemSevFilterBinding>inflateInternal(inflater, R.layout.item_sev_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSevFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSevFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ItemSevFilterBinding>inflateInternal(inflater, R.layout.item_sev_filter, null, false, component);
  }

  public static ItemSevFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSevFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes ViewDataBinding pick this layout's binding class, which is why the cast
    // holds.
    return (ItemSevFilterBinding)bind(component, view, R.layout.item_sev_filter);
  }
}
