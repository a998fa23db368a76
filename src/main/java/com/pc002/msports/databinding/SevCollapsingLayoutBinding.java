/*
 * Holds typed references to six views of the sev_collapsing_layout header and the SevViewModel
 * bound to it. Its static inflate and bind factories pass that layout resource to the data binding
 * library, which returns the concrete binding. SevCollapsingLayoutBindingImpl supplies the located
 * views to the constructor and implements setViewModel.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;
import com.pc002.msports.feature.sev.SevViewModel;

public abstract class SevCollapsingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ConstraintLayout llMatchInfo;

  @NonNull
  public final TextView txtAwayName;

  @NonNull
  public final TextView txtHomeName;

  @NonNull
  public final TextView txtMatchStatus;

  @Bindable
  protected SevViewModel mViewModel;

  /**
   * Only stores the views located by the caller; _localFieldCount tells the superclass how many
   * observable values this binding may watch.
   */
  protected SevCollapsingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnBack, ImageView imgHome, ConstraintLayout llMatchInfo, TextView txtAwayName,
      TextView txtHomeName, TextView txtMatchStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imgHome = imgHome;
    this.llMatchInfo = llMatchInfo;
    this.txtAwayName = txtAwayName;
    this.txtHomeName = txtHomeName;
    this.txtMatchStatus = txtMatchStatus;
  }

  public abstract void setViewModel(@Nullable SevViewModel viewModel);

  @Nullable
  public SevViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SevCollapsingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SevCollapsingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root according to attachToRoot, and returns the binding the library
    // creates for the layout's root view.
    return ViewDataBinding.<SevCollapsingLayoutBinding>inflateInternal(inflater, R.layout.sev_collapsing_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SevCollapsingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SevCollapsingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and receives no
    // layout params from a parent.
    return ViewDataBinding.<SevCollapsingLayoutBinding>inflateInternal(inflater, R.layout.sev_collapsing_layout, null, false, component);
  }

  public static SevCollapsingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SevCollapsingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated sev_collapsing_layout, and the library's result is
    // cast to this type.
    return (SevCollapsingLayoutBinding)bind(component, view, R.layout.sev_collapsing_layout);
  }
}
