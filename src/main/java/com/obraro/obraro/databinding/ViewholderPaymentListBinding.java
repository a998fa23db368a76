/*
 * Binds the payment list row: a ConstraintLayout root holding the payment image, a status image, a
 * text label and a recommended icon. inflate builds the tree from the layout and bind looks up all
 * four children by id, in field order. If any is absent bind throws a NullPointerException
 * carrying the resource name of the first missing view.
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

import com.obraro.obraro.R;

public final class ViewholderPaymentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView paymentListImageView;

  @NonNull
  public final AppCompatImageView paymentListStatusImageView;

  @NonNull
  public final AppCompatTextView paymentListTextView;

  /**
   * Required like the other three: a layout without this id makes bind throw, even though it is
   * the last one checked.
   */
  @NonNull
  public final AppCompatImageView recommendedIcon;

  private ViewholderPaymentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView paymentListImageView,
      @NonNull AppCompatImageView paymentListStatusImageView,
      @NonNull AppCompatTextView paymentListTextView,
      @NonNull AppCompatImageView recommendedIcon) {
    this.rootView = rootView;
    this.paymentListImageView = paymentListImageView;
    this.paymentListStatusImageView = paymentListStatusImageView;
    this.paymentListTextView = paymentListTextView;
    this.recommendedIcon = recommendedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the root joins the parent through addView
    // below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.viewholder_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPaymentListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id on that view
    // and the code after the block reports it.
    missingId: {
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
      AppCompatTextView paymentListTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentListTextView == null) {
        break missingId;
      }

      id = R.id.recommendedIcon;
      AppCompatImageView recommendedIcon = ViewBindings.findChildViewById(rootView, id);
      if (recommendedIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException after all four lookups have passed.
      return new ViewholderPaymentListBinding((ConstraintLayout) rootView, paymentListImageView,
          paymentListStatusImageView, paymentListTextView, recommendedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
