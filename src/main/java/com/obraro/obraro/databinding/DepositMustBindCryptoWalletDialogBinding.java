/*
 * Binds the deposit_must_bind_crypto_wallet_dialog layout, whose root is a CardView, to a holder
 * exposing that root and its single submitButton child. Callers either inflate the layout here,
 * which then runs bind, or pass an already inflated view to bind. Both paths end in the private
 * constructor, so every instance holds non-null views.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class DepositMustBindCryptoWalletDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout submitButton;

  private DepositMustBindCryptoWalletDialogBinding(@NonNull CardView rootView,
      @NonNull LinearLayout submitButton) {
    this.rootView = rootView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositMustBindCryptoWalletDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositMustBindCryptoWalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params, while false keeps the inflater returning
    // the inflated root rather than the parent; attachment happens only in the next step, and only
    // when asked.
    View root = inflater.inflate(R.layout.deposit_must_bind_crypto_wallet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositMustBindCryptoWalletDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    // id keeps the last ID tried, so a break reports exactly the child that was missing.
    missingId: {
      id = R.id.submitButton;
      LinearLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new DepositMustBindCryptoWalletDialogBinding((CardView) rootView, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
