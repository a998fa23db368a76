/*
 * View binding for include_b54_reg_banner, whose root view is itself a ViewPager. rootView and
 * vpBanners therefore refer to the same object, and bind casts the root instead of searching for
 * children. Callers use vpBanners or getRoot interchangeably.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obraro.obraro.R;

public final class IncludeB54RegBannerBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager vpBanners;

  private IncludeB54RegBannerBinding(@NonNull ViewPager rootView, @NonNull ViewPager vpBanners) {
    this.rootView = rootView;
    this.vpBanners = vpBanners;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeB54RegBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeB54RegBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. The view is
    // added explicitly below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_b54_reg_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeB54RegBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ViewPager.
    ViewPager vpBanners = (ViewPager) rootView;

    return new IncludeB54RegBannerBinding((ViewPager) rootView, vpBanners);
  }
}
