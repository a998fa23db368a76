/*
 * Binds the fragment_main layout: a RelativeLayout root holding two included sub-layouts, each
 * wrapped in its own binding, plus a container found by ID. inflate creates the view tree and
 * passes it to bind. bind checks the three IDs in order and builds the object only when all are
 * present; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the view found under mainContentView; child views of that include
   * are reached through it.
   */
  @NonNull
  public final IncludeMainContentViewBinding mainContentView;

  @NonNull
  public final IncludeMainFloatingViewBinding mainFloatingView;

  @NonNull
  public final RelativeLayout mainFragmentScrollViewContainer;

  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeMainContentViewBinding mainContentView,
      @NonNull IncludeMainFloatingViewBinding mainFloatingView,
      @NonNull RelativeLayout mainFragmentScrollViewContainer) {
    this.rootView = rootView;
    this.mainContentView = mainContentView;
    this.mainFloatingView = mainFloatingView;
    this.mainFragmentScrollViewContainer = mainFragmentScrollViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps layout params from parent while leaving
    // attachment to attachToParent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the ID just looked up, so the message after the block names the
    // first missing view. For example, a missing mainFloatingView ends the method before
    // mainFragmentScrollViewContainer is checked.
    missingId: {
      id = R.id.mainContentView;
      View mainContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }
      IncludeMainContentViewBinding binding_mainContentView = IncludeMainContentViewBinding.bind(mainContentView);

      id = R.id.mainFloatingView;
      View mainFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (mainFloatingView == null) {
        break missingId;
      }
      IncludeMainFloatingViewBinding binding_mainFloatingView = IncludeMainFloatingViewBinding.bind(mainFloatingView);

      id = R.id.mainFragmentScrollViewContainer;
      RelativeLayout mainFragmentScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentScrollViewContainer == null) {
        break missingId;
      }

      return new FragmentMainBinding((RelativeLayout) rootView, binding_mainContentView,
          binding_mainFloatingView, mainFragmentScrollViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
