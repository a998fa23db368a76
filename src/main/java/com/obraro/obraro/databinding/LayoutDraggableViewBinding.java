/*
 * Binds the draggable view layout, which is inflated straight into a caller-supplied parent
 * instead of into a root of its own. inflate adds the layout's content to that parent and then
 * binds the parent itself. getRoot therefore returns the parent, and the five child references are
 * found beneath it. bind throws when any of the five ids is absent.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lottiefiles.dotlottie.core.widget.DotLottieAnimation;
import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomInfinViewPager;

public final class LayoutDraggableViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView bodyImageView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final DotLottieAnimation dotLottieView;

  @NonNull
  public final AppCompatTextView tvChangeTheme;

  @NonNull
  public final CustomInfinViewPager vpFloatingImg;

  private LayoutDraggableViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView bodyImageView, @NonNull AppCompatImageView closeImageView,
      @NonNull DotLottieAnimation dotLottieView, @NonNull AppCompatTextView tvChangeTheme,
      @NonNull CustomInfinViewPager vpFloatingImg) {
    this.rootView = rootView;
    this.bodyImageView = bodyImageView;
    this.closeImageView = closeImageView;
    this.dotLottieView = dotLottieView;
    this.tvChangeTheme = tvChangeTheme;
    this.vpFloatingImg = vpFloatingImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent-taking form exists: the content always ends up inside parent, so a null parent
   * is rejected with a NullPointerException naming it.
   */
  @NonNull
  public static LayoutDraggableViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why its result is
    // ignored and parent is bound below.
    inflater.inflate(R.layout.layout_draggable_view, parent);
    // The parent becomes the binding's root, so getRoot returns the caller's own ViewGroup, not a
    // new view.
    return bind(parent);
  }

  @NonNull
  public static LayoutDraggableViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run in field order; the first null one ends the block, and its id is the one
    // reported.
    missingId: {
      id = R.id.bodyImageView;
      AppCompatImageView bodyImageView = ViewBindings.findChildViewById(rootView, id);
      if (bodyImageView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.dotLottieView;
      DotLottieAnimation dotLottieView = ViewBindings.findChildViewById(rootView, id);
      if (dotLottieView == null) {
        break missingId;
      }

      id = R.id.tvChangeTheme;
      AppCompatTextView tvChangeTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTheme == null) {
        break missingId;
      }

      id = R.id.vpFloatingImg;
      CustomInfinViewPager vpFloatingImg = ViewBindings.findChildViewById(rootView, id);
      if (vpFloatingImg == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, since it is whatever parent the caller
      // passed.
      return new LayoutDraggableViewBinding(rootView, bodyImageView, closeImageView, dotLottieView,
          tvChangeTheme, vpFloatingImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
