/*
 * Binds the views of the fragment_event_competition layout to typed fields for the filter button,
 * refresh header and footer, event list and refresh container. Both inflate overloads create the
 * root view and pass it to bind, which looks up each required child by id and builds one immutable
 * instance. bind can also be called directly on an existing root. A missing child ends binding
 * with a NullPointerException naming its resource, and the root must be a ConstraintLayout.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pc002.msports.R;
import com.pc002.msports.view.NeoClassicFooter;
import com.pc002.msports.view.NeoClassicHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentEventCompetitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFilter;

  /**
   * Not a child: bind fills this with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NeoClassicFooter footer;

  @NonNull
  public final NeoClassicHeader header;

  @NonNull
  public final RecyclerView rvEventList;

  @NonNull
  public final SmartRefreshLayout swLayout;

  private FragmentEventCompetitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFilter, @NonNull ConstraintLayout container,
      @NonNull NeoClassicFooter footer, @NonNull NeoClassicHeader header,
      @NonNull RecyclerView rvEventList, @NonNull SmartRefreshLayout swLayout) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.container = container;
    this.footer = footer;
    this.header = header;
    this.rvEventList = rvEventList;
    this.swLayout = swLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater, which never attaches here. Attaching
    // happens in the addView below, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_event_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventCompetitionBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first absent view,
    // checked in the order btnFilter, footer, header, rvEventList, swLayout.
    int id;
    missingId: {
      id = R.id.btnFilter;
      MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      // The container has no lookup of its own; if the root is not a ConstraintLayout, this cast
      // throws ClassCastException before footer is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.footer;
      NeoClassicFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      NeoClassicHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rvEventList;
      RecyclerView rvEventList = ViewBindings.findChildViewById(rootView, id);
      if (rvEventList == null) {
        break missingId;
      }

      id = R.id.swLayout;
      SmartRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      return new FragmentEventCompetitionBinding((ConstraintLayout) rootView, btnFilter, container,
          footer, header, rvEventList, swLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
