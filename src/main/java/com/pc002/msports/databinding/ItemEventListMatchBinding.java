/*
 * Wraps one inflated item_event_list_match layout and exposes its 25 id-bearing child views as
 * typed final fields, so callers reach them without findViewById. Both inflate overloads inflate
 * the layout detached, optionally add it to a parent, then hand the root to bind. bind looks up
 * each child id in a fixed order and, at the first one it cannot find, stops and throws with that
 * id's resource name. Only a fully resolved set reaches the private constructor, so every field is
 * non-null once an instance exists.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;
import com.pc002.msports.view.NeoTextView;

/**
 * Instances come only from bind, so holding one means the layout contained every view below; the
 * class keeps view references but no listener or data state.
 */
public final class ItemEventListMatchBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root to RelativeLayout, so the layout's
   * top element must be one or bind throws ClassCastException after all lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clScoreRow;

  @NonNull
  public final FrameLayout flOddsGroup;

  @NonNull
  public final View gravity;

  @NonNull
  public final ImageView imvFavorite;

  @NonNull
  public final ImageView imvHasVisualization;

  @NonNull
  public final ImageView imvLive;

  @NonNull
  public final ImageView ivAwayTeam;

  @NonNull
  public final ImageView ivCornerRight;

  @NonNull
  public final ImageView ivHasCorner;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final LinearLayout layoutAwayInfo;

  @NonNull
  public final LinearLayout layoutHomeInfo;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Only the RecyclerView instance is bound; no adapter or layout manager is attached here, so
   * callers must set both before it shows items.
   */
  @NonNull
  public final RecyclerView rvOddsGroup;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final MaterialTextView tvAwayName;

  @NonNull
  public final TextView tvAwayRedCard;

  @NonNull
  public final MaterialTextView tvAwayScore;

  @NonNull
  public final MaterialTextView tvHomeName;

  @NonNull
  public final TextView tvHomeRedCard;

  @NonNull
  public final MaterialTextView tvHomeScore;

  @NonNull
  public final NeoTextView tvLastScore;

  @NonNull
  public final NeoTextView tvSumScore;

  /**
   * A Chronometer despite the tv prefix; it extends TextView, so text setters work, and its base
   * time and start or stop calls drive any running clock display.
   */
  @NonNull
  public final Chronometer tvTime;

  @NonNull
  public final MaterialTextView tvTotalMarketLine;

  /**
   * Private so that only bind, after every lookup has returned non-null, can build an instance;
   * the argument order must match the call in bind exactly.
   */
  private ItemEventListMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clScoreRow, @NonNull FrameLayout flOddsGroup, @NonNull View gravity,
      @NonNull ImageView imvFavorite, @NonNull ImageView imvHasVisualization,
      @NonNull ImageView imvLive, @NonNull ImageView ivAwayTeam, @NonNull ImageView ivCornerRight,
      @NonNull ImageView ivHasCorner, @NonNull ImageView ivHomeTeam,
      @NonNull LinearLayout layoutAwayInfo, @NonNull LinearLayout layoutHomeInfo,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView rvOddsGroup,
      @NonNull TabLayout tabIndicator, @NonNull MaterialTextView tvAwayName,
      @NonNull TextView tvAwayRedCard, @NonNull MaterialTextView tvAwayScore,
      @NonNull MaterialTextView tvHomeName, @NonNull TextView tvHomeRedCard,
      @NonNull MaterialTextView tvHomeScore, @NonNull NeoTextView tvLastScore,
      @NonNull NeoTextView tvSumScore, @NonNull Chronometer tvTime,
      @NonNull MaterialTextView tvTotalMarketLine) {
    this.rootView = rootView;
    this.clScoreRow = clScoreRow;
    this.flOddsGroup = flOddsGroup;
    this.gravity = gravity;
    this.imvFavorite = imvFavorite;
    this.imvHasVisualization = imvHasVisualization;
    this.imvLive = imvLive;
    this.ivAwayTeam = ivAwayTeam;
    this.ivCornerRight = ivCornerRight;
    this.ivHasCorner = ivHasCorner;
    this.ivHomeTeam = ivHomeTeam;
    this.layoutAwayInfo = layoutAwayInfo;
    this.layoutHomeInfo = layoutHomeInfo;
    this.linearLayout = linearLayout;
    this.rvOddsGroup = rvOddsGroup;
    this.tabIndicator = tabIndicator;
    this.tvAwayName = tvAwayName;
    this.tvAwayRedCard = tvAwayRedCard;
    this.tvAwayScore = tvAwayScore;
    this.tvHomeName = tvHomeName;
    this.tvHomeRedCard = tvHomeRedCard;
    this.tvHomeScore = tvHomeScore;
    this.tvLastScore = tvLastScore;
    this.tvSumScore = tvSumScore;
    this.tvTime = tvTime;
    this.tvTotalMarketLine = tvTotalMarketLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout width, height and margin attributes are not turned into
   * LayoutParams, so the caller must supply them when adding the view.
   */
  @NonNull
  public static ItemEventListMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventListMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the item root rather than the
    // parent, while a non-null parent still supplies LayoutParams; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.item_event_list_match, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in field order and returns the binding only if all 25 are found;
   * any view works as long as its descendants carry these ids.
   */
  @NonNull
  public static ItemEventListMatchBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Labelled block: each failed lookup breaks out past the return and jumps straight to the
    // exception code below.
    missingId: {
      id = R.id.clScoreRow;
      // Returns null when no descendant has the id; a view of the wrong type fails instead with
      // ClassCastException on assignment, not with the missing-id error.
      ConstraintLayout clScoreRow = ViewBindings.findChildViewById(rootView, id);
      if (clScoreRow == null) {
        break missingId;
      }

      id = R.id.flOddsGroup;
      FrameLayout flOddsGroup = ViewBindings.findChildViewById(rootView, id);
      if (flOddsGroup == null) {
        break missingId;
      }

      id = R.id.gravity;
      // Example: if the layout lacks gravity, clScoreRow and flOddsGroup are found, id is
      // R.id.gravity at the break, and the error names gravity; later ids are never checked.
      View gravity = ViewBindings.findChildViewById(rootView, id);
      if (gravity == null) {
        break missingId;
      }

      id = R.id.imvFavorite;
      ImageView imvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imvFavorite == null) {
        break missingId;
      }

      id = R.id.imvHasVisualization;
      ImageView imvHasVisualization = ViewBindings.findChildViewById(rootView, id);
      if (imvHasVisualization == null) {
        break missingId;
      }

      id = R.id.imvLive;
      ImageView imvLive = ViewBindings.findChildViewById(rootView, id);
      if (imvLive == null) {
        break missingId;
      }

      id = R.id.ivAwayTeam;
      ImageView ivAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeam == null) {
        break missingId;
      }

      id = R.id.ivCornerRight;
      ImageView ivCornerRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCornerRight == null) {
        break missingId;
      }

      id = R.id.ivHasCorner;
      ImageView ivHasCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivHasCorner == null) {
        break missingId;
      }

      id = R.id.ivHomeTeam;
      ImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.layoutAwayInfo;
      LinearLayout layoutAwayInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAwayInfo == null) {
        break missingId;
      }

      id = R.id.layoutHomeInfo;
      LinearLayout layoutHomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeInfo == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rvOddsGroup;
      RecyclerView rvOddsGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvOddsGroup == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      MaterialTextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvAwayRedCard;
      TextView tvAwayRedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayRedCard == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      MaterialTextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      MaterialTextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvHomeRedCard;
      TextView tvHomeRedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRedCard == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      MaterialTextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvLastScore;
      NeoTextView tvLastScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLastScore == null) {
        break missingId;
      }

      id = R.id.tvSumScore;
      NeoTextView tvSumScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSumScore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      Chronometer tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalMarketLine;
      MaterialTextView tvTotalMarketLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMarketLine == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the RelativeLayout cast is the last check on
      // the layout's shape.
      return new ItemEventListMatchBinding((RelativeLayout) rootView, clScoreRow, flOddsGroup, gravity,
          imvFavorite, imvHasVisualization, imvLive, ivAwayTeam, ivCornerRight, ivHasCorner,
          ivHomeTeam, layoutAwayInfo, layoutHomeInfo, linearLayout, rvOddsGroup, tabIndicator,
          tvAwayName, tvAwayRedCard, tvAwayScore, tvHomeName, tvHomeRedCard, tvHomeScore,
          tvLastScore, tvSumScore, tvTime, tvTotalMarketLine);
    }
    // getResourceName yields the package:type/entry form, such as com.pc002.msports:id/tvTime, and
    // itself throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate get no compile-time prompt to handle
    // a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
