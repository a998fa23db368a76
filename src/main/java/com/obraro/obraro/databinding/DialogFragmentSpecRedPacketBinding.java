/*
 * Wraps the red packet dialog layout in typed view references. inflate loads the layout and passes
 * its root to bind, which looks up every child by ID and then either builds an instance holding
 * all of them or throws with the first ID it could not find. The root must be a ConstraintLayout,
 * because bind casts it. Views for the before-redemption and after-redemption states live in one
 * hierarchy, each group under its own container. Callers read and change these views directly
 * through the final fields.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

/**
 * Each public field points at a view that bind found under the root by its ID. All fields are
 * final and set once in the constructor, so a binding keeps the same view objects for its whole
 * lifetime.
 */
public final class DialogFragmentSpecRedPacketBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView afterRedemptionAmount;

  @NonNull
  public final AppCompatTextView afterRedemptionContent;

  @NonNull
  public final AppCompatTextView afterRedemptionDateTime;

  /**
   * Guidelines are bound like any other view, so removing one from the layout makes bind throw
   * even though no code may read it.
   */
  @NonNull
  public final Guideline afterRedemptionGuideline1;

  @NonNull
  public final Guideline afterRedemptionGuideline2;

  @NonNull
  public final AppCompatTextView afterRedemptionTitle;

  @NonNull
  public final AppCompatTextView beforeRedemptionDateTime;

  @NonNull
  public final AppCompatTextView beforeRedemptionTitle;

  @NonNull
  public final AppCompatImageView closeAfterRedemptionButton;

  @NonNull
  public final AppCompatImageView closeBeforeRedemptionButton;

  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The lookup covers every descendant of the root, so this container and the views inside it are
   * found wherever they sit in the tree.
   */
  @NonNull
  public final ConstraintLayout redPacketAfterRedeemContainer;

  @NonNull
  public final AppCompatImageView redPacketAfterRedemptionBg;

  @NonNull
  public final ConstraintLayout redPacketBeforeRedeemContainer;

  @NonNull
  public final AppCompatImageView redPacketBgImage;

  @NonNull
  public final AppCompatTextView redPacketRedeemButton;

  /**
   * Private, so instances come only from bind, which passes non-null views in the same order it
   * looked them up.
   */
  private DialogFragmentSpecRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView afterRedemptionAmount,
      @NonNull AppCompatTextView afterRedemptionContent,
      @NonNull AppCompatTextView afterRedemptionDateTime,
      @NonNull Guideline afterRedemptionGuideline1, @NonNull Guideline afterRedemptionGuideline2,
      @NonNull AppCompatTextView afterRedemptionTitle,
      @NonNull AppCompatTextView beforeRedemptionDateTime,
      @NonNull AppCompatTextView beforeRedemptionTitle,
      @NonNull AppCompatImageView closeAfterRedemptionButton,
      @NonNull AppCompatImageView closeBeforeRedemptionButton, @NonNull Guideline contentGuideline,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout redPacketAfterRedeemContainer,
      @NonNull AppCompatImageView redPacketAfterRedemptionBg,
      @NonNull ConstraintLayout redPacketBeforeRedeemContainer,
      @NonNull AppCompatImageView redPacketBgImage,
      @NonNull AppCompatTextView redPacketRedeemButton) {
    this.rootView = rootView;
    this.afterRedemptionAmount = afterRedemptionAmount;
    this.afterRedemptionContent = afterRedemptionContent;
    this.afterRedemptionDateTime = afterRedemptionDateTime;
    this.afterRedemptionGuideline1 = afterRedemptionGuideline1;
    this.afterRedemptionGuideline2 = afterRedemptionGuideline2;
    this.afterRedemptionTitle = afterRedemptionTitle;
    this.beforeRedemptionDateTime = beforeRedemptionDateTime;
    this.beforeRedemptionTitle = beforeRedemptionTitle;
    this.closeAfterRedemptionButton = closeAfterRedemptionButton;
    this.closeBeforeRedemptionButton = closeBeforeRedemptionButton;
    this.contentGuideline = contentGuideline;
    this.progressBar = progressBar;
    this.redPacketAfterRedeemContainer = redPacketAfterRedeemContainer;
    this.redPacketAfterRedemptionBg = redPacketAfterRedemptionBg;
    this.redPacketBeforeRedeemContainer = redPacketBeforeRedeemContainer;
    this.redPacketBgImage = redPacketBgImage;
    this.redPacketRedeemButton = redPacketRedeemButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root are not resolved against any
   * container.
   */
  @NonNull
  public static DialogFragmentSpecRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSpecRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent, which is the view bind needs. The parent, when given, still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.dialog_fragment_spec_red_packet, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating, and only when asked; this path needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSpecRedPacketBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found. Finishing the block returns the binding, so the code after it runs only on failure.
    // For example, if afterRedemptionTitle is absent, the first five lookups succeed, id is left
    // as R.id.afterRedemptionTitle, and that name is reported.
    missingId: {
      id = R.id.afterRedemptionAmount;
      AppCompatTextView afterRedemptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (afterRedemptionAmount == null) {
        break missingId;
      }

      id = R.id.afterRedemptionContent;
      AppCompatTextView afterRedemptionContent = ViewBindings.findChildViewById(rootView, id);
      if (afterRedemptionContent == null) {
        break missingId;
      }

      id = R.id.afterRedemptionDateTime;
      AppCompatTextView afterRedemptionDateTime = ViewBindings.findChildViewById(rootView, id);
      if (afterRedemptionDateTime == null) {
        break missingId;
      }

      id = R.id.afterRedemptionGuideline1;
      Guideline afterRedemptionGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (afterRedemptionGuideline1 == null) {
        break missingId;
      }

      id = R.id.afterRedemptionGuideline2;
      Guideline afterRedemptionGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (afterRedemptionGuideline2 == null) {
        break missingId;
      }

      id = R.id.afterRedemptionTitle;
      AppCompatTextView afterRedemptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (afterRedemptionTitle == null) {
        break missingId;
      }

      id = R.id.beforeRedemptionDateTime;
      AppCompatTextView beforeRedemptionDateTime = ViewBindings.findChildViewById(rootView, id);
      if (beforeRedemptionDateTime == null) {
        break missingId;
      }

      id = R.id.beforeRedemptionTitle;
      AppCompatTextView beforeRedemptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (beforeRedemptionTitle == null) {
        break missingId;
      }

      id = R.id.closeAfterRedemptionButton;
      AppCompatImageView closeAfterRedemptionButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAfterRedemptionButton == null) {
        break missingId;
      }

      id = R.id.closeBeforeRedemptionButton;
      AppCompatImageView closeBeforeRedemptionButton = ViewBindings.findChildViewById(rootView, id);
      if (closeBeforeRedemptionButton == null) {
        break missingId;
      }

      id = R.id.contentGuideline;
      Guideline contentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentGuideline == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redPacketAfterRedeemContainer;
      ConstraintLayout redPacketAfterRedeemContainer = ViewBindings.findChildViewById(rootView, id);
      if (redPacketAfterRedeemContainer == null) {
        break missingId;
      }

      id = R.id.redPacketAfterRedemptionBg;
      AppCompatImageView redPacketAfterRedemptionBg = ViewBindings.findChildViewById(rootView, id);
      if (redPacketAfterRedemptionBg == null) {
        break missingId;
      }

      id = R.id.redPacketBeforeRedeemContainer;
      ConstraintLayout redPacketBeforeRedeemContainer = ViewBindings.findChildViewById(rootView, id);
      if (redPacketBeforeRedeemContainer == null) {
        break missingId;
      }

      id = R.id.redPacketBgImage;
      AppCompatImageView redPacketBgImage = ViewBindings.findChildViewById(rootView, id);
      if (redPacketBgImage == null) {
        break missingId;
      }

      id = R.id.redPacketRedeemButton;
      AppCompatTextView redPacketRedeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redPacketRedeemButton == null) {
        break missingId;
      }

      // The cast works only when the layout's root is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all the children were found.
      return new DialogFragmentSpecRedPacketBinding((ConstraintLayout) rootView, afterRedemptionAmount,
          afterRedemptionContent, afterRedemptionDateTime, afterRedemptionGuideline1,
          afterRedemptionGuideline2, afterRedemptionTitle, beforeRedemptionDateTime,
          beforeRedemptionTitle, closeAfterRedemptionButton, closeBeforeRedemptionButton,
          contentGuideline, progressBar, redPacketAfterRedeemContainer, redPacketAfterRedemptionBg,
          redPacketBeforeRedeemContainer, redPacketBgImage, redPacketRedeemButton);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised at bind time, so a layout that lacks a required view fails
    // at once rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
