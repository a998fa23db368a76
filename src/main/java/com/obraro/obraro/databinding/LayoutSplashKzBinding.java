/*
 * Wraps the splash layout, binding three dot images, a body image, a logo image and a loading
 * container under a ConstraintLayout root. Both inflate overloads funnel into bind. bind checks
 * each required child in turn and throws, naming the first id it cannot find.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class LayoutSplashKzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dot1;

  @NonNull
  public final AppCompatImageView dot2;

  @NonNull
  public final AppCompatImageView dot3;

  @NonNull
  public final AppCompatImageView ivSplashBody;

  @NonNull
  public final AppCompatImageView ivSplashLogo;

  @NonNull
  public final LinearLayoutCompat llLoadingContainer;

  private LayoutSplashKzBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView dot1,
      @NonNull AppCompatImageView dot2, @NonNull AppCompatImageView dot3,
      @NonNull AppCompatImageView ivSplashBody, @NonNull AppCompatImageView ivSplashLogo,
      @NonNull LinearLayoutCompat llLoadingContainer) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.ivSplashBody = ivSplashBody;
    this.ivSplashLogo = ivSplashLogo;
    this.llLoadingContainer = llLoadingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashKzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashKzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_splash_kz, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashKzBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup, so after a break it names the missing view. For example, if
    // dot2 is absent the lookups stop there and the message names R.id.dot2; dot3 onward are never
    // searched.
    missingId: {
      id = R.id.dot1;
      AppCompatImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      AppCompatImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      AppCompatImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.ivSplashBody;
      AppCompatImageView ivSplashBody = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashBody == null) {
        break missingId;
      }

      id = R.id.ivSplashLogo;
      AppCompatImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashLogo == null) {
        break missingId;
      }

      id = R.id.llLoadingContainer;
      LinearLayoutCompat llLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, even when every child was found.
      return new LayoutSplashKzBinding((ConstraintLayout) rootView, dot1, dot2, dot3, ivSplashBody,
          ivSplashLogo, llLoadingContainer);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
