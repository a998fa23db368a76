/*
 * Binds a small layout whose root ConstraintLayout also serves as the country container, holding
 * one required text view for the phone country. inflate builds it from the layout and bind checks
 * only the text view.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderPhoneCountrySpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout phoneCountryContainer;

  @NonNull
  public final TextView phoneCountryTextView;

  private ViewholderPhoneCountrySpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout phoneCountryContainer, @NonNull TextView phoneCountryTextView) {
    this.rootView = rootView;
    this.phoneCountryContainer = phoneCountryContainer;
    this.phoneCountryTextView = phoneCountryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPhoneCountrySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPhoneCountrySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_phone_country_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPhoneCountrySpinnerBinding bind(@NonNull View rootView) {
    // The container needs no lookup because it is the root view itself; this cast fails if the
    // root is not a ConstraintLayout.
    ConstraintLayout phoneCountryContainer = (ConstraintLayout) rootView;

    int id = R.id.phoneCountryTextView;
    TextView phoneCountryTextView = ViewBindings.findChildViewById(rootView, id);
    // With only one view to find, the check throws right away instead of breaking out of a
    // labelled block as the bindings with several views do.
    if (phoneCountryTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewholderPhoneCountrySpinnerBinding((ConstraintLayout) rootView, phoneCountryContainer,
        phoneCountryTextView);
  }
}
