/*
 * Binds the loading layout, made of a Lottie animation, a progress bar and a WebView. It inflates
 * the layout directly into a caller's parent and then binds that parent. getRoot returns the
 * parent, and bind throws if any of the three children is missing.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obraro.obraro.R;

public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView lavView;

  @NonNull
  public final ProgressBar pbView;

  @NonNull
  public final WebView wvView;

  private LayoutLoadingViewBinding(@NonNull View rootView, @NonNull LottieAnimationView lavView,
      @NonNull ProgressBar pbView, @NonNull WebView wvView) {
    this.rootView = rootView;
    this.lavView = lavView;
    this.pbView = pbView;
    this.wvView = wvView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException naming it, since the content must be
    // inflated into a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate call attaches the content to parent, so its return value is not needed; parent
    // is then bound as the root.
    inflater.inflate(R.layout.layout_loading_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookup order is lavView, pbView, wvView; the first null result is the id named in the
    // exception.
    missingId: {
      id = R.id.lavView;
      LottieAnimationView lavView = ViewBindings.findChildViewById(rootView, id);
      if (lavView == null) {
        break missingId;
      }

      id = R.id.pbView;
      ProgressBar pbView = ViewBindings.findChildViewById(rootView, id);
      if (pbView == null) {
        break missingId;
      }

      id = R.id.wvView;
      WebView wvView = ViewBindings.findChildViewById(rootView, id);
      if (wvView == null) {
        break missingId;
      }

      // No cast is made, so rootView can be any View, normally the parent passed to inflate.
      return new LayoutLoadingViewBinding(rootView, lavView, pbView, wvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
