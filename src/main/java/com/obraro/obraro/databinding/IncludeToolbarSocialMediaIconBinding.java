/*
 * Binds a small layout whose root is a ConstraintLayout holding one image view. inflate always
 * creates the layout detached, optionally adds it to the parent, and passes the new root to bind.
 * bind finds the image by id and throws with that id's resource name if it is absent.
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

public final class IncludeToolbarSocialMediaIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSocialMediaIcon;

  private IncludeToolbarSocialMediaIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSocialMediaIcon) {
    this.rootView = rootView;
    this.ivSocialMediaIcon = ivSocialMediaIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarSocialMediaIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarSocialMediaIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root. The view is attached only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_toolbar_social_media_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarSocialMediaIconBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path, with id still naming the view
    // that was not found.
    missingId: {
      id = R.id.ivSocialMediaIcon;
      AppCompatImageView ivSocialMediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialMediaIcon == null) {
        break missingId;
      }

      // The cast makes a root that is not a ConstraintLayout throw ClassCastException, even when
      // the icon was found.
      return new IncludeToolbarSocialMediaIconBinding((ConstraintLayout) rootView, ivSocialMediaIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
