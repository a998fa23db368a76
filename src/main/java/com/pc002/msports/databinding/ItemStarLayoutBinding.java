/*
 * Exposes the star image of the item_star_layout layout as the field ivStar, and builds this
 * binding either by inflating that layout or by wrapping a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil's default component to the matching
 * overload that takes one. Only the three component overloads name the layout resource, so a
 * change of layout touches just those calls.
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

public abstract class ItemStarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivStar;

  /**
   * Takes the image view that the concrete subclass has already found in the inflated tree. The
   * local field count goes straight to ViewDataBinding, which uses it to size its table of
   * observed fields.
   */
  protected ItemStarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStar = ivStar;
  }

  @NonNull
  public static ItemStarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStarLayoutBinding>inflateInternal(inflater, R.layout.item_star_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStarLayoutBinding>inflateInternal(inflater, R.layout.item_star_layout, null, false, component);
  }

  @NonNull
  public static ItemStarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_star_layout.
    return (ItemStarLayoutBinding)bind(component, view, R.layout.item_star_layout);
  }
}
