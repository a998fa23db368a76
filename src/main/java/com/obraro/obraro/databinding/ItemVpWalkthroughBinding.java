/*
 * Inflates or wraps one walkthrough page layout and returns its root FrameLayout with an enter
 * button container, a next image button, a spacer view and two splash images. Both inflate
 * overloads end in bind, which checks five child ids in a fixed order and throws a
 * NullPointerException naming the first absent one. Instances come only from bind, because the
 * constructor is private, so every field is non-null once a binding exists.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ItemVpWalkthroughBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as LinearLayoutCompat, so the view with this id in the layout must be that class or a
   * subclass, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat btnEnter;

  @NonNull
  public final AppCompatImageView btnNext;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View dummyView;

  @NonNull
  public final AppCompatImageView ivSplashBody;

  @NonNull
  public final AppCompatImageView ivSplashLogo;

  private ItemVpWalkthroughBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat btnEnter, @NonNull AppCompatImageView btnNext,
      @NonNull View dummyView, @NonNull AppCompatImageView ivSplashBody,
      @NonNull AppCompatImageView ivSplashLogo) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnNext = btnNext;
    this.dummyView = dummyView;
    this.ivSplashBody = ivSplashBody;
    this.ivSplashLogo = ivSplashLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches it, and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vp_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpWalkthroughBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnEnter, btnNext, dummyView, ivSplashBody, ivSplashLogo, with id set before
    // each; e.g. if dummyView and ivSplashLogo are both missing, the message names dummyView.
    missingId: {
      id = R.id.btnEnter;
      LinearLayoutCompat btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dummyView;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.ivSplashBody;
      AppCompatImageView ivSplashBody = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashBody == null) {
        break missingId;
      }

      id = R.id.ivSplashLogo;
      AppCompatImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashLogo == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all five lookups pass, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view message.
      return new ItemVpWalkthroughBinding((FrameLayout) rootView, btnEnter, btnNext, dummyView,
          ivSplashBody, ivSplashLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName expands the saved id into a package:id/name string appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
