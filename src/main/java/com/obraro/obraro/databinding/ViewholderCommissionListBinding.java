/*
 * Binds the commission list row layout to typed view references. inflate builds the view tree from
 * the layout resource and always hands it to bind. bind finds the four required children under a
 * FrameLayout root and stores them in a new instance. Both inflating a fresh row and binding an
 * existing one end in bind, so a layout missing any of the four ids fails there with the same
 * NullPointerException.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderCommissionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView commissionLevel;

  @NonNull
  public final TextView commissionPayRate;

  @NonNull
  public final TextView commissionSalesAmount;

  @NonNull
  public final LinearLayout container;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ViewholderCommissionListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView commissionLevel, @NonNull TextView commissionPayRate,
      @NonNull TextView commissionSalesAmount, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.commissionLevel = commissionLevel;
    this.commissionPayRate = commissionPayRate;
    this.commissionSalesAmount = commissionSalesAmount;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCommissionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the row gets no parent layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCommissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView separately lets a parent supply layout parameters
    // without the inflater attaching the view; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.viewholder_commission_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCommissionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view, so if both commissionLevel
      // and container are absent, only commissionLevel is reported.
      id = R.id.commissionLevel;
      TextView commissionLevel = ViewBindings.findChildViewById(rootView, id);
      if (commissionLevel == null) {
        break missingId;
      }

      id = R.id.commissionPayRate;
      TextView commissionPayRate = ViewBindings.findChildViewById(rootView, id);
      if (commissionPayRate == null) {
        break missingId;
      }

      id = R.id.commissionSalesAmount;
      TextView commissionSalesAmount = ViewBindings.findChildViewById(rootView, id);
      if (commissionSalesAmount == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all four
      // children were found.
      return new ViewholderCommissionListBinding((FrameLayout) rootView, commissionLevel,
          commissionPayRate, commissionSalesAmount, container);
    }
    // Reached only through a break, so id holds the first lookup that came back null;
    // getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
