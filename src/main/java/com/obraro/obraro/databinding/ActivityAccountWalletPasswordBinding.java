/*
 * Gives typed access to the password inputs, action views and two nested bindings of the
 * activity_account_wallet_password layout. inflate builds the view tree and passes it to bind, or
 * bind can run on a tree that already exists. bind looks up each child in a fixed order and throws
 * on the first absent id, so every field of a returned instance is non-null. The keyboard-cover
 * and progress-bar children are wrapped in their own binding objects instead of being stored as
 * raw views.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivityAccountWalletPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatEditText accountWalletAccPasswordEditText;

  @NonNull
  public final AppCompatEditText accountWalletConfirmPasswordEditText;

  @NonNull
  public final AppCompatEditText accountWalletCurrentPasswordEditText;

  @NonNull
  public final AppCompatEditText accountWalletNewPasswordEditText;

  @NonNull
  public final LinearLayout accountWalletSubmitBtn;

  @NonNull
  public final LinearLayout currentAccPassword;

  @NonNull
  public final LinearLayout currentWalletPassword;

  @NonNull
  public final ViewKeyboardcoverBinding keyboardCoverContainer;

  @NonNull
  public final ViewProgressBarBinding progressBarContainer;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  private ActivityAccountWalletPasswordBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatEditText accountWalletAccPasswordEditText,
      @NonNull AppCompatEditText accountWalletConfirmPasswordEditText,
      @NonNull AppCompatEditText accountWalletCurrentPasswordEditText,
      @NonNull AppCompatEditText accountWalletNewPasswordEditText,
      @NonNull LinearLayout accountWalletSubmitBtn, @NonNull LinearLayout currentAccPassword,
      @NonNull LinearLayout currentWalletPassword,
      @NonNull ViewKeyboardcoverBinding keyboardCoverContainer,
      @NonNull ViewProgressBarBinding progressBarContainer, @NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvForgotPassword) {
    this.root = root;
    this.accountWalletAccPasswordEditText = accountWalletAccPasswordEditText;
    this.accountWalletConfirmPasswordEditText = accountWalletConfirmPasswordEditText;
    this.accountWalletCurrentPasswordEditText = accountWalletCurrentPasswordEditText;
    this.accountWalletNewPasswordEditText = accountWalletNewPasswordEditText;
    this.accountWalletSubmitBtn = accountWalletSubmitBtn;
    this.currentAccPassword = currentAccPassword;
    this.currentWalletPassword = currentWalletPassword;
    this.keyboardCoverContainer = keyboardCoverContainer;
    this.progressBarContainer = progressBarContainer;
    this.rootView = rootView;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAccountWalletPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the caller to add the root to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountWalletPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is what comes back; a
    // non-null parent only lends LayoutParams here. With attachToParent true the parent is
    // dereferenced below and must not be null.
    View root = inflater.inflate(R.layout.activity_account_wallet_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountWalletPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accountWalletAccPasswordEditText;
      // Lookups run in a fixed order, and that order decides the reported id. For example, if both
      // the confirm and new password fields were absent, the confirm field's id is named, since it
      // is checked second and the new password fourth.
      AppCompatEditText accountWalletAccPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountWalletAccPasswordEditText == null) {
        break missingId;
      }

      id = R.id.accountWalletConfirmPasswordEditText;
      AppCompatEditText accountWalletConfirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountWalletConfirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.accountWalletCurrentPasswordEditText;
      AppCompatEditText accountWalletCurrentPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountWalletCurrentPasswordEditText == null) {
        break missingId;
      }

      id = R.id.accountWalletNewPasswordEditText;
      AppCompatEditText accountWalletNewPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountWalletNewPasswordEditText == null) {
        break missingId;
      }

      id = R.id.accountWalletSubmitBtn;
      LinearLayout accountWalletSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountWalletSubmitBtn == null) {
        break missingId;
      }

      id = R.id.currentAccPassword;
      LinearLayout currentAccPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentAccPassword == null) {
        break missingId;
      }

      id = R.id.currentWalletPassword;
      LinearLayout currentWalletPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentWalletPassword == null) {
        break missingId;
      }

      id = R.id.keyboardCoverContainer;
      View keyboardCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardCoverContainer == null) {
        break missingId;
      }
      // Only the container is found here; its inner views are handled by the nested binding's
      // bind.
      ViewKeyboardcoverBinding binding_keyboardCoverContainer = ViewKeyboardcoverBinding.bind(keyboardCoverContainer);

      id = R.id.progressBarContainer;
      View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      // Same pattern as the keyboard cover: the container must exist before its nested binding is
      // built.
      ViewProgressBarBinding binding_progressBarContainer = ViewProgressBarBinding.bind(progressBarContainer);

      // The root is cast here, before the tvForgotPassword lookup. A root that is not a
      // RelativeLayout therefore fails with ClassCastException even when that later view is also
      // missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tvForgotPassword;
      AppCompatTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // The first argument and rootView_ are both casts of the same view, which is why the root
      // and rootView fields end up identical.
      return new ActivityAccountWalletPasswordBinding((RelativeLayout) rootView,
          accountWalletAccPasswordEditText, accountWalletConfirmPasswordEditText,
          accountWalletCurrentPasswordEditText, accountWalletNewPasswordEditText,
          accountWalletSubmitBtn, currentAccPassword, currentWalletPassword,
          binding_keyboardCoverContainer, binding_progressBarContainer, rootView_, tvForgotPassword);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message,
    // and it throws Resources.NotFoundException if no name exists for the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
