/*
 * Gives typed access to the activity_agent_commission layout: a root RelativeLayout, a
 * LinearLayout container and a RecyclerView. inflate builds the tree and passes it to bind, or
 * bind wraps a tree that already exists. Both children are required, so a returned instance holds
 * only non-null views.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivityAgentCommissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commissionContainer;

  @NonNull
  public final RecyclerView commissionRecyclerView;

  private ActivityAgentCommissionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commissionContainer, @NonNull RecyclerView commissionRecyclerView) {
    this.rootView = rootView;
    this.commissionContainer = commissionContainer;
    this.commissionRecyclerView = commissionRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root view is inflated detached and then added only when attachToParent is true. That
    // step dereferences parent, so it must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_agent_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentCommissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.commissionContainer;
      // The container is checked before the RecyclerView, so it is the id reported if both are
      // missing.
      LinearLayout commissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (commissionContainer == null) {
        break missingId;
      }

      id = R.id.commissionRecyclerView;
      RecyclerView commissionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commissionRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it fails with
      // ClassCastException.
      return new ActivityAgentCommissionBinding((RelativeLayout) rootView, commissionContainer,
          commissionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
