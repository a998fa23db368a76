/*
 * Binds the dialog_fragment_commission_withdrawal layout, rooted in a ConstraintLayout, to a
 * holder of a close image, cancel and submit text views, a title, an amount input field and its
 * label. The two inflate overloads inflate the layout and hand the root to bind. bind resolves
 * each child by ID in field order and throws a NullPointerException naming the first absent one. A
 * binding it returns therefore has every view set.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class DialogFragmentCommissionWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancelImageView;

  @NonNull
  public final TextView cancelWithdrawButton;

  @NonNull
  public final TextView submitWithdrawButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * The amount entry field; the binding only exposes it and neither reads nor checks its text.
   */
  @NonNull
  public final AppCompatEditText withdrawalAmountEditText;

  @NonNull
  public final TextView withdrawalAmountLabel;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private DialogFragmentCommissionWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancelImageView, @NonNull TextView cancelWithdrawButton,
      @NonNull TextView submitWithdrawButton, @NonNull TextView titleLabel,
      @NonNull AppCompatEditText withdrawalAmountEditText,
      @NonNull TextView withdrawalAmountLabel) {
    this.rootView = rootView;
    this.cancelImageView = cancelImageView;
    this.cancelWithdrawButton = cancelWithdrawButton;
    this.submitWithdrawButton = submitWithdrawButton;
    this.titleLabel = titleLabel;
    this.withdrawalAmountEditText = withdrawalAmountEditText;
    this.withdrawalAmountLabel = withdrawalAmountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCommissionWithdrawalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root lacks layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCommissionWithdrawalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent requires attachToRoot false; attachment,
    // if wanted, is done by the addView that follows.
    View root = inflater.inflate(R.layout.dialog_fragment_commission_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCommissionWithdrawalBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    // id always holds the ID most recently looked up, so a break reports the failing child. For
    // example, if titleLabel is absent, the first three lookups succeed, id is R.id.titleLabel,
    // and the message names titleLabel.
    missingId: {
      id = R.id.cancelImageView;
      AppCompatImageView cancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelImageView == null) {
        break missingId;
      }

      id = R.id.cancelWithdrawButton;
      TextView cancelWithdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelWithdrawButton == null) {
        break missingId;
      }

      id = R.id.submitWithdrawButton;
      TextView submitWithdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (submitWithdrawButton == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.withdrawalAmountEditText;
      AppCompatEditText withdrawalAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAmountEditText == null) {
        break missingId;
      }

      id = R.id.withdrawalAmountLabel;
      TextView withdrawalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAmountLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException.
      return new DialogFragmentCommissionWithdrawalBinding((ConstraintLayout) rootView,
          cancelImageView, cancelWithdrawButton, submitWithdrawButton, titleLabel,
          withdrawalAmountEditText, withdrawalAmountLabel);
    }
    // getResourceName converts the numeric ID into package:id/entry form for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
