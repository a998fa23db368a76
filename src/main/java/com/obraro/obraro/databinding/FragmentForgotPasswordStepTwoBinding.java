/*
 * Binds the views of the second forgot-password screen: a field for the chosen verification
 * method, a code entry field, a button to send the code and a submit button. inflate builds
 * R.layout.fragment_forgot_password_step_two and forwards it to bind, which checks all five
 * required children before constructing the instance.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class FragmentForgotPasswordStepTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblEmailOrPassword;

  /**
   * Typed as TextView, so the view carrying this id need only be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView recoverPwdSendVerifyCodeButton;

  @NonNull
  public final LinearLayout recoverPwdSubmitButton;

  @NonNull
  public final AppCompatEditText recoverPwdVerifyCodeEditText;

  @NonNull
  public final AppCompatEditText recoverPwdVerifyMethodEditText;

  private FragmentForgotPasswordStepTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblEmailOrPassword, @NonNull TextView recoverPwdSendVerifyCodeButton,
      @NonNull LinearLayout recoverPwdSubmitButton,
      @NonNull AppCompatEditText recoverPwdVerifyCodeEditText,
      @NonNull AppCompatEditText recoverPwdVerifyMethodEditText) {
    this.rootView = rootView;
    this.lblEmailOrPassword = lblEmailOrPassword;
    this.recoverPwdSendVerifyCodeButton = recoverPwdSendVerifyCodeButton;
    this.recoverPwdSubmitButton = recoverPwdSubmitButton;
    this.recoverPwdVerifyCodeEditText = recoverPwdVerifyCodeEditText;
    this.recoverPwdVerifyMethodEditText = recoverPwdVerifyMethodEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated detached and without parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the optional add below is the only way the root
    // joins parent, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_forgot_password_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordStepTwoBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out of this block to the shared failure path; reaching the return
    // means all five views exist.
    missingId: {
      id = R.id.lblEmailOrPassword;
      TextView lblEmailOrPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblEmailOrPassword == null) {
        break missingId;
      }

      id = R.id.recoverPwdSendVerifyCodeButton;
      TextView recoverPwdSendVerifyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (recoverPwdSendVerifyCodeButton == null) {
        break missingId;
      }

      id = R.id.recoverPwdSubmitButton;
      LinearLayout recoverPwdSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (recoverPwdSubmitButton == null) {
        break missingId;
      }

      id = R.id.recoverPwdVerifyCodeEditText;
      // Lookups search below rootView only, so the root itself cannot satisfy one of these ids.
      AppCompatEditText recoverPwdVerifyCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (recoverPwdVerifyCodeEditText == null) {
        break missingId;
      }

      id = R.id.recoverPwdVerifyMethodEditText;
      AppCompatEditText recoverPwdVerifyMethodEditText = ViewBindings.findChildViewById(rootView, id);
      if (recoverPwdVerifyMethodEditText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with a ClassCastException if the layout's top view
      // has another type.
      return new FragmentForgotPasswordStepTwoBinding((LinearLayout) rootView, lblEmailOrPassword,
          recoverPwdSendVerifyCodeButton, recoverPwdSubmitButton, recoverPwdVerifyCodeEditText,
          recoverPwdVerifyMethodEditText);
    }
    // id still holds whichever lookup failed, e.g. R.id.recoverPwdVerifyCodeEditText if the first
    // three views were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
