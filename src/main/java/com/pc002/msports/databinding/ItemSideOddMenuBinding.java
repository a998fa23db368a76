/*
 * Typed access to the item_side_odd_menu layout: the ImageView imvMenuItem and the
 * MaterialTextView fields tvMenuItemDesc and tvMenuItemTitle. The inflate overloads build a new
 * view tree, and bind wraps a tree that already exists. Both go through ViewDataBinding, which
 * picks the subclass for R.layout.item_side_odd_menu and fills the fields once through the
 * protected constructor.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

public abstract class ItemSideOddMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvMenuItem;

  @NonNull
  public final MaterialTextView tvMenuItemDesc;

  @NonNull
  public final MaterialTextView tvMenuItemTitle;

  /**
   * The parameters run in alphabetical order, description before title, so a subclass must pass
   * its array slots in this order and not in the order the views were mapped.
   */
  protected ItemSideOddMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvMenuItem, MaterialTextView tvMenuItemDesc, MaterialTextView tvMenuItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvMenuItem = imvMenuItem;
    this.tvMenuItemDesc = tvMenuItemDesc;
    this.tvMenuItemTitle = tvMenuItemTitle;
  }

  @NonNull
  public static ItemSideOddMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSideOddMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; a null root supplies none.
    return ViewDataBinding.<ItemSideOddMenuBinding>inflateInternal(inflater, R.layout.item_side_odd_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSideOddMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSideOddMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemSideOddMenuBinding>inflateInternal(inflater, R.layout.item_side_odd_menu, null, false, component);
  }

  public static ItemSideOddMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSideOddMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding picks the binding type from the layout id.
    return (ItemSideOddMenuBinding)bind(component, view, R.layout.item_side_odd_menu);
  }
}
