/*
 * Gives typed access to a placeholder image, a video view and a WebView inside the
 * include_livestream_sev layout. Static factories either inflate that layout or bind an existing
 * view from it. Each non-deprecated factory supplies DataBindingUtil's default component and
 * forwards to the deprecated overload that calls ViewDataBinding.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public abstract class IncludeLivestreamSevBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPlaceholder;

  @NonNull
  public final com.dueeeke.videoplayer.player.VideoView vvLiveStreaming;

  @NonNull
  public final android.webkit.WebView webview;

  /**
   * Each view reference is final and is assigned once from what the subclass resolved.
   */
  protected IncludeLivestreamSevBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivPlaceholder, com.dueeeke.videoplayer.player.VideoView vvLiveStreaming, android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlaceholder = ivPlaceholder;
    this.vvLiveStreaming = vvLiveStreaming;
    this.webview = webview;
  }

  @NonNull
  public static IncludeLivestreamSevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only the component is filled in; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLivestreamSevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLivestreamSevBinding>inflateInternal(inflater, R.layout.include_livestream_sev, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLivestreamSevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLivestreamSevBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree, which the caller must add to a
    // container itself.
    return ViewDataBinding.<IncludeLivestreamSevBinding>inflateInternal(inflater, R.layout.include_livestream_sev, null, false, component);
  }

  @NonNull
  public static IncludeLivestreamSevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLivestreamSevBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of include_livestream_sev for this cast to hold.
    return (IncludeLivestreamSevBinding)bind(component, view, R.layout.include_livestream_sev);
  }
}
