/*
 * Holds typed references to a game account row: the RelativeLayout root, two image views and a
 * text view. The views are found once in bind, which inflate calls or callers call on an existing
 * view, so later code reads the fields without further lookups.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderGameAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView gameImageView;

  @NonNull
  public final AppCompatImageView gameStatusImageView;

  @NonNull
  public final AppCompatTextView gameTextView;

  private ViewholderGameAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView gameImageView,
      @NonNull AppCompatImageView gameStatusImageView, @NonNull AppCompatTextView gameTextView) {
    this.rootView = rootView;
    this.gameImageView = gameImageView;
    this.gameStatusImageView = gameStatusImageView;
    this.gameTextView = gameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGameAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGameAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row's own root; when attachToParent is true,
    // the row is added to parent afterward, and parent must then be non-null.
    View root = inflater.inflate(R.layout.viewholder_game_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGameAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; for example, a layout lacking
    // gameStatusImageView breaks out with id equal to R.id.gameStatusImageView, and gameTextView
    // is never searched.
    missingId: {
      id = R.id.gameImageView;
      AppCompatImageView gameImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameImageView == null) {
        break missingId;
      }

      id = R.id.gameStatusImageView;
      AppCompatImageView gameStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameStatusImageView == null) {
        break missingId;
      }

      id = R.id.gameTextView;
      AppCompatTextView gameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameTextView == null) {
        break missingId;
      }

      return new ViewholderGameAccountBinding((RelativeLayout) rootView, gameImageView,
          gameStatusImageView, gameTextView);
    }
    // getResourceName yields the package-qualified entry name for the id, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
