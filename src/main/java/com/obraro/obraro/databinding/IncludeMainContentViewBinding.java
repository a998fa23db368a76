/*
 * Binds include_main_content_view, a LinearLayout root that holds the home toolbar, a game
 * container, a footer and a banner area. The banner area is made up of a pager, its container, an
 * error image and a loop indicator. inflate creates the root detached, adds it to the parent only
 * on request, then calls bind. bind resolves seven children by id in a fixed order and throws
 * NullPointerException naming the first one it cannot find. llMainContent is not looked up: it is
 * the root view itself.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomInfinViewPager;
import com.obraro.ui.custom.HomePageGameContainer;
import com.obraro.ui.custom.HomeToolbar;
import com.obraro.ui.custom.ViewPagerLoopIndicator;
import com.obraro.ui.custom.b54.B54HomepageFooterView;

public final class IncludeMainContentViewBinding implements ViewBinding {
  /**
   * Same object as llMainContent; bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomePageGameContainer homePageGameContainer;

  @NonNull
  public final HomeToolbar homeToolbar;

  @NonNull
  public final B54HomepageFooterView homepageFooter;

  @NonNull
  public final LinearLayout llMainContent;

  @NonNull
  public final CustomInfinViewPager mainFragmentBanner;

  @NonNull
  public final FrameLayout mainFragmentBannerContainer;

  @NonNull
  public final AppCompatImageView mainFragmentBannerError;

  @NonNull
  public final ViewPagerLoopIndicator mainFragmentBannerIndicator;

  private IncludeMainContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull HomePageGameContainer homePageGameContainer, @NonNull HomeToolbar homeToolbar,
      @NonNull B54HomepageFooterView homepageFooter, @NonNull LinearLayout llMainContent,
      @NonNull CustomInfinViewPager mainFragmentBanner,
      @NonNull FrameLayout mainFragmentBannerContainer,
      @NonNull AppCompatImageView mainFragmentBannerError,
      @NonNull ViewPagerLoopIndicator mainFragmentBannerIndicator) {
    this.rootView = rootView;
    this.homePageGameContainer = homePageGameContainer;
    this.homeToolbar = homeToolbar;
    this.homepageFooter = homepageFooter;
    this.llMainContent = llMainContent;
    this.mainFragmentBanner = mainFragmentBanner;
    this.mainFragmentBannerContainer = mainFragmentBannerContainer;
    this.mainFragmentBannerError = mainFragmentBannerError;
    this.mainFragmentBannerIndicator = mainFragmentBannerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached; parent, if given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.include_main_content_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainContentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id the exception names when several views are missing.
      // homePageGameContainer is checked first.
      id = R.id.homePageGameContainer;
      HomePageGameContainer homePageGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (homePageGameContainer == null) {
        break missingId;
      }

      id = R.id.homeToolbar;
      HomeToolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.homepageFooter;
      B54HomepageFooterView homepageFooter = ViewBindings.findChildViewById(rootView, id);
      if (homepageFooter == null) {
        break missingId;
      }

      // Taken from the root itself rather than found by id, so it can never be missing. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout llMainContent = (LinearLayout) rootView;

      // The four banner views are each required; a layout lacking any of them fails binding, even
      // if the banner is never shown.
      id = R.id.mainFragmentBanner;
      CustomInfinViewPager mainFragmentBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentBanner == null) {
        break missingId;
      }

      id = R.id.mainFragmentBannerContainer;
      FrameLayout mainFragmentBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentBannerContainer == null) {
        break missingId;
      }

      id = R.id.mainFragmentBannerError;
      AppCompatImageView mainFragmentBannerError = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentBannerError == null) {
        break missingId;
      }

      id = R.id.mainFragmentBannerIndicator;
      ViewPagerLoopIndicator mainFragmentBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentBannerIndicator == null) {
        break missingId;
      }

      // rootView and llMainContent receive the same LinearLayout, so both fields refer to one
      // view.
      return new IncludeMainContentViewBinding((LinearLayout) rootView, homePageGameContainer,
          homeToolbar, homepageFooter, llMainContent, mainFragmentBanner,
          mainFragmentBannerContainer, mainFragmentBannerError, mainFragmentBannerIndicator);
    }
    // Reached only by a break from the block above, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
