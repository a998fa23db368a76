/*
 * Declares the typed handle for the item_outright_competition_name layout, exposing its
 * RecyclerView and MaterialTextView as public final fields. The static inflate helpers inflate
 * R.layout.item_outright_competition_name, and the bind helpers attach to a view already inflated
 * from it. When no component is given, each helper passes DataBindingUtil's default component on
 * to ViewDataBinding. A concrete subclass supplies the views through the protected constructor.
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

public abstract class ItemOutrightCompetitionNameBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found for R.id.rvOutRight.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOutRight;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvCompetitionName;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass in
   * this package passes 0.
   */
  protected ItemOutrightCompetitionNameBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvOutRight, com.google.android.material.textview.MaterialTextView tvCompetitionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOutRight = rvOutRight;
    this.tvCompetitionName = tvCompetitionName;
  }

  @NonNull
  public static ItemOutrightCompetitionNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component so the three-argument form shares the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutrightCompetitionNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, adds it to root only when attachToRoot is
    // true, and returns the binding for the inflated view.
    return ViewDataBinding.<ItemOutrightCompetitionNameBinding>inflateInternal(inflater, R.layout.item_outright_competition_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutrightCompetitionNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is not attached, and its root layout parameters are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutrightCompetitionNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemOutrightCompetitionNameBinding>inflateInternal(inflater, R.layout.item_outright_competition_name, null, false, component);
  }

  @NonNull
  public static ItemOutrightCompetitionNameBinding bind(@NonNull View view) {
    // Wraps a view that already exists, for example one inflated elsewhere, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutrightCompetitionNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.item_outright_competition_name.
    return (ItemOutrightCompetitionNameBinding)bind(component, view, R.layout.item_outright_competition_name);
  }
}
