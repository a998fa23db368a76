/*
 * Wraps the item_bet_history_odds_early_settlement layout, exposing two arrow images, an inner
 * LinearLayout, two text views and a RollingTextView under a LinearLayout root. inflate creates
 * the tree and hands its root to bind. bind checks six IDs in a fixed order and either constructs
 * the binding or throws with the name of the first missing view. An ID can exist in several
 * layouts under different view types, so each lookup is typed for this layout alone.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pc002.msports.R;

public final class ItemBetHistoryOddsEarlySettlementBinding implements ViewBinding {
  /**
   * Filled from bind's cast of its argument to LinearLayout, so binding a root of another type
   * throws a ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgArrowOddsDown;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgArrowOddsUp;

  @NonNull
  public final android.widget.LinearLayout lnOddsItemInfo;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDateTimeOddsBetHis;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSelectionNameOdds;

  /**
   * Declared as the app's own RollingTextView type, so the view with this ID in the layout must be
   * that class. Otherwise the typed lookup in bind fails with a ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final com.pc002.msports.view.custom_view.rolling_text_view.RollingTextView tvWagerTeamScoreOdds;

  /**
   * Called only from bind, after each of the six lookups has produced a non-null view.
   */
  private ItemBetHistoryOddsEarlySettlementBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView imgArrowOddsDown, @NonNull androidx.appcompat.widget.AppCompatImageView imgArrowOddsUp, @NonNull android.widget.LinearLayout lnOddsItemInfo, @NonNull com.google.android.material.textview.MaterialTextView tvDateTimeOddsBetHis, @NonNull com.google.android.material.textview.MaterialTextView tvSelectionNameOdds, @NonNull com.pc002.msports.view.custom_view.rolling_text_view.RollingTextView tvWagerTeamScoreOdds) {
    this.rootView = rootView;
    this.imgArrowOddsDown = imgArrowOddsDown;
    this.imgArrowOddsUp = imgArrowOddsUp;
    this.lnOddsItemInfo = lnOddsItemInfo;
    this.tvDateTimeOddsBetHis = tvDateTimeOddsBetHis;
    this.tvSelectionNameOdds = tvSelectionNameOdds;
    this.tvWagerTeamScoreOdds = tvWagerTeamScoreOdds;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetHistoryOddsEarlySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetHistoryOddsEarlySettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so bind always gets
    // the inflated root itself.
    View root = inflater.inflate(R.layout.item_bet_history_odds_early_settlement, parent, false);
    // A null parent together with attachToParent set to true would call addView on null, so
    // callers must pass a parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetHistoryOddsEarlySettlementBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the failing ID. If both arrows
    // are found but lnOddsItemInfo is not, id equals R.id.lnOddsItemInfo.
    int id;
    missingId: {
      id = R.id.imgArrowOddsDown;
      androidx.appcompat.widget.AppCompatImageView imgArrowOddsDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowOddsDown == null) {
        break missingId;
      }

      id = R.id.imgArrowOddsUp;
      androidx.appcompat.widget.AppCompatImageView imgArrowOddsUp = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowOddsUp == null) {
        break missingId;
      }

      id = R.id.lnOddsItemInfo;
      // The same ID is a ConstraintLayout in the combo odds layout but a LinearLayout here, so
      // each binding class types it for its own layout.
      android.widget.LinearLayout lnOddsItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnOddsItemInfo == null) {
        break missingId;
      }

      id = R.id.tvDateTimeOddsBetHis;
      com.google.android.material.textview.MaterialTextView tvDateTimeOddsBetHis = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeOddsBetHis == null) {
        break missingId;
      }

      id = R.id.tvSelectionNameOdds;
      com.google.android.material.textview.MaterialTextView tvSelectionNameOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionNameOdds == null) {
        break missingId;
      }

      id = R.id.tvWagerTeamScoreOdds;
      com.pc002.msports.view.custom_view.rolling_text_view.RollingTextView tvWagerTeamScoreOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvWagerTeamScoreOdds == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null; the argument order must stay in step with
      // the constructor.
      return new ItemBetHistoryOddsEarlySettlementBinding((android.widget.LinearLayout) rootView, imgArrowOddsDown, imgArrowOddsUp, lnOddsItemInfo, tvDateTimeOddsBetHis, tvSelectionNameOdds, tvWagerTeamScoreOdds);
    }
    // Converts the numeric ID into its package:id/name resource name so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
