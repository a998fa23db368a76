/*
 * Maps the rake-back list row layout, a FrameLayout root with a LinearLayout and five TextViews,
 * onto typed final fields so callers can skip repeated findViewById lookups. Both inflate
 * overloads end in bind, which looks up each child by ID in a fixed order. It then either builds
 * the holder through the private constructor or throws, naming the first view it could not find.
 * Each field is set once, so a holder always points into the one view tree it was bound from.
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

public final class ViewholderRakeBackListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  /**
   * Private, so instances come only from bind, after every child has been found and is non-null.
   */
  private ViewholderRakeBackListBinding(@NonNull FrameLayout rootView,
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
  public static ViewholderRakeBackListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no LayoutParams to build, so the layout_ attributes on the
    // XML root are dropped and the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderRakeBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that fit the
    // parent, while the flag below decides the attach; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.viewholder_rake_back_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderRakeBackListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById searches only below rootView, never the root itself, and returns null
      // when rootView is not a ViewGroup, which sends control to the throw with this ID.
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

      // The cast assumes the layout's top view is a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new ViewholderRakeBackListBinding((FrameLayout) rootView, container, rakeBackAmount,
          rakeBackCurrency, rakeBackDate, rakeBackPlatform, rakeBackValidBet);
    }
    // id still holds the last ID tried, so the message names that view; a missing rakeBackDate
    // gives a name in package:type/entry form ending in id/rakeBackDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
