/*
 * Binds the include_deposit_bobipay_info layout: a ConstraintLayout root holding two image views,
 * a nested ConstraintLayout, a button and two text views. inflate creates the root and hands it to
 * bind. bind looks up each child by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. Only when all six are found is the holder built, and callers then
 * read its public final fields, with getRoot returning the layout's root.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class IncludeDepositBobipayInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgBobiPayDesc;

  @NonNull
  public final ConstraintLayout bobiPayCartContainer;

  @NonNull
  public final AppCompatImageView bobiPayIcon;

  @NonNull
  public final AppCompatButton btnBobiPayBuyCoin;

  @NonNull
  public final AppCompatTextView lblBobiPay;

  @NonNull
  public final AppCompatTextView lblBobiPayBalance;

  private IncludeDepositBobipayInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgBobiPayDesc,
      @NonNull ConstraintLayout bobiPayCartContainer, @NonNull AppCompatImageView bobiPayIcon,
      @NonNull AppCompatButton btnBobiPayBuyCoin, @NonNull AppCompatTextView lblBobiPay,
      @NonNull AppCompatTextView lblBobiPayBalance) {
    this.rootView = rootView;
    this.bgBobiPayDesc = bgBobiPayDesc;
    this.bobiPayCartContainer = bobiPayCartContainer;
    this.bobiPayIcon = bobiPayIcon;
    this.btnBobiPayBuyCoin = btnBobiPayBuyCoin;
    this.lblBobiPay = lblBobiPay;
    this.lblBobiPayBalance = lblBobiPayBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDepositBobipayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDepositBobipayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching false here and calling addView below still takes layout params from parent, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_deposit_bobipay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDepositBobipayInfoBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's id for the error message.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was missing.
    // The checks run in declaration order, so if both bgBobiPayDesc and bobiPayCartContainer are
    // absent, the error names bgBobiPayDesc.
    missingId: {
      id = R.id.bgBobiPayDesc;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the id. The typed assignment casts the result, so a view of another type throws
      // ClassCastException.
      AppCompatImageView bgBobiPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (bgBobiPayDesc == null) {
        break missingId;
      }

      id = R.id.bobiPayCartContainer;
      ConstraintLayout bobiPayCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (bobiPayCartContainer == null) {
        break missingId;
      }

      id = R.id.bobiPayIcon;
      AppCompatImageView bobiPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (bobiPayIcon == null) {
        break missingId;
      }

      id = R.id.btnBobiPayBuyCoin;
      AppCompatButton btnBobiPayBuyCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnBobiPayBuyCoin == null) {
        break missingId;
      }

      id = R.id.lblBobiPay;
      AppCompatTextView lblBobiPay = ViewBindings.findChildViewById(rootView, id);
      if (lblBobiPay == null) {
        break missingId;
      }

      id = R.id.lblBobiPayBalance;
      AppCompatTextView lblBobiPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblBobiPayBalance == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all six children are found, so a root of
      // another type throws ClassCastException here.
      return new IncludeDepositBobipayInfoBinding((ConstraintLayout) rootView, bgBobiPayDesc,
          bobiPayCartContainer, bobiPayIcon, btnBobiPayBuyCoin, lblBobiPay, lblBobiPayBalance);
    }
    // Gives the full resource name, for example "com.obraro.obraro:id/lblBobiPay", rather than the
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, never after the successful return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
