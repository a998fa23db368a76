/*
 * Gives data binding access to seven views of the fragment_bet_slip_bottom_sheet_dialog layout:
 * two ConstraintLayouts, a TabLayout, a ViewPager2, an ImageView, a plain View, and the binding of
 * an included header layout. As in the other data binding classes, every static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id,
 * and the overloads without a component argument pass DataBindingUtil's default component. The
 * protected constructor takes the views and the nested binding from a subclass and stores each one
 * exactly once in a final field.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pc002.msports.R;

public abstract class FragmentBetSlipBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomBetSlip;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * Holds a BetSlipHeaderBinding, not a view, so the header's children are reached through this
   * nested binding's own fields.
   */
  @NonNull
  public final BetSlipHeaderBinding layoutIncludeHeader;

  @NonNull
  public final TabLayout llBetTabs;

  @NonNull
  public final ImageView topImageView;

  /**
   * Typed only as View, so callers get the base view methods without a cast.
   */
  @NonNull
  public final View viewOverlay;

  @NonNull
  public final ViewPager2 vpBetSlip;

  /**
   * Parameters follow field order, and a subclass must pass the header as an already built
   * BetSlipHeaderBinding.
   */
  protected FragmentBetSlipBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomBetSlip, ConstraintLayout layoutHeader,
      BetSlipHeaderBinding layoutIncludeHeader, TabLayout llBetTabs, ImageView topImageView,
      View viewOverlay, ViewPager2 vpBetSlip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBetSlip = bottomBetSlip;
    this.layoutHeader = layoutHeader;
    this.layoutIncludeHeader = layoutIncludeHeader;
    this.llBetTabs = llBetTabs;
    this.topImageView = topImageView;
    this.viewOverlay = viewOverlay;
    this.vpBetSlip = vpBetSlip;
  }

  @NonNull
  public static FragmentBetSlipBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBetSlipBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentBetSlipBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_bet_slip_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBetSlipBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBetSlipBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root in a container
    // itself.
    return ViewDataBinding.<FragmentBetSlipBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_bet_slip_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentBetSlipBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBetSlipBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this bottom sheet layout, whose id is passed to
    // the lookup.
    return (FragmentBetSlipBottomSheetDialogBinding)bind(component, view, R.layout.fragment_bet_slip_bottom_sheet_dialog);
  }
}
