/*
 * Binds the check-in layout, whose root is a LinearLayoutCompat, and exposes its ten required
 * children as typed fields. inflate builds the tree from R.layout.activity_check_in and passes the
 * root to bind. bind resolves each child by ID in a fixed order and throws on the first missing
 * one. There are no nested bindings here, so every field is a plain view taken straight from the
 * tree.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obraro.obraro.R;

public final class ActivityCheckInBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to LinearLayoutCompat, so a layout with a different root
   * element fails there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView betRequirementHeader;

  @NonNull
  public final RecyclerView betRequirementRecyclerView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialButton btnCheckIn;

  @NonNull
  public final WebView checkInActivityContentWebView;

  @NonNull
  public final AppCompatImageView checkInPromoImageView;

  @NonNull
  public final MaterialCardView llBetRequirement;

  @NonNull
  public final RecyclerView rvCheckIn;

  @NonNull
  public final AppCompatTextView signInPromoTitle;

  @NonNull
  public final AppCompatTextView tvCheckInDesc;

  /**
   * Reached only through bind, which has null-checked each reference first.
   */
  private ActivityCheckInBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView betRequirementHeader,
      @NonNull RecyclerView betRequirementRecyclerView, @NonNull AppCompatImageView btnBack,
      @NonNull MaterialButton btnCheckIn, @NonNull WebView checkInActivityContentWebView,
      @NonNull AppCompatImageView checkInPromoImageView,
      @NonNull MaterialCardView llBetRequirement, @NonNull RecyclerView rvCheckIn,
      @NonNull AppCompatTextView signInPromoTitle, @NonNull AppCompatTextView tvCheckInDesc) {
    this.rootView = rootView;
    this.betRequirementHeader = betRequirementHeader;
    this.betRequirementRecyclerView = betRequirementRecyclerView;
    this.btnBack = btnBack;
    this.btnCheckIn = btnCheckIn;
    this.checkInActivityContentWebView = checkInActivityContentWebView;
    this.checkInPromoImageView = checkInPromoImageView;
    this.llBetRequirement = llBetRequirement;
    this.rvCheckIn = rvCheckIn;
    this.signInPromoTitle = signInPromoTitle;
    this.tvCheckInDesc = tvCheckInDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching, if asked for, happens through addView. That
    // way bind always receives the layout root. attachToParent true with a null parent ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View rootView) {
    // Survives the early exit from the labeled block and then holds the ID that was not found.
    int id;
    // The first missing view stops the search. For example, if btnCheckIn is absent, id is
    // R.id.btnCheckIn, and the six later lookups never run.
    missingId: {
      id = R.id.betRequirementHeader;
      RecyclerView betRequirementHeader = ViewBindings.findChildViewById(rootView, id);
      if (betRequirementHeader == null) {
        break missingId;
      }

      id = R.id.betRequirementRecyclerView;
      RecyclerView betRequirementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (betRequirementRecyclerView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCheckIn;
      // The generic lookup returns whatever type the variable asks for, so if the layout declares
      // this ID on a view that is not a MaterialButton, the assignment throws a ClassCastException
      // rather than breaking out.
      MaterialButton btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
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

      id = R.id.llBetRequirement;
      MaterialCardView llBetRequirement = ViewBindings.findChildViewById(rootView, id);
      if (llBetRequirement == null) {
        break missingId;
      }

      id = R.id.rvCheckIn;
      RecyclerView rvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckIn == null) {
        break missingId;
      }

      id = R.id.signInPromoTitle;
      AppCompatTextView signInPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInPromoTitle == null) {
        break missingId;
      }

      id = R.id.tvCheckInDesc;
      AppCompatTextView tvCheckInDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInDesc == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned a view.
      return new ActivityCheckInBinding((LinearLayoutCompat) rootView, betRequirementHeader,
          betRequirementRecyclerView, btnBack, btnCheckIn, checkInActivityContentWebView,
          checkInPromoImageView, llBetRequirement, rvCheckIn, signInPromoTitle, tvCheckInDesc);
    }
    // getResourceName gives the package:type/name form of the ID, so the message names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
