/*
 * Binds the referrer report layout, whose RelativeLayout root holds a single required FrameLayout,
 * to a typed field; inflate builds R.layout.activity_referrer_report and hands the root to bind,
 * which returns a binding only when that FrameLayout is found and throws otherwise.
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

public final class ActivityReferrerReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout referrerReportBindingFrameLayout;

  private ActivityReferrerReportBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout referrerReportBindingFrameLayout) {
    this.rootView = rootView;
    this.referrerReportBindingFrameLayout = referrerReportBindingFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferrerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferrerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the layout root; a non-null parent is
    // still needed when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_referrer_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferrerReportBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id.
    int id;
    missingId: {
      id = R.id.referrerReportBindingFrameLayout;
      FrameLayout referrerReportBindingFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (referrerReportBindingFrameLayout == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityReferrerReportBinding((RelativeLayout) rootView,
          referrerReportBindingFrameLayout);
    }
    // Reached only when the FrameLayout lookup fails, with id still set to its resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
