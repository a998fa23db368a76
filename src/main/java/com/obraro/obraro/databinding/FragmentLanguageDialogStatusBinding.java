/*
 * Wraps the root FrameLayout of the fragment_language_dialog_status layout and holds no child
 * views. Callers either call inflate, which builds the view tree and hands it to bind, or call
 * bind on a view they already have. Either way, getRoot returns that same FrameLayout.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraro.obraro.R;

public final class FragmentLanguageDialogStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLanguageDialogStatusBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageDialogStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageDialogStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_language_dialog_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageDialogStatusBinding bind(@NonNull View rootView) {
    // A null argument throws a NullPointerException with the message rootView. A root that is not
    // a FrameLayout fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLanguageDialogStatusBinding((FrameLayout) rootView);
  }
}
