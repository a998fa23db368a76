/*
 * Wraps the bank-list footer layout and exposes its one required text view as a typed field.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks up that child
 * by id and throws if it is absent, so a binding it returns always holds non-null views.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderBankListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBankCardText;

  /**
   * Private, so instances come only from bind, after the lookup has succeeded.
   */
  private ViewholderBankListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addBankCardText) {
    this.rootView = rootView;
    this.addBankCardText = addBankCardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderBankListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderBankListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a non-null parent only supplies layout
    // parameters. Attaching is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_bank_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderBankListFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.addBankCardText;
      TextView addBankCardText = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardText == null) {
        break missingId;
      }

      return new ViewholderBankListFooterBinding((LinearLayout) rootView, addBankCardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
