/*
 * Binds the splash intro slider layout to typed references for its image, indicator row and
 * ViewPager. inflate builds the tree from R.layout.fragment_splash_intro_slider and passes it to
 * bind. bind looks up the three ids in order and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obraro.obraro.R;

public final class FragmentSplashIntroSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView splashIntroImageView;

  @NonNull
  public final LinearLayout splashIntroIndicator;

  @NonNull
  public final ViewPager splashIntroViewPager;

  private FragmentSplashIntroSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView splashIntroImageView,
      @NonNull LinearLayout splashIntroIndicator, @NonNull ViewPager splashIntroViewPager) {
    this.rootView = rootView;
    this.splashIntroImageView = splashIntroImageView;
    this.splashIntroIndicator = splashIntroIndicator;
    this.splashIntroViewPager = splashIntroViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashIntroSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashIntroSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params still come from parent while attachment stays optional through the check
    // below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash_intro_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashIntroSliderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With a layout lacking both the indicator and the pager, the error names
    // splashIntroIndicator, because it is checked first.
    missingId: {
      id = R.id.splashIntroImageView;
      AppCompatImageView splashIntroImageView = ViewBindings.findChildViewById(rootView, id);
      if (splashIntroImageView == null) {
        break missingId;
      }

      id = R.id.splashIntroIndicator;
      LinearLayout splashIntroIndicator = ViewBindings.findChildViewById(rootView, id);
      if (splashIntroIndicator == null) {
        break missingId;
      }

      id = R.id.splashIntroViewPager;
      ViewPager splashIntroViewPager = ViewBindings.findChildViewById(rootView, id);
      if (splashIntroViewPager == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only here, so a wrong root type throws
      // ClassCastException after all three views were found.
      return new FragmentSplashIntroSliderBinding((ConstraintLayout) rootView,
          splashIntroImageView, splashIntroIndicator, splashIntroViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
