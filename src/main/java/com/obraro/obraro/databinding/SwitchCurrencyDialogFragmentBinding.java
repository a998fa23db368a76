/*
 * Binds the currency switch dialog layout, a CardView root holding a list, a title and a material
 * card. Inflate builds the tree and always passes it to bind. Bind checks the three required
 * children in order, reuses the root as the dialog container, and throws naming the first absent
 * ID.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obraro.obraro.R;

/**
 * Immutable holder created only through bind.
 */
public final class SwitchCurrencyDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView currencyListRv;

  /**
   * Holds the same object as the root, assigned in bind.
   */
  @NonNull
  public final CardView dialogContainer;

  @NonNull
  public final TextView textSelectCurrency;

  @NonNull
  public final MaterialCardView themeListCv;

  private SwitchCurrencyDialogFragmentBinding(@NonNull CardView rootView,
      @NonNull RecyclerView currencyListRv, @NonNull CardView dialogContainer,
      @NonNull TextView textSelectCurrency, @NonNull MaterialCardView themeListCv) {
    this.rootView = rootView;
    this.currencyListRv = currencyListRv;
    this.dialogContainer = dialogContainer;
    this.textSelectCurrency = textSelectCurrency;
    this.themeListCv = themeListCv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchCurrencyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchCurrencyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the root is added below only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.switch_currency_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchCurrencyDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block; the code after it runs only on failure.
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found.
      id = R.id.currencyListRv;
      RecyclerView currencyListRv = ViewBindings.findChildViewById(rootView, id);
      if (currencyListRv == null) {
        break missingId;
      }

      // Cast after the list lookup, so an absent list is reported before a wrong root type would
      // raise ClassCastException here.
      CardView dialogContainer = (CardView) rootView;

      id = R.id.textSelectCurrency;
      TextView textSelectCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textSelectCurrency == null) {
        break missingId;
      }

      id = R.id.themeListCv;
      MaterialCardView themeListCv = ViewBindings.findChildViewById(rootView, id);
      if (themeListCv == null) {
        break missingId;
      }

      // Reached only when the list, the title and the card were all found.
      return new SwitchCurrencyDialogFragmentBinding((CardView) rootView, currencyListRv,
          dialogContainer, textSelectCurrency, themeListCv);
    }
    // For example, an absent themeListCv with the other two present gives a name ending in
    // ":id/themeListCv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
