/*
 * Gives typed access to the two views of the image toast layout, an image and a description text,
 * and creates or attaches the binding. Each inflate and bind overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin. That twin hands the layout id
 * to ViewDataBinding, and a concrete subclass fills the view fields in its constructor.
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

public abstract class CustomImageToastViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageLogo;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDesc;

  /**
   * _localFieldCount sizes the parent's tracking of observable fields; the concrete subclass
   * passes 0.
   */
  protected CustomImageToastViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imageLogo, com.google.android.material.textview.MaterialTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static CustomImageToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomImageToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id custom_image_toast_view fixes which layout is inflated, and the result comes
    // back typed as this binding.
    return ViewDataBinding.<CustomImageToastViewBinding>inflateInternal(inflater, R.layout.custom_image_toast_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomImageToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomImageToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the view comes back detached and without parent
    // layout parameters; the caller must place it.
    return ViewDataBinding.<CustomImageToastViewBinding>inflateInternal(inflater, R.layout.custom_image_toast_view, null, false, component);
  }

  @NonNull
  public static CustomImageToastViewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated without a binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomImageToastViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a custom_image_toast_view
    // layout.
    return (CustomImageToastViewBinding)bind(component, view, R.layout.custom_image_toast_view);
  }
}
