/*
 * Binds a platform list row whose LinearLayout root serves as gameContainer and holds a platform
 * name text view. bind needs only one lookup, so it throws directly instead of using a labeled
 * block.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderGamePlatformListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gameContainer;

  @NonNull
  public final TextView gamePlatformName;

  private ViewholderGamePlatformListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gameContainer, @NonNull TextView gamePlatformName) {
    this.rootView = rootView;
    this.gameContainer = gameContainer;
    this.gamePlatformName = gamePlatformName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGamePlatformListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGamePlatformListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays unattached during inflation so that the row itself, not the parent, is
    // returned; addView runs only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.viewholder_game_platform_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGamePlatformListItemBinding bind(@NonNull View rootView) {
    // gameContainer is the root cast, so it is the same object getRoot returns; a root of another
    // type throws ClassCastException here.
    LinearLayout gameContainer = (LinearLayout) rootView;

    int id = R.id.gamePlatformName;
    TextView gamePlatformName = ViewBindings.findChildViewById(rootView, id);
    // A missing name view is reported by its resource name, a string ending in
    // id/gamePlatformName.
    if (gamePlatformName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewholderGamePlatformListItemBinding((LinearLayout) rootView, gameContainer,
        gamePlatformName);
  }
}
