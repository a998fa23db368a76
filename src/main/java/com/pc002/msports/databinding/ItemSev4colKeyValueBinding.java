/*
 * Binds the views of layout item_sev_4col_key_value to a typed object so callers can read a key
 * label, a rolling value text, a lock icon and up/down status arrows as fields instead of looking
 * up each ID. Callers reach it only through the static inflate and bind methods, which pass the
 * layout resource to ViewDataBinding; the library then builds the concrete subclass, which
 * supplies the views through the protected constructor. Every field is final and is set once, at
 * construction.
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

/**
 * Holds no bound variables. Every member is either a view reference or a factory that routes to
 * ViewDataBinding with this layout's resource ID.
 */
public abstract class ItemSev4colKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clKeyValue;

  @NonNull
  public final android.widget.ImageView imgLock;

  @NonNull
  public final android.widget.ImageView imvOddStatusDown;

  @NonNull
  public final android.widget.ImageView imvOddStatusUp;

  @NonNull
  public final android.widget.LinearLayout llOddStatus;

  @NonNull
  public final android.widget.LinearLayout llOddValue;

  @NonNull
  public final com.pc002.msports.view.NeoTextView tvKey;

  @NonNull
  public final com.pc002.msports.view.custom_view.rolling_text_view.RollingTextView tvValue;

  /**
   * Called only from a subclass that has already located each view. _localFieldCount tells the
   * base class how many observable fields to track, and the subclass passes 0.
   */
  protected ItemSev4colKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clKeyValue, android.widget.ImageView imgLock, android.widget.ImageView imvOddStatusDown, android.widget.ImageView imvOddStatusUp, android.widget.LinearLayout llOddStatus, android.widget.LinearLayout llOddValue, com.pc002.msports.view.NeoTextView tvKey, com.pc002.msports.view.custom_view.rolling_text_view.RollingTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clKeyValue = clKeyValue;
    this.imgLock = imgLock;
    this.imvOddStatusDown = imvOddStatusDown;
    this.imvOddStatusUp = imvOddStatusUp;
    this.llOddStatus = llOddStatus;
    this.llOddValue = llOddValue;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemSev4colKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers do not need to supply one. When
    // attachToRoot is true the inflated row is added to root; when it is false, root is used only
    // to resolve layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSev4colKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_sev_4col_key_value and returns the binding the
    // library built for it. The cast is sound only while this resource is tied to this class.
    return ViewDataBinding.<ItemSev4colKeyValueBinding>inflateInternal(inflater, R.layout.item_sev_4col_key_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSev4colKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSev4colKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row is neither attached nor given layout params from
    // a parent. The caller must add it to a container.
    return ViewDataBinding.<ItemSev4colKeyValueBinding>inflateInternal(inflater, R.layout.item_sev_4col_key_value, null, false, component);
  }

  @NonNull
  public static ItemSev4colKeyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSev4colKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated, for example one recycled in a list row. The cast
    // depends on that view having come from item_sev_4col_key_value.
    return (ItemSev4colKeyValueBinding)bind(component, view, R.layout.item_sev_4col_key_value);
  }
}
