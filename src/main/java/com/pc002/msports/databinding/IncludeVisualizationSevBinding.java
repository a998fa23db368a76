/*
 * Holds an expand button, a ConstraintLayout and a WebView for the include_visualization_sev
 * layout. Static factories either inflate that layout or bind an existing view from it. Overloads
 * without a component fill in DataBindingUtil's default and forward to deprecated ones that call
 * ViewDataBinding.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public abstract class IncludeVisualizationSevBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnExpand;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.webkit.WebView wvVisualization;

  /**
   * clRoot is also the layout's root, since IncludeVisualizationSevBindingImpl passes slot 0 here.
   */
  protected IncludeVisualizationSevBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView btnExpand, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.webkit.WebView wvVisualization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExpand = btnExpand;
    this.clRoot = clRoot;
    this.wvVisualization = wvVisualization;
  }

  @NonNull
  public static IncludeVisualizationSevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component; the other arguments pass on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVisualizationSevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeVisualizationSevBinding>inflateInternal(inflater, R.layout.include_visualization_sev, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeVisualizationSevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVisualizationSevBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the returned tree is detached, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<IncludeVisualizationSevBinding>inflateInternal(inflater, R.layout.include_visualization_sev, null, false, component);
  }

  @NonNull
  public static IncludeVisualizationSevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVisualizationSevBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an include_visualization_sev root for the cast to succeed.
    return (IncludeVisualizationSevBinding)bind(component, view, R.layout.include_visualization_sev);
  }
}
