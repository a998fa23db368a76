/*
 * Base binding type for the side_menu layout. It exposes the frame root and the RecyclerView as
 * fields. Every inflate and bind overload ends in ViewDataBinding, which creates the concrete
 * binding for that layout. Overloads without a component argument pass DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pc002.msports.R;

public abstract class SideMenuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final RecyclerView rvSideMenu;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The two
   * views are passed in by the subclass constructor.
   */
  protected SideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainLayout, RecyclerView rvSideMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.rvSideMenu = rvSideMenu;
  }

  @NonNull
  public static SideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates side_menu into parent and attaches it only when attachToParent is true; the parent
    // still supplies layout params either way.
    return ViewDataBinding.<SideMenuBinding>inflateInternal(inflater, R.layout.side_menu, parent, attachToParent, component);
  }

  @NonNull
  public static SideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<SideMenuBinding>inflateInternal(inflater, R.layout.side_menu, null, false, component);
  }

  @NonNull
  public static SideMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds an inflated side_menu. The result is cast to this base type.
    return (SideMenuBinding)bind(component, view, R.layout.side_menu);
  }
}
