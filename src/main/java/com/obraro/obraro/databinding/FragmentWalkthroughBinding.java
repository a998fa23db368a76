/*
 * Binds the fragment_walkthrough layout: inflate passes the new root to bind, which finds an image
 * view, a LinearLayoutCompat and a CustomViewPager beneath it by id. bind stores them in final
 * fields, or throws naming the first id that is absent.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomViewPager;

public final class FragmentWalkthroughBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class; getRoot returns this same
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWalkthroughBackground;

  @NonNull
  public final LinearLayoutCompat llProgressContainer;

  @NonNull
  public final CustomViewPager vpWalkthrough;

  private FragmentWalkthroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWalkthroughBackground,
      @NonNull LinearLayoutCompat llProgressContainer,
      @NonNull CustomViewPager vpWalkthrough) {
    this.rootView = rootView;
    this.ivWalkthroughBackground = ivWalkthroughBackground;
    this.llProgressContainer = llProgressContainer;
    this.vpWalkthrough = vpWalkthrough;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated view, not the parent. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkthroughBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivWalkthroughBackground;
      AppCompatImageView ivWalkthroughBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivWalkthroughBackground == null) {
        break missingId;
      }

      id = R.id.llProgressContainer;
      LinearLayoutCompat llProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressContainer == null) {
        break missingId;
      }

      id = R.id.vpWalkthrough;
      CustomViewPager vpWalkthrough = ViewBindings.findChildViewById(rootView, id);
      if (vpWalkthrough == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentWalkthroughBinding((ConstraintLayout) rootView, ivWalkthroughBackground,
          llProgressContainer, vpWalkthrough);
    }
    // The reported name is the first missing id in lookup order: with llProgressContainer and
    // vpWalkthrough both absent, the message names llProgressContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
