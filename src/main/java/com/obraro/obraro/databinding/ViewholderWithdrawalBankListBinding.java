/*
 * Binds the viewholder_withdrawal_bank_list layout, a RelativeLayout with two image views and one
 * text view, to final typed fields. inflate delegates to bind, which looks up the three views in
 * order and throws naming the first one the layout lacks.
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

public final class ViewholderWithdrawalBankListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView gameImageView;

  @NonNull
  public final AppCompatImageView gameStatusImageView;

  @NonNull
  public final TextView gameTextView;

  /**
   * Private; bind is the only caller, so the fields are never null.
   */
  private ViewholderWithdrawalBankListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView gameImageView, @NonNull AppCompatImageView gameStatusImageView,
      @NonNull TextView gameTextView) {
    this.rootView = rootView;
    this.gameImageView = gameImageView;
    this.gameStatusImageView = gameStatusImageView;
    this.gameTextView = gameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderWithdrawalBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind gets the layout root. attachToParent then triggers a
   * manual addView that needs a non-null parent.
   */
  @NonNull
  public static ViewholderWithdrawalBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_withdrawal_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderWithdrawalBankListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set, which lets the exception name the exact
    // missing view.
    missingId: {
      id = R.id.gameImageView;
      // A view with this ID that is not an AppCompatImageView throws ClassCastException on
      // assignment rather than reporting a missing ID.
      AppCompatImageView gameImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameImageView == null) {
        break missingId;
      }

      id = R.id.gameStatusImageView;
      AppCompatImageView gameStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameStatusImageView == null) {
        break missingId;
      }

      id = R.id.gameTextView;
      TextView gameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all three lookups succeed.
      return new ViewholderWithdrawalBankListBinding((RelativeLayout) rootView, gameImageView,
          gameStatusImageView, gameTextView);
    }
    // Builds the message from the full package:id/entry resource name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
