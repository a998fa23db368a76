/*
 * Wraps the social sign-up layout, keeping its required child views as fields so callers can reach
 * them directly. inflate always tells the inflater not to attach, then adds the root itself when
 * asked. Both inflate paths end in bind, which looks the views up one by one. bind throws at the
 * first absent id, naming that id's resource.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obraro.obraro.R;

/**
 * Instances exist only through bind; the private constructor receives views already checked for
 * null.
 */
public final class LayoutSocialRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space d0;

  @NonNull
  public final Space d1;

  @NonNull
  public final Space d2;

  @NonNull
  public final Space d3;

  @NonNull
  public final MaterialButton facebookLoginButton;

  @NonNull
  public final MaterialButton googleLoginButton;

  @NonNull
  public final AppCompatTextView loginViaSocialLbl;

  @NonNull
  public final ConstraintLayout socialLoginContainer;

  @NonNull
  public final MaterialButton zaloLoginButton;

  private LayoutSocialRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Space d0,
      @NonNull Space d1, @NonNull Space d2, @NonNull Space d3,
      @NonNull MaterialButton facebookLoginButton, @NonNull MaterialButton googleLoginButton,
      @NonNull AppCompatTextView loginViaSocialLbl,
      @NonNull ConstraintLayout socialLoginContainer, @NonNull MaterialButton zaloLoginButton) {
    this.rootView = rootView;
    this.d0 = d0;
    this.d1 = d1;
    this.d2 = d2;
    this.d3 = d3;
    this.facebookLoginButton = facebookLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.loginViaSocialLbl = loginViaSocialLbl;
    this.socialLoginContainer = socialLoginContainer;
    this.zaloLoginButton = zaloLoginButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_social_register, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialRegisterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // Any break leaves this block and falls to the throw below; only a run where every view is
    // found reaches the return.
    missingId: {
      id = R.id.d0;
      Space d0 = ViewBindings.findChildViewById(rootView, id);
      if (d0 == null) {
        break missingId;
      }

      id = R.id.d1;
      Space d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.d2;
      Space d2 = ViewBindings.findChildViewById(rootView, id);
      if (d2 == null) {
        break missingId;
      }

      id = R.id.d3;
      Space d3 = ViewBindings.findChildViewById(rootView, id);
      if (d3 == null) {
        break missingId;
      }

      id = R.id.facebookLoginButton;
      MaterialButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.googleLoginButton;
      MaterialButton googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.loginViaSocialLbl;
      AppCompatTextView loginViaSocialLbl = ViewBindings.findChildViewById(rootView, id);
      if (loginViaSocialLbl == null) {
        break missingId;
      }

      // The container is the root itself, not a child, so it is cast rather than searched, and
      // getRoot() returns the same object. The cast throws ClassCastException if the layout's top
      // view is not a ConstraintLayout.
      ConstraintLayout socialLoginContainer = (ConstraintLayout) rootView;

      id = R.id.zaloLoginButton;
      MaterialButton zaloLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (zaloLoginButton == null) {
        break missingId;
      }

      return new LayoutSocialRegisterBinding((ConstraintLayout) rootView, d0, d1, d2, d3,
          facebookLoginButton, googleLoginButton, loginViaSocialLbl, socialLoginContainer,
          zaloLoginButton);
    }
    // For example, if googleLoginButton is absent, id still holds R.id.googleLoginButton and the
    // message ends with its resource name. loginViaSocialLbl and zaloLoginButton are then never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
