/*
 * Binds a label layout with a background image behind a text view inside a RelativeLayout root.
 * bind looks up ivVipBg and then tvVipLabel by id, and throws with the name of the first missing
 * id. The inflate overloads produce the root and pass it to bind.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewVipLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivVipBg;

  @NonNull
  public final AppCompatTextView tvVipLabel;

  private CustomviewVipLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivVipBg, @NonNull AppCompatTextView tvVipLabel) {
    this.rootView = rootView;
    this.ivVipBg = ivVipBg;
    this.tvVipLabel = tvVipLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewVipLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewVipLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the inflater returns the label root rather than the
    // parent. A true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.customview_vip_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewVipLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivVipBg;
      // Order matters only for the message: with both views missing, ivVipBg is the one reported.
      AppCompatImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.tvVipLabel;
      AppCompatTextView tvVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLabel == null) {
        break missingId;
      }

      // The RelativeLayout cast is the only check on the root type, so a root of another type
      // throws a ClassCastException here.
      return new CustomviewVipLabelBinding((RelativeLayout) rootView, ivVipBg, tvVipLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
