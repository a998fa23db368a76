/*
 * Gives typed access to the views of the activity_event_list layout. inflate creates the layout
 * and hands the root to bind. bind finds each required child by id and wraps each included layout
 * in its own binding. Only when every child has been found does bind build the holder, through the
 * private constructor. If any view is absent, bind throws an exception that names the missing
 * resource.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pc002.msports.R;
import com.pc002.msports.view.MovableFloatingActionButton;
import com.pc002.msports.view.NestedCoordinatorLayout;

public final class ActivityEventListBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  /**
   * Binding for an included layout rather than a raw view, so its children are reached through it.
   */
  @NonNull
  public final ContentOddsAnnouncementBinding announcement;

  @NonNull
  public final LinearLayout announcementHeader;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnMainScrollToTop;

  @NonNull
  public final NestedCoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout eventSkeleton;

  @NonNull
  public final MovableFloatingActionButton fab;

  @NonNull
  public final FragmentContainerView fragmentSection;

  @NonNull
  public final LinearLayout marketTypeHeader;

  @NonNull
  public final ContentOddsUserBinding oddsUser;

  @NonNull
  public final RecyclerView rvMarketFilter;

  @NonNull
  public final RecyclerView rvSportFilter;

  @NonNull
  public final SportFilterSkeletonBinding sportFilterSkeleton;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityEventListBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull ContentOddsAnnouncementBinding announcement,
      @NonNull LinearLayout announcementHeader, @NonNull AppBarLayout appbar,
      @NonNull AppCompatButton btnMainScrollToTop, @NonNull NestedCoordinatorLayout coordinator,
      @NonNull FrameLayout eventSkeleton, @NonNull MovableFloatingActionButton fab,
      @NonNull FragmentContainerView fragmentSection, @NonNull LinearLayout marketTypeHeader,
      @NonNull ContentOddsUserBinding oddsUser, @NonNull RecyclerView rvMarketFilter,
      @NonNull RecyclerView rvSportFilter, @NonNull SportFilterSkeletonBinding sportFilterSkeleton) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.announcementHeader = announcementHeader;
    this.appbar = appbar;
    this.btnMainScrollToTop = btnMainScrollToTop;
    this.coordinator = coordinator;
    this.eventSkeleton = eventSkeleton;
    this.fab = fab;
    this.fragmentSection = fragmentSection;
    this.marketTypeHeader = marketTypeHeader;
    this.oddsUser = oddsUser;
    this.rvMarketFilter = rvMarketFilter;
    this.rvSportFilter = rvSportFilter;
    this.sportFilterSkeleton = sportFilterSkeleton;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent layout params apply to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so the inflated root, not the
    // parent, is returned. When attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventListBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so the exception after the block names the view that was not found.
    int id;
    // Any break leaves this labelled block and skips the return, reaching the throw below.
    missingId: {
      id = R.id.announcement;
      View announcement = ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }
      // Builds the included layout's binding on its root view; this can fail in turn if that
      // layout lacks its own views.
      ContentOddsAnnouncementBinding binding_announcement = ContentOddsAnnouncementBinding.bind(announcement);

      id = R.id.announcementHeader;
      LinearLayout announcementHeader = ViewBindings.findChildViewById(rootView, id);
      if (announcementHeader == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnMainScrollToTop;
      AppCompatButton btnMainScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMainScrollToTop == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so a root of any other type throws
      // ClassCastException.
      NestedCoordinatorLayout coordinator = (NestedCoordinatorLayout) rootView;

      id = R.id.eventSkeleton;
      FrameLayout eventSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (eventSkeleton == null) {
        break missingId;
      }

      id = R.id.fab;
      MovableFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fragmentSection;
      FragmentContainerView fragmentSection = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSection == null) {
        break missingId;
      }

      id = R.id.marketTypeHeader;
      LinearLayout marketTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (marketTypeHeader == null) {
        break missingId;
      }

      id = R.id.oddsUser;
      View oddsUser = ViewBindings.findChildViewById(rootView, id);
      if (oddsUser == null) {
        break missingId;
      }
      // The included user section gets its own binding in the same way as the announcement.
      ContentOddsUserBinding binding_oddsUser = ContentOddsUserBinding.bind(oddsUser);

      id = R.id.rvMarketFilter;
      RecyclerView rvMarketFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketFilter == null) {
        break missingId;
      }

      id = R.id.rvSportFilter;
      RecyclerView rvSportFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvSportFilter == null) {
        break missingId;
      }

      // The resource id is snake_case, while the field and parameter use camelCase.
      id = R.id.sport_filter_skeleton;
      View sportFilterSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (sportFilterSkeleton == null) {
        break missingId;
      }
      SportFilterSkeletonBinding binding_sportFilterSkeleton = SportFilterSkeletonBinding.bind(sportFilterSkeleton);

      // Runs only after all thirteen lookups succeed. rootView is passed twice, as the root and as
      // the coordinator.
      return new ActivityEventListBinding((NestedCoordinatorLayout) rootView,
          binding_announcement, announcementHeader, appbar, btnMainScrollToTop, coordinator,
          eventSkeleton, fab, fragmentSection, marketTypeHeader, binding_oddsUser, rvMarketFilter,
          rvSportFilter, binding_sportFilterSkeleton);
    }
    // getResourceName returns the "package:type/entry" form, such as "com.pc002.msports:id/fab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
