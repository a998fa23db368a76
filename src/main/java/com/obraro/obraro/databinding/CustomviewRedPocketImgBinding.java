/*
 * Binds the layout that pairs a badge image with a countdown-seconds text view under a
 * RelativeLayout root; the red pocket binding also nests it through bind. The inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent afterwards, then hand
 * the root to bind. bind resolves both children by id, or throws naming the first one that is
 * missing.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewRedPocketImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView redPocketBadgeImg;

  @NonNull
  public final TextView tvRedPocketCountDownSeconds;

  private CustomviewRedPocketImgBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView redPocketBadgeImg,
      @NonNull TextView tvRedPocketCountDownSeconds) {
    this.rootView = rootView;
    this.redPocketBadgeImg = redPocketBadgeImg;
    this.tvRedPocketCountDownSeconds = tvRedPocketCountDownSeconds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewRedPocketImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewRedPocketImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards means bind always receives the
    // layout's own root rather than the parent. With attachToParent true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.customview_red_pocket_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewRedPocketImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.redPocketBadgeImg;
      // Lookups run in a fixed order, so when both views are absent the exception names
      // redPocketBadgeImg, the first one checked.
      AppCompatImageView redPocketBadgeImg = ViewBindings.findChildViewById(rootView, id);
      if (redPocketBadgeImg == null) {
        break missingId;
      }

      id = R.id.tvRedPocketCountDownSeconds;
      TextView tvRedPocketCountDownSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPocketCountDownSeconds == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws a
      // ClassCastException instead of the missing-view exception.
      return new CustomviewRedPocketImgBinding((RelativeLayout) rootView, redPocketBadgeImg,
          tvRedPocketCountDownSeconds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
