/*
 * Binds the deposit payment group grid cell, the largest row here, to typed references for nine
 * views under a LinearLayout root. These are two image views, five text views and two nested
 * layouts. inflate creates the tree from the layout resource and passes the root to bind. bind
 * walks the nine ids in field order, stops at the first one not found and throws a
 * NullPointerException naming it. When all nine are found, bind passes them with the cast root to
 * the private constructor. Every field is final and non-null once construction finishes, so
 * callers can read any of them without checking for null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderDepositPaymentGroupGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id like the other image views; the field keeps the resource id's spelling, so
   * renaming it means renaming the id in the layout.
   */
  @NonNull
  public final AppCompatImageView depositPaymentGroundGridHotLabel;

  @NonNull
  public final AppCompatTextView paymentAmountText;

  @NonNull
  public final AppCompatTextView paymentDisplayDescription;

  /**
   * A child looked up by id, distinct from rootView, although both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout paymentGroupBackground;

  @NonNull
  public final RelativeLayout paymentGroupContainer;

  @NonNull
  public final AppCompatImageView paymentGroupImageView;

  @NonNull
  public final AppCompatTextView paymentGroupTextView;

  @NonNull
  public final AppCompatTextView paymentGroupTutorialTextView;

  @NonNull
  public final AppCompatTextView paymentPromoRateText;

  /**
   * Private, so the nine views always come from a successful bind; argument order here must match
   * the order bind passes them in.
   */
  private ViewholderDepositPaymentGroupGridBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView depositPaymentGroundGridHotLabel,
      @NonNull AppCompatTextView paymentAmountText,
      @NonNull AppCompatTextView paymentDisplayDescription,
      @NonNull LinearLayout paymentGroupBackground,
      @NonNull RelativeLayout paymentGroupContainer,
      @NonNull AppCompatImageView paymentGroupImageView,
      @NonNull AppCompatTextView paymentGroupTextView,
      @NonNull AppCompatTextView paymentGroupTutorialTextView,
      @NonNull AppCompatTextView paymentPromoRateText) {
    this.rootView = rootView;
    this.depositPaymentGroundGridHotLabel = depositPaymentGroundGridHotLabel;
    this.paymentAmountText = paymentAmountText;
    this.paymentDisplayDescription = paymentDisplayDescription;
    this.paymentGroupBackground = paymentGroupBackground;
    this.paymentGroupContainer = paymentGroupContainer;
    this.paymentGroupImageView = paymentGroupImageView;
    this.paymentGroupTextView = paymentGroupTextView;
    this.paymentGroupTutorialTextView = paymentGroupTutorialTextView;
    this.paymentPromoRateText = paymentPromoRateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDepositPaymentGroupGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: useful when the caller will add the cell itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDepositPaymentGroupGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters while keeping attachment
    // under this method's control; a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.viewholder_deposit_payment_group_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDepositPaymentGroupGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Nine lookups run in field order and each null breaks out at once, so later ids are never
      // checked; if depositPaymentGroundGridHotLabel and paymentPromoRateText are both missing,
      // only the first is reported.
      id = R.id.depositPaymentGroundGridHotLabel;
      AppCompatImageView depositPaymentGroundGridHotLabel =
          ViewBindings.findChildViewById(rootView, id);
      if (depositPaymentGroundGridHotLabel == null) {
        break missingId;
      }

      id = R.id.paymentAmountText;
      AppCompatTextView paymentAmountText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountText == null) {
        break missingId;
      }

      id = R.id.paymentDisplayDescription;
      AppCompatTextView paymentDisplayDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDisplayDescription == null) {
        break missingId;
      }

      id = R.id.paymentGroupBackground;
      LinearLayout paymentGroupBackground = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroupBackground == null) {
        break missingId;
      }

      id = R.id.paymentGroupContainer;
      RelativeLayout paymentGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroupContainer == null) {
        break missingId;
      }

      id = R.id.paymentGroupImageView;
      AppCompatImageView paymentGroupImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroupImageView == null) {
        break missingId;
      }

      id = R.id.paymentGroupTextView;
      AppCompatTextView paymentGroupTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroupTextView == null) {
        break missingId;
      }

      id = R.id.paymentGroupTutorialTextView;
      AppCompatTextView paymentGroupTutorialTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroupTutorialTextView == null) {
        break missingId;
      }

      id = R.id.paymentPromoRateText;
      AppCompatTextView paymentPromoRateText = ViewBindings.findChildViewById(rootView, id);
      if (paymentPromoRateText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException for any other root type even
      // when all nine children exist.
      return new ViewholderDepositPaymentGroupGridBinding((LinearLayout) rootView,
          depositPaymentGroundGridHotLabel, paymentAmountText, paymentDisplayDescription,
          paymentGroupBackground, paymentGroupContainer, paymentGroupImageView,
          paymentGroupTextView, paymentGroupTutorialTextView, paymentPromoRateText);
    }
    // Reached only through a break, with id holding the first lookup that returned null;
    // getResourceName turns it into the name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
