/*
 * Gives typed access to a grid of seven odds cells, each wrapped in an
 * ItemEventMatchOddsWldBinding. The cells are middle and right cells for the away and home sides,
 * plus top, middle and bottom row cells. inflate builds the grid from its layout resource and
 * passes it to bind. bind looks up the seven holder ids in alphabetical field order and wraps each
 * found view in a nested binding. It returns an instance only when all seven are present;
 * otherwise it throws, naming the first missing id.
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

public final class ItemEventOddsGroupWldBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * Each holder is a nested binding over a cell view inside this grid, so the cell's own views are
   * reached through the holder field.
   */
  @NonNull
  public final ItemEventMatchOddsWldBinding awayMiddleHolder;

  @NonNull
  public final ItemEventMatchOddsWldBinding awayRightHolder;

  @NonNull
  public final ItemEventMatchOddsWldBinding bottomRowHolder;

  @NonNull
  public final ItemEventMatchOddsWldBinding homeMiddleHolder;

  @NonNull
  public final ItemEventMatchOddsWldBinding homeRightHolder;

  @NonNull
  public final ItemEventMatchOddsWldBinding middleRowHolder;

  @NonNull
  public final ItemEventMatchOddsWldBinding topRowHolder;

  /**
   * Called only from bind, after all seven nested bindings exist, so none of these fields is ever
   * null.
   */
  private ItemEventOddsGroupWldBinding(@NonNull GridLayout rootView,
      @NonNull ItemEventMatchOddsWldBinding awayMiddleHolder,
      @NonNull ItemEventMatchOddsWldBinding awayRightHolder,
      @NonNull ItemEventMatchOddsWldBinding bottomRowHolder,
      @NonNull ItemEventMatchOddsWldBinding homeMiddleHolder,
      @NonNull ItemEventMatchOddsWldBinding homeRightHolder,
      @NonNull ItemEventMatchOddsWldBinding middleRowHolder,
      @NonNull ItemEventMatchOddsWldBinding topRowHolder) {
    this.rootView = rootView;
    this.awayMiddleHolder = awayMiddleHolder;
    this.awayRightHolder = awayRightHolder;
    this.bottomRowHolder = bottomRowHolder;
    this.homeMiddleHolder = homeMiddleHolder;
    this.homeRightHolder = homeRightHolder;
    this.middleRowHolder = middleRowHolder;
    this.topRowHolder = topRowHolder;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventOddsGroupWldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the returned grid to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventOddsGroupWldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does it below, which is why a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event_odds_group_wld, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventOddsGroupWldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order awayMiddle, awayRight, bottomRow, homeMiddle, homeRight, middleRow,
    // topRow. When several holders are missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.awayMiddleHolder;
      View awayMiddleHolder = ViewBindings.findChildViewById(rootView, id);
      if (awayMiddleHolder == null) {
        break missingId;
      }
      // A nested bind runs only after its holder was found, so it is never given null.
      ItemEventMatchOddsWldBinding binding_awayMiddleHolder = ItemEventMatchOddsWldBinding.bind(awayMiddleHolder);

      id = R.id.awayRightHolder;
      View awayRightHolder = ViewBindings.findChildViewById(rootView, id);
      if (awayRightHolder == null) {
        break missingId;
      }
      ItemEventMatchOddsWldBinding binding_awayRightHolder = ItemEventMatchOddsWldBinding.bind(awayRightHolder);

      id = R.id.bottomRowHolder;
      View bottomRowHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomRowHolder == null) {
        break missingId;
      }
      ItemEventMatchOddsWldBinding binding_bottomRowHolder = ItemEventMatchOddsWldBinding.bind(bottomRowHolder);

      id = R.id.homeMiddleHolder;
      View homeMiddleHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeMiddleHolder == null) {
        break missingId;
      }
      ItemEventMatchOddsWldBinding binding_homeMiddleHolder = ItemEventMatchOddsWldBinding.bind(homeMiddleHolder);

      id = R.id.homeRightHolder;
      View homeRightHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeRightHolder == null) {
        break missingId;
      }
      ItemEventMatchOddsWldBinding binding_homeRightHolder = ItemEventMatchOddsWldBinding.bind(homeRightHolder);

      id = R.id.middleRowHolder;
      View middleRowHolder = ViewBindings.findChildViewById(rootView, id);
      if (middleRowHolder == null) {
        break missingId;
      }
      ItemEventMatchOddsWldBinding binding_middleRowHolder = ItemEventMatchOddsWldBinding.bind(middleRowHolder);

      id = R.id.topRowHolder;
      View topRowHolder = ViewBindings.findChildViewById(rootView, id);
      if (topRowHolder == null) {
        break missingId;
      }
      ItemEventMatchOddsWldBinding binding_topRowHolder = ItemEventMatchOddsWldBinding.bind(topRowHolder);

      // The root must be a GridLayout for this cast to succeed; otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new ItemEventOddsGroupWldBinding((GridLayout) rootView, binding_awayMiddleHolder,
          binding_awayRightHolder, binding_bottomRowHolder, binding_homeMiddleHolder,
          binding_homeRightHolder, binding_middleRowHolder, binding_topRowHolder);
    }
    // Only a break leads here. If topRowHolder alone is absent, the six earlier nested bindings
    // are dropped and the message names R.id.topRowHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
