/*
 * Gives typed access to the join-venture partner details layout: a LinearLayout root containing a
 * join button, three LinearLayout sections and a ScrollView. The inflate overloads inflate
 * detached, optionally attach, and delegate to bind. bind resolves the five children by id and
 * either returns the binding or throws naming the first missing id.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class LayoutJoinVenturePartnerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJoinNowAndEarn;

  @NonNull
  public final LinearLayout firstPart;

  @NonNull
  public final ScrollView includeScrollView;

  @NonNull
  public final LinearLayout secondPart;

  @NonNull
  public final LinearLayout thirdPart;

  private LayoutJoinVenturePartnerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnJoinNowAndEarn, @NonNull LinearLayout firstPart,
      @NonNull ScrollView includeScrollView, @NonNull LinearLayout secondPart,
      @NonNull LinearLayout thirdPart) {
    this.rootView = rootView;
    this.btnJoinNowAndEarn = btnJoinNowAndEarn;
    this.firstPart = firstPart;
    this.includeScrollView = includeScrollView;
    this.secondPart = secondPart;
    this.thirdPart = thirdPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJoinVenturePartnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent layout params
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJoinVenturePartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params only; attachment is done
    // explicitly below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_join_venture_partner_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJoinVenturePartnerDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each lookup stores its id before searching; a null result breaks out, skipping the later
    // lookups and the constructor call.
    missingId: {
      id = R.id.btnJoinNowAndEarn;
      Button btnJoinNowAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinNowAndEarn == null) {
        break missingId;
      }

      id = R.id.firstPart;
      LinearLayout firstPart = ViewBindings.findChildViewById(rootView, id);
      if (firstPart == null) {
        break missingId;
      }

      id = R.id.includeScrollView;
      ScrollView includeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (includeScrollView == null) {
        break missingId;
      }

      id = R.id.secondPart;
      LinearLayout secondPart = ViewBindings.findChildViewById(rootView, id);
      if (secondPart == null) {
        break missingId;
      }

      id = R.id.thirdPart;
      LinearLayout thirdPart = ViewBindings.findChildViewById(rootView, id);
      if (thirdPart == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutJoinVenturePartnerDetailsBinding((LinearLayout) rootView, btnJoinNowAndEarn,
          firstPart, includeScrollView, secondPart, thirdPart);
    }
    // Reached only after a break, so id is the first missing view in lookup order: if firstPart
    // and thirdPart are both missing, firstPart's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
