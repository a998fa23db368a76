/*
 * Gives typed access to the activity_bet_tutorial layout: its RelativeLayout root, a
 * CustomWebView, and the LinearLayout named containerWebView. Callers either inflate the layout or
 * bind an existing view. Both routes end in bind, which looks up the two children in order and
 * returns an instance only when both exist.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomWebView;

public final class ActivityBetTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomWebView betTutorialWebView;

  @NonNull
  public final LinearLayout containerWebView;

  private ActivityBetTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomWebView betTutorialWebView, @NonNull LinearLayout containerWebView) {
    this.rootView = rootView;
    this.betTutorialWebView = betTutorialWebView;
    this.containerWebView = containerWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBetTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBetTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bet_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBetTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.betTutorialWebView;
      // The lookup's result is cast to CustomWebView on assignment. A different element type under
      // this id therefore fails with ClassCastException instead of reaching the null check.
      CustomWebView betTutorialWebView = ViewBindings.findChildViewById(rootView, id);
      if (betTutorialWebView == null) {
        break missingId;
      }

      id = R.id.containerWebView;
      LinearLayout containerWebView = ViewBindings.findChildViewById(rootView, id);
      if (containerWebView == null) {
        break missingId;
      }

      return new ActivityBetTutorialBinding((RelativeLayout) rootView, betTutorialWebView,
          containerWebView);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
