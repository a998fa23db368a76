/*
 * Binds the activity_general_web_view layout to typed fields: a container, a floating action
 * button, an image button and a CustomWebView. Callers get an instance from either inflate method,
 * which inflates the layout and hands its root to bind, or they call bind on a root they inflated
 * themselves. bind looks up each required child and then either builds the instance or throws,
 * naming the first id it could not find. After that, the object only holds the references.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomWebView;

public final class ActivityGeneralWebViewBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts whatever root it receives to RelativeLayout, so a
   * root of another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerWebView;

  @NonNull
  public final FloatingActionButton generalWebPageActivityCsFab;

  @NonNull
  public final AppCompatImageView generalWebPageShowActionbarButton;

  @NonNull
  public final CustomWebView generalWebPageWebview;

  private ActivityGeneralWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerWebView,
      @NonNull FloatingActionButton generalWebPageActivityCsFab,
      @NonNull AppCompatImageView generalWebPageShowActionbarButton,
      @NonNull CustomWebView generalWebPageWebview) {
    this.rootView = rootView;
    this.containerWebView = containerWebView;
    this.generalWebPageActivityCsFab = generalWebPageActivityCsFab;
    this.generalWebPageShowActionbarButton = generalWebPageShowActionbarButton;
    this.generalWebPageWebview = generalWebPageWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Here parent only supplies layout parameters, and
    // attaching by hand below keeps root as the layout's own view rather than the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_general_web_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralWebViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.containerWebView;
      LinearLayout containerWebView = ViewBindings.findChildViewById(rootView, id);
      if (containerWebView == null) {
        break missingId;
      }

      id = R.id.generalWebPageActivityCsFab;
      FloatingActionButton generalWebPageActivityCsFab = ViewBindings.findChildViewById(rootView, id);
      if (generalWebPageActivityCsFab == null) {
        break missingId;
      }

      id = R.id.generalWebPageShowActionbarButton;
      AppCompatImageView generalWebPageShowActionbarButton = ViewBindings.findChildViewById(rootView, id);
      if (generalWebPageShowActionbarButton == null) {
        break missingId;
      }

      id = R.id.generalWebPageWebview;
      CustomWebView generalWebPageWebview = ViewBindings.findChildViewById(rootView, id);
      if (generalWebPageWebview == null) {
        break missingId;
      }

      return new ActivityGeneralWebViewBinding((RelativeLayout) rootView, containerWebView,
          generalWebPageActivityCsFab, generalWebPageShowActionbarButton, generalWebPageWebview);
    }
    // id still holds the value set just before the failed check, so the message names the first
    // missing view in lookup order. For example, with the container found but no floating button,
    // it reports generalWebPageActivityCsFab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
