/*
 * Binds include_main_floating_view, a RelativeLayout root holding a movable floating action button
 * and two nested layouts, each wrapped in its own binding. bind first finds the button, then finds
 * each nested layout's view by id and hands it to that layout's bind method. A missing id at this
 * level is reported by the exception at the end of bind. Any failure inside a nested layout comes
 * from the nested bind call instead.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.MovableFloatingActionButton;

public final class IncludeMainFloatingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MovableFloatingActionButton mainFab2;

  /**
   * Holds the binding object for the nested layout, not a view.
   */
  @NonNull
  public final LayoutButtonMiniGameBinding miniGameLayout;

  @NonNull
  public final ViewProgressBarBinding progressBarContainer;

  private IncludeMainFloatingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MovableFloatingActionButton mainFab2,
      @NonNull LayoutButtonMiniGameBinding miniGameLayout,
      @NonNull ViewProgressBarBinding progressBarContainer) {
    this.rootView = rootView;
    this.mainFab2 = mainFab2;
    this.miniGameLayout = miniGameLayout;
    this.progressBarContainer = progressBarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached; attachment, when requested, happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_main_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainFloatingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainFab2;
      MovableFloatingActionButton mainFab2 = ViewBindings.findChildViewById(rootView, id);
      if (mainFab2 == null) {
        break missingId;
      }

      // mini_game_layout is looked up in this tree, and the view found becomes the root passed to
      // LayoutButtonMiniGameBinding.bind.
      id = R.id.mini_game_layout;
      View miniGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (miniGameLayout == null) {
        break missingId;
      }
      // The nested bind runs before progressBarContainer is checked. If it throws, this method
      // ends with that exception rather than its own message.
      LayoutButtonMiniGameBinding binding_miniGameLayout = LayoutButtonMiniGameBinding.bind(miniGameLayout);

      id = R.id.progressBarContainer;
      View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      // Same pattern as the mini game layout: the view found by id is bound by
      // ViewProgressBarBinding.
      ViewProgressBarBinding binding_progressBarContainer = ViewProgressBarBinding.bind(progressBarContainer);

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new IncludeMainFloatingViewBinding((RelativeLayout) rootView, mainFab2,
          binding_miniGameLayout, binding_progressBarContainer);
    }
    // id still holds whichever lookup returned null, so the message names that missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
