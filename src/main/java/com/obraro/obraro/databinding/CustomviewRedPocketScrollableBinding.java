/*
 * Binds the scrollable red pocket layout, where a CustomInfinViewPager takes the place of the
 * single image sub-layout used by the plain red pocket binding. The root LinearLayout doubles as
 * the badge. bind checks the cancel button and the pager by id before building the holder, and
 * both inflate overloads lead into bind.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomInfinViewPager;

public final class CustomviewRedPocketScrollableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cancelRedPocketBtn;

  @NonNull
  public final LinearLayout redPocketBadge;

  @NonNull
  public final CustomInfinViewPager vpRedPocketImg;

  private CustomviewRedPocketScrollableBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cancelRedPocketBtn, @NonNull LinearLayout redPocketBadge,
      @NonNull CustomInfinViewPager vpRedPocketImg) {
    this.rootView = rootView;
    this.cancelRedPocketBtn = cancelRedPocketBtn;
    this.redPocketBadge = redPocketBadge;
    this.vpRedPocketImg = vpRedPocketImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewRedPocketScrollableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewRedPocketScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind sees the layout root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.customview_red_pocket_scrollable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewRedPocketScrollableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancelRedPocketBtn;
      AppCompatImageView cancelRedPocketBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelRedPocketBtn == null) {
        break missingId;
      }

      // There is no lookup here because the badge is the root itself. Both this cast and the one
      // in the constructor call need the root to be a LinearLayout.
      LinearLayout redPocketBadge = (LinearLayout) rootView;

      id = R.id.vpRedPocketImg;
      // findChildViewById is generic, so its result is cast to CustomInfinViewPager at this
      // assignment. A view with this id but of another type raises a ClassCastException.
      CustomInfinViewPager vpRedPocketImg = ViewBindings.findChildViewById(rootView, id);
      if (vpRedPocketImg == null) {
        break missingId;
      }

      return new CustomviewRedPocketScrollableBinding((LinearLayout) rootView, cancelRedPocketBtn,
          redPocketBadge, vpRedPocketImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
