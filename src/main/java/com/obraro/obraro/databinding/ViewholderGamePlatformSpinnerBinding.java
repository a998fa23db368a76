/*
 * Binds the spinner row for a game platform: a LinearLayout root, exposed both through getRoot and
 * as gamePlatformContainer, with an image view and a text view found inside it. inflate creates
 * the row and calls bind, which resolves the two children in order and throws if either is
 * missing.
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

public final class ViewholderGamePlatformSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gamePlatformContainer;

  @NonNull
  public final AppCompatImageView gamePlatformImageView;

  @NonNull
  public final TextView gamePlatformTextView;

  private ViewholderGamePlatformSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gamePlatformContainer,
      @NonNull AppCompatImageView gamePlatformImageView, @NonNull TextView gamePlatformTextView) {
    this.rootView = rootView;
    this.gamePlatformContainer = gamePlatformContainer;
    this.gamePlatformImageView = gamePlatformImageView;
    this.gamePlatformTextView = gamePlatformTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGamePlatformSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGamePlatformSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row root; the manual addView that follows
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_game_platform_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGamePlatformSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the view that was not found, so the code after the block reports that
    // one; if the image is missing, the text view is never looked up.
    missingId: {
      // This is a cast, not a lookup: the container is the root, and a root that is not a
      // LinearLayout throws here.
      LinearLayout gamePlatformContainer = (LinearLayout) rootView;

      id = R.id.gamePlatformImageView;
      AppCompatImageView gamePlatformImageView = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformImageView == null) {
        break missingId;
      }

      id = R.id.gamePlatformTextView;
      TextView gamePlatformTextView = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformTextView == null) {
        break missingId;
      }

      // gamePlatformContainer and rootView both receive the same cast root.
      return new ViewholderGamePlatformSpinnerBinding((LinearLayout) rootView,
          gamePlatformContainer, gamePlatformImageView, gamePlatformTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
