/*
 * Binds the currency list row, whose root LinearLayout doubles as the currencyContainer field, to
 * typed references for two image views and a text view. inflate creates the tree from the layout
 * resource and passes it to bind. bind casts the root, looks up the three children and throws a
 * NullPointerException naming the first one missing.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderCurrencyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view, so getRoot() and currencyContainer can be used
   * interchangeably.
   */
  @NonNull
  public final LinearLayout currencyContainer;

  @NonNull
  public final AppCompatImageView currencyIV;

  @NonNull
  public final AppCompatImageView currencyIcon;

  @NonNull
  public final TextView currencyTV;

  /**
   * Private; instances exist only after bind has found every child.
   */
  private ViewholderCurrencyListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout currencyContainer, @NonNull AppCompatImageView currencyIV,
      @NonNull AppCompatImageView currencyIcon, @NonNull TextView currencyTV) {
    this.rootView = rootView;
    this.currencyContainer = currencyContainer;
    this.currencyIV = currencyIV;
    this.currencyIcon = currencyIcon;
    this.currencyTV = currencyTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent can still supply layout parameters; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_currency_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCurrencyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any id is set, so a root that is not a LinearLayout fails with
      // ClassCastException rather than a missing-id message.
      LinearLayout currencyContainer = (LinearLayout) rootView;

      // Lookups follow field order and stop at the first null, so with currencyIV and currencyTV
      // both absent only currencyIV is named.
      id = R.id.currencyIV;
      AppCompatImageView currencyIV = ViewBindings.findChildViewById(rootView, id);
      if (currencyIV == null) {
        break missingId;
      }

      id = R.id.currencyIcon;
      AppCompatImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = R.id.currencyTV;
      TextView currencyTV = ViewBindings.findChildViewById(rootView, id);
      if (currencyTV == null) {
        break missingId;
      }

      return new ViewholderCurrencyListBinding((LinearLayout) rootView, currencyContainer,
          currencyIV, currencyIcon, currencyTV);
    }
    // id here is the lookup that returned null; getResourceName turns it into the name shown in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
