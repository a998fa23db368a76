/*
 * Wraps the fragment_promotion_with_quest layout, whose ConstraintLayout root holds a nested
 * ViewProgressBarBinding, a TabLayout and a CustomViewPager. Inflation goes through bind, which
 * fills all three fields or throws on the first id it cannot find.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomViewPager;

public final class FragmentPromotionWithQuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View: bind passes the progressBarContainer child to
   * ViewProgressBarBinding.bind and stores the result.
   */
  @NonNull
  public final ViewProgressBarBinding progressBarContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPagerContainer;

  private FragmentPromotionWithQuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewProgressBarBinding progressBarContainer, @NonNull TabLayout tabLayout,
      @NonNull CustomViewPager viewPagerContainer) {
    this.rootView = rootView;
    this.progressBarContainer = progressBarContainer;
    this.tabLayout = tabLayout;
    this.viewPagerContainer = viewPagerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionWithQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionWithQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the check below attaches instead, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_promotion_with_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionWithQuestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBarContainer;
      View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      // Runs only after the null check above, so ViewProgressBarBinding.bind never receives a null
      // view; if that lookup failed, the break skips this line and both later lookups.
      ViewProgressBarBinding binding_progressBarContainer = ViewProgressBarBinding.bind(progressBarContainer);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerContainer;
      CustomViewPager viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast then requires the root itself to be
      // a ConstraintLayout.
      return new FragmentPromotionWithQuestBinding((ConstraintLayout) rootView,
          binding_progressBarContainer, tabLayout, viewPagerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
