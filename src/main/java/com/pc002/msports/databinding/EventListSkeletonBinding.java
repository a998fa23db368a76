/*
 * Wraps the root LinearLayout of the event_list_skeleton layout with no child references. inflate
 * always inflates without attaching, adds the root to parent only when asked, and then binds. bind
 * only checks for null and casts.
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

public final class EventListSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EventListSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.event_list_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListSkeletonBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root would otherwise get through the cast and be stored,
    // so it is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new EventListSkeletonBinding((LinearLayout) rootView);
  }
}
