/*
 * Gives typed access to the mini-game button layout: a ConstraintLayout root holding a close image
 * and a game image. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only if asked, and then call bind. bind finds each child by id and builds the binding. It
 * can also wrap a view inflated elsewhere, and it throws rather than return a binding with a
 * missing view.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class LayoutButtonMiniGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView miniGameButton;

  private LayoutButtonMiniGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView miniGameButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.miniGameButton = miniGameButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonMiniGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonMiniGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_button_mini_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonMiniGameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks to the shared error path after this block, which reports
    // whichever id was set last.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.miniGameButton;
      AppCompatImageView miniGameButton = ViewBindings.findChildViewById(rootView, id);
      if (miniGameButton == null) {
        break missingId;
      }

      return new LayoutButtonMiniGameBinding((ConstraintLayout) rootView, closeButton,
          miniGameButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
