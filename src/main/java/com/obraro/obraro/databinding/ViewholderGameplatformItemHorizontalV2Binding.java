/*
 * Wraps one inflated row layout and holds final references to its image, layout and text views, so
 * callers skip repeated lookups. Control enters through inflate, which inflates the layout and
 * hands the root to bind. bind looks up each required child by id in a fixed order. It then either
 * builds the binding or throws, naming the first id it could not find. Once built, every field
 * points into the single view tree that getRoot returns.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderGameplatformItemHorizontalV2Binding implements ViewBinding {
  /**
   * Top of the inflated tree. bind obtains it by casting the view passed in, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is assigned once by the constructor from a view that bind found under
   * the root. None can be null afterwards, because bind throws before constructing if any lookup
   * fails.
   */
  @NonNull
  public final ImageView gamePlatformImage;

  @NonNull
  public final CardView gamePlatformImageContainer;

  @NonNull
  public final LinearLayout gameplatformHotFlat;

  @NonNull
  public final ImageView gameplatformHotImg;

  /**
   * The declared type must match the layout element that carries this id. A mismatch surfaces as a
   * ClassCastException in bind, not as the missing-view error.
   */
  @NonNull
  public final RelativeLayout gameplatformMaintainFlat;

  @NonNull
  public final ImageView gameplatformMaintainImg;

  @NonNull
  public final LinearLayout gameplatformNewFlat;

  @NonNull
  public final ImageView gameplatformNewImg;

  @NonNull
  public final LinearLayout gameplatformPromotionFlat;

  @NonNull
  public final ImageView gameplatformPromotionImg;

  @NonNull
  public final ConstraintLayout maintainContainer;

  /**
   * The six maintain text views are separate lookups and each one is required. Removing any of
   * them from the layout makes bind throw.
   */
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
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private ViewholderGameplatformItemHorizontalV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView gamePlatformImage, @NonNull CardView gamePlatformImageContainer,
      @NonNull LinearLayout gameplatformHotFlat, @NonNull ImageView gameplatformHotImg,
      @NonNull RelativeLayout gameplatformMaintainFlat, @NonNull ImageView gameplatformMaintainImg,
      @NonNull LinearLayout gameplatformNewFlat, @NonNull ImageView gameplatformNewImg,
      @NonNull LinearLayout gameplatformPromotionFlat,
      @NonNull ImageView gameplatformPromotionImg, @NonNull ConstraintLayout maintainContainer,
      @NonNull AppCompatTextView maintainDivider, @NonNull AppCompatTextView maintainEndDate,
      @NonNull AppCompatTextView maintainEndTime, @NonNull AppCompatTextView maintainLabel,
      @NonNull AppCompatTextView maintainStartDate,
      @NonNull AppCompatTextView maintainStartTime) {
    this.rootView = rootView;
    this.gamePlatformImage = gamePlatformImage;
    this.gamePlatformImageContainer = gamePlatformImageContainer;
    this.gameplatformHotFlat = gameplatformHotFlat;
    this.gameplatformHotImg = gameplatformHotImg;
    this.gameplatformMaintainFlat = gameplatformMaintainFlat;
    this.gameplatformMaintainImg = gameplatformMaintainImg;
    this.gameplatformNewFlat = gameplatformNewFlat;
    this.gameplatformNewImg = gameplatformNewImg;
    this.gameplatformPromotionFlat = gameplatformPromotionFlat;
    this.gameplatformPromotionImg = gameplatformPromotionImg;
    this.maintainContainer = maintainContainer;
    this.maintainDivider = maintainDivider;
    this.maintainEndDate = maintainEndDate;
    this.maintainEndTime = maintainEndTime;
    this.maintainLabel = maintainLabel;
    this.maintainStartDate = maintainStartDate;
    this.maintainStartTime = maintainStartTime;
  }

  /**
   * Returns the same LinearLayout that was given to bind, typed more narrowly than the View the
   * ViewBinding interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build layout params for the root.
   * The caller is left to add the view somewhere.
   */
  @NonNull
  public static ViewholderGameplatformItemHorizontalV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ViewholderGameplatformItemHorizontalV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type. It still returns the layout's own root rather than parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.viewholder_gameplatform_item_horizontal_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means a layout that lacks any required id fails right here
    // with the exception from bind.
    return bind(root);
  }

  /**
   * Can also be called directly on a view that was inflated from this layout elsewhere.
   */
  @NonNull
  public static ViewholderGameplatformItemHorizontalV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before searching, so after a break id still holds the id that
    // failed. For example, if gameplatformHotImg is missing, the first three lookups succeed and
    // the exception names gameplatformHotImg, even if later views are also missing.
    missingId: {
      id = R.id.gamePlatformImage;
      ImageView gamePlatformImage = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformImage == null) {
        break missingId;
      }

      id = R.id.gamePlatformImageContainer;
      CardView gamePlatformImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformImageContainer == null) {
        break missingId;
      }

      id = R.id.gameplatformHotFlat;
      LinearLayout gameplatformHotFlat = ViewBindings.findChildViewById(rootView, id);
      if (gameplatformHotFlat == null) {
        break missingId;
      }

      id = R.id.gameplatformHotImg;
      ImageView gameplatformHotImg = ViewBindings.findChildViewById(rootView, id);
      if (gameplatformHotImg == null) {
        break missingId;
      }

      id = R.id.gameplatformMaintainFlat;
      RelativeLayout gameplatformMaintainFlat = ViewBindings.findChildViewById(rootView, id);
      if (gameplatformMaintainFlat == null) {
        break missingId;
      }

      id = R.id.gameplatformMaintainImg;
      ImageView gameplatformMaintainImg = ViewBindings.findChildViewById(rootView, id);
      if (gameplatformMaintainImg == null) {
        break missingId;
      }

      id = R.id.gameplatformNewFlat;
      LinearLayout gameplatformNewFlat = ViewBindings.findChildViewById(rootView, id);
      if (gameplatformNewFlat == null) {
        break missingId;
      }

      id = R.id.gameplatformNewImg;
      ImageView gameplatformNewImg = ViewBindings.findChildViewById(rootView, id);
      if (gameplatformNewImg == null) {
        break missingId;
      }

      id = R.id.gameplatformPromotionFlat;
      LinearLayout gameplatformPromotionFlat = ViewBindings.findChildViewById(rootView, id);
      if (gameplatformPromotionFlat == null) {
        break missingId;
      }

      id = R.id.gameplatformPromotionImg;
      ImageView gameplatformPromotionImg = ViewBindings.findChildViewById(rootView, id);
      if (gameplatformPromotionImg == null) {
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

      // Reached only if all 17 lookups succeeded. The cast still requires the root passed in to be
      // a LinearLayout.
      return new ViewholderGameplatformItemHorizontalV2Binding((LinearLayout) rootView,
          gamePlatformImage, gamePlatformImageContainer, gameplatformHotFlat, gameplatformHotImg,
          gameplatformMaintainFlat, gameplatformMaintainImg, gameplatformNewFlat, gameplatformNewImg,
          gameplatformPromotionFlat, gameplatformPromotionImg, maintainContainer, maintainDivider,
          maintainEndDate, maintainEndTime, maintainLabel, maintainStartDate, maintainStartTime);
    }
    // Turns the numeric id into its resource name to make the message readable. This runs only on
    // failure, so a successful bind never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null on failure; callers get this unchecked exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
