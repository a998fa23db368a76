/*
 * Gives typed access to the single text view of the item_search_popular layout, with static
 * factories that inflate that layout or wrap a view already inflated from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload ends in
 * ViewDataBinding.bind, so the data binding library builds the returned object, not a constructor
 * here.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public abstract class ItemSearchPopularBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvPopular;

  protected ItemSearchPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvPopular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPopular = tvPopular;
  }

  @NonNull
  public static ItemSearchPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component so callers need not supply one; the new view is added
    // to root only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchPopularBinding>inflateInternal(inflater, R.layout.item_search_popular, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back unattached.
    return ViewDataBinding.<ItemSearchPopularBinding>inflateInternal(inflater, R.layout.item_search_popular, null, false, component);
  }

  public static ItemSearchPopularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchPopularBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id makes the library pick the binding for item_search_popular, and the
    // cast relies on that choice.
    return (ItemSearchPopularBinding)bind(component, view, R.layout.item_search_popular);
  }
}
