/*
 * Wraps the view_progress_bar layout, whose root is itself a LoadingView, so binding needs no
 * child lookup. inflate creates the root detached, optionally adds it to parent, and passes it to
 * bind.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraro.obraro.R;
import com.obraro.ui.custom.LoadingView;

public final class ViewProgressBarBinding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  @NonNull
  public final LoadingView progressBar;

  private ViewProgressBarBinding(@NonNull LoadingView rootView, @NonNull LoadingView progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBarBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only case checked;
    // the exception names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progressBar and the root are the same object; a root of any other class fails this cast with
    // ClassCastException.
    LoadingView progressBar = (LoadingView) rootView;

    return new ViewProgressBarBinding((LoadingView) rootView, progressBar);
  }
}
