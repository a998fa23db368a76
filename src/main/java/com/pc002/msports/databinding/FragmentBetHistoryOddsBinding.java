/*
 * Looks up nineteen views of the fragment_bet_history_odds layout through view binding and exposes
 * eighteen of them as public final fields; the root stays private and is returned by getRoot. The
 * inflate methods build the layout and then call bind. bind looks up each child by id in a fixed
 * order and stops at the first one it cannot find, so it either returns a complete binding or
 * throws. Because the constructor is private and receives only views that bind has checked for
 * null, a constructed instance never holds a null field.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;
import com.pc002.msports.view.spinner.SpinnerCustomView;

public final class FragmentBetHistoryOddsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctHeaderBetHistory;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imvEmpty;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  /**
   * The three radio buttons are bound as separate fields as well as the group below, so callers
   * can read or change one button without searching the group.
   */
  @NonNull
  public final RadioButton rdBetHistoryOddsAll;

  @NonNull
  public final RadioButton rdBetHistoryOddsSettled;

  @NonNull
  public final RadioButton rdBetHistoryOddsUnsettled;

  @NonNull
  public final RadioGroup rdGroupBetHistoryOdds;

  @NonNull
  public final RecyclerView rvBetHistoryOdds;

  /**
   * SpinnerCustomView is the app's own view type; if the layout declares a different class under
   * this id, the typed lookup in bind fails with a ClassCastException rather than returning null.
   */
  @NonNull
  public final SpinnerCustomView spinnerSelectedDate;

  @NonNull
  public final MaterialTextView tvDateRangeOdds;

  @NonNull
  public final MaterialTextView tvNoRecord;

  @NonNull
  public final MaterialTextView tvTotalBetOdds;

  @NonNull
  public final MaterialTextView tvTotalBetTitleOdds;

  @NonNull
  public final MaterialTextView tvTotalWinLossOdds;

  @NonNull
  public final MaterialTextView tvTotalWinLossTitleOdds;

  @NonNull
  public final MaterialTextView tvUnSettleWinLossOdds;

  @NonNull
  public final MaterialTextView tvUnSettleWinLossTitleOdds;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private FragmentBetHistoryOddsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctHeaderBetHistory, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imvEmpty, @NonNull ConstraintLayout layoutEmpty,
      @NonNull RadioButton rdBetHistoryOddsAll, @NonNull RadioButton rdBetHistoryOddsSettled,
      @NonNull RadioButton rdBetHistoryOddsUnsettled, @NonNull RadioGroup rdGroupBetHistoryOdds,
      @NonNull RecyclerView rvBetHistoryOdds, @NonNull SpinnerCustomView spinnerSelectedDate,
      @NonNull MaterialTextView tvDateRangeOdds, @NonNull MaterialTextView tvNoRecord,
      @NonNull MaterialTextView tvTotalBetOdds, @NonNull MaterialTextView tvTotalBetTitleOdds,
      @NonNull MaterialTextView tvTotalWinLossOdds,
      @NonNull MaterialTextView tvTotalWinLossTitleOdds,
      @NonNull MaterialTextView tvUnSettleWinLossOdds,
      @NonNull MaterialTextView tvUnSettleWinLossTitleOdds) {
    this.rootView = rootView;
    this.ctHeaderBetHistory = ctHeaderBetHistory;
    this.frameLayout = frameLayout;
    this.imvEmpty = imvEmpty;
    this.layoutEmpty = layoutEmpty;
    this.rdBetHistoryOddsAll = rdBetHistoryOddsAll;
    this.rdBetHistoryOddsSettled = rdBetHistoryOddsSettled;
    this.rdBetHistoryOddsUnsettled = rdBetHistoryOddsUnsettled;
    this.rdGroupBetHistoryOdds = rdGroupBetHistoryOdds;
    this.rvBetHistoryOdds = rvBetHistoryOdds;
    this.spinnerSelectedDate = spinnerSelectedDate;
    this.tvDateRangeOdds = tvDateRangeOdds;
    this.tvNoRecord = tvNoRecord;
    this.tvTotalBetOdds = tvTotalBetOdds;
    this.tvTotalBetTitleOdds = tvTotalBetTitleOdds;
    this.tvTotalWinLossOdds = tvTotalWinLossOdds;
    this.tvTotalWinLossTitleOdds = tvTotalWinLossTitleOdds;
    this.tvUnSettleWinLossOdds = tvUnSettleWinLossOdds;
    this.tvUnSettleWinLossTitleOdds = tvUnSettleWinLossTitleOdds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetHistoryOddsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetHistoryOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout parameters; attaching is left to the explicit
    // addView call.
    View root = inflater.inflate(R.layout.fragment_bet_history_odds, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetHistoryOddsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so on failure id names the view that broke the
    // chain. For example, if layoutEmpty is absent, id is R.id.layoutEmpty when the break happens,
    // and the later views are not searched, so only the first missing view is ever reported.
    missingId: {
      id = R.id.ctHeaderBetHistory;
      // findChildViewById searches the root's children, and the returned type is inferred from the
      // variable it is assigned to.
      ConstraintLayout ctHeaderBetHistory = ViewBindings.findChildViewById(rootView, id);
      if (ctHeaderBetHistory == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imvEmpty;
      ImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rdBetHistoryOddsAll;
      RadioButton rdBetHistoryOddsAll = ViewBindings.findChildViewById(rootView, id);
      if (rdBetHistoryOddsAll == null) {
        break missingId;
      }

      id = R.id.rdBetHistoryOddsSettled;
      RadioButton rdBetHistoryOddsSettled = ViewBindings.findChildViewById(rootView, id);
      if (rdBetHistoryOddsSettled == null) {
        break missingId;
      }

      id = R.id.rdBetHistoryOddsUnsettled;
      RadioButton rdBetHistoryOddsUnsettled = ViewBindings.findChildViewById(rootView, id);
      if (rdBetHistoryOddsUnsettled == null) {
        break missingId;
      }

      id = R.id.rdGroupBetHistoryOdds;
      RadioGroup rdGroupBetHistoryOdds = ViewBindings.findChildViewById(rootView, id);
      if (rdGroupBetHistoryOdds == null) {
        break missingId;
      }

      id = R.id.rvBetHistoryOdds;
      RecyclerView rvBetHistoryOdds = ViewBindings.findChildViewById(rootView, id);
      if (rvBetHistoryOdds == null) {
        break missingId;
      }

      id = R.id.spinnerSelectedDate;
      SpinnerCustomView spinnerSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectedDate == null) {
        break missingId;
      }

      id = R.id.tvDateRangeOdds;
      MaterialTextView tvDateRangeOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRangeOdds == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      MaterialTextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tvTotalBetOdds;
      MaterialTextView tvTotalBetOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBetOdds == null) {
        break missingId;
      }

      id = R.id.tvTotalBetTitleOdds;
      MaterialTextView tvTotalBetTitleOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBetTitleOdds == null) {
        break missingId;
      }

      id = R.id.tvTotalWinLossOdds;
      MaterialTextView tvTotalWinLossOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWinLossOdds == null) {
        break missingId;
      }

      id = R.id.tvTotalWinLossTitleOdds;
      MaterialTextView tvTotalWinLossTitleOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWinLossTitleOdds == null) {
        break missingId;
      }

      id = R.id.tvUnSettleWinLossOdds;
      MaterialTextView tvUnSettleWinLossOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSettleWinLossOdds == null) {
        break missingId;
      }

      id = R.id.tvUnSettleWinLossTitleOdds;
      MaterialTextView tvUnSettleWinLossTitleOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSettleWinLossTitleOdds == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups succeeded; the cast assumes the layout root
      // is a ConstraintLayout.
      return new FragmentBetHistoryOddsBinding((ConstraintLayout) rootView, ctHeaderBetHistory,
          frameLayout, imvEmpty, layoutEmpty, rdBetHistoryOddsAll, rdBetHistoryOddsSettled,
          rdBetHistoryOddsUnsettled, rdGroupBetHistoryOdds, rvBetHistoryOdds, spinnerSelectedDate,
          tvDateRangeOdds, tvNoRecord, tvTotalBetOdds, tvTotalBetTitleOdds, tvTotalWinLossOdds,
          tvTotalWinLossTitleOdds, tvUnSettleWinLossOdds, tvUnSettleWinLossTitleOdds);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
