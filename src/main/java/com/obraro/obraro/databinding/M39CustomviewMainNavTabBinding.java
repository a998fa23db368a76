/*
 * Wraps the main navigation tab view: a RelativeLayout root with a container, an image and a title
 * text, each exposed as a field. inflate funnels into bind. bind finds the three children in order
 * and throws NullPointerException naming the first id it cannot find.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class M39CustomviewMainNavTabBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; navContainer is a separate child, not this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout navContainer;

  @NonNull
  public final AppCompatImageView navImg;

  @NonNull
  public final TextView navTitleTv;

  private M39CustomviewMainNavTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout navContainer, @NonNull AppCompatImageView navImg,
      @NonNull TextView navTitleTv) {
    this.rootView = rootView;
    this.navContainer = navContainer;
    this.navImg = navImg;
    this.navTitleTv = navTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M39CustomviewMainNavTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M39CustomviewMainNavTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every call, and a given parent only supplies layout params. The
    // addView below throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.m39_customview_main_nav_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M39CustomviewMainNavTabBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the child that was missing. For example, if navImg is absent,
    // navTitleTv is never searched and the message names R.id.navImg.
    missingId: {
      id = R.id.navContainer;
      LinearLayout navContainer = ViewBindings.findChildViewById(rootView, id);
      if (navContainer == null) {
        break missingId;
      }

      id = R.id.navImg;
      AppCompatImageView navImg = ViewBindings.findChildViewById(rootView, id);
      if (navImg == null) {
        break missingId;
      }

      id = R.id.navTitleTv;
      TextView navTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (navTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a RelativeLayout.
      return new M39CustomviewMainNavTabBinding((RelativeLayout) rootView, navContainer, navImg,
          navTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
