/*
 * Binds the layout viewholder_gameplatform_horizontal_list to typed fields. It holds a
 * RelativeLayout root and fourteen child views: the platform image and name, four status
 * containers, gpContainer, and a maintenance block with label, divider and start and end date and
 * time texts. Both inflate overloads end in bind. bind looks up each child by id in a fixed order
 * and builds an instance only when every lookup succeeds; otherwise it throws, so a constructed
 * binding never holds a null view. The public final fields are set once and read directly by
 * callers.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderGameplatformHorizontalListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same RelativeLayout that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView gamePlatformImageView;

  @NonNull
  public final TextView gamePlatformName;

  @NonNull
  public final LinearLayout gameplatformHotFlat;

  /**
   * The maintain status container is a RelativeLayout while the hot, new and promotion containers
   * are LinearLayouts, so casts or layout params applied to it must use the matching type.
   */
  @NonNull
  public final RelativeLayout gameplatformMaintainFlat;

  @NonNull
  public final LinearLayout gameplatformNewFlat;

  @NonNull
  public final LinearLayout gameplatformPromotionFlat;

  @NonNull
  public final LinearLayout gpContainer;

  /**
   * Each maintain text view is found by its own id from the root rather than from this container,
   * so the binding does not depend on where those views sit in the layout tree.
   */
  @NonNull
  public final ConstraintLayout maintainContainer;

  @NonNull
  public final AppCompatTextView maintainDivider;

  @NonNull
  public final AppCompatTextView maintainEndDate;

  @NonNull
  public final AppCompatTextView maintainEndTime;

  @NonNull
  public final AppCompatTextView maintainLabel;

  @NonNull
  public final AppCompatTextView maintainStartDate;

  @NonNull
  public final AppCompatTextView maintainStartTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it just stores the references.
   */
  private ViewholderGameplatformHorizontalListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView gamePlatformImageView, @NonNull TextView gamePlatformName,
      @NonNull LinearLayout gameplatformHotFlat,
      @NonNull RelativeLayout gameplatformMaintainFlat,
      @NonNull LinearLayout gameplatformNewFlat,
      @NonNull LinearLayout gameplatformPromotionFlat, @NonNull LinearLayout gpContainer,
      @NonNull ConstraintLayout maintainContainer, @NonNull AppCompatTextView maintainDivider,
      @NonNull AppCompatTextView maintainEndDate, @NonNull AppCompatTextView maintainEndTime,
      @NonNull AppCompatTextView maintainLabel, @NonNull AppCompatTextView maintainStartDate,
      @NonNull AppCompatTextView maintainStartTime) {
    this.rootView = rootView;
    this.gamePlatformImageView = gamePlatformImageView;
    this.gamePlatformName = gamePlatformName;
    this.gameplatformHotFlat = gameplatformHotFlat;
    this.gameplatformMaintainFlat = gameplatformMaintainFlat;
    this.gameplatformNewFlat = gameplatformNewFlat;
    this.gameplatformPromotionFlat = gameplatformPromotionFlat;
    this.gpContainer = gpContainer;
    this.maintainContainer = maintainContainer;
    this.maintainDivider = maintainDivider;
    this.maintainEndDate = maintainEndDate;
    this.maintainEndTime = maintainEndTime;
    this.maintainLabel = maintainLabel;
    this.maintainStartDate = maintainStartDate;
    this.maintainStartTime = maintainStartTime;
  }

  /**
   * The narrowed return type lets callers use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGameplatformHorizontalListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the view is returned detached and its root layout_*
    // attributes have no parent to produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGameplatformHorizontalListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root instead of the parent; the
    // parent only supplies LayoutParams, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.viewholder_gameplatform_horizontal_list, parent, false);
    // A true flag with a null parent calls addView on null and throws NullPointerException, so
    // attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws while the view is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewholderGameplatformHorizontalListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and only the first absent id is reported. For example, if both
    // maintainDivider and maintainStartTime are missing, the message names maintainDivider.
    missingId: {
      id = R.id.gamePlatformImageView;
      // findChildViewById searches below the root at any depth and returns null when the id is
      // absent. The assignment casts the result, so a view of another class throws
      // ClassCastException rather than breaking out.
      AppCompatImageView gamePlatformImageView = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformImageView == null) {
        break missingId;
      }

      id = R.id.gamePlatformName;
      TextView gamePlatformName = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformName == null) {
        break missingId;
      }

      id = R.id.gameplatformHotFlat;
      LinearLayout gameplatformHotFlat = ViewBindings.findChildViewById(rootView, id);
      if (gameplatformHotFlat == null) {
        break missingId;
      }

      id = R.id.gameplatformMaintainFlat;
      RelativeLayout gameplatformMaintainFlat = ViewBindings.findChildViewById(rootView, id);
      if (gameplatformMaintainFlat == null) {
        break missingId;
      }

      id = R.id.gameplatformNewFlat;
      LinearLayout gameplatformNewFlat = ViewBindings.findChildViewById(rootView, id);
      if (gameplatformNewFlat == null) {
        break missingId;
      }

      id = R.id.gameplatformPromotionFlat;
      LinearLayout gameplatformPromotionFlat = ViewBindings.findChildViewById(rootView, id);
      if (gameplatformPromotionFlat == null) {
        break missingId;
      }

      id = R.id.gpContainer;
      LinearLayout gpContainer = ViewBindings.findChildViewById(rootView, id);
      if (gpContainer == null) {
        break missingId;
      }

      id = R.id.maintainContainer;
      ConstraintLayout maintainContainer = ViewBindings.findChildViewById(rootView, id);
      if (maintainContainer == null) {
        break missingId;
      }

      id = R.id.maintainDivider;
      AppCompatTextView maintainDivider = ViewBindings.findChildViewById(rootView, id);
      if (maintainDivider == null) {
        break missingId;
      }

      id = R.id.maintainEndDate;
      AppCompatTextView maintainEndDate = ViewBindings.findChildViewById(rootView, id);
      if (maintainEndDate == null) {
        break missingId;
      }

      id = R.id.maintainEndTime;
      AppCompatTextView maintainEndTime = ViewBindings.findChildViewById(rootView, id);
      if (maintainEndTime == null) {
        break missingId;
      }

      id = R.id.maintainLabel;
      AppCompatTextView maintainLabel = ViewBindings.findChildViewById(rootView, id);
      if (maintainLabel == null) {
        break missingId;
      }

      id = R.id.maintainStartDate;
      AppCompatTextView maintainStartDate = ViewBindings.findChildViewById(rootView, id);
      if (maintainStartDate == null) {
        break missingId;
      }

      id = R.id.maintainStartTime;
      AppCompatTextView maintainStartTime = ViewBindings.findChildViewById(rootView, id);
      if (maintainStartTime == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ViewholderGameplatformHorizontalListBinding((RelativeLayout) rootView,
          gamePlatformImageView, gamePlatformName, gameplatformHotFlat,
          gameplatformMaintainFlat, gameplatformNewFlat, gameplatformPromotionFlat, gpContainer,
          maintainContainer, maintainDivider, maintainEndDate, maintainEndTime, maintainLabel,
          maintainStartDate, maintainStartTime);
    }
    // Reached only by a break, so id still holds the failing lookup. The message reads like
    // "Missing required view with ID: com.obraro.obraro:id/maintainLabel".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets either a fully populated instance or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
