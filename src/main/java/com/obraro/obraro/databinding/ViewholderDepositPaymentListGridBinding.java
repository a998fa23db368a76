/*
 * Gives typed access to the views of the deposit payment grid item layout. `inflate` builds the
 * view tree from the layout resource and passes it to `bind`. `bind` looks up the background,
 * image and text children by id, then either returns a holder with all three set or throws an
 * exception naming the first id it could not find. `getRoot` returns the `FrameLayout` at the top
 * of that tree.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderDepositPaymentListGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout paymentListBackground;

  @NonNull
  public final AppCompatImageView paymentListImageView;

  @NonNull
  public final AppCompatTextView paymentListTextView;

  private ViewholderDepositPaymentListGridBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout paymentListBackground,
      @NonNull AppCompatImageView paymentListImageView,
      @NonNull AppCompatTextView paymentListTextView) {
    this.rootView = rootView;
    this.paymentListBackground = paymentListBackground;
    this.paymentListImageView = paymentListImageView;
    this.paymentListTextView = paymentListTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDepositPaymentListGridBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against a container,
    // so use the three-argument form when the view will sit in a `ViewGroup`.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDepositPaymentListGridBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are resolved against it, and attaching happens
    // separately below. If `attachToParent` is true, the parent must therefore be non-null.
    View root = inflater.inflate(R.layout.viewholder_deposit_payment_list_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDepositPaymentListGridBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets `id` before searching, so after any break `id` still holds the view that was
    // missing, and the message names it.
    missingId: {
      id = R.id.paymentListBackground;
      LinearLayout paymentListBackground = ViewBindings.findChildViewById(rootView, id);
      if (paymentListBackground == null) {
        break missingId;
      }

      id = R.id.paymentListImageView;
      AppCompatImageView paymentListImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentListImageView == null) {
        break missingId;
      }

      id = R.id.paymentListTextView;
      AppCompatTextView paymentListTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentListTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a `FrameLayout`; any other root type
      // fails here with a `ClassCastException`.
      return new ViewholderDepositPaymentListGridBinding((FrameLayout) rootView,
          paymentListBackground, paymentListImageView, paymentListTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
