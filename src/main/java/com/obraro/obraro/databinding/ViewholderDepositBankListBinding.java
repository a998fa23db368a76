/*
 * Binds the deposit bank list row, a RelativeLayout holding two image views and a text view, to
 * typed references. inflate creates the views from the layout resource and always finishes in
 * bind. bind looks each child up in field order and either returns a binding with all three or
 * throws a NullPointerException naming the first missing id. Callers use the public fields and
 * getRoot for the row's view.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderDepositBankListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView paymentListImageView;

  @NonNull
  public final AppCompatImageView paymentListStatusImageView;

  @NonNull
  public final TextView paymentListTextView;

  /**
   * Stores references that bind has already checked; being private, it cannot be reached with null
   * views from outside.
   */
  private ViewholderDepositBankListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView paymentListImageView,
      @NonNull AppCompatImageView paymentListStatusImageView,
      @NonNull TextView paymentListTextView) {
    this.rootView = rootView;
    this.paymentListImageView = paymentListImageView;
    this.paymentListStatusImageView = paymentListStatusImageView;
    this.paymentListTextView = paymentListTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDepositBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the row has no parent layout parameters until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDepositBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it, and
    // needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_deposit_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDepositBankListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The three lookups run in field order; the first that returns null breaks out with its id
      // kept in id.
      id = R.id.paymentListImageView;
      AppCompatImageView paymentListImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentListImageView == null) {
        break missingId;
      }

      id = R.id.paymentListStatusImageView;
      AppCompatImageView paymentListStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentListStatusImageView == null) {
        break missingId;
      }

      id = R.id.paymentListTextView;
      TextView paymentListTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentListTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even though every
      // child was found.
      return new ViewholderDepositBankListBinding((RelativeLayout) rootView, paymentListImageView,
          paymentListStatusImageView, paymentListTextView);
    }
    // Only reached by a break; the thrown message names the resource of the first view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
