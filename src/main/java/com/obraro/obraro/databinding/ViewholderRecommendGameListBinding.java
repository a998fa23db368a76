/*
 * Binds the recommended-game row layout, a RelativeLayout root with four image views and two text
 * views, to typed final fields. Both inflate overloads pass the inflated tree to bind, which
 * resolves the six children in a fixed order. It then either builds the holder or throws with the
 * ID of the first child it could not find. Later calls reach the row's views only through these
 * fields or getRoot.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderRecommendGameListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView addImageView;

  @NonNull
  public final AppCompatImageView gameCloseIcon;

  @NonNull
  public final AppCompatImageView gameNameIcon;

  @NonNull
  public final AppCompatImageView ivGpName;

  @NonNull
  public final AppCompatTextView recommendedGameName;

  @NonNull
  public final TextView tvGpName;

  /**
   * Private, and reached only after all six lookups succeed, so no field is ever null.
   */
  private ViewholderRecommendGameListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView addImageView, @NonNull AppCompatImageView gameCloseIcon,
      @NonNull AppCompatImageView gameNameIcon, @NonNull AppCompatImageView ivGpName,
      @NonNull AppCompatTextView recommendedGameName, @NonNull TextView tvGpName) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.gameCloseIcon = gameCloseIcon;
    this.gameNameIcon = gameNameIcon;
    this.ivGpName = ivGpName;
    this.recommendedGameName = recommendedGameName;
    this.tvGpName = tvGpName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderRecommendGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is detached and the root's layout_ attributes have no
    // LayoutParams to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderRecommendGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies matching LayoutParams; whether to attach
    // is left to attachToParent, and true requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_recommend_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderRecommendGameListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.addImageView;
      // Looks only below rootView and yields null for a missing ID or a root that is not a
      // ViewGroup; each null breaks out to the throw below.
      AppCompatImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.gameCloseIcon;
      AppCompatImageView gameCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameCloseIcon == null) {
        break missingId;
      }

      id = R.id.gameNameIcon;
      AppCompatImageView gameNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameNameIcon == null) {
        break missingId;
      }

      id = R.id.ivGpName;
      AppCompatImageView ivGpName = ViewBindings.findChildViewById(rootView, id);
      if (ivGpName == null) {
        break missingId;
      }

      id = R.id.recommendedGameName;
      AppCompatTextView recommendedGameName = ViewBindings.findChildViewById(rootView, id);
      if (recommendedGameName == null) {
        break missingId;
      }

      id = R.id.tvGpName;
      // Held as a plain TextView, unlike recommendedGameName, so this lookup accepts any TextView
      // subclass; an incompatible class under this ID throws ClassCastException on assignment.
      TextView tvGpName = ViewBindings.findChildViewById(rootView, id);
      if (tvGpName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other top view fails this cast.
      return new ViewholderRecommendGameListBinding((RelativeLayout) rootView, addImageView,
          gameCloseIcon, gameNameIcon, ivGpName, recommendedGameName, tvGpName);
    }
    // Reports only the first absent view; if gameNameIcon and tvGpName are both missing, the
    // message names gameNameIcon because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
