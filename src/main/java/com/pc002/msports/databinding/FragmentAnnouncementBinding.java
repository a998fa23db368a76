/*
 * Holds typed references for the fragment_announcement layout: two nested bindings for included
 * layouts (a date filter and the empty-list view) plus a loading container, progress bar,
 * RecyclerView and toolbar. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call inflateInternal or bind with
 * R.layout.fragment_announcement. All fields are final and set only through the protected
 * constructor.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pc002.msports.R;
import com.pc002.msports.view.custom_view.SimpleToolbar;

public abstract class FragmentAnnouncementBinding extends ViewDataBinding {
  /**
   * This is the included layout's own binding, so the filter views are reached through its fields
   * rather than directly.
   */
  @NonNull
  public final ItemAnnouncementDateFilterBinding iclAnnouncementDateFilter;

  /**
   * Nested EmptyListLayoutBinding whose root, lnEmptyHolder, is the empty-state container.
   */
  @NonNull
  public final EmptyListLayoutBinding iclEmpty;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAnnouncement;

  @NonNull
  public final SimpleToolbar toolbar;

  /**
   * The concrete subclass passes 2 as _localFieldCount, one tracked field for each included
   * binding.
   */
  protected FragmentAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAnnouncementDateFilterBinding iclAnnouncementDateFilter, EmptyListLayoutBinding iclEmpty,
      LinearLayout lnLoading, ProgressBar progressBar, RecyclerView rvAnnouncement,
      SimpleToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iclAnnouncementDateFilter = iclAnnouncementDateFilter;
    this.iclEmpty = iclEmpty;
    this.lnLoading = lnLoading;
    this.progressBar = progressBar;
    this.rvAnnouncement = rvAnnouncement;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent, when given and attachToParent is false, only supplies layout parameters.
    return ViewDataBinding.<FragmentAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_announcement, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout parameters are not applied at this
    // point.
    return ViewDataBinding.<FragmentAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_announcement, null, false, component);
  }

  @NonNull
  public static FragmentAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_announcement hierarchy for the cast to succeed.
    return (FragmentAnnouncementBinding)bind(component, view, R.layout.fragment_announcement);
  }
}
