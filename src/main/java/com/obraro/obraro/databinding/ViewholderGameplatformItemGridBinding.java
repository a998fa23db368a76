/*
 * Binds the grid cell layout viewholder_gameplatform_item_grid to typed fields. It holds a
 * MaterialCardView root and nineteen child views: a ConstraintLayout container, the platform
 * image, icon and name, four status containers each paired with its own image, and a maintenance
 * block with label, divider and start and end date and time texts. Both inflate overloads delegate
 * to bind. bind resolves each id below the root in a fixed order and constructs the binding only
 * when all are found; otherwise it throws with the first missing id. The fields are final and
 * public, so the set of views is fixed for the life of each binding.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obraro.obraro.R;

public final class ViewholderGameplatformItemGridBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the view bind was given, cast to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clGamePlatformContainer;

  /**
   * Each status comes as a pair: a container such as this LinearLayout and a matching image such
   * as gamePlatformHotImg. Both are required, so a layout that keeps the container but drops its
   * image still fails to bind.
   */
  @NonNull
  public final LinearLayout gamePlatformHotFlat;

  @NonNull
  public final AppCompatImageView gamePlatformHotImg;

  @NonNull
  public final AppCompatImageView gamePlatformImage;

  /**
   * Unlike the hot, new and promotion containers, this one is a RelativeLayout, so casts or layout
   * params applied to it must use that type.
   */
  @NonNull
  public final RelativeLayout gamePlatformMaintainFlat;

  @NonNull
  public final AppCompatImageView gamePlatformMaintainImg;

  @NonNull
  public final LinearLayout gamePlatformNewFlat;

  @NonNull
  public final AppCompatImageView gamePlatformNewImg;

  @NonNull
  public final LinearLayout gamePlatformPromotionFlat;

  @NonNull
  public final AppCompatImageView gamePlatformPromotionImg;

  /**
   * ivGamePlatformIcon and gamePlatformImage are both AppCompatImageView, found by separate ids.
   * If their ids were exchanged in the layout, binding would still succeed but each field would
   * point at the other view.
   */
  @NonNull
  public final AppCompatImageView ivGamePlatformIcon;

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

  @NonNull
  public final AppCompatTextView tvGamePlatformName;

  /**
   * Reachable only from bind, which guarantees that all twenty references, root included, are
   * non-null; the constructor just stores them in field order.
   */
  private ViewholderGameplatformItemGridBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clGamePlatformContainer,
      @NonNull LinearLayout gamePlatformHotFlat,
      @NonNull AppCompatImageView gamePlatformHotImg,
      @NonNull AppCompatImageView gamePlatformImage,
      @NonNull RelativeLayout gamePlatformMaintainFlat,
      @NonNull AppCompatImageView gamePlatformMaintainImg,
      @NonNull LinearLayout gamePlatformNewFlat, @NonNull AppCompatImageView gamePlatformNewImg,
      @NonNull LinearLayout gamePlatformPromotionFlat,
      @NonNull AppCompatImageView gamePlatformPromotionImg,
      @NonNull AppCompatImageView ivGamePlatformIcon,
      @NonNull ConstraintLayout maintainContainer, @NonNull AppCompatTextView maintainDivider,
      @NonNull AppCompatTextView maintainEndDate, @NonNull AppCompatTextView maintainEndTime,
      @NonNull AppCompatTextView maintainLabel, @NonNull AppCompatTextView maintainStartDate,
      @NonNull AppCompatTextView maintainStartTime,
      @NonNull AppCompatTextView tvGamePlatformName) {
    this.rootView = rootView;
    this.clGamePlatformContainer = clGamePlatformContainer;
    this.gamePlatformHotFlat = gamePlatformHotFlat;
    this.gamePlatformHotImg = gamePlatformHotImg;
    this.gamePlatformImage = gamePlatformImage;
    this.gamePlatformMaintainFlat = gamePlatformMaintainFlat;
    this.gamePlatformMaintainImg = gamePlatformMaintainImg;
    this.gamePlatformNewFlat = gamePlatformNewFlat;
    this.gamePlatformNewImg = gamePlatformNewImg;
    this.gamePlatformPromotionFlat = gamePlatformPromotionFlat;
    this.gamePlatformPromotionImg = gamePlatformPromotionImg;
    this.ivGamePlatformIcon = ivGamePlatformIcon;
    this.maintainContainer = maintainContainer;
    this.maintainDivider = maintainDivider;
    this.maintainEndDate = maintainEndDate;
    this.maintainEndTime = maintainEndTime;
    this.maintainLabel = maintainLabel;
    this.maintainStartDate = maintainStartDate;
    this.maintainStartTime = maintainStartTime;
    this.tvGamePlatformName = tvGamePlatformName;
  }

  /**
   * The narrowed return type gives callers MaterialCardView methods directly, without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGameplatformItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the card is returned detached and its root
    // layout_* attributes have no parent to produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGameplatformItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the call returns the inflated card itself; parent, when
    // given, only supplies LayoutParams, and attaching happens explicitly afterwards.
    View root = inflater.inflate(R.layout.viewholder_gameplatform_item_grid, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws while the card is already a child
    // of parent.
    return bind(root);
  }

  @NonNull
  public static ViewholderGameplatformItemGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in field declaration order. For example, if both gamePlatformNewImg and
    // ivGamePlatformIcon are missing, the message names gamePlatformNewImg because it is checked
    // first.
    missingId: {
      id = R.id.clGamePlatformContainer;
      // findChildViewById looks only below the root, at any depth, and yields null when the id is
      // absent. The assignment casts the result, so a view of another class throws
      // ClassCastException instead of breaking out.
      ConstraintLayout clGamePlatformContainer = ViewBindings.findChildViewById(rootView, id);
      if (clGamePlatformContainer == null) {
        break missingId;
      }

      id = R.id.gamePlatformHotFlat;
      LinearLayout gamePlatformHotFlat = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformHotFlat == null) {
        break missingId;
      }

      id = R.id.gamePlatformHotImg;
      AppCompatImageView gamePlatformHotImg = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformHotImg == null) {
        break missingId;
      }

      id = R.id.gamePlatformImage;
      AppCompatImageView gamePlatformImage = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformImage == null) {
        break missingId;
      }

      id = R.id.gamePlatformMaintainFlat;
      RelativeLayout gamePlatformMaintainFlat = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformMaintainFlat == null) {
        break missingId;
      }

      id = R.id.gamePlatformMaintainImg;
      AppCompatImageView gamePlatformMaintainImg = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformMaintainImg == null) {
        break missingId;
      }

      id = R.id.gamePlatformNewFlat;
      LinearLayout gamePlatformNewFlat = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformNewFlat == null) {
        break missingId;
      }

      id = R.id.gamePlatformNewImg;
      AppCompatImageView gamePlatformNewImg = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformNewImg == null) {
        break missingId;
      }

      id = R.id.gamePlatformPromotionFlat;
      LinearLayout gamePlatformPromotionFlat = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformPromotionFlat == null) {
        break missingId;
      }

      id = R.id.gamePlatformPromotionImg;
      AppCompatImageView gamePlatformPromotionImg = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformPromotionImg == null) {
        break missingId;
      }

      id = R.id.ivGamePlatformIcon;
      AppCompatImageView ivGamePlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGamePlatformIcon == null) {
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

      id = R.id.tvGamePlatformName;
      AppCompatTextView tvGamePlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePlatformName == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast requires the layout root to be a
      // MaterialCardView, and any other root type throws here.
      return new ViewholderGameplatformItemGridBinding((MaterialCardView) rootView,
          clGamePlatformContainer, gamePlatformHotFlat, gamePlatformHotImg, gamePlatformImage,
          gamePlatformMaintainFlat, gamePlatformMaintainImg, gamePlatformNewFlat,
          gamePlatformNewImg, gamePlatformPromotionFlat, gamePlatformPromotionImg, ivGamePlatformIcon,
          maintainContainer, maintainDivider, maintainEndDate, maintainEndTime, maintainLabel,
          maintainStartDate, maintainStartTime, tvGamePlatformName);
    }
    // Only a break reaches this point, so id names the first view that was not found. For example:
    // "Missing required view with ID: com.obraro.obraro:id/tvGamePlatformName".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, including the package. The
    // caller gets either a complete binding or this exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
