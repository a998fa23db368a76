/*
 * Wraps the fragment_out_right layout: a ConstraintLayout root with a filter button, a header, an
 * included empty-list layout, a list and a refresh container. inflate builds the tree and calls
 * bind. bind resolves each child by id in a fixed order and builds the binding only if all are
 * present. The included layout is itself wrapped by EmptyListLayoutBinding.bind, so icEmptyLayout
 * is a nested binding rather than a plain view.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pc002.msports.R;

public final class FragmentOutRightBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnFilter;

  @NonNull
  public final com.pc002.msports.view.NeoClassicHeader header;

  /**
   * Nested binding for the included empty-list layout; its own views are reached through it.
   */
  @NonNull
  public final com.pc002.msports.databinding.EmptyListLayoutBinding icEmptyLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOutRight;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swLayout;

  private FragmentOutRightBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.google.android.material.button.MaterialButton btnFilter, @NonNull com.pc002.msports.view.NeoClassicHeader header, @NonNull com.pc002.msports.databinding.EmptyListLayoutBinding icEmptyLayout, @NonNull androidx.recyclerview.widget.RecyclerView rvOutRight, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout swLayout) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.header = header;
    this.icEmptyLayout = icEmptyLayout;
    this.rvOutRight = rvOutRight;
    this.swLayout = swLayout;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false and added manually, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_out_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutRightBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so on the first null the break leaves id naming that
    // view. For example, if btnFilter is found but header is not, the message names header and the
    // later lookups never run.
    missingId: {
      id = R.id.btnFilter;
      com.google.android.material.button.MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.header;
      com.pc002.msports.view.NeoClassicHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icEmptyLayout;
      View icEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (icEmptyLayout == null) {
        break missingId;
      }
      // The included root has been found, so the nested bind runs on it before the remaining
      // lookups.
      com.pc002.msports.databinding.EmptyListLayoutBinding binding_icEmptyLayout = com.pc002.msports.databinding.EmptyListLayoutBinding.bind(icEmptyLayout);

      id = R.id.rvOutRight;
      androidx.recyclerview.widget.RecyclerView rvOutRight = ViewBindings.findChildViewById(rootView, id);
      if (rvOutRight == null) {
        break missingId;
      }

      id = R.id.swLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      // The root cast fails if rootView is not a ConstraintLayout.
      return new FragmentOutRightBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnFilter, header, binding_icEmptyLayout, rvOutRight, swLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
