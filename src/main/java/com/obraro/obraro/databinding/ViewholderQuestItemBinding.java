/*
 * Binds the quest item layout to typed fields on a MaterialCardView root. The layout has a badge
 * status area, a claim control with its text, a quest image, a score container with a progress bar
 * and score text, and title, description and bonus texts. inflate builds the tree and always
 * returns through bind. bind finds the twelve children by ID in field order and returns a holder
 * only when all are present. The first absent ID is reported by resource name in a
 * NullPointerException.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obraro.obraro.R;

public final class ViewholderQuestItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout badgeStatusContainer;

  /**
   * btnClaim is a LinearLayout, not a Button, so any click handling is attached to this layout
   * view. btnClaimText is looked up as a separate TextView.
   */
  @NonNull
  public final LinearLayout btnClaim;

  @NonNull
  public final TextView btnClaimText;

  @NonNull
  public final AppCompatImageView imgQuest;

  @NonNull
  public final AppCompatImageView ivBadgeStatus;

  @NonNull
  public final ProgressBar progressBarScore;

  @NonNull
  public final ConstraintLayout scoreContainer;

  @NonNull
  public final AppCompatTextView txtBadgeStatus;

  @NonNull
  public final AppCompatTextView txtBonus;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtScore;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The constructor is private, so every instance comes from bind and has all thirteen references
   * filled.
   */
  private ViewholderQuestItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout badgeStatusContainer, @NonNull LinearLayout btnClaim,
      @NonNull TextView btnClaimText, @NonNull AppCompatImageView imgQuest,
      @NonNull AppCompatImageView ivBadgeStatus, @NonNull ProgressBar progressBarScore,
      @NonNull ConstraintLayout scoreContainer, @NonNull AppCompatTextView txtBadgeStatus,
      @NonNull AppCompatTextView txtBonus, @NonNull AppCompatTextView txtDesc,
      @NonNull AppCompatTextView txtScore, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.badgeStatusContainer = badgeStatusContainer;
    this.btnClaim = btnClaim;
    this.btnClaimText = btnClaimText;
    this.imgQuest = imgQuest;
    this.ivBadgeStatus = ivBadgeStatus;
    this.progressBarScore = progressBarScore;
    this.scoreContainer = scoreContainer;
    this.txtBadgeStatus = txtBadgeStatus;
    this.txtBonus = txtBonus;
    this.txtDesc = txtDesc;
    this.txtScore = txtScore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderQuestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderQuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns this layout's own root for bind. The optional
    // addView below is what attaches it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_quest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderQuestItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, searches, and breaks on null. Breaking out skips every later lookup and
    // jumps to the shared throw with id unchanged.
    missingId: {
      id = R.id.badgeStatusContainer;
      ConstraintLayout badgeStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeStatusContainer == null) {
        break missingId;
      }

      id = R.id.btnClaim;
      // The generic result is cast to LinearLayout on assignment. If the layout used another view
      // class for this ID, binding fails with ClassCastException, not the missing-view message.
      LinearLayout btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.btnClaimText;
      TextView btnClaimText = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimText == null) {
        break missingId;
      }

      id = R.id.imgQuest;
      AppCompatImageView imgQuest = ViewBindings.findChildViewById(rootView, id);
      if (imgQuest == null) {
        break missingId;
      }

      id = R.id.ivBadgeStatus;
      AppCompatImageView ivBadgeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeStatus == null) {
        break missingId;
      }

      id = R.id.progressBarScore;
      // For example, if progressBarScore is absent, the five lookups before it succeed, the break
      // leaves id as R.id.progressBarScore, and scoreContainer and the text views after it are not
      // searched.
      ProgressBar progressBarScore = ViewBindings.findChildViewById(rootView, id);
      if (progressBarScore == null) {
        break missingId;
      }

      id = R.id.scoreContainer;
      ConstraintLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.txtBadgeStatus;
      AppCompatTextView txtBadgeStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeStatus == null) {
        break missingId;
      }

      id = R.id.txtBonus;
      AppCompatTextView txtBonus = ViewBindings.findChildViewById(rootView, id);
      if (txtBonus == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtScore;
      AppCompatTextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      // txtTitle is checked last, so it is reported only when all eleven earlier views were found.
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, the type getRoot exposes. Any other root type fails
      // this cast after the child lookups have passed.
      return new ViewholderQuestItemBinding((MaterialCardView) rootView, badgeStatusContainer,
          btnClaim, btnClaimText, imgQuest, ivBadgeStatus, progressBarScore, scoreContainer,
          txtBadgeStatus, txtBonus, txtDesc, txtScore, txtTitle);
    }
    // The numeric id is mapped to its resource name so the exception identifies which layout entry
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
