/*
 * Wraps the item_bet_history_result_odds layout: a LinearLayout root and six text views, two for
 * team names and four for home and away scores split by the HT and FT suffixes. inflate creates
 * the views and calls bind. bind resolves each ID in a set order and throws a NullPointerException
 * naming the first one it cannot find. Every inflate or bind returns a new binding that only holds
 * references to the views.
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

public final class ItemBetHistoryResultOddsBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout before it is stored here, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvAwayNameOdds;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvHomeNameOdds;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSoccerAwayFTOdds;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSoccerAwayHTOdds;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSoccerHomeFTOdds;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSoccerHomeHTOdds;

  /**
   * Only bind invokes this, after confirming every one of the six views exists.
   */
  private ItemBetHistoryResultOddsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.textview.MaterialTextView tvAwayNameOdds, @NonNull com.google.android.material.textview.MaterialTextView tvHomeNameOdds, @NonNull com.google.android.material.textview.MaterialTextView tvSoccerAwayFTOdds, @NonNull com.google.android.material.textview.MaterialTextView tvSoccerAwayHTOdds, @NonNull com.google.android.material.textview.MaterialTextView tvSoccerHomeFTOdds, @NonNull com.google.android.material.textview.MaterialTextView tvSoccerHomeHTOdds) {
    this.rootView = rootView;
    this.tvAwayNameOdds = tvAwayNameOdds;
    this.tvHomeNameOdds = tvHomeNameOdds;
    this.tvSoccerAwayFTOdds = tvSoccerAwayFTOdds;
    this.tvSoccerAwayHTOdds = tvSoccerAwayHTOdds;
    this.tvSoccerHomeFTOdds = tvSoccerHomeFTOdds;
    this.tvSoccerHomeHTOdds = tvSoccerHomeHTOdds;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ItemBetHistoryResultOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetHistoryResultOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lets the inflater build layout params for the root; attaching is handled
    // separately below so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.item_bet_history_result_odds, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetHistoryResultOddsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the failure. If both name views are
    // found but tvSoccerAwayFTOdds is missing, id equals R.id.tvSoccerAwayFTOdds when the message
    // is built.
    int id;
    // Any null lookup breaks out of this block directly to the error path, which keeps the six
    // checks flat.
    missingId: {
      id = R.id.tvAwayNameOdds;
      com.google.android.material.textview.MaterialTextView tvAwayNameOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayNameOdds == null) {
        break missingId;
      }

      id = R.id.tvHomeNameOdds;
      com.google.android.material.textview.MaterialTextView tvHomeNameOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNameOdds == null) {
        break missingId;
      }

      id = R.id.tvSoccerAwayFTOdds;
      com.google.android.material.textview.MaterialTextView tvSoccerAwayFTOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvSoccerAwayFTOdds == null) {
        break missingId;
      }

      id = R.id.tvSoccerAwayHTOdds;
      com.google.android.material.textview.MaterialTextView tvSoccerAwayHTOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvSoccerAwayHTOdds == null) {
        break missingId;
      }

      id = R.id.tvSoccerHomeFTOdds;
      com.google.android.material.textview.MaterialTextView tvSoccerHomeFTOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvSoccerHomeFTOdds == null) {
        break missingId;
      }

      id = R.id.tvSoccerHomeHTOdds;
      com.google.android.material.textview.MaterialTextView tvSoccerHomeHTOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvSoccerHomeHTOdds == null) {
        break missingId;
      }

      // Runs only after all six lookups are non-null; the argument order must match the
      // constructor's parameters.
      return new ItemBetHistoryResultOddsBinding((android.widget.LinearLayout) rootView, tvAwayNameOdds, tvHomeNameOdds, tvSoccerAwayFTOdds, tvSoccerAwayHTOdds, tvSoccerHomeFTOdds, tvSoccerHomeHTOdds);
    }
    // Looks up the full resource name for the failing ID, of the form package:id/name, so the
    // exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
