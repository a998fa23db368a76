/*
 * Wraps a layout whose root is itself a WebView: bind casts the root and stores it both as the
 * root and as webView, with no child lookups.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraro.obraro.R;

public final class IncludeSplashLoadingWebviewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private IncludeSplashLoadingWebviewBinding(@NonNull WebView rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSplashLoadingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSplashLoadingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching and is added to parent afterwards only when
    // attachToParent is true. With a null parent that flag must be false, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_splash_loading_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSplashLoadingWebviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WebView throws ClassCastException here; rootView and webView end up as
    // the same object.
    WebView webView = (WebView) rootView;

    return new IncludeSplashLoadingWebviewBinding((WebView) rootView, webView);
  }
}
