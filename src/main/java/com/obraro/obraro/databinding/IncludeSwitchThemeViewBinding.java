/*
 * Declares the data-binding class for the theme switch layout, exposing its container, icon, label
 * and toggle button as final fields. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.include_switch_theme_view, and the data binding library
 * then builds the concrete subclass for that layout. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated ones.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraro.obraro.R;

public abstract class IncludeSwitchThemeViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDarkLightTheme;

  @NonNull
  public final LinearLayoutCompat rootContainer;

  @NonNull
  public final AppCompatToggleButton switchThemeBtn;

  @NonNull
  public final AppCompatTextView tvDarkLightTheme;

  /**
   * Protected because only a subclass creates instances. It forwards the component, the root view
   * and the count of observed local fields to ViewDataBinding, then stores the four views.
   */
  protected IncludeSwitchThemeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDarkLightTheme, LinearLayoutCompat rootContainer,
      AppCompatToggleButton switchThemeBtn, AppCompatTextView tvDarkLightTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDarkLightTheme = ivDarkLightTheme;
    this.rootContainer = rootContainer;
    this.switchThemeBtn = switchThemeBtn;
    this.tvDarkLightTheme = tvDarkLightTheme;
  }

  @NonNull
  public static IncludeSwitchThemeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static IncludeSwitchThemeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and then looks up
    // the binding for that layout. The result is typed as this abstract class because the library
    // chooses the concrete class.
    return ViewDataBinding.<IncludeSwitchThemeViewBinding>inflateInternal(inflater, R.layout.include_switch_theme_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSwitchThemeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static IncludeSwitchThemeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent, so the view is created detached and its root has no parent from
    // which to build layout params.
    return ViewDataBinding.<IncludeSwitchThemeViewBinding>inflateInternal(inflater, R.layout.include_switch_theme_view, null, false, component);
  }

  @NonNull
  public static IncludeSwitchThemeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static IncludeSwitchThemeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind called here is ViewDataBinding's three-argument helper, not this method. It
    // returns the binding for view and the given layout id, which is then cast down to this type.
    return (IncludeSwitchThemeViewBinding)bind(component, view, R.layout.include_switch_theme_view);
  }
}
