/*
 * Gives typed access to the fragment_mobile_popup_pager layout: a close button, a ViewPager2 and a
 * ViewPagerLoopIndicator. inflate creates the layout, optionally adds it to the parent, and passes
 * the root to bind. bind finds the three children by ID in order. It builds the binding only if
 * all three are present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obraro.obraro.R;
import com.obraro.ui.custom.ViewPagerLoopIndicator;

public final class FragmentMobilePopupPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPagerLoopIndicator viewPagerIndicator;

  private FragmentMobilePopupPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ViewPager2 viewPager,
      @NonNull ViewPagerLoopIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobilePopupPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobilePopupPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which is attached manually below. A null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_mobile_popup_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobilePopupPagerBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still names the ID that
    // failed.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      // findChildViewById is generic, so a view with this ID of another type raises
      // ClassCastException at this assignment rather than returning null.
      ViewPagerLoopIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level view is not a ConstraintLayout.
      return new FragmentMobilePopupPagerBinding((ConstraintLayout) rootView, btnClose, viewPager,
          viewPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
