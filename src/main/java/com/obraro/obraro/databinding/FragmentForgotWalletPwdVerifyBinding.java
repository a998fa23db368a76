/*
 * Gives typed access to the views of the fragment_forgot_wallet_pwd_verify layout: two edit texts,
 * a phone country spinner, a tab layout, send-code and submit controls, labels, icons and an
 * included progress bar. The static inflate methods create the view tree and hand its root to
 * bind. bind finds sixteen required children by id in a fixed order and passes them to the private
 * constructor. If any child is missing, bind throws a NullPointerException naming that id, so a
 * returned binding never holds null fields.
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

import com.google.android.material.tabs.TabLayout;
import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomSpinner;

/**
 * Each public field refers to a view found inside the tree returned by getRoot, so the binding and
 * its views come from one inflation.
 */
public final class FragmentForgotWalletPwdVerifyBinding implements ViewBinding {
  /**
   * Kept private; outside code reaches the root through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDismiss;

  @NonNull
  public final AppCompatImageView ivEmailOrMobile;

  @NonNull
  public final AppCompatImageView ivEmailOrMobileCode;

  /**
   * A nested binding rather than a view: bind finds the included layout's root under
   * R.id.layoutProgressBar and wraps it with ViewProgressBarBinding.bind, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final ViewProgressBarBinding layoutProgressBar;

  @NonNull
  public final AppCompatTextView lblEmailOrMobile;

  @NonNull
  public final AppCompatTextView lblPhoneCountry;

  @NonNull
  public final LinearLayoutCompat llEmailOrMobile;

  @NonNull
  public final LinearLayoutCompat llEmailOrMobileCode;

  @NonNull
  public final ConstraintLayout phoneCountryContainer;

  @NonNull
  public final CustomSpinner phoneCountrySpinner;

  @NonNull
  public final AppCompatTextView recoverPwdSendVerifyCodeButton;

  /**
   * Typed as a LinearLayoutCompat, not a button widget, so any click listener is set on the layout
   * itself.
   */
  @NonNull
  public final LinearLayoutCompat recoverPwdSubmitButton;

  @NonNull
  public final TabLayout recoverPwdTabLayout;

  @NonNull
  public final AppCompatEditText recoverPwdVerifyCodeEditText;

  @NonNull
  public final AppCompatEditText recoverPwdVerifyMethodEditText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has returned a
   * non-null view.
   */
  private FragmentForgotWalletPwdVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDismiss, @NonNull AppCompatImageView ivEmailOrMobile,
      @NonNull AppCompatImageView ivEmailOrMobileCode,
      @NonNull ViewProgressBarBinding layoutProgressBar,
      @NonNull AppCompatTextView lblEmailOrMobile, @NonNull AppCompatTextView lblPhoneCountry,
      @NonNull LinearLayoutCompat llEmailOrMobile,
      @NonNull LinearLayoutCompat llEmailOrMobileCode,
      @NonNull ConstraintLayout phoneCountryContainer, @NonNull CustomSpinner phoneCountrySpinner,
      @NonNull AppCompatTextView recoverPwdSendVerifyCodeButton,
      @NonNull LinearLayoutCompat recoverPwdSubmitButton, @NonNull TabLayout recoverPwdTabLayout,
      @NonNull AppCompatEditText recoverPwdVerifyCodeEditText,
      @NonNull AppCompatEditText recoverPwdVerifyMethodEditText,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.ivEmailOrMobile = ivEmailOrMobile;
    this.ivEmailOrMobileCode = ivEmailOrMobileCode;
    this.layoutProgressBar = layoutProgressBar;
    this.lblEmailOrMobile = lblEmailOrMobile;
    this.lblPhoneCountry = lblPhoneCountry;
    this.llEmailOrMobile = llEmailOrMobile;
    this.llEmailOrMobileCode = llEmailOrMobileCode;
    this.phoneCountryContainer = phoneCountryContainer;
    this.phoneCountrySpinner = phoneCountrySpinner;
    this.recoverPwdSendVerifyCodeButton = recoverPwdSendVerifyCodeButton;
    this.recoverPwdSubmitButton = recoverPwdSubmitButton;
    this.recoverPwdTabLayout = recoverPwdTabLayout;
    this.recoverPwdVerifyCodeEditText = recoverPwdVerifyCodeEditText;
    this.recoverPwdVerifyMethodEditText = recoverPwdVerifyMethodEditText;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, matching the cast
   * made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no container supplies layout params and the
   * caller adds the root where needed.
   */
  @NonNull
  public static FragmentForgotWalletPwdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotWalletPwdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, because attaching
    // during inflation would return the parent instead of the layout root that bind needs; passing
    // parent still lets its layout params be generated.
    View root = inflater.inflate(R.layout.fragment_forgot_wallet_pwd_verify, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing id; for example, if ivDismiss exists
   * but ivEmailOrMobile does not, id still holds R.id.ivEmailOrMobile at the break and the
   * exception names that view.
   */
  @NonNull
  public static FragmentForgotWalletPwdVerifyBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block and is reported below.
    int id;
    // id is assigned before every lookup so that, after a break, it names the lookup that failed.
    missingId: {
      id = R.id.ivDismiss;
      // findChildViewById is generic and its result is assigned to the declared type, so a view of
      // another class under this id fails with a ClassCastException, not the missing-view error.
      AppCompatImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.ivEmailOrMobile;
      AppCompatImageView ivEmailOrMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailOrMobile == null) {
        break missingId;
      }

      id = R.id.ivEmailOrMobileCode;
      AppCompatImageView ivEmailOrMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailOrMobileCode == null) {
        break missingId;
      }

      id = R.id.layoutProgressBar;
      // Looked up as a plain View because it is the root of an included layout, which gets its own
      // binding on the next line.
      View layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_layoutProgressBar = ViewProgressBarBinding.bind(layoutProgressBar);

      id = R.id.lblEmailOrMobile;
      AppCompatTextView lblEmailOrMobile = ViewBindings.findChildViewById(rootView, id);
      if (lblEmailOrMobile == null) {
        break missingId;
      }

      id = R.id.lblPhoneCountry;
      AppCompatTextView lblPhoneCountry = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneCountry == null) {
        break missingId;
      }

      id = R.id.llEmailOrMobile;
      LinearLayoutCompat llEmailOrMobile = ViewBindings.findChildViewById(rootView, id);
      if (llEmailOrMobile == null) {
        break missingId;
      }

      id = R.id.llEmailOrMobileCode;
      LinearLayoutCompat llEmailOrMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (llEmailOrMobileCode == null) {
        break missingId;
      }

      id = R.id.phoneCountryContainer;
      ConstraintLayout phoneCountryContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountryContainer == null) {
        break missingId;
      }

      id = R.id.phoneCountrySpinner;
      CustomSpinner phoneCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountrySpinner == null) {
        break missingId;
      }

      id = R.id.recoverPwdSendVerifyCodeButton;
      AppCompatTextView recoverPwdSendVerifyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (recoverPwdSendVerifyCodeButton == null) {
        break missingId;
      }

      id = R.id.recoverPwdSubmitButton;
      LinearLayoutCompat recoverPwdSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (recoverPwdSubmitButton == null) {
        break missingId;
      }

      id = R.id.recoverPwdTabLayout;
      TabLayout recoverPwdTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (recoverPwdTabLayout == null) {
        break missingId;
      }

      id = R.id.recoverPwdVerifyCodeEditText;
      AppCompatEditText recoverPwdVerifyCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (recoverPwdVerifyCodeEditText == null) {
        break missingId;
      }

      id = R.id.recoverPwdVerifyMethodEditText;
      AppCompatEditText recoverPwdVerifyMethodEditText = ViewBindings.findChildViewById(rootView, id);
      if (recoverPwdVerifyMethodEditText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentForgotWalletPwdVerifyBinding((ConstraintLayout) rootView, ivDismiss,
          ivEmailOrMobile, ivEmailOrMobileCode, binding_layoutProgressBar, lblEmailOrMobile,
          lblPhoneCountry, llEmailOrMobile, llEmailOrMobileCode, phoneCountryContainer,
          phoneCountrySpinner, recoverPwdSendVerifyCodeButton, recoverPwdSubmitButton,
          recoverPwdTabLayout, recoverPwdVerifyCodeEditText, recoverPwdVerifyMethodEditText,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
