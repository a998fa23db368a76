/*
 * Base data-binding type for view_background_odds_status. It exposes the odds status image, the
 * number container and its text. The static inflate and bind overloads all delegate to
 * ViewDataBinding with the layout's resource id, and the concrete class is chosen there. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public abstract class ViewBackgroundOddsStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOddStatus;

  @NonNull
  public final FrameLayout layoutNumber;

  @NonNull
  public final TextView tvNumber;

  /**
   * The subclass passes in the three views and the count of its observed local fields.
   */
  protected ViewBackgroundOddsStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgOddStatus, FrameLayout layoutNumber, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOddStatus = imgOddStatus;
    this.layoutNumber = layoutNumber;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ViewBackgroundOddsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, and attaches the view only if attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBackgroundOddsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates view_background_odds_status under parent with the given component. The parent
    // provides layout params even when the view is not attached.
    return ViewDataBinding.<ViewBackgroundOddsStatusBinding>inflateInternal(inflater, R.layout.view_background_odds_status, parent, attachToParent, component);
  }

  @NonNull
  public static ViewBackgroundOddsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBackgroundOddsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout params.
    return ViewDataBinding.<ViewBackgroundOddsStatusBinding>inflateInternal(inflater, R.layout.view_background_odds_status, null, false, component);
  }

  @NonNull
  public static ViewBackgroundOddsStatusBinding bind(@NonNull View view) {
    // Binds an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBackgroundOddsStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view against view_background_odds_status and casts the result to this base type.
    return (ViewBackgroundOddsStatusBinding)bind(component, view, R.layout.view_background_odds_status);
  }
}
