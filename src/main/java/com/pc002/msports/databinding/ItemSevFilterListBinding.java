/*
 * Typed access to the item_sev_filter_list layout: a LinearLayout cardViewFilter, the ImageView
 * ivDropdown and the RecyclerView rvSevFilter. Callers either inflate a fresh tree with one of the
 * inflate overloads or wrap an existing one with bind. ViewDataBinding resolves both paths to the
 * concrete subclass for R.layout.item_sev_filter_list, which fills the three fields once through
 * the protected constructor.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pc002.msports.R;

public abstract class ItemSevFilterListBinding extends ViewDataBinding {
  /**
   * This is the same object as getRoot(), because the concrete class fills it from bindings[0],
   * the root slot.
   */
  @NonNull
  public final LinearLayout cardViewFilter;

  @NonNull
  public final ImageView ivDropdown;

  /**
   * Nothing in this binding sets an adapter on the list; that is left to the code that holds the
   * binding.
   */
  @NonNull
  public final RecyclerView rvSevFilter;

  /**
   * The views are stored as passed, in parameter order, so each subclass must pass its array slots
   * in this same order.
   */
  protected ItemSevFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardViewFilter, ImageView ivDropdown, RecyclerView rvSevFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewFilter = cardViewFilter;
    this.ivDropdown = ivDropdown;
    this.rvSevFilter = rvSevFilter;
  }

  @NonNull
  public static ItemSevFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSevFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the new tree.
    return ViewDataBinding.<ItemSevFilterListBinding>inflateInternal(inflater, R.layout.item_sev_filter_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSevFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSevFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is built without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemSevFilterListBinding>inflateInternal(inflater, R.layout.item_sev_filter_list, null, false, component);
  }

  public static ItemSevFilterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSevFilterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this layout's binding type.
    return (ItemSevFilterListBinding)bind(component, view, R.layout.item_sev_filter_list);
  }
}
