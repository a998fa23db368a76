/*
 * Wraps the row layout for one payment bank entry. The inflate methods build the view tree from
 * that layout and hand it to bind, which looks up the bank image, the status image and the bank
 * label by id and keeps them in public final fields next to the root. A layout lacking any of the
 * three views makes bind throw a NullPointerException naming the first one missing, so a binding
 * is never built with a view left out.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderPaymentBankListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView paymentBankImageView;

  @NonNull
  public final AppCompatImageView paymentBankStatusImageView;

  @NonNull
  public final AppCompatTextView paymentBankTextView;

  private ViewholderPaymentBankListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView paymentBankImageView,
      @NonNull AppCompatImageView paymentBankStatusImageView,
      @NonNull AppCompatTextView paymentBankTextView) {
    this.rootView = rootView;
    this.paymentBankImageView = paymentBankImageView;
    this.paymentBankStatusImageView = paymentBankStatusImageView;
    this.paymentBankTextView = paymentBankTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPaymentBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPaymentBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_payment_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPaymentBankListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break out of this labelled block leaves
    // id holding the first view that was not found, in this fixed lookup order.
    missingId: {
      id = R.id.paymentBankImageView;
      AppCompatImageView paymentBankImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentBankImageView == null) {
        break missingId;
      }

      id = R.id.paymentBankStatusImageView;
      AppCompatImageView paymentBankStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentBankStatusImageView == null) {
        break missingId;
      }

      id = R.id.paymentBankTextView;
      AppCompatTextView paymentBankTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentBankTextView == null) {
        break missingId;
      }

      return new ViewholderPaymentBankListBinding((RelativeLayout) rootView, paymentBankImageView,
          paymentBankStatusImageView, paymentBankTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
