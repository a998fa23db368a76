/*
 * Binds the rake back header layout to typed fields. The layout is a FrameLayout root holding a
 * LinearLayout container and five text views for amount, currency, date, platform and valid bet.
 * inflate creates the tree and passes the root to bind. bind resolves the six children by ID in
 * order and fails fast with a NullPointerException on the first one missing. getRoot returns the
 * FrameLayout root for adding to a hierarchy or a view holder.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderRakeBackHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * container is found by ID like the text views, so it must be a descendant of the FrameLayout
   * root, not the root itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView rakeBackAmount;

  @NonNull
  public final TextView rakeBackCurrency;

  @NonNull
  public final TextView rakeBackDate;

  @NonNull
  public final TextView rakeBackPlatform;

  @NonNull
  public final TextView rakeBackValidBet;

  private ViewholderRakeBackHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView rakeBackAmount,
      @NonNull TextView rakeBackCurrency, @NonNull TextView rakeBackDate,
      @NonNull TextView rakeBackPlatform, @NonNull TextView rakeBackValidBet) {
    this.rootView = rootView;
    this.container = container;
    this.rakeBackAmount = rakeBackAmount;
    this.rakeBackCurrency = rakeBackCurrency;
    this.rakeBackDate = rakeBackDate;
    this.rakeBackPlatform = rakeBackPlatform;
    this.rakeBackValidBet = rakeBackValidBet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderRakeBackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent and does not attach, so the caller owns adding the returned root to a
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderRakeBackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always yields this layout's root. Attaching is done separately
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_rake_back_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderRakeBackHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block early is the failure path. A normal exit is impossible because the
    // block ends in a return.
    missingId: {
      id = R.id.container;
      // The generic lookup is cast to LinearLayout on assignment, so a view of another class with
      // this ID throws ClassCastException here.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rakeBackAmount;
      TextView rakeBackAmount = ViewBindings.findChildViewById(rootView, id);
      if (rakeBackAmount == null) {
        break missingId;
      }

      id = R.id.rakeBackCurrency;
      TextView rakeBackCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rakeBackCurrency == null) {
        break missingId;
      }

      // For example, with rakeBackDate absent, container, amount and currency are already found,
      // id is R.id.rakeBackDate, and platform and valid bet are never searched.
      id = R.id.rakeBackDate;
      TextView rakeBackDate = ViewBindings.findChildViewById(rootView, id);
      if (rakeBackDate == null) {
        break missingId;
      }

      id = R.id.rakeBackPlatform;
      TextView rakeBackPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rakeBackPlatform == null) {
        break missingId;
      }

      id = R.id.rakeBackValidBet;
      TextView rakeBackValidBet = ViewBindings.findChildViewById(rootView, id);
      if (rakeBackValidBet == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match getRoot. A root of another type fails here even
      // if every child was found.
      return new ViewholderRakeBackHeaderBinding((FrameLayout) rootView, container, rakeBackAmount,
          rakeBackCurrency, rakeBackDate, rakeBackPlatform, rakeBackValidBet);
    }
    // getResourceName turns the failed id into its resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
