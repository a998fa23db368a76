/*
 * Holds typed references to the fourteen child views of the top_nav_container layout and the view
 * they sit under, so callers reach them as fields. inflate adds the layout's views into a
 * caller-supplied parent and then hands that parent to bind; bind can also be called directly on
 * any view that already contains these children. bind looks each id up in a fixed order and builds
 * the object only when every one is found; otherwise it throws, naming the first id that was
 * missing.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.VipLabel;

public final class TopNavContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout btnLogin;

  @NonNull
  public final RelativeLayout btnRegister;

  @NonNull
  public final AppCompatImageView btnWallet;

  @NonNull
  public final AppCompatImageView ivUserProfile;

  @NonNull
  public final LinearLayout llGuestContainer;

  @NonNull
  public final LinearLayout llLoggedInContainer;

  @NonNull
  public final LinearLayout llNavTabContainer;

  @NonNull
  public final LinearLayoutCompat llTabContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView tvDisplayBalance;

  @NonNull
  public final AppCompatTextView tvDisplayName;

  @NonNull
  public final AppCompatTextView tvLoginText;

  @NonNull
  public final AppCompatTextView tvRegisterText;

  @NonNull
  public final VipLabel vipLabel;

  private TopNavContainerBinding(@NonNull View rootView, @NonNull RelativeLayout btnLogin,
      @NonNull RelativeLayout btnRegister, @NonNull AppCompatImageView btnWallet,
      @NonNull AppCompatImageView ivUserProfile, @NonNull LinearLayout llGuestContainer,
      @NonNull LinearLayout llLoggedInContainer, @NonNull LinearLayout llNavTabContainer,
      @NonNull LinearLayoutCompat llTabContainer, @NonNull ProgressBar pbLoading,
      @NonNull AppCompatTextView tvDisplayBalance, @NonNull AppCompatTextView tvDisplayName,
      @NonNull AppCompatTextView tvLoginText, @NonNull AppCompatTextView tvRegisterText,
      @NonNull VipLabel vipLabel) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnWallet = btnWallet;
    this.ivUserProfile = ivUserProfile;
    this.llGuestContainer = llGuestContainer;
    this.llLoggedInContainer = llLoggedInContainer;
    this.llNavTabContainer = llNavTabContainer;
    this.llTabContainer = llTabContainer;
    this.pbLoading = pbLoading;
    this.tvDisplayBalance = tvDisplayBalance;
    this.tvDisplayName = tvDisplayName;
    this.tvLoginText = tvLoginText;
    this.tvRegisterText = tvRegisterText;
    this.vipLabel = vipLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopNavContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation alone does not stop a null argument, so the check is made at
    // runtime; the message is just the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the inflated views to
    // parent and returns parent, so the return value adds nothing and is dropped.
    inflater.inflate(R.layout.top_nav_container, parent);
    // Binding against parent means the lookups search everything under parent, including children
    // it already held before this call.
    return bind(parent);
  }

  @NonNull
  public static TopNavContainerBinding bind(@NonNull View rootView) {
    // Must be reassigned before each lookup so that, after a break, it still names the view that
    // was not found.
    int id;
    // Every break leaves this labeled block and falls through to the throw below; reaching the
    // return inside means all fourteen lookups succeeded.
    missingId: {
      id = R.id.btnLogin;
      // ViewBindings.findChildViewById searches below rootView for the id and returns null when
      // nothing matches; the result is assigned to the field's type without an explicit cast.
      RelativeLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      RelativeLayout btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnWallet;
      AppCompatImageView btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      AppCompatImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.llGuestContainer;
      LinearLayout llGuestContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGuestContainer == null) {
        break missingId;
      }

      id = R.id.llLoggedInContainer;
      LinearLayout llLoggedInContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoggedInContainer == null) {
        break missingId;
      }

      id = R.id.llNavTabContainer;
      LinearLayout llNavTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNavTabContainer == null) {
        break missingId;
      }

      id = R.id.llTabContainer;
      LinearLayoutCompat llTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabContainer == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvDisplayBalance;
      AppCompatTextView tvDisplayBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayBalance == null) {
        break missingId;
      }

      id = R.id.tvDisplayName;
      AppCompatTextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tvLoginText;
      AppCompatTextView tvLoginText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = R.id.tvRegisterText;
      AppCompatTextView tvRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterText == null) {
        break missingId;
      }

      id = R.id.vipLabel;
      VipLabel vipLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel == null) {
        break missingId;
      }

      return new TopNavContainerBinding(rootView, btnLogin, btnRegister, btnWallet, ivUserProfile,
          llGuestContainer, llLoggedInContainer, llNavTabContainer, llTabContainer, pbLoading,
          tvDisplayBalance, tvDisplayName, tvLoginText, tvRegisterText, vipLabel);
    }
    // Example: if btnLogin, btnRegister and btnWallet are found but ivUserProfile is not, id still
    // holds R.id.ivUserProfile here, so the message names that resource and the later views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
