/*
 * Declares the typed handle for the item_outright_country_group layout, exposing a
 * ConstraintLayout header, an AppCompatImageView, a RecyclerView and a MaterialTextView as public
 * final fields. The static inflate helpers create the layout from
 * R.layout.item_outright_country_group, and the bind helpers wrap a view already inflated from it.
 * Without an explicit component they pass DataBindingUtil's default component through to
 * ViewDataBinding. A concrete subclass supplies the four views through the protected constructor.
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

public abstract class ItemOutrightCountryGroupBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the four view fields are annotated non-null and cannot be
   * reassigned.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFlag;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOutRightGroup;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvCountry;

  /**
   * The views arrive in the order cardHeader, ivFlag, rvOutRightGroup, tvCountry, and callers must
   * pass them in that order; _localFieldCount is the number of observable fields the base class
   * tracks.
   */
  protected ItemOutrightCountryGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cardHeader, androidx.appcompat.widget.AppCompatImageView ivFlag, androidx.recyclerview.widget.RecyclerView rvOutRightGroup, com.google.android.material.textview.MaterialTextView tvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHeader = cardHeader;
    this.ivFlag = ivFlag;
    this.rvOutRightGroup = rvOutRightGroup;
    this.tvCountry = tvCountry;
  }

  @NonNull
  public static ItemOutrightCountryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so both forms reach inflateInternal the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutrightCountryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_outright_country_group against root and adds the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemOutrightCountryGroupBinding>inflateInternal(inflater, R.layout.item_outright_country_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutrightCountryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root view is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutrightCountryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot false, so the caller adds the returned root view to a
    // container.
    return ViewDataBinding.<ItemOutrightCountryGroupBinding>inflateInternal(inflater, R.layout.item_outright_country_group, null, false, component);
  }

  @NonNull
  public static ItemOutrightCountryGroupBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutrightCountryGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from R.layout.item_outright_country_group.
    return (ItemOutrightCountryGroupBinding)bind(component, view, R.layout.item_outright_country_group);
  }
}
