/*
 * Wraps the fragment_mini_games_dialog_list_dialog_item layout, whose root is itself the only
 * bound view, an AppCompatImageView. bind does no id lookups: it checks rootView for null and
 * casts it, so rootView and miniGameIv are the same object.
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

public final class FragmentMiniGamesDialogListDialogItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView miniGameIv;

  private FragmentMiniGamesDialogListDialogItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView miniGameIv) {
    this.rootView = rootView;
    this.miniGameIv = miniGameIv;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniGamesDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniGamesDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mini_games_dialog_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniGamesDialogListDialogItemBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so without this check a null root would yield
    // a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an AppCompatImageView.
    AppCompatImageView miniGameIv = (AppCompatImageView) rootView;
    return new FragmentMiniGamesDialogListDialogItemBinding((AppCompatImageView) rootView, miniGameIv);
  }
}
