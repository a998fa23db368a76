/*
 * Wraps the popular skeleton layout, whose binding exposes only its LinearLayout root. Both
 * inflate overloads end in bind, which looks up no children.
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

/**
 * A view binding of popular_skeleton layout file
 */
public final class PopularSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopularSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popular_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularSkeletonBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView. A root that is not a
    // LinearLayout fails instead at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopularSkeletonBinding((LinearLayout) rootView);
  }
}
