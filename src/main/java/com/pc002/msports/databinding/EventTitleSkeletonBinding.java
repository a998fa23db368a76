/*
 * Holds plain view references for the event_title_skeleton layout: a FrameLayout root with a
 * LinearLayout, a timing placeholder view and three bet-type text views. Both inflate overloads
 * inflate without attaching, add the root to parent on request and then call bind. bind resolves
 * the five children by id in a fixed order. If one is absent, it throws NullPointerException with
 * the resource name of the first id not found, so a partial binding is never built.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

public final class EventTitleSkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Declared as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View skeletonTime;

  @NonNull
  public final MaterialTextView tvBetTypeLeft;

  @NonNull
  public final MaterialTextView tvBetTypeMiddle;

  @NonNull
  public final MaterialTextView tvBetTypeRight;

  private EventTitleSkeletonBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearLayout3, @NonNull View skeletonTime,
      @NonNull MaterialTextView tvBetTypeLeft, @NonNull MaterialTextView tvBetTypeMiddle,
      @NonNull MaterialTextView tvBetTypeRight) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.skeletonTime = skeletonTime;
    this.tvBetTypeLeft = tvBetTypeLeft;
    this.tvBetTypeMiddle = tvBetTypeMiddle;
    this.tvBetTypeRight = tvBetTypeRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventTitleSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventTitleSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the FrameLayout root, and not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.event_title_skeleton, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventTitleSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which view is reported. For example, if both linearLayout3 and
      // tvBetTypeRight are missing, the message names linearLayout3, because the block exits at
      // the first failure.
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.skeletonTime;
      View skeletonTime = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTime == null) {
        break missingId;
      }

      id = R.id.tvBetTypeLeft;
      MaterialTextView tvBetTypeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTypeLeft == null) {
        break missingId;
      }

      id = R.id.tvBetTypeMiddle;
      MaterialTextView tvBetTypeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTypeMiddle == null) {
        break missingId;
      }

      id = R.id.tvBetTypeRight;
      MaterialTextView tvBetTypeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTypeRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new EventTitleSkeletonBinding((FrameLayout) rootView, linearLayout3, skeletonTime,
          tvBetTypeLeft, tvBetTypeMiddle, tvBetTypeRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the full resource name of the missing id appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
