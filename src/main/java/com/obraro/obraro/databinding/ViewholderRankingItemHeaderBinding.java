/*
 * Binds the ranking column-header layout, a ConstraintLayout root with four text views labelled
 * for rank, name, wager and prize, to a typed holder. inflate leads to bind, which uses the root
 * itself as the container, looks up each text view in order, and either returns the holder or
 * throws for the first one missing.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderRankingItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvWinnerName;

  @NonNull
  public final AppCompatTextView tvWinnerPrize;

  @NonNull
  public final AppCompatTextView tvWinnerRank;

  @NonNull
  public final AppCompatTextView tvWinnerWager;

  private ViewholderRankingItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tvWinnerName,
      @NonNull AppCompatTextView tvWinnerPrize, @NonNull AppCompatTextView tvWinnerRank,
      @NonNull AppCompatTextView tvWinnerWager) {
    this.rootView = rootView;
    this.container = container;
    this.tvWinnerName = tvWinnerName;
    this.tvWinnerPrize = tvWinnerPrize;
    this.tvWinnerRank = tvWinnerRank;
    this.tvWinnerWager = tvWinnerWager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderRankingItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderRankingItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false gives fitting LayoutParams without attaching;
    // addView below attaches only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.viewholder_ranking_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderRankingItemHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // No lookup here: the root is the container, and a root that is not a ConstraintLayout
      // throws ClassCastException before id is ever set.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvWinnerName;
      // Searches only the root's descendants, so an ID placed on the root view itself would not be
      // found.
      AppCompatTextView tvWinnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerName == null) {
        break missingId;
      }

      id = R.id.tvWinnerPrize;
      AppCompatTextView tvWinnerPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerPrize == null) {
        break missingId;
      }

      id = R.id.tvWinnerRank;
      AppCompatTextView tvWinnerRank = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerRank == null) {
        break missingId;
      }

      id = R.id.tvWinnerWager;
      AppCompatTextView tvWinnerWager = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerWager == null) {
        break missingId;
      }

      // container and the first argument are the same ConstraintLayout instance.
      return new ViewholderRankingItemHeaderBinding((ConstraintLayout) rootView, container,
          tvWinnerName, tvWinnerPrize, tvWinnerRank, tvWinnerWager);
    }
    // Because id is set before each lookup, it names the failed view; a missing tvWinnerWager
    // means the three earlier checks all passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
