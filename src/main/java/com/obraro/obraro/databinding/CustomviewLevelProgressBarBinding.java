/*
 * Binds the layout of a level progress bar, whose root is a LinearLayout. The binding exposes four
 * image views (arrow, container, progress, thumb) and three text views for the current level, the
 * next level and a percentage. inflate builds the view tree and passes it to bind. bind resolves
 * all seven children by ID before constructing the object, and throws with the resource name of
 * the first one it cannot find.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewLevelProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  /**
   * The image views container, progress and thumb are separate children, so changing one does not
   * affect the others.
   */
  @NonNull
  public final AppCompatImageView container;

  @NonNull
  public final TextView currentLevel;

  @NonNull
  public final TextView nextLevel;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final AppCompatImageView progress;

  @NonNull
  public final AppCompatImageView thumb;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field holds a real view.
   */
  private CustomviewLevelProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView container,
      @NonNull TextView currentLevel, @NonNull TextView nextLevel, @NonNull TextView percentage,
      @NonNull AppCompatImageView progress, @NonNull AppCompatImageView thumb) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.container = container;
    this.currentLevel = currentLevel;
    this.nextLevel = nextLevel;
    this.percentage = percentage;
    this.progress = progress;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewLevelProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewLevelProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The view is added to the parent after
    // inflation, and only when attachToParent is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.customview_level_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewLevelProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // The ID is set before each lookup, so a break leaves it holding the ID of the child that was
    // absent. Reordering the lookups changes which ID is reported when more than one is missing.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.container;
      AppCompatImageView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.currentLevel;
      TextView currentLevel = ViewBindings.findChildViewById(rootView, id);
      if (currentLevel == null) {
        break missingId;
      }

      id = R.id.nextLevel;
      TextView nextLevel = ViewBindings.findChildViewById(rootView, id);
      if (nextLevel == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progress;
      AppCompatImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.thumb;
      AppCompatImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of any other type throws ClassCastException here,
      // after all the children were found.
      return new CustomviewLevelProgressBarBinding((LinearLayout) rootView, arrow, container,
          currentLevel, nextLevel, percentage, progress, thumb);
    }
    // Only reached through a break. It converts the saved numeric ID into a package:id/name string
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
