/*
 * Binds the single image view of the view_currency_button layout by adding the layout into a
 * required parent and then looking the view up under that parent. The root kept by the binding is
 * the parent itself, and bind throws, naming the id, when the image view is missing.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewCurrencyButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView btnCurrencySwitch;

  private ViewCurrencyButtonBinding(@NonNull View rootView,
      @NonNull AppCompatImageView btnCurrencySwitch) {
    this.rootView = rootView;
    this.btnCurrencySwitch = btnCurrencySwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrencyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so bind receives parent
    // rather than a newly created root view.
    inflater.inflate(R.layout.view_currency_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCurrencyButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCurrencySwitch;
      AppCompatImageView btnCurrencySwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrencySwitch == null) {
        break missingId;
      }

      return new ViewCurrencyButtonBinding(rootView, btnCurrencySwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
