/*
 * View-binding holder for the bet-amount input layout. bind looks up nine child views under a
 * given root by ID and stores them in final fields. inflate inflates the layout into a parent and
 * then binds that parent, so the parent itself becomes getRoot. If any view is absent, bind throws
 * NullPointerException naming the first missing ID.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

public final class LayoutCustomBetAmountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final FrameLayout flClear;

  @NonNull
  public final ImageView imvTopInput;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout lnMessage;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvUnit;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutCustomBetAmountBinding(@NonNull View rootView,
      @NonNull TextInputEditText edtAmount, @NonNull FrameLayout flClear,
      @NonNull ImageView imvTopInput, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout lnMessage, @NonNull MaterialTextView tvCurrency,
      @NonNull MaterialTextView tvMessage, @NonNull MaterialTextView tvUnit, @NonNull View view) {
    this.rootView = rootView;
    this.edtAmount = edtAmount;
    this.flClear = flClear;
    this.imvTopInput = imvTopInput;
    this.llContainer = llContainer;
    this.lnMessage = lnMessage;
    this.tvCurrency = tvCurrency;
    this.tvMessage = tvMessage;
    this.tvUnit = tvUnit;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomBetAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" instead of somewhere inside the inflater
    // or the lookups.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to a non-null parent,
    // which is why bind can then search for them under parent.
    inflater.inflate(R.layout.layout_custom_bet_amount, parent);
    return bind(parent);
  }

  /**
   * Checks run in field order, edtAmount first and view last, and that order decides which ID is
   * reported; if both flClear and tvUnit are absent, the message names flClear.
   */
  @NonNull
  public static LayoutCustomBetAmountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.edtAmount;
      TextInputEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.flClear;
      FrameLayout flClear = ViewBindings.findChildViewById(rootView, id);
      if (flClear == null) {
        break missingId;
      }

      id = R.id.imvTopInput;
      ImageView imvTopInput = ViewBindings.findChildViewById(rootView, id);
      if (imvTopInput == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.lnMessage;
      LinearLayout lnMessage = ViewBindings.findChildViewById(rootView, id);
      if (lnMessage == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MaterialTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      MaterialTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutCustomBetAmountBinding(rootView, edtAmount, flClear, imvTopInput, llContainer,
          lnMessage, tvCurrency, tvMessage, tvUnit, view);
    }
    // getResourceName yields the full package:type/entry name, so the exception message identifies
    // the missing view; an ID with no resource name would throw here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
