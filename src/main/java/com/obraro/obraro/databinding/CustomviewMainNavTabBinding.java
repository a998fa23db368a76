/*
 * Binds the layout of one navigation tab: a LinearLayout root holding an icon and a title text
 * view. inflate builds the tree and hands it to bind. bind treats the root itself as the tab
 * container and looks up only the icon and the title. It throws naming the first of those two that
 * is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewMainNavTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navContainer;

  @NonNull
  public final AppCompatImageView navImg;

  @NonNull
  public final AppCompatTextView navTitleTv;

  /**
   * rootView and navContainer receive the same object from bind, so either field reaches the same
   * LinearLayout.
   */
  private CustomviewMainNavTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout navContainer, @NonNull AppCompatImageView navImg,
      @NonNull AppCompatTextView navTitleTv) {
    this.rootView = rootView;
    this.navContainer = navContainer;
    this.navImg = navImg;
    this.navTitleTv = navTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewMainNavTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewMainNavTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customview_main_nav_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, parent must be non-null, because the view is added to it after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static CustomviewMainNavTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root view itself, cast rather than looked up, so it can never trigger
      // the missing-ID path. A root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout navContainer = (LinearLayout) rootView;

      // The ID is recorded before the lookup so that a break reports this exact ID.
      id = R.id.navImg;
      AppCompatImageView navImg = ViewBindings.findChildViewById(rootView, id);
      if (navImg == null) {
        break missingId;
      }

      id = R.id.navTitleTv;
      AppCompatTextView navTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (navTitleTv == null) {
        break missingId;
      }

      return new CustomviewMainNavTabBinding((LinearLayout) rootView, navContainer, navImg,
          navTitleTv);
    }
    // Reached only when navImg or navTitleTv is absent, and names whichever of the two failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
