/*
 * Binds the dialog_check_in_complete_fragment layout, rooted in a ConstraintLayout, to a holder of
 * its buttons, close icon, Lottie animation view and two reward text views. Callers get an
 * instance from either inflate overload, which inflates and then calls bind, or from bind on an
 * existing view. bind fetches each child by ID in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. A returned binding therefore never holds a null view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.obraro.obraro.R;

public final class DialogCheckInCompleteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnComebackTmr;

  @NonNull
  public final AppCompatTextView btnLearnMore;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Same object as the root view rather than a separate child, so this field and getRoot() return
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LottieAnimationView lavImage;

  @NonNull
  public final AppCompatTextView tvDailyReward1;

  @NonNull
  public final AppCompatTextView tvDailyReward2;

  private DialogCheckInCompleteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnComebackTmr, @NonNull AppCompatTextView btnLearnMore,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivClose, @NonNull LottieAnimationView lavImage,
      @NonNull AppCompatTextView tvDailyReward1, @NonNull AppCompatTextView tvDailyReward2) {
    this.rootView = rootView;
    this.btnComebackTmr = btnComebackTmr;
    this.btnLearnMore = btnLearnMore;
    this.clContainer = clContainer;
    this.container = container;
    this.ivClose = ivClose;
    this.lavImage = lavImage;
    this.tvDailyReward1 = tvDailyReward1;
    this.tvDailyReward2 = tvDailyReward2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root instead of the parent; the parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_check_in_complete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInCompleteFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    // Lookups follow field order and a break leaves id on the failing child. For example, if
    // ivClose is missing, btnComebackTmr, btnLearnMore and clContainer are found first, id is
    // R.id.ivClose, and the message names ivClose.
    missingId: {
      id = R.id.btnComebackTmr;
      MaterialButton btnComebackTmr = ViewBindings.findChildViewById(rootView, id);
      if (btnComebackTmr == null) {
        break missingId;
      }

      id = R.id.btnLearnMore;
      AppCompatTextView btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // No lookup happens here: the root itself fills container, and id still holds
      // R.id.clContainer. A root of another type fails with a ClassCastException at this cast
      // rather than with the exception below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lavImage;
      LottieAnimationView lavImage = ViewBindings.findChildViewById(rootView, id);
      if (lavImage == null) {
        break missingId;
      }

      id = R.id.tvDailyReward1;
      AppCompatTextView tvDailyReward1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyReward1 == null) {
        break missingId;
      }

      id = R.id.tvDailyReward2;
      AppCompatTextView tvDailyReward2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyReward2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container, so both fields point at
      // the same view.
      return new DialogCheckInCompleteFragmentBinding((ConstraintLayout) rootView, btnComebackTmr,
          btnLearnMore, clContainer, container, ivClose, lavImage, tvDailyReward1, tvDailyReward2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
