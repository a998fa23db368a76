/*
 * Wraps one inflated copy of the item_bet_history_combo_odd_info layout and exposes its root
 * ConstraintLayout and nine child views as final fields. Both inflate overloads end in bind, which
 * looks up each child by ID in a fixed order. bind then either builds the binding through the
 * private constructor or throws, naming the first ID it could not find. Nothing is cached between
 * calls, so each inflate or bind returns a new instance tied to the views it was given.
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

public final class ItemBetHistoryComboOddInfoBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. bind casts the view it receives to
   * ConstraintLayout before storing it here, so a root of any other type fails with a
   * ClassCastException at that cast.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.LinearLayout lnOddsBetInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lnOddsItemInfo;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDateTimeOddsBetHis;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvHandicapOdds;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvLiveOdds;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvOddsTypeBetHis;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPeriodIdOdds;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSelectionNameOdds;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvWagerTeamScoreOdds;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each stored field
   * meets its NonNull annotation.
   */
  private ItemBetHistoryComboOddInfoBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.LinearLayout lnOddsBetInfo, @NonNull androidx.constraintlayout.widget.ConstraintLayout lnOddsItemInfo, @NonNull com.google.android.material.textview.MaterialTextView tvDateTimeOddsBetHis, @NonNull com.google.android.material.textview.MaterialTextView tvHandicapOdds, @NonNull com.google.android.material.textview.MaterialTextView tvLiveOdds, @NonNull com.google.android.material.textview.MaterialTextView tvOddsTypeBetHis, @NonNull com.google.android.material.textview.MaterialTextView tvPeriodIdOdds, @NonNull com.google.android.material.textview.MaterialTextView tvSelectionNameOdds, @NonNull com.google.android.material.textview.MaterialTextView tvWagerTeamScoreOdds) {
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
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the inflated root gets no layout params from a container and
   * is attached to nothing.
   */
  @NonNull
  public static ItemBetHistoryComboOddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetHistoryComboOddInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit step below, which means bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_bet_history_combo_odd_info, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to a view tree that already exists, such as a recycled item view. Each lookup searches
   * below rootView for one ID, and the first lookup that returns null ends the search.
   */
  @NonNull
  public static ItemBetHistoryComboOddInfoBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break out of the labelled block it still holds the
    // ID that failed. For example, if the first four views are found but tvLiveOdds is absent, id
    // equals R.id.tvLiveOdds when the message is built.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with a single
    // break instead of nesting nine checks.
    missingId: {
      id = R.id.lnOddsBetInfo;
      android.widget.LinearLayout lnOddsBetInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnOddsBetInfo == null) {
        break missingId;
      }

      id = R.id.lnOddsItemInfo;
      androidx.constraintlayout.widget.ConstraintLayout lnOddsItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnOddsItemInfo == null) {
        break missingId;
      }

      id = R.id.tvDateTimeOddsBetHis;
      com.google.android.material.textview.MaterialTextView tvDateTimeOddsBetHis = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeOddsBetHis == null) {
        break missingId;
      }

      id = R.id.tvHandicapOdds;
      com.google.android.material.textview.MaterialTextView tvHandicapOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicapOdds == null) {
        break missingId;
      }

      id = R.id.tvLiveOdds;
      com.google.android.material.textview.MaterialTextView tvLiveOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveOdds == null) {
        break missingId;
      }

      id = R.id.tvOddsTypeBetHis;
      com.google.android.material.textview.MaterialTextView tvOddsTypeBetHis = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsTypeBetHis == null) {
        break missingId;
      }

      id = R.id.tvPeriodIdOdds;
      com.google.android.material.textview.MaterialTextView tvPeriodIdOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodIdOdds == null) {
        break missingId;
      }

      id = R.id.tvSelectionNameOdds;
      com.google.android.material.textview.MaterialTextView tvSelectionNameOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionNameOdds == null) {
        break missingId;
      }

      id = R.id.tvWagerTeamScoreOdds;
      com.google.android.material.textview.MaterialTextView tvWagerTeamScoreOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvWagerTeamScoreOdds == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the argument order must match the
      // constructor's parameter order.
      return new ItemBetHistoryComboOddInfoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, lnOddsBetInfo, lnOddsItemInfo, tvDateTimeOddsBetHis, tvHandicapOdds, tvLiveOdds, tvOddsTypeBetHis, tvPeriodIdOdds, tvSelectionNameOdds, tvWagerTeamScoreOdds);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/name, so the
    // message identifies the missing view. Only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
