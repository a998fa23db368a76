/*
 * Binds include_main_bottom_nav, exposing a ConstraintLayout and a TabLayout from it. Unlike the
 * other bindings here, inflate puts the layout's views straight into the caller's parent and then
 * binds that parent. As a result, getRoot returns the caller's own ViewGroup rather than a view
 * this layout created. bind resolves both children by id in a fixed order and throws naming the
 * first one missing.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.obraro.obraro.R;

public final class IncludeMainBottomNavBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cvMainTabPageIndicator;

  @NonNull
  public final TabLayout mainTabPageIndicator;

  private IncludeMainBottomNavBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cvMainTabPageIndicator, @NonNull TabLayout mainTabPageIndicator) {
    this.rootView = rootView;
    this.cvMainTabPageIndicator = cvMainTabPageIndicator;
    this.mainTabPageIndicator = mainTabPageIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory, since the layout is inflated directly into it; a null parent is
    // rejected with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so binding parent afterwards finds the newly
    // added children.
    inflater.inflate(R.layout.include_main_bottom_nav, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeMainBottomNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order. If both views are missing, only cvMainTabPageIndicator
      // is reported.
      id = R.id.cvMainTabPageIndicator;
      ConstraintLayout cvMainTabPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cvMainTabPageIndicator == null) {
        break missingId;
      }

      id = R.id.mainTabPageIndicator;
      TabLayout mainTabPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainTabPageIndicator == null) {
        break missingId;
      }

      return new IncludeMainBottomNavBinding(rootView, cvMainTabPageIndicator, mainTabPageIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
