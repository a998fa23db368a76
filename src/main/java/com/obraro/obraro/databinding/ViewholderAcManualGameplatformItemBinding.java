/*
 * Binds the viewholder_ac_manual_gameplatform_item layout, a RelativeLayout root with eight named
 * views: two plain views, an arrow image, name and balance text views, a loading bar, an inner
 * RelativeLayout, and the root itself exposed again as mainContainer. inflate builds the root
 * detached, optionally adds it to parent, then calls bind. bind looks up seven children in a fixed
 * order and throws, naming the first missing id; mainContainer is never looked up.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderAcManualGameplatformItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView gameArrowUp;

  @NonNull
  public final TextView gamePlatformBalance;

  @NonNull
  public final ProgressBar gamePlatformLoadingBar;

  @NonNull
  public final TextView gamePlatformName;

  @NonNull
  public final RelativeLayout itemListContent;

  /**
   * Refers to the same object as rootView, so getRoot() and mainContainer return one view.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final View rightLine;

  private ViewholderAcManualGameplatformItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull AppCompatImageView gameArrowUp,
      @NonNull TextView gamePlatformBalance, @NonNull ProgressBar gamePlatformLoadingBar,
      @NonNull TextView gamePlatformName, @NonNull RelativeLayout itemListContent,
      @NonNull RelativeLayout mainContainer, @NonNull View rightLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.gameArrowUp = gameArrowUp;
    this.gamePlatformBalance = gamePlatformBalance;
    this.gamePlatformLoadingBar = gamePlatformLoadingBar;
    this.gamePlatformName = gamePlatformName;
    this.itemListContent = itemListContent;
    this.mainContainer = mainContainer;
    this.rightLine = rightLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderAcManualGameplatformItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderAcManualGameplatformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so inflate returns the
    // new root either way and addView below does any attaching.
    View root = inflater.inflate(R.layout.viewholder_ac_manual_gameplatform_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderAcManualGameplatformItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is bottom_line while the field is bottomLine, so searching the layout for the field
      // name will not find this view.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.gameArrowUp;
      AppCompatImageView gameArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (gameArrowUp == null) {
        break missingId;
      }

      id = R.id.gamePlatformBalance;
      TextView gamePlatformBalance = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformBalance == null) {
        break missingId;
      }

      id = R.id.gamePlatformLoadingBar;
      ProgressBar gamePlatformLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformLoadingBar == null) {
        break missingId;
      }

      id = R.id.gamePlatformName;
      TextView gamePlatformName = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformName == null) {
        break missingId;
      }

      id = R.id.itemListContent;
      RelativeLayout itemListContent = ViewBindings.findChildViewById(rootView, id);
      if (itemListContent == null) {
        break missingId;
      }

      // mainContainer comes from the root itself by a cast rather than a lookup, so this step
      // cannot reach the throw and leaves id holding R.id.itemListContent.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      // Example: if every earlier view is found but right_line is absent, id becomes
      // R.id.right_line and the exception names it, not itemListContent.
      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      return new ViewholderAcManualGameplatformItemBinding((RelativeLayout) rootView, bottomLine,
          gameArrowUp, gamePlatformBalance, gamePlatformLoadingBar, gamePlatformName,
          itemListContent, mainContainer, rightLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
