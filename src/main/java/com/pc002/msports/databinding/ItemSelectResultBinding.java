/*
 * Gives typed access to the check image, the name text and the containing layout of the
 * item_select_result layout, with static factories that inflate that layout or bind to a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_select_result, and the bind overloads end in ViewDataBinding.bind. The library
 * therefore builds the instance, and this class only pins the fields and the layout id.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public abstract class ItemSelectResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The fields are final and set only here. The subclass passes the layout's root view as
   * llContainer.
   */
  protected ItemSelectResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCheck, LinearLayoutCompat llContainer, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.llContainer = llContainer;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSelectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the view to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemSelectResultBinding>inflateInternal(inflater, R.layout.item_select_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectResultBinding>inflateInternal(inflater, R.layout.item_select_result, null, false, component);
  }

  public static ItemSelectResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the item_select_result binding, and the cast relies on that.
    return (ItemSelectResultBinding)bind(component, view, R.layout.item_select_result);
  }
}
