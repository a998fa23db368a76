/*
 * View-binding holder for sport_filter_skeleton, whose root has no child views looked up by id.
 * inflate builds the layout, and bind only wraps the root.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pc002.msports.R;

public final class SportFilterSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SportFilterSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFilterSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFilterSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added to the parent, so a true attachToParent with
    // a null parent throws.
    View root = inflater.inflate(R.layout.sport_filter_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFilterSkeletonBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation of the view passed in.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new SportFilterSkeletonBinding((LinearLayout) rootView);
  }
}
