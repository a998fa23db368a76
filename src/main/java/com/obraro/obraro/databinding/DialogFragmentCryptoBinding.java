/*
 * Binds the dialog_fragment_crypto layout, rooted in a CardView, to a holder of fifteen children.
 * Two are ConstraintLayouts and the rest AppCompatTextViews: the cancel, confirm and submit
 * buttons, amount, network and payment values with their labels, a title, a description and a
 * hint. Both inflate overloads inflate the layout and pass it to bind. bind looks up each child by
 * ID in field order and either builds the holder through the private constructor or throws a
 * NullPointerException naming the first missing child. Each field of a returned binding is
 * therefore non-null.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class DialogFragmentCryptoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field and confirmButton and submitButton are AppCompatTextView, not Button subclasses, so
   * code working with them sees only TextView methods.
   */
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView cryptoAmount;

  @NonNull
  public final AppCompatTextView cryptoAmountLbl;

  @NonNull
  public final ConstraintLayout cryptoLayout1;

  @NonNull
  public final ConstraintLayout cryptoLayout2;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView network;

  @NonNull
  public final AppCompatTextView networkLbl;

  @NonNull
  public final AppCompatTextView networkType;

  @NonNull
  public final AppCompatTextView paymentAmount;

  @NonNull
  public final AppCompatTextView paymentAmountLbl;

  @NonNull
  public final AppCompatTextView paymentConfirmTitle;

  @NonNull
  public final AppCompatTextView submitButton;

  /**
   * Only bind calls this constructor, once all fifteen children have been found, so no field can
   * be null.
   */
  private DialogFragmentCryptoBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton,
      @NonNull AppCompatTextView cryptoAmount, @NonNull AppCompatTextView cryptoAmountLbl,
      @NonNull ConstraintLayout cryptoLayout1, @NonNull ConstraintLayout cryptoLayout2,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView hint,
      @NonNull AppCompatTextView network, @NonNull AppCompatTextView networkLbl,
      @NonNull AppCompatTextView networkType, @NonNull AppCompatTextView paymentAmount,
      @NonNull AppCompatTextView paymentAmountLbl, @NonNull AppCompatTextView paymentConfirmTitle,
      @NonNull AppCompatTextView submitButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.cryptoAmount = cryptoAmount;
    this.cryptoAmountLbl = cryptoAmountLbl;
    this.cryptoLayout1 = cryptoLayout1;
    this.cryptoLayout2 = cryptoLayout2;
    this.description = description;
    this.hint = hint;
    this.network = network;
    this.networkLbl = networkLbl;
    this.networkType = networkType;
    this.paymentAmount = paymentAmount;
    this.paymentAmountLbl = paymentAmountLbl;
    this.paymentConfirmTitle = paymentConfirmTitle;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the inflated root then carries no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated CardView rather than the parent, which bind and
    // the cast inside it rely on.
    View root = inflater.inflate(R.layout.dialog_fragment_crypto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCryptoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    // Fifteen lookups run in field order, from cancelButton to submitButton, and each failure
    // breaks out with id left on that child. For example, if networkType is missing, the ten
    // lookups before it succeed, id is R.id.networkType, and the thrown message names that entry.
    // A layout missing several children reports only the first in this order.
    missingId: {
      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cryptoAmount;
      AppCompatTextView cryptoAmount = ViewBindings.findChildViewById(rootView, id);
      if (cryptoAmount == null) {
        break missingId;
      }

      id = R.id.cryptoAmountLbl;
      AppCompatTextView cryptoAmountLbl = ViewBindings.findChildViewById(rootView, id);
      if (cryptoAmountLbl == null) {
        break missingId;
      }

      id = R.id.cryptoLayout1;
      ConstraintLayout cryptoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (cryptoLayout1 == null) {
        break missingId;
      }

      id = R.id.cryptoLayout2;
      ConstraintLayout cryptoLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (cryptoLayout2 == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.network;
      AppCompatTextView network = ViewBindings.findChildViewById(rootView, id);
      if (network == null) {
        break missingId;
      }

      id = R.id.networkLbl;
      AppCompatTextView networkLbl = ViewBindings.findChildViewById(rootView, id);
      if (networkLbl == null) {
        break missingId;
      }

      id = R.id.networkType;
      AppCompatTextView networkType = ViewBindings.findChildViewById(rootView, id);
      if (networkType == null) {
        break missingId;
      }

      id = R.id.paymentAmount;
      AppCompatTextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.paymentAmountLbl;
      AppCompatTextView paymentAmountLbl = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountLbl == null) {
        break missingId;
      }

      id = R.id.paymentConfirmTitle;
      AppCompatTextView paymentConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmTitle == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type fails here with a ClassCastException
      // rather than the NullPointerException below.
      return new DialogFragmentCryptoBinding((CardView) rootView, cancelButton, confirmButton,
          cryptoAmount, cryptoAmountLbl, cryptoLayout1, cryptoLayout2, description, hint, network,
          networkLbl, networkType, paymentAmount, paymentAmountLbl, paymentConfirmTitle,
          submitButton);
    }
    // The numeric ID is turned into its package:id/entry name so the error points at the child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
