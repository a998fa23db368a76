/*
 * Binds the vip_progress_bar layout to typed non-null fields: current and next level labels, a
 * next-level icon, two image views named container and progress, a promotion-condition layout and
 * a player-progress text. inflate hands the new view to bind, which resolves all seven children by
 * ID in order and builds the binding only when none is missing. None of the child fields is the
 * root, which is exposed only through getRoot.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class VipProgressBarBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot. It is separate from every child field, including the
   * one named container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this is an image view found by the container ID, not the root layout.
   */
  @NonNull
  public final AppCompatImageView container;

  @NonNull
  public final AppCompatTextView currentLevel;

  @NonNull
  public final LinearLayoutCompat llPromotionCondition;

  @NonNull
  public final AppCompatTextView nextLevel;

  @NonNull
  public final AppCompatImageView nextLevelIcon;

  @NonNull
  public final AppCompatImageView progress;

  @NonNull
  public final AppCompatTextView tvPlayerProgress;

  /**
   * Private, so every instance comes from bind with all seven views already verified.
   */
  private VipProgressBarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView container,
      @NonNull AppCompatTextView currentLevel, @NonNull LinearLayoutCompat llPromotionCondition,
      @NonNull AppCompatTextView nextLevel, @NonNull AppCompatImageView nextLevelIcon,
      @NonNull AppCompatImageView progress, @NonNull AppCompatTextView tvPlayerProgress) {
    this.rootView = rootView;
    this.container = container;
    this.currentLevel = currentLevel;
    this.llPromotionCondition = llPromotionCondition;
    this.nextLevel = nextLevel;
    this.nextLevelIcon = nextLevelIcon;
    this.progress = progress;
    this.tvPlayerProgress = tvPlayerProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static VipProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the layout root, not the parent, is bound. It then adds the view itself
   * when asked, which needs a non-null parent.
   */
  @NonNull
  public static VipProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only route to the exception, and id then holds the failed
    // lookup.
    missingId: {
      id = R.id.container;
      AppCompatImageView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.currentLevel;
      AppCompatTextView currentLevel = ViewBindings.findChildViewById(rootView, id);
      if (currentLevel == null) {
        break missingId;
      }

      id = R.id.llPromotionCondition;
      // Assigned as LinearLayoutCompat; a plain LinearLayout with this ID would fail the implicit
      // cast with ClassCastException.
      LinearLayoutCompat llPromotionCondition = ViewBindings.findChildViewById(rootView, id);
      if (llPromotionCondition == null) {
        break missingId;
      }

      id = R.id.nextLevel;
      AppCompatTextView nextLevel = ViewBindings.findChildViewById(rootView, id);
      if (nextLevel == null) {
        break missingId;
      }

      id = R.id.nextLevelIcon;
      AppCompatImageView nextLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      AppCompatImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvPlayerProgress;
      AppCompatTextView tvPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups have passed.
      return new VipProgressBarBinding((LinearLayout) rootView, container, currentLevel,
          llPromotionCondition, nextLevel, nextLevelIcon, progress, tvPlayerProgress);
    }
    // Names the first missing view, in lookup order from container to tvPlayerProgress, by its
    // full package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
