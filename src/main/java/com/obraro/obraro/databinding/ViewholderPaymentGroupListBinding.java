/*
 * Holds the row views for one payment group entry under a LinearLayout root. inflate builds the
 * tree from its layout and passes it to bind, which finds the group image, the status image and
 * the group label by id. All three must exist, or bind throws before any binding object is made.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderPaymentGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView paymentGroupImageView;

  @NonNull
  public final AppCompatImageView paymentGroupStatusImageView;

  @NonNull
  public final AppCompatTextView paymentGroupTextView;

  private ViewholderPaymentGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView paymentGroupImageView,
      @NonNull AppCompatImageView paymentGroupStatusImageView,
      @NonNull AppCompatTextView paymentGroupTextView) {
    this.rootView = rootView;
    this.paymentGroupImageView = paymentGroupImageView;
    this.paymentGroupStatusImageView = paymentGroupStatusImageView;
    this.paymentGroupTextView = paymentGroupTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPaymentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPaymentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root proper layout params without attaching it; the
    // attachToParent branch does the adding and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_payment_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPaymentGroupListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break leaves it naming the view that was
    // missing.
    missingId: {
      id = R.id.paymentGroupImageView;
      AppCompatImageView paymentGroupImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroupImageView == null) {
        break missingId;
      }

      id = R.id.paymentGroupStatusImageView;
      AppCompatImageView paymentGroupStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroupStatusImageView == null) {
        break missingId;
      }

      id = R.id.paymentGroupTextView;
      AppCompatTextView paymentGroupTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroupTextView == null) {
        break missingId;
      }

      return new ViewholderPaymentGroupListBinding((LinearLayout) rootView, paymentGroupImageView,
          paymentGroupStatusImageView, paymentGroupTextView);
    }
    // getResourceName gives the id in package:type/name form, so a layout without the status image
    // yields a message ending in id/paymentGroupStatusImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
