/*
 * Wraps the viewholder_b54_banner layout, whose root is itself an image view exposed as ivBanner,
 * so binding needs no child lookup. inflate creates the root detached, optionally adds it to
 * parent and passes it to bind.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obraro.obraro.R;

public final class ViewholderB54BannerBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivBanner;

  private ViewholderB54BannerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderB54BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderB54BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_b54_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderB54BannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivBanner and the root are one object; a root of another class makes this cast throw
    // ClassCastException, and the check above stops a null root.
    AppCompatImageView ivBanner = (AppCompatImageView) rootView;

    return new ViewholderB54BannerBinding((AppCompatImageView) rootView, ivBanner);
  }
}
