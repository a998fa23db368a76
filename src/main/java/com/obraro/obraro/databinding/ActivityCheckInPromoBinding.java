/*
 * Binds the check-in promo layout: a RelativeLayout root with eleven required children, among them
 * three RecyclerViews, a WebView and an appcompat Toolbar. inflate builds the tree from
 * R.layout.activity_check_in_promo and passes the root to bind. bind finds each child by ID in a
 * fixed order, stops at the first one missing, and only then builds the object. No included
 * sub-layouts are wrapped, so every field is a view taken directly from the tree.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivityCheckInPromoBinding implements ViewBinding {
  /**
   * Returned by getRoot. The layout's root must be a RelativeLayout for the cast in bind to
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView betRequirementConditionsRecyclerView;

  @NonNull
  public final RecyclerView betRequirementRecyclerView;

  @NonNull
  public final AppCompatTextView checkInActivityContentTitle;

  @NonNull
  public final WebView checkInActivityContentWebView;

  @NonNull
  public final AppCompatImageView checkInPromoImageView;

  @NonNull
  public final RecyclerView checkInRequirementRecyclerView;

  @NonNull
  public final LinearLayout llbetRequirement;

  @NonNull
  public final AppCompatTextView signInButton;

  @NonNull
  public final AppCompatTextView signInPromoTitle;

  /**
   * Typed as the androidx.appcompat Toolbar, not the platform android.widget.Toolbar; the layout
   * element with this ID must be that class, or the typed lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind creates instances, and it passes each reference after checking it for null.
   */
  private ActivityCheckInPromoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backButton,
      @NonNull RecyclerView betRequirementConditionsRecyclerView,
      @NonNull RecyclerView betRequirementRecyclerView,
      @NonNull AppCompatTextView checkInActivityContentTitle,
      @NonNull WebView checkInActivityContentWebView,
      @NonNull AppCompatImageView checkInPromoImageView,
      @NonNull RecyclerView checkInRequirementRecyclerView, @NonNull LinearLayout llbetRequirement,
      @NonNull AppCompatTextView signInButton, @NonNull AppCompatTextView signInPromoTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.betRequirementConditionsRecyclerView = betRequirementConditionsRecyclerView;
    this.betRequirementRecyclerView = betRequirementRecyclerView;
    this.checkInActivityContentTitle = checkInActivityContentTitle;
    this.checkInActivityContentWebView = checkInActivityContentWebView;
    this.checkInPromoImageView = checkInPromoImageView;
    this.checkInRequirementRecyclerView = checkInRequirementRecyclerView;
    this.llbetRequirement = llbetRequirement;
    this.signInButton = signInButton;
    this.signInPromoTitle = signInPromoTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so nothing can be added to a parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView does it afterwards, so bind always gets the
    // layout root. attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_check_in_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInPromoBinding bind(@NonNull View rootView) {
    // Remains set after the block is left early and then names the lookup that failed.
    int id;
    // Lookups stop at the first null. For example, if toolbar alone is missing, the ten lookups
    // before it succeed, id is R.id.toolbar when the block exits, and the error names that view.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.betRequirementConditionsRecyclerView;
      RecyclerView betRequirementConditionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (betRequirementConditionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.betRequirementRecyclerView;
      RecyclerView betRequirementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (betRequirementRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkInActivityContentTitle;
      AppCompatTextView checkInActivityContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkInActivityContentTitle == null) {
        break missingId;
      }

      id = R.id.checkInActivityContentWebView;
      WebView checkInActivityContentWebView = ViewBindings.findChildViewById(rootView, id);
      if (checkInActivityContentWebView == null) {
        break missingId;
      }

      id = R.id.checkInPromoImageView;
      AppCompatImageView checkInPromoImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkInPromoImageView == null) {
        break missingId;
      }

      id = R.id.checkInRequirementRecyclerView;
      RecyclerView checkInRequirementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkInRequirementRecyclerView == null) {
        break missingId;
      }

      id = R.id.llbetRequirement;
      LinearLayout llbetRequirement = ViewBindings.findChildViewById(rootView, id);
      if (llbetRequirement == null) {
        break missingId;
      }

      id = R.id.signInButton;
      AppCompatTextView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signInPromoTitle;
      AppCompatTextView signInPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInPromoTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have found their views; the cast of the root is the
      // one step left that can still fail.
      return new ActivityCheckInPromoBinding((RelativeLayout) rootView, backButton,
          betRequirementConditionsRecyclerView, betRequirementRecyclerView,
          checkInActivityContentTitle, checkInActivityContentWebView, checkInPromoImageView,
          checkInRequirementRecyclerView, llbetRequirement, signInButton, signInPromoTitle,
          toolbar);
    }
    // Turns the failed numeric ID into its package:type/name resource name, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind never receive a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
