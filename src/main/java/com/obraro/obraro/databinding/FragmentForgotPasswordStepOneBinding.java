/*
 * Holds typed references to the views of the first forgot-password screen, so callers reach each
 * widget without repeated lookups. Callers get an instance from inflate, which builds the tree
 * from R.layout.fragment_forgot_password_step_one and hands it to bind, or from bind directly on a
 * tree inflated elsewhere. bind resolves every required child id once. The resulting final fields
 * stay tied to that one view tree, so a new tree needs a new binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomSpinner;

public final class FragmentForgotPasswordStepOneBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and reached through getRoot; bind casts the given view to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayout forgotPasswordSubmitButton;

  @NonNull
  public final TextView lblEmailOrPassword;

  @NonNull
  public final AppCompatTextView lblPhoneCountry;

  @NonNull
  public final LinearLayout llEmailOrMobileContainer;

  @NonNull
  public final LinearLayout llUserNameContainer;

  @NonNull
  public final ConstraintLayout phoneCountryContainer;

  /**
   * Typed as the app's CustomSpinner, so the view carrying this id must be that class or a
   * subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final CustomSpinner phoneCountrySpinner;

  @NonNull
  public final TabLayout recoverPwdTabLayout;

  @NonNull
  public final AppCompatEditText recoverPwdUsernameEditText;

  @NonNull
  public final AppCompatEditText recoverPwdVerifyMethodEditText;

  /**
   * Private, so instances come only from bind, which has already rejected any null view before
   * calling here.
   */
  private FragmentForgotPasswordStepOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat container, @NonNull LinearLayout forgotPasswordSubmitButton,
      @NonNull TextView lblEmailOrPassword, @NonNull AppCompatTextView lblPhoneCountry,
      @NonNull LinearLayout llEmailOrMobileContainer, @NonNull LinearLayout llUserNameContainer,
      @NonNull ConstraintLayout phoneCountryContainer, @NonNull CustomSpinner phoneCountrySpinner,
      @NonNull TabLayout recoverPwdTabLayout, @NonNull AppCompatEditText recoverPwdUsernameEditText,
      @NonNull AppCompatEditText recoverPwdVerifyMethodEditText) {
    this.rootView = rootView;
    this.container = container;
    this.forgotPasswordSubmitButton = forgotPasswordSubmitButton;
    this.lblEmailOrPassword = lblEmailOrPassword;
    this.lblPhoneCountry = lblPhoneCountry;
    this.llEmailOrMobileContainer = llEmailOrMobileContainer;
    this.llUserNameContainer = llUserNameContainer;
    this.phoneCountryContainer = phoneCountryContainer;
    this.phoneCountrySpinner = phoneCountrySpinner;
    this.recoverPwdTabLayout = recoverPwdTabLayout;
    this.recoverPwdUsernameEditText = recoverPwdUsernameEditText;
    this.recoverPwdVerifyMethodEditText = recoverPwdVerifyMethodEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, so the root is
    // created detached and without parent-specific params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // parent without adding the view; adding is done separately below.
    View root = inflater.inflate(R.layout.fragment_forgot_password_step_one, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since it is used
    // directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordStepOneBinding bind(@NonNull View rootView) {
    // Holds the resource id currently being looked up, so after a break it names exactly the view
    // that was missing.
    int id;
    // Each failed lookup jumps straight to the shared error path below instead of repeating the
    // throw eleven times; lookups run in the order written, so if several views are absent only
    // the first in this sequence is reported.
    missingId: {
      id = R.id.container;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when the id is absent.
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.forgotPasswordSubmitButton;
      LinearLayout forgotPasswordSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSubmitButton == null) {
        break missingId;
      }

      id = R.id.lblEmailOrPassword;
      TextView lblEmailOrPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblEmailOrPassword == null) {
        break missingId;
      }

      id = R.id.lblPhoneCountry;
      AppCompatTextView lblPhoneCountry = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneCountry == null) {
        break missingId;
      }

      id = R.id.llEmailOrMobileContainer;
      LinearLayout llEmailOrMobileContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmailOrMobileContainer == null) {
        break missingId;
      }

      id = R.id.llUserNameContainer;
      LinearLayout llUserNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserNameContainer == null) {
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

      id = R.id.recoverPwdTabLayout;
      TabLayout recoverPwdTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (recoverPwdTabLayout == null) {
        break missingId;
      }

      id = R.id.recoverPwdUsernameEditText;
      AppCompatEditText recoverPwdUsernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (recoverPwdUsernameEditText == null) {
        break missingId;
      }

      id = R.id.recoverPwdVerifyMethodEditText;
      AppCompatEditText recoverPwdVerifyMethodEditText = ViewBindings.findChildViewById(rootView, id);
      if (recoverPwdVerifyMethodEditText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast to LinearLayout is the one check
      // on the root's type.
      return new FragmentForgotPasswordStepOneBinding((LinearLayout) rootView, container,
          forgotPasswordSubmitButton, lblEmailOrPassword, lblPhoneCountry,
          llEmailOrMobileContainer, llUserNameContainer, phoneCountryContainer, phoneCountrySpinner,
          recoverPwdTabLayout, recoverPwdUsernameEditText, recoverPwdVerifyMethodEditText);
    }
    // Worked case: if container and forgotPasswordSubmitButton are found but lblEmailOrPassword is
    // not, id still equals R.id.lblEmailOrPassword here, and its full resource name in
    // package:type/entry form is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
