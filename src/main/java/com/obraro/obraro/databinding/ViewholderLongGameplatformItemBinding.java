/*
 * Gives typed access to the views of R.layout.viewholder_long_gameplatform_item, whose root is a
 * CardView. Callers inflate it, optionally adding it to a parent, or pass an existing view to
 * bind. Either way bind fills nineteen public fields: eighteen by searching the root's children by
 * id, and one, gamePlatformImageContainer, by reusing the root itself. By name the views form hot,
 * new, promotion and maintain image pairs, a maintain block with label, dates, times and divider,
 * and icon, image and name views. bind returns a holder only when every lookup succeeds, so all
 * fields are non-null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderLongGameplatformItemBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView without a cast; the cast in bind is what
   * guarantees that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout gamePlatformHotFlat;

  @NonNull
  public final AppCompatImageView gamePlatformHotImg;

  @NonNull
  public final AppCompatImageView gamePlatformImage;

  /**
   * Not found by id: bind fills it with the root view cast to CardView, so it refers to the same
   * view as getRoot(), and a change made through one is seen through the other.
   */
  @NonNull
  public final CardView gamePlatformImageContainer;

  /**
   * Of the flag containers only this one is a RelativeLayout; the hot, new and promotion ones are
   * LinearLayouts, so code treating them alike needs their common ViewGroup type.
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

  @NonNull
  public final AppCompatImageView ivGamePlatformIcon;

  /**
   * Found by searching the whole root, like the maintain text views below it; bind does not check
   * that those text views lie inside this container.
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

  @NonNull
  public final AppCompatTextView tvGamePlatformName;

  /**
   * Takes the root and nineteen views in field order; it is private, so instances come only from
   * bind.
   */
  private ViewholderLongGameplatformItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout gamePlatformHotFlat, @NonNull AppCompatImageView gamePlatformHotImg,
      @NonNull AppCompatImageView gamePlatformImage,
      @NonNull CardView gamePlatformImageContainer,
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
    this.gamePlatformHotFlat = gamePlatformHotFlat;
    this.gamePlatformHotImg = gamePlatformHotImg;
    this.gamePlatformImage = gamePlatformImage;
    this.gamePlatformImageContainer = gamePlatformImageContainer;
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

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLongGameplatformItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the card detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLongGameplatformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card itself, not the parent. Attaching
    // is then done below and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_long_gameplatform_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLongGameplatformItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow field order; when more than one child is missing, the error names the first
      // in this order, for example gamePlatformHotFlat before gamePlatformHotImg.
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

      // Taken from the root with no id lookup and no null check, so it can never trigger the
      // missing-view error; the cast fails with ClassCastException if the root is not a CardView.
      CardView gamePlatformImageContainer = (CardView) rootView;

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

      // The container and its text views are each checked on their own; a layout with
      // maintainContainer but without maintainDivider still fails at that later lookup.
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

      // Last lookup; reaching the return below means all eighteen searched children were found.
      id = R.id.tvGamePlatformName;
      AppCompatTextView tvGamePlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePlatformName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as gamePlatformImageContainer, which keeps the
      // two fields identical.
      return new ViewholderLongGameplatformItemBinding((CardView) rootView, gamePlatformHotFlat,
          gamePlatformHotImg, gamePlatformImage, gamePlatformImageContainer,
          gamePlatformMaintainFlat, gamePlatformMaintainImg, gamePlatformNewFlat,
          gamePlatformNewImg, gamePlatformPromotionFlat, gamePlatformPromotionImg,
          ivGamePlatformIcon, maintainContainer, maintainDivider, maintainEndDate, maintainEndTime,
          maintainLabel, maintainStartDate, maintainStartTime, tvGamePlatformName);
    }
    // id holds the value set just before the failing check, so the message names that child; the
    // block always exits through the return or this throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
