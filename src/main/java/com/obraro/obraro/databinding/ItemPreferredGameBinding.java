/*
 * Inflates or wraps the preferred-game item layout and returns typed references to its root
 * FrameLayout, the game image and the game name text. Both inflate overloads end in bind, which
 * requires ivPreferredGame and then tvPreferredGameName below the root and throws a
 * NullPointerException naming the first that is absent. container is the root itself, so it and
 * getRoot return the same FrameLayout.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ItemPreferredGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; changing its visibility or padding affects the whole item.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivPreferredGame;

  @NonNull
  public final AppCompatTextView tvPreferredGameName;

  private ItemPreferredGameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatImageView ivPreferredGame,
      @NonNull AppCompatTextView tvPreferredGameName) {
    this.rootView = rootView;
    this.container = container;
    this.ivPreferredGame = ivPreferredGame;
    this.tvPreferredGameName = tvPreferredGameName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferredGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferredGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that attaching is decided only by attachToParent below; the
    // parent passed here only supplies layout params.
    View root = inflater.inflate(R.layout.item_preferred_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferredGameBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup so that the break leaves id naming the missing view; the
    // image is checked before the name text.
    missingId: {
      id = R.id.ivPreferredGame;
      AppCompatImageView ivPreferredGame = ViewBindings.findChildViewById(rootView, id);
      if (ivPreferredGame == null) {
        break missingId;
      }

      id = R.id.tvPreferredGameName;
      AppCompatTextView tvPreferredGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredGameName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because child lookups search only the root's
      // descendants.
      FrameLayout container = (FrameLayout) rootView;

      return new ItemPreferredGameBinding((FrameLayout) rootView, container, ivPreferredGame,
          tvPreferredGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, with id naming the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
