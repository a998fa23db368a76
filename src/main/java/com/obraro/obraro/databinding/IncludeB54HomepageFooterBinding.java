/*
 * Declares the holder for the include_b54_homepage_footer layout. It keeps typed references to two
 * frames, four image views, a linear container, a RecyclerView and a ViewPager, plus three
 * bindable variables: two Integers and a click listener. The getters read the protected fields
 * directly, while the setters are abstract so that the concrete subclass decides how a new value
 * is stored. The static inflate and bind factories resolve a binding component, defaulting to
 * DataBindingUtil's default, and hand it with the fixed layout id to ViewDataBinding. They return
 * the concrete subclass typed as this class.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obraro.obraro.R;

public abstract class IncludeB54HomepageFooterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBackToTop;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final AppCompatImageView ivInstagram;

  @NonNull
  public final AppCompatImageView ivTelegram;

  @NonNull
  public final AppCompatImageView ivYoutube;

  @NonNull
  public final LinearLayoutCompat llFavBanners;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final RecyclerView rvBanners;

  @NonNull
  public final ViewPager vpBanners;

  /**
   * Protected so the subclass setter can write it. It stays null until a value is set.
   */
  @Bindable
  protected Integer mPaymentMethodsImg;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected Integer mGamingLicenseImg;

  /**
   * The nine views arrive already found by the subclass and stay fixed for the binding's lifetime.
   */
  protected IncludeB54HomepageFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBackToTop, AppCompatImageView ivFacebook,
      AppCompatImageView ivInstagram, AppCompatImageView ivTelegram, AppCompatImageView ivYoutube,
      LinearLayoutCompat llFavBanners, FrameLayout rootContainer, RecyclerView rvBanners,
      ViewPager vpBanners) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBackToTop = flBackToTop;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivTelegram = ivTelegram;
    this.ivYoutube = ivYoutube;
    this.llFavBanners = llFavBanners;
    this.rootContainer = rootContainer;
    this.rvBanners = rvBanners;
    this.vpBanners = vpBanners;
  }

  /**
   * The subclass writes mPaymentMethodsImg; the getter below returns the last value set, or null.
   */
  public abstract void setPaymentMethodsImg(@Nullable Integer paymentMethodsImg);

  @Nullable
  public Integer getPaymentMethodsImg() {
    return mPaymentMethodsImg;
  }

  /**
   * Implemented by the subclass, which stores the listener in mListener for getListener to return.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implemented by the subclass, which stores the value in mGamingLicenseImg; null is accepted.
   */
  public abstract void setGamingLicenseImg(@Nullable Integer gamingLicenseImg);

  @Nullable
  public Integer getGamingLicenseImg() {
    return mGamingLicenseImg;
  }

  @NonNull
  public static IncludeB54HomepageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root, so root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeB54HomepageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_b54_homepage_footer with the given component and returns its
    // binding typed as this class.
    return ViewDataBinding.<IncludeB54HomepageFooterBinding>inflateInternal(inflater, R.layout.include_b54_homepage_footer, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeB54HomepageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeB54HomepageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root comes back detached.
    return ViewDataBinding.<IncludeB54HomepageFooterBinding>inflateInternal(inflater, R.layout.include_b54_homepage_footer, null, false, component);
  }

  public static IncludeB54HomepageFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeB54HomepageFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from include_b54_homepage_footer for the lookup by that layout id to
    // yield this binding type.
    return (IncludeB54HomepageFooterBinding)bind(component, view, R.layout.include_b54_homepage_footer);
  }
}
