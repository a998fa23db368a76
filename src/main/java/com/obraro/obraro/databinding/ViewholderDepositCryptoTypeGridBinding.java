/*
 * Binds the deposit crypto type grid cell to typed references for a background layout, a container
 * layout and a text view, all found beneath a LinearLayout root. inflate produces the view tree
 * and delegates to bind. bind checks each child in field order and throws a NullPointerException
 * naming the first missing id, or returns a binding that holds them all.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderDepositCryptoTypeGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id beneath the root, so it is a separate view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout paymentGroupBackground;

  @NonNull
  public final RelativeLayout paymentGroupContainer;

  @NonNull
  public final TextView paymentGroupTextView;

  /**
   * Private; only bind builds instances, after each lookup has succeeded.
   */
  private ViewholderDepositCryptoTypeGridBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paymentGroupBackground,
      @NonNull RelativeLayout paymentGroupContainer, @NonNull TextView paymentGroupTextView) {
    this.rootView = rootView;
    this.paymentGroupBackground = paymentGroupBackground;
    this.paymentGroupContainer = paymentGroupContainer;
    this.paymentGroupTextView = paymentGroupTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDepositCryptoTypeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDepositCryptoTypeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent still shapes the layout parameters; attaching happens only
    // when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_deposit_crypto_type_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDepositCryptoTypeGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order sets which id is reported: if paymentGroupContainer and paymentGroupTextView
      // are both missing, paymentGroupContainer is named.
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

      id = R.id.paymentGroupTextView;
      TextView paymentGroupTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroupTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewholderDepositCryptoTypeGridBinding((LinearLayout) rootView,
          paymentGroupBackground, paymentGroupContainer, paymentGroupTextView);
    }
    // Reached via break with id set to the failed lookup; its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
