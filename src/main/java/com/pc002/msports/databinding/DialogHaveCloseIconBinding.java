/*
 * Gives typed access to the dialog_have_close_icon layout. The close, left and right buttons are
 * exposed as final fields, and four nullable strings hold the title, description and two button
 * labels. The static inflate and bind factories create an instance, and the caller then uses the
 * abstract setters, which a concrete subclass implements to push the strings into the views. Each
 * getter returns the value last stored in its field.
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

public abstract class DialogHaveCloseIconBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnClose;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnLeft;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnRight;

  /**
   * Stays null until setTitle stores a value, so getTitle returns null on a fresh binding.
   */
  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.String mDesc;

  @Bindable
  protected java.lang.String mLeftBtn;

  @Bindable
  protected java.lang.String mRightBtn;

  /**
   * Receives the three button views already located in the inflated hierarchy, in the order the
   * subclass casts them from its bindings array. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected DialogHaveCloseIconBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView btnClose, com.google.android.material.button.MaterialButton btnLeft, com.google.android.material.button.MaterialButton btnRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
  }

  /**
   * Abstract so the concrete binding can note which value changed and schedule a view update. The
   * getter below only reads the stored field and never touches the view.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setDesc(@Nullable java.lang.String desc);

  @Nullable
  public java.lang.String getDesc() {
    return mDesc;
  }

  public abstract void setLeftBtn(@Nullable java.lang.String leftBtn);

  @Nullable
  public java.lang.String getLeftBtn() {
    return mLeftBtn;
  }

  public abstract void setRightBtn(@Nullable java.lang.String rightBtn);

  @Nullable
  public java.lang.String getRightBtn() {
    return mRightBtn;
  }

  @NonNull
  public static DialogHaveCloseIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHaveCloseIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_have_close_icon and returns the binding for its root. When attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<DialogHaveCloseIconBinding>inflateInternal(inflater, R.layout.dialog_have_close_icon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHaveCloseIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHaveCloseIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere and the caller
    // must add it or set it as dialog content.
    return ViewDataBinding.<DialogHaveCloseIconBinding>inflateInternal(inflater, R.layout.dialog_have_close_icon, null, false, component);
  }

  @NonNull
  public static DialogHaveCloseIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHaveCloseIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The cast
    // narrows the base result to this type.
    return (DialogHaveCloseIconBinding)bind(component, view, R.layout.dialog_have_close_icon);
  }
}
