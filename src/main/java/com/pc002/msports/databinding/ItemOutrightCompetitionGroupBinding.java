/*
 * Declares the data-binding type for the item_outright_competition_group layout. It exposes a
 * ConstraintLayout header, expand and favorite images, a RecyclerView of outright events and three
 * text views for competition, date and time. Every inflate and bind overload resolves through
 * ViewDataBinding against this one layout id. The overloads without a component argument use
 * DataBindingUtil's default.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pc002.msports.R;

public abstract class ItemOutrightCompetitionGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardHeader;

  @NonNull
  public final ImageView imvExpand;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final RecyclerView rvOutRightEvent;

  @NonNull
  public final TextView tvCompetition;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventTime;

  /**
   * The subclass passes views already located in the inflated tree, and they are stored as given.
   * The order of the view parameters matters to any subclass that passes them by position.
   */
  protected ItemOutrightCompetitionGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardHeader, ImageView imvExpand, ImageView ivFavorite,
      RecyclerView rvOutRightEvent, TextView tvCompetition, TextView tvEventDate,
      TextView tvEventTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHeader = cardHeader;
    this.imvExpand = imvExpand;
    this.ivFavorite = ivFavorite;
    this.rvOutRightEvent = rvOutRightEvent;
    this.tvCompetition = tvCompetition;
    this.tvEventDate = tvEventDate;
    this.tvEventTime = tvEventTime;
  }

  @NonNull
  public static ItemOutrightCompetitionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root still provides
    // layout params, which suits list item creation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOutrightCompetitionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutrightCompetitionGroupBinding>inflateInternal(inflater, R.layout.item_outright_competition_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutrightCompetitionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOutrightCompetitionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root without container layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemOutrightCompetitionGroupBinding>inflateInternal(inflater, R.layout.item_outright_competition_group, null, false, component);
  }

  @NonNull
  public static ItemOutrightCompetitionGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOutrightCompetitionGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from item_outright_competition_group; a view from another layout
    // does not yield this type.
    return (ItemOutrightCompetitionGroupBinding)bind(component, view, R.layout.item_outright_competition_group);
  }
}
