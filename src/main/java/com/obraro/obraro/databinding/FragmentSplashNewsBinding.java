/*
 * Binds the splash-news layout to typed fields, so callers reach its three image views, the
 * skip-button container and the timer text without their own lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind resolves every child once and creates the
 * immutable holder only when all five are present. getRoot hands back the ConstraintLayout top
 * view for a fragment to return or attach.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class FragmentSplashNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView kzSplashNewsImageView;

  @NonNull
  public final AppCompatImageView kzSplashNewsLogo;

  @NonNull
  public final AppCompatImageView splashNewsImageView;

  @NonNull
  public final LinearLayout splashNewsSkipButton;

  @NonNull
  public final TextView splashNewsTimerTextView;

  private FragmentSplashNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView kzSplashNewsImageView,
      @NonNull AppCompatImageView kzSplashNewsLogo, @NonNull AppCompatImageView splashNewsImageView,
      @NonNull LinearLayout splashNewsSkipButton, @NonNull TextView splashNewsTimerTextView) {
    this.rootView = rootView;
    this.kzSplashNewsImageView = kzSplashNewsImageView;
    this.kzSplashNewsLogo = kzSplashNewsLogo;
    this.splashNewsImageView = splashNewsImageView;
    this.splashNewsSkipButton = splashNewsSkipButton;
    this.splashNewsTimerTextView = splashNewsTimerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a container
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from parent, and
    // this method attaches the root itself. If attachToParent is true and parent is null, the next
    // line throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_splash_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashNewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view, so when several are missing
      // only the earliest one here is named.
      id = R.id.kzSplashNewsImageView;
      AppCompatImageView kzSplashNewsImageView = ViewBindings.findChildViewById(rootView, id);
      if (kzSplashNewsImageView == null) {
        break missingId;
      }

      id = R.id.kzSplashNewsLogo;
      AppCompatImageView kzSplashNewsLogo = ViewBindings.findChildViewById(rootView, id);
      if (kzSplashNewsLogo == null) {
        break missingId;
      }

      id = R.id.splashNewsImageView;
      AppCompatImageView splashNewsImageView = ViewBindings.findChildViewById(rootView, id);
      if (splashNewsImageView == null) {
        break missingId;
      }

      id = R.id.splashNewsSkipButton;
      LinearLayout splashNewsSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (splashNewsSkipButton == null) {
        break missingId;
      }

      id = R.id.splashNewsTimerTextView;
      TextView splashNewsTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (splashNewsTimerTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new FragmentSplashNewsBinding((ConstraintLayout) rootView, kzSplashNewsImageView,
          kzSplashNewsLogo, splashNewsImageView, splashNewsSkipButton, splashNewsTimerTextView);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
