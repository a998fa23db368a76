/*
 * Holds typed references to the list and toolbar of the fragment_select_result layout for the data
 * binding library. inflate creates a new tree and bind wraps one already inflated. Both end in
 * ViewDataBinding's internal inflate or bind for R.layout.fragment_select_result. The shorter
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that
 * accept a component.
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

public abstract class FragmentSelectResultBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSelectResult;

  @NonNull
  public final com.pc002.msports.view.custom_view.SimpleToolbar tbSelectResult;

  /**
   * Subclasses resolve the views and pass them in; _localFieldCount tells the parent how many
   * observable fields to track.
   */
  protected FragmentSelectResultBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvSelectResult, com.pc002.msports.view.custom_view.SimpleToolbar tbSelectResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelectResult = rvSelectResult;
    this.tbSelectResult = tbSelectResult;
  }

  @NonNull
  public static FragmentSelectResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectResultBinding>inflateInternal(inflater, R.layout.fragment_select_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return ViewDataBinding.<FragmentSelectResultBinding>inflateInternal(inflater, R.layout.fragment_select_result, null, false, component);
  }

  @NonNull
  public static FragmentSelectResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_select_result, so the library
    // returns this layout's binding class.
    return (FragmentSelectResultBinding)bind(component, view, R.layout.fragment_select_result);
  }
}
