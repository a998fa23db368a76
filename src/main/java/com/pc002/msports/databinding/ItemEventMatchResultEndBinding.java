/*
 * Wraps one inflated row of the match-result list and keeps typed references to its child views,
 * so callers can reach them without repeated id lookups. The inflate overloads build the view tree
 * from the layout resource and hand it to bind. bind finds each required child by id and either
 * returns a fully populated instance or throws, naming the first id it could not find. Only bind
 * calls the private constructor, so every field is set once to a non-null view of the tree it was
 * built from.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

public final class ItemEventMatchResultEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCheck;

  /**
   * This is the root view itself. bind casts the root to LinearLayout instead of looking this view
   * up by id, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout clCompetition;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icUp;

  @NonNull
  public final RecyclerView rvSportCounts;

  @NonNull
  public final LinearLayout titleBetGroup;

  @NonNull
  public final MaterialTextView tvBetTypeLeft;

  @NonNull
  public final MaterialTextView tvBetTypeMiddle;

  @NonNull
  public final MaterialTextView tvBetTypeRight;

  @NonNull
  public final MaterialTextView tvCompetitionName;

  private ItemEventMatchResultEndBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCheck,
      @NonNull LinearLayout clCompetition, @NonNull View divider, @NonNull ImageView icUp,
      @NonNull RecyclerView rvSportCounts, @NonNull LinearLayout titleBetGroup,
      @NonNull MaterialTextView tvBetTypeLeft, @NonNull MaterialTextView tvBetTypeMiddle,
      @NonNull MaterialTextView tvBetTypeRight, @NonNull MaterialTextView tvCompetitionName) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.clCompetition = clCompetition;
    this.divider = divider;
    this.icUp = icUp;
    this.rvSportCounts = rvSportCounts;
    this.titleBetGroup = titleBetGroup;
    this.tvBetTypeLeft = tvBetTypeLeft;
    this.tvBetTypeMiddle = tvBetTypeMiddle;
    this.tvBetTypeRight = tvBetTypeRight;
    this.tvCompetitionName = tvCompetitionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventMatchResultEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against, so the
    // caller must give the returned root layout params and attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventMatchResultEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching is done by addView below, so passing
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_event_match_result_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventMatchResultEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break the id names the view that was
    // missing. For example, a layout lacking divider leaves with id equal to R.id.divider.
    missingId: {
      id = R.id.btnCheck;
      ImageView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      LinearLayout clCompetition = (LinearLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icUp;
      ImageView icUp = ViewBindings.findChildViewById(rootView, id);
      if (icUp == null) {
        break missingId;
      }

      id = R.id.rvSportCounts;
      RecyclerView rvSportCounts = ViewBindings.findChildViewById(rootView, id);
      if (rvSportCounts == null) {
        break missingId;
      }

      id = R.id.titleBetGroup;
      LinearLayout titleBetGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleBetGroup == null) {
        break missingId;
      }

      id = R.id.tvBetTypeLeft;
      MaterialTextView tvBetTypeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTypeLeft == null) {
        break missingId;
      }

      id = R.id.tvBetTypeMiddle;
      MaterialTextView tvBetTypeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTypeMiddle == null) {
        break missingId;
      }

      id = R.id.tvBetTypeRight;
      MaterialTextView tvBetTypeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTypeRight == null) {
        break missingId;
      }

      id = R.id.tvCompetitionName;
      MaterialTextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind has a root that is not a
      // LinearLayout.
      return new ItemEventMatchResultEndBinding((LinearLayout) rootView, btnCheck, clCompetition,
          divider, icUp, rvSportCounts, titleBetGroup, tvBetTypeLeft, tvBetTypeMiddle,
          tvBetTypeRight, tvCompetitionName);
    }
    // Only a break reaches this point. getResourceName turns the numeric id into its readable
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
