/*
 * Declares the typed handle for the item_popular_match_list layout, exposing a RecyclerView and
 * two MaterialTextViews as public final fields. The inflate helpers create the layout from
 * R.layout.item_popular_match_list, and the bind helpers wrap an existing view. With no component
 * given, each helper passes DataBindingUtil's default component to ViewDataBinding. A concrete
 * subclass fills the fields through the protected constructor.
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

public abstract class ItemPopularMatchListBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's slot 1; the other two views come from slots 2 and 3.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPopularMatch;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvNext;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPrevious;

  /**
   * The parameter order rvPopularMatch, tvNext, tvPrevious must match the order in which the
   * subclass passes its slots; _localFieldCount is the number of observed fields.
   */
  protected ItemPopularMatchListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvPopularMatch, com.google.android.material.textview.MaterialTextView tvNext, com.google.android.material.textview.MaterialTextView tvPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPopularMatch = rvPopularMatch;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
  }

  @NonNull
  public static ItemPopularMatchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularMatchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_popular_match_list against root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemPopularMatchListBinding>inflateInternal(inflater, R.layout.item_popular_match_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopularMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view stays detached and its root layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularMatchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root that the caller must add to a container.
    return ViewDataBinding.<ItemPopularMatchListBinding>inflateInternal(inflater, R.layout.item_popular_match_list, null, false, component);
  }

  @NonNull
  public static ItemPopularMatchListBinding bind(@NonNull View view) {
    // For a view that already exists; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularMatchListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from R.layout.item_popular_match_list, or the cast fails.
    return (ItemPopularMatchListBinding)bind(component, view, R.layout.item_popular_match_list);
  }
}
