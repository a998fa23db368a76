/*
 * Binds the fragment_dialog_loading layout, whose root is a SwipeRefreshLayout and which also
 * contains a RelativeLayout, a TextView and a ProgressBar. inflate forwards to bind, which looks
 * up three views by id and takes the fourth field straight from the root. Any missing view ends in
 * a NullPointerException that names its resource.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class FragmentDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout fdlLoadingLayout;

  @NonNull
  public final TextView fdlLoadingText;

  @NonNull
  public final ProgressBar fdlProgressIndicator;

  /**
   * The same object as rootView, so this field and getRoot() can be used in place of each other.
   */
  @NonNull
  public final SwipeRefreshLayout fdlSwipeRefreshLayout;

  private FragmentDialogLoadingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout fdlLoadingLayout, @NonNull TextView fdlLoadingText,
      @NonNull ProgressBar fdlProgressIndicator,
      @NonNull SwipeRefreshLayout fdlSwipeRefreshLayout) {
    this.rootView = rootView;
    this.fdlLoadingLayout = fdlLoadingLayout;
    this.fdlLoadingText = fdlLoadingText;
    this.fdlProgressIndicator = fdlProgressIndicator;
    this.fdlSwipeRefreshLayout = fdlSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches only on request and throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null leaves the block, with id still naming that view for the
    // message below.
    missingId: {
      id = R.id.fdlLoadingLayout;
      RelativeLayout fdlLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fdlLoadingLayout == null) {
        break missingId;
      }

      id = R.id.fdlLoadingText;
      TextView fdlLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (fdlLoadingText == null) {
        break missingId;
      }

      id = R.id.fdlProgressIndicator;
      ProgressBar fdlProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fdlProgressIndicator == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself is reused, so this view is never
      // reported missing, but a root of another type throws ClassCastException here.
      SwipeRefreshLayout fdlSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The first and last arguments are the same root object.
      return new FragmentDialogLoadingBinding((SwipeRefreshLayout) rootView, fdlLoadingLayout,
          fdlLoadingText, fdlProgressIndicator, fdlSwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
