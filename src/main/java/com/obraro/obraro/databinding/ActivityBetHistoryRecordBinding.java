/*
 * Gives typed access to the activity_bet_history_record layout, whose root must be a
 * RelativeLayout and which needs one child, betHistoryFrameLayout. inflate builds the view tree
 * and hands it to bind. bind returns an instance only when that child is present, and otherwise
 * throws a NullPointerException naming the missing id.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivityBetHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout betHistoryFrameLayout;

  private ActivityBetHistoryRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout betHistoryFrameLayout) {
    this.rootView = rootView;
    this.betHistoryFrameLayout = betHistoryFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBetHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBetHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bet_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBetHistoryRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.betHistoryFrameLayout;
      FrameLayout betHistoryFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (betHistoryFrameLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a RelativeLayout.
      return new ActivityBetHistoryRecordBinding((RelativeLayout) rootView, betHistoryFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
