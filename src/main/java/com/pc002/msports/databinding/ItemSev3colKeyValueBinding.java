/*
 * Gives typed access to eight views of the item_sev_3col_key_value layout: a ConstraintLayout, a
 * lock image, up and down status images, two LinearLayouts, a NeoTextView key and a
 * RollingTextView value. Static factories inflate that layout or bind to a view already inflated
 * from it. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_sev_3col_key_value, and both bind overloads reach ViewDataBinding.bind, so the
 * data binding library creates instances while this class fixes the field set and the layout id.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;
import com.pc002.msports.view.NeoTextView;
import com.pc002.msports.view.custom_view.rolling_text_view.RollingTextView;

public abstract class ItemSev3colKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clKeyValue;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imvOddStatusDown;

  @NonNull
  public final ImageView imvOddStatusUp;

  @NonNull
  public final LinearLayout llOddStatus;

  @NonNull
  public final LinearLayout llOddValue;

  @NonNull
  public final NeoTextView tvKey;

  @NonNull
  public final RollingTextView tvValue;

  /**
   * Views arrive in parameter order. The three ImageViews share one type and the two LinearLayouts
   * share another, so a swapped argument still compiles but puts a view in the wrong field.
   */
  protected ItemSev3colKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clKeyValue, ImageView imgLock, ImageView imvOddStatusDown,
      ImageView imvOddStatusUp, LinearLayout llOddStatus, LinearLayout llOddValue,
      NeoTextView tvKey, RollingTextView tvValue) {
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
  public static ItemSev3colKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the view is added to root only when root is non-null and
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSev3colKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSev3colKeyValueBinding>inflateInternal(inflater, R.layout.item_sev_3col_key_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSev3colKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSev3colKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<ItemSev3colKeyValueBinding>inflateInternal(inflater, R.layout.item_sev_3col_key_value, null, false, component);
  }

  public static ItemSev3colKeyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSev3colKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSev3colKeyValueBinding)bind(component, view, R.layout.item_sev_3col_key_value);
  }
}
