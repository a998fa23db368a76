/*
 * Binds the views of a wallet password reset screen rooted in a ConstraintLayout: dismiss icon,
 * title, new and confirm password inputs with their containers, a submit button and an included
 * progress bar layout. inflate builds R.layout.fragment_forgot_wallet_password_reset and forwards
 * to bind, which resolves eleven required children in order and stops at the first missing one.
 * The progress bar is found as a plain view and handed to ViewProgressBarBinding.bind, so its
 * inner widgets are reached through that nested binding rather than through fields here.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.obraro.obraro.R;

public final class FragmentForgotWalletPasswordResetBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, because bind casts the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDismiss;

  /**
   * A nested binding rather than a view: callers reach the progress bar's inner views through it,
   * and its root is the view found under R.id.layoutProgressBar.
   */
  @NonNull
  public final ViewProgressBarBinding layoutProgressBar;

  @NonNull
  public final AppCompatTextView lblEmailOrPassword;

  @NonNull
  public final LinearLayoutCompat llConfirmPassword;

  @NonNull
  public final LinearLayoutCompat llNewPassword;

  @NonNull
  public final AppCompatEditText recoverPwdConfirmPassword;

  @NonNull
  public final TextInputLayout recoverPwdConfirmPasswordInputLayout;

  @NonNull
  public final AppCompatEditText recoverPwdNewPassword;

  @NonNull
  public final TextInputLayout recoverPwdNewPasswordInputLayout;

  /**
   * A LinearLayoutCompat here, unlike the plain LinearLayout submit buttons on the step screens,
   * so code shared with those screens cannot assume one type.
   */
  @NonNull
  public final LinearLayoutCompat recoverPwdSubmitButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentForgotWalletPasswordResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDismiss, @NonNull ViewProgressBarBinding layoutProgressBar,
      @NonNull AppCompatTextView lblEmailOrPassword, @NonNull LinearLayoutCompat llConfirmPassword,
      @NonNull LinearLayoutCompat llNewPassword,
      @NonNull AppCompatEditText recoverPwdConfirmPassword,
      @NonNull TextInputLayout recoverPwdConfirmPasswordInputLayout,
      @NonNull AppCompatEditText recoverPwdNewPassword,
      @NonNull TextInputLayout recoverPwdNewPasswordInputLayout,
      @NonNull LinearLayoutCompat recoverPwdSubmitButton, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.layoutProgressBar = layoutProgressBar;
    this.lblEmailOrPassword = lblEmailOrPassword;
    this.llConfirmPassword = llConfirmPassword;
    this.llNewPassword = llNewPassword;
    this.recoverPwdConfirmPassword = recoverPwdConfirmPassword;
    this.recoverPwdConfirmPasswordInputLayout = recoverPwdConfirmPasswordInputLayout;
    this.recoverPwdNewPassword = recoverPwdNewPassword;
    this.recoverPwdNewPasswordInputLayout = recoverPwdNewPasswordInputLayout;
    this.recoverPwdSubmitButton = recoverPwdSubmitButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotWalletPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotWalletPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below via addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_wallet_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotWalletPasswordResetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the shared failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.ivDismiss;
      AppCompatImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.layoutProgressBar;
      // Kept as a plain View because its only use is as the root handed to the nested binding.
      View layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }
      // Built right after the include is confirmed present and before the later lookups run, so it
      // wraps the same view object found just above.
      ViewProgressBarBinding binding_layoutProgressBar = ViewProgressBarBinding.bind(layoutProgressBar);

      id = R.id.lblEmailOrPassword;
      AppCompatTextView lblEmailOrPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblEmailOrPassword == null) {
        break missingId;
      }

      id = R.id.llConfirmPassword;
      LinearLayoutCompat llConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmPassword == null) {
        break missingId;
      }

      id = R.id.llNewPassword;
      LinearLayoutCompat llNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (llNewPassword == null) {
        break missingId;
      }

      id = R.id.recoverPwdConfirmPassword;
      AppCompatEditText recoverPwdConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (recoverPwdConfirmPassword == null) {
        break missingId;
      }

      id = R.id.recoverPwdConfirmPasswordInputLayout;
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
      LinearLayoutCompat recoverPwdSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (recoverPwdSubmitButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven ids resolved; the nested binding is passed in place of the
      // raw include view.
      return new FragmentForgotWalletPasswordResetBinding((ConstraintLayout) rootView, ivDismiss,
          binding_layoutProgressBar, lblEmailOrPassword, llConfirmPassword, llNewPassword,
          recoverPwdConfirmPassword, recoverPwdConfirmPasswordInputLayout, recoverPwdNewPassword,
          recoverPwdNewPasswordInputLayout, recoverPwdSubmitButton, tvTitle);
    }
    // Example: if only tvTitle is absent, ten checks pass, id equals R.id.tvTitle at the break,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
