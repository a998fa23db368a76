/*
 * Binds the item layout for a game platform type row, a LinearLayout root with an icon and a name
 * label. Inflate builds the tree and always delegates to bind, which finds both children and
 * throws naming the first absent one.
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

/**
 * Built only through bind; all fields are final and are set once.
 */
public final class M39ViewholderMainfragmentGameplatformTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gamePlatformTypeContainer;

  @NonNull
  public final AppCompatImageView gamePlatformTypeIcon;

  @NonNull
  public final TextView gamePlatformTypeName;

  private M39ViewholderMainfragmentGameplatformTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gamePlatformTypeContainer,
      @NonNull AppCompatImageView gamePlatformTypeIcon, @NonNull TextView gamePlatformTypeName) {
    this.rootView = rootView;
    this.gamePlatformTypeContainer = gamePlatformTypeContainer;
    this.gamePlatformTypeIcon = gamePlatformTypeIcon;
    this.gamePlatformTypeName = gamePlatformTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M39ViewholderMainfragmentGameplatformTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M39ViewholderMainfragmentGameplatformTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m39_viewholder_mainfragment_gameplatform_type, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M39ViewholderMainfragmentGameplatformTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container field is the root itself, cast here before any lookup. A root that is not a
      // LinearLayout fails with ClassCastException before any child is checked.
      LinearLayout gamePlatformTypeContainer = (LinearLayout) rootView;

      // The id is set before the lookup so that a break reports this view's ID.
      id = R.id.gamePlatformTypeIcon;
      AppCompatImageView gamePlatformTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformTypeIcon == null) {
        break missingId;
      }

      id = R.id.gamePlatformTypeName;
      TextView gamePlatformTypeName = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformTypeName == null) {
        break missingId;
      }

      // gamePlatformTypeContainer and the root passed here are the same object, so getRoot and the
      // container field return the same view.
      return new M39ViewholderMainfragmentGameplatformTypeBinding((LinearLayout) rootView,
          gamePlatformTypeContainer, gamePlatformTypeIcon, gamePlatformTypeName);
    }
    // The resource name ends in ":id/" plus the entry of whichever ID failed first, icon before
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
