/*
 * Abstract data-binding base for the activity_eventlist_setting layout, exposing its three views
 * as fields. Each static inflate and bind overload ends in ViewDataBinding, with DataBindingUtil's
 * default component when none is given. The concrete subclass supplies the mapping of views and
 * the binding steps.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pc002.msports.R;

public abstract class ActivityEventlistSettingBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bnvMenu;

  @NonNull
  public final FrameLayout frameESContainer;

  @NonNull
  public final View spaceView;

  /**
   * Called by the generated subclass with views already pulled from the mapped layout;
   * _localFieldCount is the number of observed fields.
   */
  protected ActivityEventlistSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bnvMenu, FrameLayout frameESContainer,
      View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnvMenu = bnvMenu;
    this.frameESContainer = frameESContainer;
    this.spaceView = spaceView;
  }

  @NonNull
  public static ActivityEventlistSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component before using the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventlistSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityEventlistSettingBinding>inflateInternal(inflater, R.layout.activity_eventlist_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventlistSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventlistSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityEventlistSettingBinding>inflateInternal(inflater, R.layout.activity_eventlist_setting, null, false, component);
  }

  @NonNull
  public static ActivityEventlistSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventlistSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ActivityEventlistSettingBinding)bind(component, view, R.layout.activity_eventlist_setting);
  }
}
