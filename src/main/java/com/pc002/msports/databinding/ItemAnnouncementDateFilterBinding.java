/*
 * Provides the tvDateFilter and tvFilterDateRange text views of the item_announcement_date_filter
 * layout. Static factories either inflate that layout or bind an existing view from it. Every
 * overload without a component supplies DataBindingUtil's default and hands off to a deprecated
 * overload built on ViewDataBinding.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public abstract class ItemAnnouncementDateFilterBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDateFilter;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvFilterDateRange;

  /**
   * Both references are final and come from the subclass's slot lookup.
   */
  protected ItemAnnouncementDateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView tvDateFilter, com.google.android.material.textview.MaterialTextView tvFilterDateRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateFilter = tvDateFilter;
    this.tvFilterDateRange = tvFilterDateRange;
  }

  @NonNull
  public static ItemAnnouncementDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and passes the rest on as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnouncementDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the view gets layout params from that parent but is
    // left unattached.
    return ViewDataBinding.<ItemAnnouncementDateFilterBinding>inflateInternal(inflater, R.layout.item_announcement_date_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnnouncementDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnouncementDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAnnouncementDateFilterBinding>inflateInternal(inflater, R.layout.item_announcement_date_filter, null, false, component);
  }

  @NonNull
  public static ItemAnnouncementDateFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnouncementDateFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_announcement_date_filter, because the result is cast to
    // this class.
    return (ItemAnnouncementDateFilterBinding)bind(component, view, R.layout.item_announcement_date_filter);
  }
}
