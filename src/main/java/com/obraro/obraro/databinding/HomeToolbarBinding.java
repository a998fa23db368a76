/*
 * Binds the home toolbar layout, exposing its buttons, icons, containers, message count and title
 * text as typed fields, including two custom views from the app's ui package. inflate builds the
 * tree detached, optionally adds it to a parent, and hands the root to bind. bind looks up
 * thirteen views by id in a fixed order and throws on the first one missing. llContainer is not
 * looked up but taken from the root itself, so it and getRoot return the same ConstraintLayout.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CurrencyButton;
import com.obraro.ui.custom.CustomSwitchThemeView;

public final class HomeToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CurrencyButton btnCurrencySwitch;

  @NonNull
  public final AppCompatImageView btnLanguageSwitch;

  @NonNull
  public final AppCompatImageView btnMessageCenter;

  @NonNull
  public final AppCompatImageView btnMessageCenterGuest;

  @NonNull
  public final LinearLayout clIconsContainer;

  @NonNull
  public final ConstraintLayout clLogoContainer;

  @NonNull
  public final AppCompatImageView ivLivechatBtn;

  @NonNull
  public final AppCompatImageView ivToolbarIcon;

  @NonNull
  public final AppCompatImageView ivToolbarSubIcon;

  /**
   * Not a separate child. bind fills it by casting the root, so it exists whenever a binding does.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final LinearLayout llSocialMediaSection;

  @NonNull
  public final CustomSwitchThemeView switchThemeView;

  @NonNull
  public final AppCompatTextView tvMessageCount;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Private so that only bind, after every lookup has succeeded, can create instances.
   */
  private HomeToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CurrencyButton btnCurrencySwitch, @NonNull AppCompatImageView btnLanguageSwitch,
      @NonNull AppCompatImageView btnMessageCenter,
      @NonNull AppCompatImageView btnMessageCenterGuest, @NonNull LinearLayout clIconsContainer,
      @NonNull ConstraintLayout clLogoContainer, @NonNull AppCompatImageView ivLivechatBtn,
      @NonNull AppCompatImageView ivToolbarIcon, @NonNull AppCompatImageView ivToolbarSubIcon,
      @NonNull ConstraintLayout llContainer, @NonNull LinearLayout llSocialMediaSection,
      @NonNull CustomSwitchThemeView switchThemeView, @NonNull AppCompatTextView tvMessageCount,
      @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnCurrencySwitch = btnCurrencySwitch;
    this.btnLanguageSwitch = btnLanguageSwitch;
    this.btnMessageCenter = btnMessageCenter;
    this.btnMessageCenterGuest = btnMessageCenterGuest;
    this.clIconsContainer = clIconsContainer;
    this.clLogoContainer = clLogoContainer;
    this.ivLivechatBtn = ivLivechatBtn;
    this.ivToolbarIcon = ivToolbarIcon;
    this.ivToolbarSubIcon = ivToolbarSubIcon;
    this.llContainer = llContainer;
    this.llSocialMediaSection = llSocialMediaSection;
    this.switchThemeView = switchThemeView;
    this.tvMessageCount = tvMessageCount;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root has no layout params from a container until it is added somewhere.
   */
  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns this layout's root rather than the parent,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.home_toolbar, parent, false);
    // Attaching by hand requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the exception after it, so the constructor
    // runs only if no lookup failed.
    missingId: {
      id = R.id.btnCurrencySwitch;
      // The generic lookup hands back the found view as the declared custom type. A view with this
      // id but of another class would fail at this assignment.
      CurrencyButton btnCurrencySwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrencySwitch == null) {
        break missingId;
      }

      id = R.id.btnLanguageSwitch;
      AppCompatImageView btnLanguageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguageSwitch == null) {
        break missingId;
      }

      id = R.id.btnMessageCenter;
      AppCompatImageView btnMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageCenter == null) {
        break missingId;
      }

      id = R.id.btnMessageCenterGuest;
      AppCompatImageView btnMessageCenterGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageCenterGuest == null) {
        break missingId;
      }

      id = R.id.clIconsContainer;
      LinearLayout clIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clIconsContainer == null) {
        break missingId;
      }

      id = R.id.clLogoContainer;
      ConstraintLayout clLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLogoContainer == null) {
        break missingId;
      }

      id = R.id.ivLivechatBtn;
      AppCompatImageView ivLivechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivLivechatBtn == null) {
        break missingId;
      }

      id = R.id.ivToolbarIcon;
      AppCompatImageView ivToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarIcon == null) {
        break missingId;
      }

      id = R.id.ivToolbarSubIcon;
      AppCompatImageView ivToolbarSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarSubIcon == null) {
        break missingId;
      }

      // The cast comes after nine successful lookups and before the last four. A root that is not
      // a ConstraintLayout therefore raises a ClassCastException here, even if a later view is
      // missing. id is not updated because this step cannot report a missing view.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.llSocialMediaSection;
      LinearLayout llSocialMediaSection = ViewBindings.findChildViewById(rootView, id);
      if (llSocialMediaSection == null) {
        break missingId;
      }

      id = R.id.switchThemeView;
      CustomSwitchThemeView switchThemeView = ViewBindings.findChildViewById(rootView, id);
      if (switchThemeView == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      AppCompatTextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root argument and llContainer refer to the same object, cast twice.
      return new HomeToolbarBinding((ConstraintLayout) rootView, btnCurrencySwitch,
          btnLanguageSwitch, btnMessageCenter, btnMessageCenterGuest, clIconsContainer,
          clLogoContainer, ivLivechatBtn, ivToolbarIcon, ivToolbarSubIcon, llContainer,
          llSocialMediaSection, switchThemeView, tvMessageCount, tvToolbarTitle);
    }
    // id names the first missing view in lookup order. For instance, if both ivLivechatBtn and
    // tvToolbarTitle are absent, only ivLivechatBtn is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
