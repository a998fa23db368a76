/*
 * Binds R.layout.activity_game: a FrameLayout plus two child views, each wrapped in its own nested
 * binding. inflate hands the root to bind, which finds each id in order. bind wraps the two child
 * views with ViewKeyboardcoverBinding.bind and ViewProgressBarBinding.bind, then builds the
 * instance. A missing id ends in a NullPointerException naming it.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout gameFrameLayout;

  /**
   * Holds the binding built from the view under R.id.keyboardCoverContainer, not that view itself.
   */
  @NonNull
  public final ViewKeyboardcoverBinding keyboardCoverContainer;

  @NonNull
  public final ViewProgressBarBinding layoutLoading;

  private ActivityGameBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout gameFrameLayout,
      @NonNull ViewKeyboardcoverBinding keyboardCoverContainer,
      @NonNull ViewProgressBarBinding layoutLoading) {
    this.rootView = rootView;
    this.gameFrameLayout = gameFrameLayout;
    this.keyboardCoverContainer = keyboardCoverContainer;
    this.layoutLoading = layoutLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gameFrameLayout;
      FrameLayout gameFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameFrameLayout == null) {
        break missingId;
      }

      id = R.id.keyboardCoverContainer;
      // Found as a plain View because it serves only as the input to the nested bind.
      View keyboardCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardCoverContainer == null) {
        break missingId;
      }
      // The wrapper, not the raw view, is what the constructor receives and stores.
      ViewKeyboardcoverBinding bindingKeyboardCoverContainer = ViewKeyboardcoverBinding.bind(keyboardCoverContainer);

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      ViewProgressBarBinding bindingLayoutLoading = ViewProgressBarBinding.bind(layoutLoading);

      // The cast to RelativeLayout happens only after both nested bindings are built.
      return new ActivityGameBinding((RelativeLayout) rootView, gameFrameLayout,
          bindingKeyboardCoverContainer, bindingLayoutLoading);
    }
    // Names the first missing id in package:type/entry form. For example, the name ends in
    // id/layoutLoading when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
