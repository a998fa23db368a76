/*
 * Wraps the item_bet_history_odds_amount layout: a LinearLayout root with one image view and five
 * text views exposed as final fields. inflate creates the views and calls bind, and bind finds
 * each child by ID in declaration order. If every child is found, bind builds the binding; if not,
 * it throws a NullPointerException naming the first missing ID. Each call returns a fresh instance
 * that holds references to the views it received and nothing else.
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

public final class ItemBetHistoryOddsAmountBinding implements ViewBinding {
  /**
   * bind stores the root only after casting it to LinearLayout, so a root of another type fails
   * with a ClassCastException before construction.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvCopyOdds;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvBetAmountOdds;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvBetDateOdds;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvBetNoOdds;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvWinAmountOdds;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvWinAmountOddsTitle;

  /**
   * Only bind reaches this constructor, and only once all six lookups have returned non-null
   * views.
   */
  private ItemBetHistoryOddsAmountBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView imvCopyOdds, @NonNull com.google.android.material.textview.MaterialTextView tvBetAmountOdds, @NonNull com.google.android.material.textview.MaterialTextView tvBetDateOdds, @NonNull com.google.android.material.textview.MaterialTextView tvBetNoOdds, @NonNull com.google.android.material.textview.MaterialTextView tvWinAmountOdds, @NonNull com.google.android.material.textview.MaterialTextView tvWinAmountOddsTitle) {
    this.rootView = rootView;
    this.imvCopyOdds = imvCopyOdds;
    this.tvBetAmountOdds = tvBetAmountOdds;
    this.tvBetDateOdds = tvBetDateOdds;
    this.tvBetNoOdds = tvBetNoOdds;
    this.tvWinAmountOdds = tvWinAmountOdds;
    this.tvWinAmountOddsTitle = tvWinAmountOddsTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is attached nowhere.
   */
  @NonNull
  public static ItemBetHistoryOddsAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetHistoryOddsAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params, and attaching is
    // done by hand below. Because of this, the inflater returns the layout's root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.item_bet_history_odds_amount, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetHistoryOddsAmountBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a break it still names the ID that failed. If imvCopyOdds
    // and tvBetAmountOdds are found but tvBetDateOdds is not, id is R.id.tvBetDateOdds when the
    // message is built.
    int id;
    missingId: {
      id = R.id.imvCopyOdds;
      androidx.appcompat.widget.AppCompatImageView imvCopyOdds = ViewBindings.findChildViewById(rootView, id);
      if (imvCopyOdds == null) {
        break missingId;
      }

      id = R.id.tvBetAmountOdds;
      com.google.android.material.textview.MaterialTextView tvBetAmountOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmountOdds == null) {
        break missingId;
      }

      id = R.id.tvBetDateOdds;
      com.google.android.material.textview.MaterialTextView tvBetDateOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvBetDateOdds == null) {
        break missingId;
      }

      id = R.id.tvBetNoOdds;
      com.google.android.material.textview.MaterialTextView tvBetNoOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvBetNoOdds == null) {
        break missingId;
      }

      id = R.id.tvWinAmountOdds;
      com.google.android.material.textview.MaterialTextView tvWinAmountOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvWinAmountOdds == null) {
        break missingId;
      }

      id = R.id.tvWinAmountOddsTitle;
      com.google.android.material.textview.MaterialTextView tvWinAmountOddsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWinAmountOddsTitle == null) {
        break missingId;
      }

      // All six lookups succeeded by this point; the argument order follows the constructor's
      // parameters.
      return new ItemBetHistoryOddsAmountBinding((android.widget.LinearLayout) rootView, imvCopyOdds, tvBetAmountOdds, tvBetDateOdds, tvBetNoOdds, tvWinAmountOdds, tvWinAmountOddsTitle);
    }
    // Resolves the failing ID to its resource name, of the form package:id/name, for the exception
    // message. Only a break out of the block above reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
