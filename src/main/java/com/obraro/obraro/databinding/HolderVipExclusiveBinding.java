/*
 * Binds a layout whose only view is a text view that serves as both the root and the
 * tvVipExclusive field, so no child lookup can fail.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obraro.obraro.R;

public final class HolderVipExclusiveBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvVipExclusive;

  private HolderVipExclusiveBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvVipExclusive) {
    this.rootView = rootView;
    this.tvVipExclusive = tvVipExclusive;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderVipExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderVipExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand below, so a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.holder_vip_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderVipExclusiveBinding bind(@NonNull View rootView) {
    // Rejects null directly, because there is no id lookup here that would otherwise surface a
    // missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same object, and a root of any other type fails this cast.
    AppCompatTextView tvVipExclusive = (AppCompatTextView) rootView;

    return new HolderVipExclusiveBinding((AppCompatTextView) rootView, tvVipExclusive);
  }
}
