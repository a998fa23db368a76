/*
 * Binds the views of the third forgot-password screen, which carries new and confirm password
 * inputs with their TextInputLayout wrappers and a submit button. inflate builds the tree from
 * R.layout.fragment_forgot_password_step_three and passes it to bind, which resolves the six
 * required children and exposes them as final fields. The layout root is held twice, once
 * privately for getRoot and once as the public field rootView.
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

import com.google.android.material.textfield.TextInputLayout;
import com.obraro.obraro.R;

public final class FragmentForgotPasswordStepThreeBinding implements ViewBinding {
  /**
   * Differs from the public rootView field below only by name; bind passes the same object to
   * both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView lblEmailOrPassword;

  @NonNull
  public final AppCompatEditText recoverPwdConfirmPassword;

  @NonNull
  public final TextInputLayout recoverPwdConfirmPasswordInputLayout;

  @NonNull
  public final AppCompatEditText recoverPwdNewPassword;

  @NonNull
  public final TextInputLayout recoverPwdNewPasswordInputLayout;

  @NonNull
  public final LinearLayout recoverPwdSubmitButton;

  /**
   * Not found by an id lookup: bind fills it with the root view itself, cast to LinearLayout, so
   * it equals what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  private FragmentForgotPasswordStepThreeBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView lblEmailOrPassword, @NonNull AppCompatEditText recoverPwdConfirmPassword,
      @NonNull TextInputLayout recoverPwdConfirmPasswordInputLayout,
      @NonNull AppCompatEditText recoverPwdNewPassword,
      @NonNull TextInputLayout recoverPwdNewPasswordInputLayout,
      @NonNull LinearLayout recoverPwdSubmitButton, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.lblEmailOrPassword = lblEmailOrPassword;
    this.recoverPwdConfirmPassword = recoverPwdConfirmPassword;
    this.recoverPwdConfirmPasswordInputLayout = recoverPwdConfirmPasswordInputLayout;
    this.recoverPwdNewPassword = recoverPwdNewPassword;
    this.recoverPwdNewPasswordInputLayout = recoverPwdNewPasswordInputLayout;
    this.recoverPwdSubmitButton = recoverPwdSubmitButton;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentForgotPasswordStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachment, if asked for, is done by addView
    // next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordStepThreeBinding bind(@NonNull View rootView) {
    int id;
    // Each of the six lookups stores its id before searching, so a break leaves id naming the
    // first missing view in the order written.
    missingId: {
      id = R.id.lblEmailOrPassword;
      TextView lblEmailOrPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblEmailOrPassword == null) {
        break missingId;
      }

      id = R.id.recoverPwdConfirmPassword;
      AppCompatEditText recoverPwdConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (recoverPwdConfirmPassword == null) {
        break missingId;
      }

      id = R.id.recoverPwdConfirmPasswordInputLayout;
      // The wrapper and its edit text are checked separately, so having one without the other
      // still fails the bind.
      TextInputLayout recoverPwdConfirmPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (recoverPwdConfirmPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.recoverPwdNewPassword;
      AppCompatEditText recoverPwdNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (recoverPwdNewPassword == null) {
        break missingId;
      }

      id = R.id.recoverPwdNewPasswordInputLayout;
      TextInputLayout recoverPwdNewPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (recoverPwdNewPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.recoverPwdSubmitButton;
      LinearLayout recoverPwdSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (recoverPwdSubmitButton == null) {
        break missingId;
      }

      // The same object as rootView, cast again; it becomes the public rootView field while the
      // first constructor argument becomes the private root.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new FragmentForgotPasswordStepThreeBinding((LinearLayout) rootView, lblEmailOrPassword,
          recoverPwdConfirmPassword, recoverPwdConfirmPasswordInputLayout, recoverPwdNewPassword,
          recoverPwdNewPasswordInputLayout, recoverPwdSubmitButton, rootView1);
    }
    // Example: a layout lacking only recoverPwdSubmitButton passes the first five checks, breaks
    // with id set to that button's id, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
