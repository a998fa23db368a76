/*
 * Binds the views of the activity_promo_ranking layout to typed final fields. inflate inflates the
 * layout and hands its root to bind. bind looks up each required id in order, breaks out at the
 * first absent one and throws a NullPointerException naming it; otherwise it builds the instance.
 * The root view is exposed twice, as the private rootView returned by getRoot and as the public
 * field main, and both are the same object.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomCountdownTimer;

public final class ActivityPromoRankingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to FrameLayout, so the layout root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCountdownContainer;

  @NonNull
  public final ConstraintLayout clWinnerContainer;

  @NonNull
  public final AppCompatImageView containerCountdown;

  /**
   * The view found for this id must be a CustomCountdownTimer or a subclass, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CustomCountdownTimer countdownTimer;

  @NonNull
  public final AppCompatImageView ivCountdownImage;

  @NonNull
  public final AppCompatImageView ivTrophy;

  @NonNull
  public final AppCompatImageView ivWinnerBadge;

  /**
   * Same object as rootView. bind fills it by casting the root instead of looking up an id, so it
   * can never be reported missing.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final AppCompatTextView tvCountdownLbl;

  @NonNull
  public final AppCompatTextView tvWinnerName;

  @NonNull
  public final AppCompatTextView tvWinnerPrize;

  @NonNull
  public final WebView wvRules;

  /**
   * Private; bind passes main and rootView as the same reference.
   */
  private ActivityPromoRankingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCountdownContainer,
      @NonNull ConstraintLayout clWinnerContainer,
      @NonNull AppCompatImageView containerCountdown,
      @NonNull CustomCountdownTimer countdownTimer,
      @NonNull AppCompatImageView ivCountdownImage,
      @NonNull AppCompatImageView ivTrophy,
      @NonNull AppCompatImageView ivWinnerBadge,
      @NonNull FrameLayout main,
      @NonNull RecyclerView rvRanking,
      @NonNull AppCompatTextView tvCountdownLbl,
      @NonNull AppCompatTextView tvWinnerName,
      @NonNull AppCompatTextView tvWinnerPrize,
      @NonNull WebView wvRules) {
    this.rootView = rootView;
    this.clCountdownContainer = clCountdownContainer;
    this.clWinnerContainer = clWinnerContainer;
    this.containerCountdown = containerCountdown;
    this.countdownTimer = countdownTimer;
    this.ivCountdownImage = ivCountdownImage;
    this.ivTrophy = ivTrophy;
    this.ivWinnerBadge = ivWinnerBadge;
    this.main = main;
    this.rvRanking = rvRanking;
    this.tvCountdownLbl = tvCountdownLbl;
    this.tvWinnerName = tvWinnerName;
    this.tvWinnerPrize = tvWinnerPrize;
    this.wvRules = wvRules;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws.
   */
  @NonNull
  public static ActivityPromoRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches the root. A given parent only supplies LayoutParams,
    // and attaching is done explicitly afterward.
    View root = inflater.inflate(R.layout.activity_promo_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be a FrameLayout root of this layout; each lookup below is null-checked
   * before the next one starts.
   */
  @NonNull
  public static ActivityPromoRankingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the failed lookup, which the code after the block turns into
    // the error message.
    missingId: {
      id = R.id.clCountdownContainer;
      ConstraintLayout clCountdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCountdownContainer == null) {
        break missingId;
      }

      id = R.id.clWinnerContainer;
      ConstraintLayout clWinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (clWinnerContainer == null) {
        break missingId;
      }

      id = R.id.containerCountdown;
      AppCompatImageView containerCountdown = ViewBindings.findChildViewById(rootView, id);
      if (containerCountdown == null) {
        break missingId;
      }

      id = R.id.countdownTimer;
      CustomCountdownTimer countdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimer == null) {
        break missingId;
      }

      id = R.id.ivCountdownImage;
      AppCompatImageView ivCountdownImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCountdownImage == null) {
        break missingId;
      }

      id = R.id.ivTrophy;
      AppCompatImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.ivWinnerBadge;
      AppCompatImageView ivWinnerBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivWinnerBadge == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is bound as main. If the root is not a
      // FrameLayout, this cast fails with ClassCastException instead of the missing-id error.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.rvRanking;
      RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.tvCountdownLbl;
      AppCompatTextView tvCountdownLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownLbl == null) {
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

      id = R.id.wvRules;
      WebView wvRules = ViewBindings.findChildViewById(rootView, id);
      if (wvRules == null) {
        break missingId;
      }

      // All lookups succeeded. The root is cast again here and passed alongside main, which gives
      // two references to one view.
      return new ActivityPromoRankingBinding((FrameLayout) rootView, clCountdownContainer,
          clWinnerContainer, containerCountdown, countdownTimer, ivCountdownImage, ivTrophy,
          ivWinnerBadge, main, rvRanking, tvCountdownLbl, tvWinnerName, tvWinnerPrize, wvRules);
    }
    // For example, if tvWinnerName is absent, the message ends with that id's full resource name,
    // and wvRules is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
