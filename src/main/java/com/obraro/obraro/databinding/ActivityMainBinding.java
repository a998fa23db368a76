/*
 * Binds the main screen layout's views to typed fields with the same inflate-then-bind flow as the
 * other bindings here. inflate builds R.layout.activity_main and hands the root to bind, which
 * resolves each required child by id and fails on the first absent one. The mainLayout field is
 * the root itself, so only six children are looked up.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomViewPager;
import com.obraro.ui.custom.RedPocketPanel;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ballImg;

  @NonNull
  public final RelativeLayout changeThemeBtn;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout floatingWindowPanel;

  /**
   * Same object as rootView: bind fills it by casting the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final CustomViewPager mainViewPager;

  @NonNull
  public final RedPocketPanel redPocketPanel;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ballImg,
      @NonNull RelativeLayout changeThemeBtn, @NonNull FrameLayout flContainer,
      @NonNull RelativeLayout floatingWindowPanel, @NonNull RelativeLayout mainLayout,
      @NonNull CustomViewPager mainViewPager, @NonNull RedPocketPanel redPocketPanel) {
    this.rootView = rootView;
    this.ballImg = ballImg;
    this.changeThemeBtn = changeThemeBtn;
    this.flContainer = flContainer;
    this.floatingWindowPanel = floatingWindowPanel;
    this.mainLayout = mainLayout;
    this.mainViewPager = mainViewPager;
    this.redPocketPanel = redPocketPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's XML layout params are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ballImg;
      // findChildViewById walks the root's children and their descendants and returns null when
      // the id is absent, which the check below turns into a break.
      AppCompatImageView ballImg = ViewBindings.findChildViewById(rootView, id);
      if (ballImg == null) {
        break missingId;
      }

      id = R.id.changeThemeBtn;
      RelativeLayout changeThemeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeThemeBtn == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.floatingWindowPanel;
      RelativeLayout floatingWindowPanel = ViewBindings.findChildViewById(rootView, id);
      if (floatingWindowPanel == null) {
        break missingId;
      }

      // No id is set here; if the root is not a RelativeLayout this cast throws ClassCastException
      // instead of the missing-view error.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.mainViewPager;
      CustomViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.redPocketPanel;
      RedPocketPanel redPocketPanel = ViewBindings.findChildViewById(rootView, id);
      if (redPocketPanel == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null, which is what makes the @NonNull fields
      // hold.
      return new ActivityMainBinding((RelativeLayout) rootView, ballImg, changeThemeBtn,
          flContainer, floatingWindowPanel, mainLayout, mainViewPager, redPocketPanel);
    }
    // id holds whichever of the six ids failed first; earlier lookups had all succeeded, later
    // ones never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
