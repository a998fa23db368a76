/*
 * Gives screen code typed, ready-made references to the views of the change-login-password layout,
 * so it never has to look them up by ID itself. Both inflate overloads build the view tree from
 * R.layout.activity_change_login_password and pass its root to bind. bind resolves all twelve
 * required children by ID, and for the two included sub-layouts it wraps the found container in
 * that sub-layout's own binding. An instance exists only after every lookup has succeeded; a
 * missing ID ends binding with an exception rather than a half-filled object.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.obraro.obraro.R;

public final class ActivityChangeLoginPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached through getRoot. bind casts it to RelativeLayout, so a
   * layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView captchaContent;

  @NonNull
  public final AppCompatEditText confirmPasswordEditText;

  @NonNull
  public final AppCompatEditText currentPasswordEditText;

  /**
   * Holds the binding of an included sub-layout, not a raw view. Its inner views are reached
   * through this object, which bind builds from the container view it found.
   */
  @NonNull
  public final ViewKeyboardcoverBinding keyboardCoverContainer;

  @NonNull
  public final LinearLayout llCurrentPassword;

  @NonNull
  public final LinearLayout memberRegButton;

  @NonNull
  public final AppCompatEditText newPasswordEditText;

  /**
   * Like keyboardCoverContainer, this wraps an included sub-layout in its own binding class
   * instead of exposing the container view directly.
   */
  @NonNull
  public final ViewProgressBarBinding progressBarContainer;

  @NonNull
  public final RelativeLayout relativeLayoutVerifyCode;

  @NonNull
  public final TextInputLayout textInputLayoutVerifyCodeEditText;

  @NonNull
  public final TextView textViewVerifyCodeLabel;

  @NonNull
  public final AppCompatEditText verifyCodeEditText;

  /**
   * Private, so bind is the only way to get an instance; by the time this runs, bind has already
   * checked every argument for null.
   */
  private ActivityChangeLoginPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView captchaContent,
      @NonNull AppCompatEditText confirmPasswordEditText,
      @NonNull AppCompatEditText currentPasswordEditText,
      @NonNull ViewKeyboardcoverBinding keyboardCoverContainer,
      @NonNull LinearLayout llCurrentPassword, @NonNull LinearLayout memberRegButton,
      @NonNull AppCompatEditText newPasswordEditText,
      @NonNull ViewProgressBarBinding progressBarContainer,
      @NonNull RelativeLayout relativeLayoutVerifyCode,
      @NonNull TextInputLayout textInputLayoutVerifyCodeEditText,
      @NonNull TextView textViewVerifyCodeLabel, @NonNull AppCompatEditText verifyCodeEditText) {
    this.rootView = rootView;
    this.captchaContent = captchaContent;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.currentPasswordEditText = currentPasswordEditText;
    this.keyboardCoverContainer = keyboardCoverContainer;
    this.llCurrentPassword = llCurrentPassword;
    this.memberRegButton = memberRegButton;
    this.newPasswordEditText = newPasswordEditText;
    this.progressBarContainer = progressBarContainer;
    this.relativeLayoutVerifyCode = relativeLayoutVerifyCode;
    this.textInputLayoutVerifyCodeEditText = textInputLayoutVerifyCodeEditText;
    this.textViewVerifyCodeLabel = textViewVerifyCodeLabel;
    this.verifyCodeEditText = verifyCodeEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes get no parent
    // LayoutParams to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards, so bind
    // always gets the layout's own root rather than the parent. Passing true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_change_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLoginPasswordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the message below then names.
    int id;
    // Lookups run in a fixed order, and the first null leaves the block at once, so only the first
    // missing view is reported. For example, if currentPasswordEditText is absent, the two lookups
    // before it have already succeeded, id holds R.id.currentPasswordEditText, and none of the
    // later lookups run.
    missingId: {
      id = R.id.captchaContent;
      AppCompatImageView captchaContent = ViewBindings.findChildViewById(rootView, id);
      if (captchaContent == null) {
        break missingId;
      }

      id = R.id.confirmPasswordEditText;
      AppCompatEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.currentPasswordEditText;
      AppCompatEditText currentPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEditText == null) {
        break missingId;
      }

      id = R.id.keyboardCoverContainer;
      View keyboardCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardCoverContainer == null) {
        break missingId;
      }
      // The container is null-checked before it is passed to the nested bind; the raw view is then
      // replaced by the sub-layout's binding in the result.
      ViewKeyboardcoverBinding binding_keyboardCoverContainer = ViewKeyboardcoverBinding.bind(keyboardCoverContainer);

      id = R.id.llCurrentPassword;
      LinearLayout llCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentPassword == null) {
        break missingId;
      }

      id = R.id.memberRegButton;
      LinearLayout memberRegButton = ViewBindings.findChildViewById(rootView, id);
      if (memberRegButton == null) {
        break missingId;
      }

      id = R.id.newPasswordEditText;
      AppCompatEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_progressBarContainer = ViewProgressBarBinding.bind(progressBarContainer);

      id = R.id.relativeLayoutVerifyCode;
      RelativeLayout relativeLayoutVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutVerifyCode == null) {
        break missingId;
      }

      id = R.id.textInputLayoutVerifyCodeEditText;
      TextInputLayout textInputLayoutVerifyCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutVerifyCodeEditText == null) {
        break missingId;
      }

      id = R.id.textViewVerifyCodeLabel;
      TextView textViewVerifyCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifyCodeLabel == null) {
        break missingId;
      }

      id = R.id.verifyCodeEditText;
      AppCompatEditText verifyCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEditText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast of the root is the one check
      // the null tests do not cover.
      return new ActivityChangeLoginPasswordBinding((RelativeLayout) rootView, captchaContent,
          confirmPasswordEditText, currentPasswordEditText, binding_keyboardCoverContainer,
          llCurrentPassword, memberRegButton, newPasswordEditText, binding_progressBarContainer,
          relativeLayoutVerifyCode, textInputLayoutVerifyCodeEditText, textViewVerifyCodeLabel,
          verifyCodeEditText);
    }
    // getResourceName turns the numeric ID into its package:type/name form, for example a name
    // ending in id/verifyCodeEditText, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
