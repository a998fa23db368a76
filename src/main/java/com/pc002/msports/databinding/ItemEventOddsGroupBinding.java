/*
 * Gives typed access to a grid of six odds cells, three on the away side and three on the home
 * side at left, middle and right positions. Each cell is wrapped in its own
 * ItemEventMatchOddsBinding, so callers get two levels of access: this object for the grid and
 * each holder field for the views inside one cell. inflate builds the grid from its layout
 * resource, and bind walks the six holder ids in a fixed order, checking each one before wrapping
 * it.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pc002.msports.R;

public final class ItemEventOddsGroupBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * Each holder field wraps a cell view found inside this grid, not a separately inflated layout.
   */
  @NonNull
  public final ItemEventMatchOddsBinding awayLeftHolder;

  @NonNull
  public final ItemEventMatchOddsBinding awayMiddleHolder;

  @NonNull
  public final ItemEventMatchOddsBinding awayRightHolder;

  @NonNull
  public final ItemEventMatchOddsBinding homeLeftHolder;

  @NonNull
  public final ItemEventMatchOddsBinding homeMiddleHolder;

  @NonNull
  public final ItemEventMatchOddsBinding homeRightHolder;

  private ItemEventOddsGroupBinding(@NonNull GridLayout rootView,
      @NonNull ItemEventMatchOddsBinding awayLeftHolder,
      @NonNull ItemEventMatchOddsBinding awayMiddleHolder,
      @NonNull ItemEventMatchOddsBinding awayRightHolder,
      @NonNull ItemEventMatchOddsBinding homeLeftHolder,
      @NonNull ItemEventMatchOddsBinding homeMiddleHolder,
      @NonNull ItemEventMatchOddsBinding homeRightHolder) {
    this.rootView = rootView;
    this.awayLeftHolder = awayLeftHolder;
    this.awayMiddleHolder = awayMiddleHolder;
    this.awayRightHolder = awayRightHolder;
    this.homeLeftHolder = homeLeftHolder;
    this.homeMiddleHolder = homeMiddleHolder;
    this.homeRightHolder = homeRightHolder;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventOddsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned grid.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventOddsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by addView here rather than by the inflater, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_event_odds_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventOddsGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each holder is checked for null before its nested bind runs, so the nested binding never
    // receives a null view. The id reported is the first missing one in the order awayLeft,
    // awayMiddle, awayRight, homeLeft, homeMiddle, homeRight.
    missingId: {
      id = R.id.awayLeftHolder;
      View awayLeftHolder = ViewBindings.findChildViewById(rootView, id);
      if (awayLeftHolder == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found. A later missing holder still
      // aborts the whole bind, and the nested bindings built so far are discarded.
      ItemEventMatchOddsBinding binding_awayLeftHolder = ItemEventMatchOddsBinding.bind(awayLeftHolder);

      id = R.id.awayMiddleHolder;
      View awayMiddleHolder = ViewBindings.findChildViewById(rootView, id);
      if (awayMiddleHolder == null) {
        break missingId;
      }
      ItemEventMatchOddsBinding binding_awayMiddleHolder = ItemEventMatchOddsBinding.bind(awayMiddleHolder);

      id = R.id.awayRightHolder;
      View awayRightHolder = ViewBindings.findChildViewById(rootView, id);
      if (awayRightHolder == null) {
        break missingId;
      }
      ItemEventMatchOddsBinding binding_awayRightHolder = ItemEventMatchOddsBinding.bind(awayRightHolder);

      id = R.id.homeLeftHolder;
      View homeLeftHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeLeftHolder == null) {
        break missingId;
      }
      ItemEventMatchOddsBinding binding_homeLeftHolder = ItemEventMatchOddsBinding.bind(homeLeftHolder);

      id = R.id.homeMiddleHolder;
      View homeMiddleHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeMiddleHolder == null) {
        break missingId;
      }
      ItemEventMatchOddsBinding binding_homeMiddleHolder = ItemEventMatchOddsBinding.bind(homeMiddleHolder);

      id = R.id.homeRightHolder;
      View homeRightHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeRightHolder == null) {
        break missingId;
      }
      ItemEventMatchOddsBinding binding_homeRightHolder = ItemEventMatchOddsBinding.bind(homeRightHolder);

      // The cast assumes the layout's top element is a GridLayout; any other root type fails with
      // ClassCastException.
      return new ItemEventOddsGroupBinding((GridLayout) rootView, binding_awayLeftHolder,
          binding_awayMiddleHolder, binding_awayRightHolder, binding_homeLeftHolder,
          binding_homeMiddleHolder, binding_homeRightHolder);
    }
    // Only a break reaches this point. If only homeRightHolder is absent, the first five holders
    // bind and the message carries the resource name of R.id.homeRightHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
