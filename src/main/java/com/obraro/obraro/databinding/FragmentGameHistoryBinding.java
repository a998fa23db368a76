/*
 * Wraps the fragment_game_history layout with no child references: inflate adds the content
 * directly into the given parent, and that parent becomes the binding's root.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraro.obraro.R;

public final class FragmentGameHistoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentGameHistoryBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the content is inflated into it and the parent itself is the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.fragment_game_history, parent);
    return bind(parent);
  }

  @NonNull
  public static FragmentGameHistoryBinding bind(@NonNull View rootView) {
    // bind looks up no children, so a null view is its only failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentGameHistoryBinding(rootView);
  }
}
