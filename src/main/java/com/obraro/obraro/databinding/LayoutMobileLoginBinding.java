/*
 * Declares the data-binding contract for the mobile login layout: twenty-three view references
 * covering the username, password, phone, country and verification-code parts of the form. The
 * class is abstract, so its instances come from ViewDataBinding's inflateInternal and bind. Those
 * use the binder mapper to create the implementation registered for layout_mobile_login and pass
 * the views to the protected constructor. Each inflate and bind overload without a component
 * parameter passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so callers
 * that set a default component get it automatically.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomSpinner;

public abstract class LayoutMobileLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIconPassword;

  @NonNull
  public final AppCompatEditText loginPasswordEdittext;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final LinearLayout phoneTextView;

  @NonNull
  public final LinearLayout quickLoginByPhoneContainer;

  @NonNull
  public final LinearLayout quickRegPhoneContainer;

  @NonNull
  public final AppCompatTextView quickRegPhoneCountry;

  @NonNull
  public final LinearLayout quickRegPhoneCountryContainer;

  @NonNull
  public final CustomSpinner quickRegPhoneCountrySpinner;

  @NonNull
  public final AppCompatEditText quickRegPhoneEdittext;

  @NonNull
  public final TextView quickRegPhoneHint;

  @NonNull
  public final AppCompatImageView quickRegPhoneHintImg;

  @NonNull
  public final LinearLayout quickRegPhoneHintLayout;

  @NonNull
  public final AppCompatEditText quickRegPhoneVerifyCodeEdittext;

  @NonNull
  public final LinearLayout quickRegPhoneVerifyContainer;

  @NonNull
  public final TextView quickRegPhoneVerifyHint;

  @NonNull
  public final AppCompatImageView quickRegPhoneVerifyHintImg;

  @NonNull
  public final LinearLayout quickRegPhoneVerifyHintLayout;

  @NonNull
  public final LinearLayout quickRegPhoneVerifyTextfieldContainer;

  @NonNull
  public final LinearLayout quickRegUsernameContainer;

  @NonNull
  public final LinearLayout sendVerifyCodeBtn;

  @NonNull
  public final AppCompatEditText usernameEdittext;

  @NonNull
  public final LinearLayout usernameTextView;

  /**
   * Only a subclass can call this; it receives every view already resolved from the inflated
   * hierarchy, and the fields are final, so the references stay fixed for the binding's lifetime.
   */
  protected LayoutMobileLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIconPassword, AppCompatEditText loginPasswordEdittext,
      LinearLayout passwordContainer, LinearLayout phoneTextView,
      LinearLayout quickLoginByPhoneContainer, LinearLayout quickRegPhoneContainer,
      AppCompatTextView quickRegPhoneCountry, LinearLayout quickRegPhoneCountryContainer,
      CustomSpinner quickRegPhoneCountrySpinner, AppCompatEditText quickRegPhoneEdittext,
      TextView quickRegPhoneHint, AppCompatImageView quickRegPhoneHintImg,
      LinearLayout quickRegPhoneHintLayout, AppCompatEditText quickRegPhoneVerifyCodeEdittext,
      LinearLayout quickRegPhoneVerifyContainer, TextView quickRegPhoneVerifyHint,
      AppCompatImageView quickRegPhoneVerifyHintImg, LinearLayout quickRegPhoneVerifyHintLayout,
      LinearLayout quickRegPhoneVerifyTextfieldContainer,
      LinearLayout quickRegUsernameContainer, LinearLayout sendVerifyCodeBtn,
      AppCompatEditText usernameEdittext, LinearLayout usernameTextView) {
    // The superclass stores the binding component and root, and sizes its tracking of observed
    // local fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconPassword = ivIconPassword;
    this.loginPasswordEdittext = loginPasswordEdittext;
    this.passwordContainer = passwordContainer;
    this.phoneTextView = phoneTextView;
    this.quickLoginByPhoneContainer = quickLoginByPhoneContainer;
    this.quickRegPhoneContainer = quickRegPhoneContainer;
    this.quickRegPhoneCountry = quickRegPhoneCountry;
    this.quickRegPhoneCountryContainer = quickRegPhoneCountryContainer;
    this.quickRegPhoneCountrySpinner = quickRegPhoneCountrySpinner;
    this.quickRegPhoneEdittext = quickRegPhoneEdittext;
    this.quickRegPhoneHint = quickRegPhoneHint;
    this.quickRegPhoneHintImg = quickRegPhoneHintImg;
    this.quickRegPhoneHintLayout = quickRegPhoneHintLayout;
    this.quickRegPhoneVerifyCodeEdittext = quickRegPhoneVerifyCodeEdittext;
    this.quickRegPhoneVerifyContainer = quickRegPhoneVerifyContainer;
    this.quickRegPhoneVerifyHint = quickRegPhoneVerifyHint;
    this.quickRegPhoneVerifyHintImg = quickRegPhoneVerifyHintImg;
    this.quickRegPhoneVerifyHintLayout = quickRegPhoneVerifyHintLayout;
    this.quickRegPhoneVerifyTextfieldContainer = quickRegPhoneVerifyTextfieldContainer;
    this.quickRegUsernameContainer = quickRegUsernameContainer;
    this.sendVerifyCodeBtn = sendVerifyCodeBtn;
    this.usernameEdittext = usernameEdittext;
    this.usernameTextView = usernameTextView;
  }

  @NonNull
  public static LayoutMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so one set through
    // DataBindingUtil.setDefaultComponent before inflation is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_mobile_login through DataBindingUtil and, with attachToRoot
    // true, adds it to root; the binder mapper decides which concrete class is returned.
    return ViewDataBinding.<LayoutMobileLoginBinding>inflateInternal(inflater, R.layout.layout_mobile_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached and without parent
    // layout params.
    return ViewDataBinding.<LayoutMobileLoginBinding>inflateInternal(inflater, R.layout.layout_mobile_login, null, false, component);
  }

  public static LayoutMobileLoginBinding bind(@NonNull View view) {
    // bind works on a view that was inflated from layout_mobile_login elsewhere, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMobileLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind asks the mapper for the binding that matches this layout id and view,
    // and the cast narrows its ViewDataBinding result to this type.
    return (LayoutMobileLoginBinding)bind(component, view, R.layout.layout_mobile_login);
  }
}
