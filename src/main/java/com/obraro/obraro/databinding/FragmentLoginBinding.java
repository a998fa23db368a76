/*
 * Gives typed, non-null references to the views of the fragment_login layout, with its two
 * included sub-layouts held as their own bindings. Control runs from inflate to bind to the
 * private constructor. bind looks up each view by ID under the root and builds the object only
 * after every lookup has succeeded. A failed lookup throws a NullPointerException naming the first
 * absent ID, so every binding that exists has all of its fields set. The fields are final and set
 * once, so the object keeps pointing at the views of one inflated tree.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomRotateView;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout. getRoot returns it, and the same object
   * is also stored as loginContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout agentContainer;

  @NonNull
  public final LinearLayout agentLoginButton;

  @NonNull
  public final AppCompatTextView agentLoginButtonTv;

  @NonNull
  public final LinearLayout agentRegisterButton;

  @NonNull
  public final AppCompatTextView agentRegisterButtonTv;

  @NonNull
  public final AppCompatImageView btnCleanTxt;

  @NonNull
  public final LinearLayout btnContactCs;

  @NonNull
  public final TextView guessLoginText;

  @NonNull
  public final LayoutMobileLoginBinding iclLoginPhone;

  @NonNull
  public final AppCompatImageView ivIconPassword;

  @NonNull
  public final AppCompatImageView ivIconUsername;

  @NonNull
  public final LayoutSocialRegisterBinding layoutSocialRegister;

  @NonNull
  public final LinearLayout loginAsGuessLoginButton;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout loginContainer;

  @NonNull
  public final LinearLayout loginForgotPassword;

  @NonNull
  public final TextView loginForgotPasswordTextView;

  @NonNull
  public final AppCompatImageView loginGuestIcon;

  @NonNull
  public final LinearLayout loginLoginButton;

  @NonNull
  public final AppCompatEditText loginPasswordEdittext;

  @NonNull
  public final AppCompatCheckBox loginRememberPasswordCheckbox;

  @NonNull
  public final NestedScrollView loginScrollView;

  @NonNull
  public final LinearLayout loginUsernameContainer;

  @NonNull
  public final AppCompatEditText loginUsernameEdittext;

  @NonNull
  public final LinearLayout memberRegButton;

  @NonNull
  public final TextView normalTextView;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final LinearLayout passwordSettingContainer;

  @NonNull
  public final TabLayout quickLoginTabLayout;

  @NonNull
  public final CustomRotateView rotateTextView;

  @NonNull
  public final LinearLayout usernameContainer;

  /**
   * Private, so instances come only from bind, which calls it after every view was found. It
   * copies each argument into its field and does no checks of its own.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout agentContainer,
      @NonNull LinearLayout agentLoginButton, @NonNull AppCompatTextView agentLoginButtonTv,
      @NonNull LinearLayout agentRegisterButton, @NonNull AppCompatTextView agentRegisterButtonTv,
      @NonNull AppCompatImageView btnCleanTxt, @NonNull LinearLayout btnContactCs,
      @NonNull TextView guessLoginText, @NonNull LayoutMobileLoginBinding iclLoginPhone,
      @NonNull AppCompatImageView ivIconPassword, @NonNull AppCompatImageView ivIconUsername,
      @NonNull LayoutSocialRegisterBinding layoutSocialRegister,
      @NonNull LinearLayout loginAsGuessLoginButton, @NonNull RelativeLayout loginContainer,
      @NonNull LinearLayout loginForgotPassword, @NonNull TextView loginForgotPasswordTextView,
      @NonNull AppCompatImageView loginGuestIcon, @NonNull LinearLayout loginLoginButton,
      @NonNull AppCompatEditText loginPasswordEdittext,
      @NonNull AppCompatCheckBox loginRememberPasswordCheckbox,
      @NonNull NestedScrollView loginScrollView, @NonNull LinearLayout loginUsernameContainer,
      @NonNull AppCompatEditText loginUsernameEdittext, @NonNull LinearLayout memberRegButton,
      @NonNull TextView normalTextView, @NonNull LinearLayout passwordContainer,
      @NonNull LinearLayout passwordSettingContainer, @NonNull TabLayout quickLoginTabLayout,
      @NonNull CustomRotateView rotateTextView, @NonNull LinearLayout usernameContainer) {
    this.rootView = rootView;
    this.agentContainer = agentContainer;
    this.agentLoginButton = agentLoginButton;
    this.agentLoginButtonTv = agentLoginButtonTv;
    this.agentRegisterButton = agentRegisterButton;
    this.agentRegisterButtonTv = agentRegisterButtonTv;
    this.btnCleanTxt = btnCleanTxt;
    this.btnContactCs = btnContactCs;
    this.guessLoginText = guessLoginText;
    this.iclLoginPhone = iclLoginPhone;
    this.ivIconPassword = ivIconPassword;
    this.ivIconUsername = ivIconUsername;
    this.layoutSocialRegister = layoutSocialRegister;
    this.loginAsGuessLoginButton = loginAsGuessLoginButton;
    this.loginContainer = loginContainer;
    this.loginForgotPassword = loginForgotPassword;
    this.loginForgotPasswordTextView = loginForgotPasswordTextView;
    this.loginGuestIcon = loginGuestIcon;
    this.loginLoginButton = loginLoginButton;
    this.loginPasswordEdittext = loginPasswordEdittext;
    this.loginRememberPasswordCheckbox = loginRememberPasswordCheckbox;
    this.loginScrollView = loginScrollView;
    this.loginUsernameContainer = loginUsernameContainer;
    this.loginUsernameEdittext = loginUsernameEdittext;
    this.memberRegButton = memberRegButton;
    this.normalTextView = normalTextView;
    this.passwordContainer = passwordContainer;
    this.passwordSettingContainer = passwordSettingContainer;
    this.quickLoginTabLayout = quickLoginTabLayout;
    this.rotateTextView = rotateTextView;
    this.usernameContainer = usernameContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the inflater use parent to build layout
    // params from the root's layout_ attributes. Attachment stays under this method's control, and
    // the inflater returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first absent one. findChildViewById searches
   * below rootView, so each ID must belong to a descendant, not to the root itself.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each break skips the return and falls to the error code below, with id still
    // holding the ID whose lookup just failed.
    missingId: {
      // id is set before each lookup, not after, so that a break leaves it naming the failed view.
      // For example, if agentContainer is found but agentLoginButton is not, id equals
      // R.id.agentLoginButton when getResourceName runs.
      id = R.id.agentContainer;
      // The lookup is generic, so the declared variable type decides the cast. A view with this ID
      // but of another class throws ClassCastException here rather than breaking out.
      LinearLayout agentContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentContainer == null) {
        break missingId;
      }

      id = R.id.agentLoginButton;
      LinearLayout agentLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (agentLoginButton == null) {
        break missingId;
      }

      id = R.id.agentLoginButtonTv;
      AppCompatTextView agentLoginButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (agentLoginButtonTv == null) {
        break missingId;
      }

      id = R.id.agentRegisterButton;
      LinearLayout agentRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (agentRegisterButton == null) {
        break missingId;
      }

      id = R.id.agentRegisterButtonTv;
      AppCompatTextView agentRegisterButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (agentRegisterButtonTv == null) {
        break missingId;
      }

      id = R.id.btnCleanTxt;
      AppCompatImageView btnCleanTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanTxt == null) {
        break missingId;
      }

      id = R.id.btnContactCs;
      LinearLayout btnContactCs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactCs == null) {
        break missingId;
      }

      id = R.id.guessLoginText;
      TextView guessLoginText = ViewBindings.findChildViewById(rootView, id);
      if (guessLoginText == null) {
        break missingId;
      }

      id = R.id.iclLoginPhone;
      // For an included layout the lookup yields a plain View, which is then passed to the nested
      // binding's bind.
      View iclLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (iclLoginPhone == null) {
        break missingId;
      }
      // Nothing here catches exceptions from the nested bind. If it throws, the exception leaves
      // this method unchanged and the views after this point are not checked.
      LayoutMobileLoginBinding binding_iclLoginPhone = LayoutMobileLoginBinding.bind(iclLoginPhone);

      id = R.id.ivIconPassword;
      AppCompatImageView ivIconPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPassword == null) {
        break missingId;
      }

      id = R.id.ivIconUsername;
      AppCompatImageView ivIconUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivIconUsername == null) {
        break missingId;
      }

      id = R.id.layoutSocialRegister;
      View layoutSocialRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocialRegister == null) {
        break missingId;
      }
      LayoutSocialRegisterBinding binding_layoutSocialRegister = LayoutSocialRegisterBinding.bind(layoutSocialRegister);

      id = R.id.loginAsGuessLoginButton;
      LinearLayout loginAsGuessLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginAsGuessLoginButton == null) {
        break missingId;
      }

      // No lookup for the container: the root itself is used, so this step cannot break out of the
      // block. If the inflated root is not a RelativeLayout, the cast throws ClassCastException.
      RelativeLayout loginContainer = (RelativeLayout) rootView;

      id = R.id.loginForgotPassword;
      LinearLayout loginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPassword == null) {
        break missingId;
      }

      id = R.id.loginForgotPasswordTextView;
      TextView loginForgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPasswordTextView == null) {
        break missingId;
      }

      id = R.id.loginGuestIcon;
      AppCompatImageView loginGuestIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginGuestIcon == null) {
        break missingId;
      }

      id = R.id.loginLoginButton;
      LinearLayout loginLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginLoginButton == null) {
        break missingId;
      }

      id = R.id.loginPasswordEdittext;
      AppCompatEditText loginPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.loginRememberPasswordCheckbox;
      AppCompatCheckBox loginRememberPasswordCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginRememberPasswordCheckbox == null) {
        break missingId;
      }

      id = R.id.loginScrollView;
      NestedScrollView loginScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loginScrollView == null) {
        break missingId;
      }

      id = R.id.loginUsernameContainer;
      LinearLayout loginUsernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginUsernameContainer == null) {
        break missingId;
      }

      id = R.id.loginUsernameEdittext;
      AppCompatEditText loginUsernameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (loginUsernameEdittext == null) {
        break missingId;
      }

      id = R.id.memberRegButton;
      LinearLayout memberRegButton = ViewBindings.findChildViewById(rootView, id);
      if (memberRegButton == null) {
        break missingId;
      }

      id = R.id.normalTextView;
      TextView normalTextView = ViewBindings.findChildViewById(rootView, id);
      if (normalTextView == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.passwordSettingContainer;
      LinearLayout passwordSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordSettingContainer == null) {
        break missingId;
      }

      id = R.id.quickLoginTabLayout;
      TabLayout quickLoginTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickLoginTabLayout == null) {
        break missingId;
      }

      id = R.id.rotateTextView;
      CustomRotateView rotateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rotateTextView == null) {
        break missingId;
      }

      id = R.id.usernameContainer;
      LinearLayout usernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (usernameContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast to RelativeLayout
      // again for the rootView field.
      return new FragmentLoginBinding((RelativeLayout) rootView, agentContainer, agentLoginButton,
          agentLoginButtonTv, agentRegisterButton, agentRegisterButtonTv, btnCleanTxt, btnContactCs,
          guessLoginText, binding_iclLoginPhone, ivIconPassword, ivIconUsername,
          binding_layoutSocialRegister, loginAsGuessLoginButton, loginContainer,
          loginForgotPassword, loginForgotPasswordTextView, loginGuestIcon, loginLoginButton,
          loginPasswordEdittext, loginRememberPasswordCheckbox, loginScrollView,
          loginUsernameContainer, loginUsernameEdittext, memberRegButton, normalTextView,
          passwordContainer, passwordSettingContainer, quickLoginTabLayout, rotateTextView,
          usernameContainer);
    }
    // getResourceName turns the numeric ID into "package:type/name" form, e.g.
    // "com.obraro.obraro:id/btnContactCs", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
