/*
 * Binds the viewholder_splash_intro_slider layout. inflate builds the view tree from the layout
 * and passes the root to bind, which looks up five required children by ID in a fixed order and
 * wraps them with the root in an immutable instance. The ConstraintLayout root is exposed twice,
 * as getRoot and as viewPagerContainer. A missing child stops bind with a NullPointerException
 * naming that child's resource, so a layout edit that drops or renames an ID fails at bind time
 * rather than later.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderSplashIntroSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSiteLogo;

  @NonNull
  public final TextView splashDownloadSport;

  @NonNull
  public final LinearLayout splashIntro04Layout;

  @NonNull
  public final ImageView splashIntrosBanner;

  @NonNull
  public final TextView splashTestNow;

  @NonNull
  public final ConstraintLayout viewPagerContainer;

  private ViewholderSplashIntroSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSiteLogo, @NonNull TextView splashDownloadSport,
      @NonNull LinearLayout splashIntro04Layout, @NonNull ImageView splashIntrosBanner,
      @NonNull TextView splashTestNow, @NonNull ConstraintLayout viewPagerContainer) {
    this.rootView = rootView;
    this.ivSiteLogo = ivSiteLogo;
    this.splashDownloadSport = splashDownloadSport;
    this.splashIntro04Layout = splashIntro04Layout;
    this.splashIntrosBanner = splashIntrosBanner;
    this.splashTestNow = splashTestNow;
    this.viewPagerContainer = viewPagerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSplashIntroSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSplashIntroSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_splash_intro_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSplashIntroSliderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the same error code below. id is assigned
    // before each lookup so that after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.ivSiteLogo;
      ImageView ivSiteLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteLogo == null) {
        break missingId;
      }

      id = R.id.splashDownloadSport;
      TextView splashDownloadSport = ViewBindings.findChildViewById(rootView, id);
      if (splashDownloadSport == null) {
        break missingId;
      }

      id = R.id.splashIntro04Layout;
      LinearLayout splashIntro04Layout = ViewBindings.findChildViewById(rootView, id);
      if (splashIntro04Layout == null) {
        break missingId;
      }

      id = R.id.splashIntrosBanner;
      ImageView splashIntrosBanner = ViewBindings.findChildViewById(rootView, id);
      if (splashIntrosBanner == null) {
        break missingId;
      }

      id = R.id.splashTestNow;
      TextView splashTestNow = ViewBindings.findChildViewById(rootView, id);
      if (splashTestNow == null) {
        break missingId;
      }

      ConstraintLayout viewPagerContainer = (ConstraintLayout) rootView;

      return new ViewholderSplashIntroSliderBinding((ConstraintLayout) rootView, ivSiteLogo,
          splashDownloadSport, splashIntro04Layout, splashIntrosBanner, splashTestNow,
          viewPagerContainer);
    }
    // Example: if ivSiteLogo is found but splashDownloadSport is not, id holds
    // R.id.splashDownloadSport and the message ends with its full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
