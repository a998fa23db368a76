/*
 * Binds one ranking row layout to typed fields: a ConstraintLayout root, a rank image and four
 * text views for rank, name, wager and prize. Both inflate overloads finish in bind, which checks
 * each child in turn and either builds the holder or throws, naming the first absent view. The
 * container field and getRoot return the same object, because the layout's root view is itself the
 * container.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderRankingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivWinnerRank;

  @NonNull
  public final AppCompatTextView tvWinnerName;

  @NonNull
  public final AppCompatTextView tvWinnerPrize;

  @NonNull
  public final AppCompatTextView tvWinnerRank;

  @NonNull
  public final AppCompatTextView tvWinnerWager;

  private ViewholderRankingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivWinnerRank,
      @NonNull AppCompatTextView tvWinnerName, @NonNull AppCompatTextView tvWinnerPrize,
      @NonNull AppCompatTextView tvWinnerRank, @NonNull AppCompatTextView tvWinnerWager) {
    this.rootView = rootView;
    this.container = container;
    this.ivWinnerRank = ivWinnerRank;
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
  public static ViewholderRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent LayoutParams, so the row's root layout_ attributes have no effect
    // until the caller adds it to a parent with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes the LayoutParams, and the explicit
    // addView below attaches it; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderRankingItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The container is the root cast directly, not looked up, so a root of another type fails
      // here with ClassCastException before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivWinnerRank;
      // The declared type is enforced on assignment, so a view with this ID of an incompatible
      // class throws ClassCastException rather than returning null.
      AppCompatImageView ivWinnerRank = ViewBindings.findChildViewById(rootView, id);
      if (ivWinnerRank == null) {
        break missingId;
      }

      id = R.id.tvWinnerName;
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

      // rootView is cast again here, giving the same instance as container.
      return new ViewholderRankingItemBinding((ConstraintLayout) rootView, container, ivWinnerRank,
          tvWinnerName, tvWinnerPrize, tvWinnerRank, tvWinnerWager);
    }
    // id is whichever lookup failed last; if tvWinnerRank is absent, the image and name checks
    // pass, and the message names tvWinnerRank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
