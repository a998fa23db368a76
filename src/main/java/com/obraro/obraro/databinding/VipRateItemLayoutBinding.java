/*
 * Holds typed references to the views of vip_rate_item_layout. inflate builds the view tree and
 * passes it to bind, which finds both TextViews by ID, so a returned binding never holds a null
 * view.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class VipRateItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vipRate;

  @NonNull
  public final TextView vipRateName;

  private VipRateItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView vipRate,
      @NonNull TextView vipRateName) {
    this.rootView = rootView;
    this.vipRate = vipRate;
    this.vipRateName = vipRateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent is used only to build layout params, and attaching happens below;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.vip_rate_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRateItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so the exception names the view that failed; if vipRate is found
    // but vipRateName is not, the message carries vipRateName's resource name.
    missingId: {
      id = R.id.vipRate;
      TextView vipRate = ViewBindings.findChildViewById(rootView, id);
      if (vipRate == null) {
        break missingId;
      }

      id = R.id.vipRateName;
      TextView vipRateName = ViewBindings.findChildViewById(rootView, id);
      if (vipRateName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or ClassCastException is thrown.
      return new VipRateItemLayoutBinding((LinearLayout) rootView, vipRate, vipRateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
