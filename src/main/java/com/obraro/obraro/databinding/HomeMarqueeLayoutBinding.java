/*
 * Declares the typed fields of the marquee layout for the data binding library, which supplies the
 * concrete subclass. Every static inflate and bind method routes to the library with this layout's
 * resource id and a binding component. The overloads without a component fetch the default one
 * from DataBindingUtil and forward to the deprecated overloads that take it explicitly.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraro.obraro.R;

public abstract class HomeMarqueeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView announcementTextBtn;

  @NonNull
  public final LinearLayoutCompat llHomeMarquee;

  @NonNull
  public final HorizontalScrollView marqueeContainer;

  @NonNull
  public final TextView marqueeText;

  /**
   * localFieldCount tells the base class how many observable fields it tracks for this layout.
   */
  protected HomeMarqueeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView announcementTextBtn, LinearLayoutCompat llHomeMarquee,
      HorizontalScrollView marqueeContainer, TextView marqueeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementTextBtn = announcementTextBtn;
    this.llHomeMarquee = llHomeMarquee;
    this.marqueeContainer = marqueeContainer;
    this.marqueeText = marqueeText;
  }

  @NonNull
  public static HomeMarqueeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMarqueeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds the binding implementation. With attachToRoot
    // true, the result is added to root.
    return ViewDataBinding.<HomeMarqueeLayoutBinding>inflateInternal(inflater, R.layout.home_marquee_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMarqueeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMarqueeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<HomeMarqueeLayoutBinding>inflateInternal(inflater, R.layout.home_marquee_layout, null, false, component);
  }

  public static HomeMarqueeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMarqueeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this layout's binding before the cast.
    return (HomeMarqueeLayoutBinding)bind(component, view, R.layout.home_marquee_layout);
  }
}
