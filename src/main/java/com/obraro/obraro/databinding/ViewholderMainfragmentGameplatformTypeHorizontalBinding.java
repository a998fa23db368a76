/*
 * Wraps the inflated viewholder_mainfragment_gameplatform_type_horizontal layout so callers reach
 * its icon and name views through fields instead of repeated lookups. An instance comes only from
 * bind: inflate builds the view tree, attaches it if asked, and hands the root to bind. bind finds
 * each required child by ID and stops at the first missing one with a NullPointerException that
 * names it. The root also serves as the container field, so both fields point at the same
 * ConstraintLayout.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderMainfragmentGameplatformTypeHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind takes it from a cast of the root, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout gamePlatformTypeContainer;

  @NonNull
  public final AppCompatImageView gamePlatformTypeIcon;

  @NonNull
  public final AppCompatTextView gamePlatformTypeName;

  private ViewholderMainfragmentGameplatformTypeHorizontalBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout gamePlatformTypeContainer,
      @NonNull AppCompatImageView gamePlatformTypeIcon,
      @NonNull AppCompatTextView gamePlatformTypeName) {
    this.rootView = rootView;
    this.gamePlatformTypeContainer = gamePlatformTypeContainer;
    this.gamePlatformTypeIcon = gamePlatformTypeIcon;
    this.gamePlatformTypeName = gamePlatformTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMainfragmentGameplatformTypeHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
   * the view itself when asked; a null parent with attachToParent true fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static ViewholderMainfragmentGameplatformTypeHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_mainfragment_gameplatform_type_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMainfragmentGameplatformTypeHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that failed; if the
    // icon is missing, the name is never looked up.
    missingId: {
      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout gamePlatformTypeContainer = (ConstraintLayout) rootView;

      id = R.id.gamePlatformTypeIcon;
      AppCompatImageView gamePlatformTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformTypeIcon == null) {
        break missingId;
      }

      id = R.id.gamePlatformTypeName;
      AppCompatTextView gamePlatformTypeName = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformTypeName == null) {
        break missingId;
      }

      return new ViewholderMainfragmentGameplatformTypeHorizontalBinding((ConstraintLayout) rootView,
          gamePlatformTypeContainer, gamePlatformTypeIcon, gamePlatformTypeName);
    }
    // Reached only through a break; the resource name of the failing ID becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
