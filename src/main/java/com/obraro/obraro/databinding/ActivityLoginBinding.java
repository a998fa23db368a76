/*
 * Binds the views of the login screen layout to typed, non-null fields so callers reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds
 * R.layout.activity_login and passes the root to bind, or from bind on a view tree it already has.
 * bind looks up each required child by id in a fixed order. It then either passes every result to
 * the private constructor or throws on the first absent view, so an instance never holds a missing
 * view. Two children are sub-layouts and are exposed as their own binding objects rather than as
 * raw views.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomScrollView;
import com.obraro.ui.custom.CustomViewPager;
import com.obraro.ui.custom_date_picker.CustomCollapsibleDatePicker;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to RelativeLayout, and the parent field holds this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView clientLogo;

  @NonNull
  public final AppCompatImageView csButton;

  @NonNull
  public final CustomCollapsibleDatePicker customCollapsibleDatePicker;

  /**
   * A nested binding built by ViewKeyboardcoverBinding.bind from the child with this id, not the
   * raw view; reach that sub-layout's views through it.
   */
  @NonNull
  public final ViewKeyboardcoverBinding keyboardCoverContainer;

  @NonNull
  public final AppCompatImageView loginActivityBackgroundImageView;

  @NonNull
  public final PlayerView loginActivityBackgroundVideoView;

  @NonNull
  public final CustomScrollView loginActivityScrollView;

  @NonNull
  public final TabLayout loginActivityTabLayout;

  @NonNull
  public final LinearLayout loginActivityTopContainer;

  @NonNull
  public final CustomViewPager loginActivityViewPager;

  /**
   * The root view itself, filled by casting rootView rather than by lookup, so parent == getRoot()
   * for every instance.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * Also a nested binding, built by ViewProgressBarBinding.bind from the child with this id.
   */
  @NonNull
  public final ViewProgressBarBinding progressBarContainer;

  @NonNull
  public final LinearLayout sponsorshipContainer;

  @NonNull
  public final LinearLayout textBelowLogoContainer;

  @NonNull
  public final TextView textBelowLogoTextview;

  @NonNull
  public final TextView textSponsor;

  /**
   * Private so instances come only from bind, which has already null-checked every argument; this
   * only stores references.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView clientLogo, @NonNull AppCompatImageView csButton,
      @NonNull CustomCollapsibleDatePicker customCollapsibleDatePicker,
      @NonNull ViewKeyboardcoverBinding keyboardCoverContainer,
      @NonNull AppCompatImageView loginActivityBackgroundImageView,
      @NonNull PlayerView loginActivityBackgroundVideoView,
      @NonNull CustomScrollView loginActivityScrollView, @NonNull TabLayout loginActivityTabLayout,
      @NonNull LinearLayout loginActivityTopContainer,
      @NonNull CustomViewPager loginActivityViewPager, @NonNull RelativeLayout parent,
      @NonNull ViewProgressBarBinding progressBarContainer,
      @NonNull LinearLayout sponsorshipContainer, @NonNull LinearLayout textBelowLogoContainer,
      @NonNull TextView textBelowLogoTextview, @NonNull TextView textSponsor) {
    this.rootView = rootView;
    this.clientLogo = clientLogo;
    this.csButton = csButton;
    this.customCollapsibleDatePicker = customCollapsibleDatePicker;
    this.keyboardCoverContainer = keyboardCoverContainer;
    this.loginActivityBackgroundImageView = loginActivityBackgroundImageView;
    this.loginActivityBackgroundVideoView = loginActivityBackgroundVideoView;
    this.loginActivityScrollView = loginActivityScrollView;
    this.loginActivityTabLayout = loginActivityTabLayout;
    this.loginActivityTopContainer = loginActivityTopContainer;
    this.loginActivityViewPager = loginActivityViewPager;
    this.parent = parent;
    this.progressBarContainer = progressBarContainer;
    this.sponsorshipContainer = sponsorshipContainer;
    this.textBelowLogoContainer = textBelowLogoContainer;
    this.textBelowLogoTextview = textBelowLogoTextview;
    this.textSponsor = textSponsor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are not resolved, and the view stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root; with true it would return
    // parent, and bind would search the wrong view. parent is still passed so the root's layout
    // params are resolved for it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout; rootView must be a RelativeLayout, as it is cast when
   * the instance is built.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clientLogo;
      AppCompatImageView clientLogo = ViewBindings.findChildViewById(rootView, id);
      if (clientLogo == null) {
        break missingId;
      }

      id = R.id.csButton;
      AppCompatImageView csButton = ViewBindings.findChildViewById(rootView, id);
      if (csButton == null) {
        break missingId;
      }

      id = R.id.customCollapsibleDatePicker;
      CustomCollapsibleDatePicker customCollapsibleDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (customCollapsibleDatePicker == null) {
        break missingId;
      }

      id = R.id.keyboardCoverContainer;
      View keyboardCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardCoverContainer == null) {
        break missingId;
      }
      // Bound only after the null check, so the nested binding always gets a real view; whatever
      // it does runs here, before the remaining lookups.
      ViewKeyboardcoverBinding binding_keyboardCoverContainer = ViewKeyboardcoverBinding.bind(keyboardCoverContainer);

      id = R.id.loginActivityBackgroundImageView;
      AppCompatImageView loginActivityBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.loginActivityBackgroundVideoView;
      PlayerView loginActivityBackgroundVideoView = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityBackgroundVideoView == null) {
        break missingId;
      }

      id = R.id.loginActivityScrollView;
      CustomScrollView loginActivityScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityScrollView == null) {
        break missingId;
      }

      id = R.id.loginActivityTabLayout;
      TabLayout loginActivityTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityTabLayout == null) {
        break missingId;
      }

      id = R.id.loginActivityTopContainer;
      LinearLayout loginActivityTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityTopContainer == null) {
        break missingId;
      }

      id = R.id.loginActivityViewPager;
      CustomViewPager loginActivityViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityViewPager == null) {
        break missingId;
      }

      // No id is set and no check is made: the root is cast rather than searched for, since
      // findChildViewById looks below rootView, not at it.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.progressBarContainer;
      View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_progressBarContainer = ViewProgressBarBinding.bind(progressBarContainer);

      id = R.id.sponsorshipContainer;
      LinearLayout sponsorshipContainer = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipContainer == null) {
        break missingId;
      }

      id = R.id.textBelowLogoContainer;
      LinearLayout textBelowLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (textBelowLogoContainer == null) {
        break missingId;
      }

      id = R.id.textBelowLogoTextview;
      TextView textBelowLogoTextview = ViewBindings.findChildViewById(rootView, id);
      if (textBelowLogoTextview == null) {
        break missingId;
      }

      id = R.id.textSponsor;
      TextView textSponsor = ViewBindings.findChildViewById(rootView, id);
      if (textSponsor == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; arguments must follow the
      // constructor's order, and since several share a type, a swap of two of them would still
      // compile.
      return new ActivityLoginBinding((RelativeLayout) rootView, clientLogo, csButton,
          customCollapsibleDatePicker, binding_keyboardCoverContainer,
          loginActivityBackgroundImageView, loginActivityBackgroundVideoView,
          loginActivityScrollView, loginActivityTabLayout, loginActivityTopContainer,
          loginActivityViewPager, parent, binding_progressBarContainer, sponsorshipContainer,
          textBelowLogoContainer, textBelowLogoTextview, textSponsor);
    }
    // E.g. if clientLogo is found but csButton is not, id still holds R.id.csButton, the message
    // names csButton, and the thirteen later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout lacking any required view breaks at bind time rather than at
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
