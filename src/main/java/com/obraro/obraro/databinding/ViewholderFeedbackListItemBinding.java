/*
 * Gives typed access to a feedback list row: topic, date, time and status text views inside an
 * inner `LinearLayout`. `inflate` builds the views and hands them to `bind`. `bind` looks up each
 * child by id in field order; the root itself becomes `feedbackListItemContainer`. The holder is
 * returned only when every lookup succeeds, and otherwise an exception names the first missing id.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderFeedbackListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackDate;

  @NonNull
  public final LinearLayout feedbackItemLinearLayout;

  /**
   * This field is the root view itself, not a child found by id, so it and `rootView` are the same
   * object.
   */
  @NonNull
  public final LinearLayout feedbackListItemContainer;

  @NonNull
  public final TextView feedbackStatus;

  @NonNull
  public final TextView feedbackTime;

  @NonNull
  public final TextView feedbackTopic;

  private ViewholderFeedbackListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackDate, @NonNull LinearLayout feedbackItemLinearLayout,
      @NonNull LinearLayout feedbackListItemContainer, @NonNull TextView feedbackStatus,
      @NonNull TextView feedbackTime, @NonNull TextView feedbackTopic) {
    this.rootView = rootView;
    this.feedbackDate = feedbackDate;
    this.feedbackItemLinearLayout = feedbackItemLinearLayout;
    this.feedbackListItemContainer = feedbackListItemContainer;
    this.feedbackStatus = feedbackStatus;
    this.feedbackTime = feedbackTime;
    this.feedbackTopic = feedbackTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attachment happens by hand below. A true flag
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_feedback_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFeedbackListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedbackDate;
      TextView feedbackDate = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDate == null) {
        break missingId;
      }

      id = R.id.feedbackItemLinearLayout;
      LinearLayout feedbackItemLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackItemLinearLayout == null) {
        break missingId;
      }

      // This step sets no id because nothing is searched. The root cast cannot report a missing
      // view; a non-`LinearLayout` root fails with a `ClassCastException` instead.
      LinearLayout feedbackListItemContainer = (LinearLayout) rootView;

      // Lookups resume after the container, so `id` once more tracks the view being searched for
      // the error path.
      id = R.id.feedbackStatus;
      TextView feedbackStatus = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStatus == null) {
        break missingId;
      }

      id = R.id.feedbackTime;
      TextView feedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTime == null) {
        break missingId;
      }

      id = R.id.feedbackTopic;
      TextView feedbackTopic = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTopic == null) {
        break missingId;
      }

      // `rootView` fills both the root slot and `feedbackListItemContainer`, because both fields
      // refer to one view.
      return new ViewholderFeedbackListItemBinding((LinearLayout) rootView, feedbackDate,
          feedbackItemLinearLayout, feedbackListItemContainer, feedbackStatus, feedbackTime,
          feedbackTopic);
    }
    // The message names the first missing id in lookup order. For example, if both `feedbackDate`
    // and `feedbackTopic` are absent, only `feedbackDate` appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
