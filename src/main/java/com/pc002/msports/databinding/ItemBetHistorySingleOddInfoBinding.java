/*
 * Wraps the item_bet_history_single_odd_info layout. bind looks up nine child views by id once and
 * keeps them in final fields, so callers read them directly instead of searching the tree each
 * time. Both inflate overloads build the layout and then pass its root to bind, so every path ends
 * in the same lookup and the same failure when a view is absent. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

public final class ItemBetHistorySingleOddInfoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the view that every other field
   * was found under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnOddsBetInfo;

  @NonNull
  public final ConstraintLayout lnOddsItemInfo;

  @NonNull
  public final MaterialTextView tvDateTimeOddsBetHis;

  @NonNull
  public final MaterialTextView tvHandicapOdds;

  @NonNull
  public final MaterialTextView tvLiveOdds;

  @NonNull
  public final MaterialTextView tvOddsTypeBetHis;

  @NonNull
  public final MaterialTextView tvPeriodIdOdds;

  @NonNull
  public final MaterialTextView tvSelectionNameOdds;

  @NonNull
  public final MaterialTextView tvWagerTeamScoreOdds;

  /**
   * Private so instances come only from bind, which passes each argument only after finding it.
   */
  private ItemBetHistorySingleOddInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnOddsBetInfo, @NonNull ConstraintLayout lnOddsItemInfo,
      @NonNull MaterialTextView tvDateTimeOddsBetHis, @NonNull MaterialTextView tvHandicapOdds,
      @NonNull MaterialTextView tvLiveOdds, @NonNull MaterialTextView tvOddsTypeBetHis,
      @NonNull MaterialTextView tvPeriodIdOdds, @NonNull MaterialTextView tvSelectionNameOdds,
      @NonNull MaterialTextView tvWagerTeamScoreOdds) {
    this.rootView = rootView;
    this.lnOddsBetInfo = lnOddsBetInfo;
    this.lnOddsItemInfo = lnOddsItemInfo;
    this.tvDateTimeOddsBetHis = tvDateTimeOddsBetHis;
    this.tvHandicapOdds = tvHandicapOdds;
    this.tvLiveOdds = tvLiveOdds;
    this.tvOddsTypeBetHis = tvOddsTypeBetHis;
    this.tvPeriodIdOdds = tvPeriodIdOdds;
    this.tvSelectionNameOdds = tvSelectionNameOdds;
    this.tvWagerTeamScoreOdds = tvWagerTeamScoreOdds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetHistorySingleOddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container layout parameters are applied and
    // the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetHistorySingleOddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, so the parent supplies layout
    // parameters while bind still receives the inflated layout's own root rather than the parent.
    // When attachToParent is true the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_bet_history_single_odd_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetHistorySingleOddInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block jumps straight to the throw below while id still holds
    // the id being searched, so one error path serves every lookup. Lookups run in field order, so
    // when several views are absent the first one in that order is reported.
    missingId: {
      id = R.id.lnOddsBetInfo;
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // and returns null when nothing matches.
      LinearLayout lnOddsBetInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnOddsBetInfo == null) {
        break missingId;
      }

      id = R.id.lnOddsItemInfo;
      ConstraintLayout lnOddsItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnOddsItemInfo == null) {
        break missingId;
      }

      id = R.id.tvDateTimeOddsBetHis;
      MaterialTextView tvDateTimeOddsBetHis = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeOddsBetHis == null) {
        break missingId;
      }

      id = R.id.tvHandicapOdds;
      MaterialTextView tvHandicapOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicapOdds == null) {
        break missingId;
      }

      id = R.id.tvLiveOdds;
      MaterialTextView tvLiveOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveOdds == null) {
        break missingId;
      }

      id = R.id.tvOddsTypeBetHis;
      MaterialTextView tvOddsTypeBetHis = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsTypeBetHis == null) {
        break missingId;
      }

      id = R.id.tvPeriodIdOdds;
      MaterialTextView tvPeriodIdOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodIdOdds == null) {
        break missingId;
      }

      id = R.id.tvSelectionNameOdds;
      MaterialTextView tvSelectionNameOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionNameOdds == null) {
        break missingId;
      }

      id = R.id.tvWagerTeamScoreOdds;
      MaterialTextView tvWagerTeamScoreOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvWagerTeamScoreOdds == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemBetHistorySingleOddInfoBinding((ConstraintLayout) rootView, lnOddsBetInfo,
          lnOddsItemInfo, tvDateTimeOddsBetHis, tvHandicapOdds, tvLiveOdds, tvOddsTypeBetHis,
          tvPeriodIdOdds, tvSelectionNameOdds, tvWagerTeamScoreOdds);
    }
    // getResourceName turns the numeric id into a readable name. For example, a missing tvLiveOdds
    // leaves id at R.id.tvLiveOdds, and the message ends in "id/tvLiveOdds".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
