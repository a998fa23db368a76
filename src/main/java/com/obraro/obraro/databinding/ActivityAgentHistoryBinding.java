/*
 * Gives typed access to the activity_agent_history layout, whose root is a FrameLayout with no
 * required children. bind does no child lookups and stores the root under two names: the private
 * root returned by getRoot, and the public agentHistoryFrameLayout.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraro.obraro.R;

public final class ActivityAgentHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout agentHistoryFrameLayout;

  private ActivityAgentHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout agentHistoryFrameLayout) {
    this.rootView = rootView;
    this.agentHistoryFrameLayout = agentHistoryFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agent_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind looks up no children, the only failures possible here are a null root or a root
    // that is not a FrameLayout.
    return bind(root);
  }

  @NonNull
  public static ActivityAgentHistoryBinding bind(@NonNull View rootView) {
    // There is no id lookup to catch a null root, so this explicit check fails fast with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same view, so getRoot() and agentHistoryFrameLayout return one
    // object.
    return new ActivityAgentHistoryBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
