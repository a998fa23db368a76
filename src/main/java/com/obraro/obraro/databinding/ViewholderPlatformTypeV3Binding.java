/*
 * Binds the platform type row: a ConstraintLayout root, also exposed as container, holding an icon
 * and a name for a game platform type. inflate builds the tree and bind finds the icon and the
 * name by id. If either is absent, bind throws with the resource name of the first missing id.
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

public final class ViewholderPlatformTypeV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind takes it by a cast, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView gamePlatformTypeIcon;

  @NonNull
  public final AppCompatTextView gamePlatformTypeName;

  private ViewholderPlatformTypeV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView gamePlatformTypeIcon,
      @NonNull AppCompatTextView gamePlatformTypeName) {
    this.rootView = rootView;
    this.container = container;
    this.gamePlatformTypeIcon = gamePlatformTypeIcon;
    this.gamePlatformTypeName = gamePlatformTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPlatformTypeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPlatformTypeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_platform_type_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPlatformTypeV3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast sits inside the labelled block but cannot reach the missing-id path; a root of
      // another type throws a ClassCastException instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is set before each lookup so the error path below reports the view that failed, with
      // the icon checked before the name.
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

      return new ViewholderPlatformTypeV3Binding((ConstraintLayout) rootView, container,
          gamePlatformTypeIcon, gamePlatformTypeName);
    }
    // For a layout with the icon but no name view, id still holds R.id.gamePlatformTypeName and
    // the exception text ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
