/*
 * Gives data binding access to the toolbar and recycler view of the fragment_bet_record layout.
 * Each static inflate or bind call ends in either ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The overloads without a component argument pass
 * DataBindingUtil's default component. The two final fields are set once by the protected
 * constructor, which a subclass calls with views it has already found.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pc002.msports.R;
import com.pc002.msports.view.custom_view.SimpleToolbar;

public abstract class FragmentBetRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBetDetail;

  @NonNull
  public final SimpleToolbar toolbar;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields;
   * FragmentBetRecordBindingImpl passes 0 because nothing is observed.
   */
  protected FragmentBetRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBetDetail, SimpleToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBetDetail = rvBetDetail;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated four-argument overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBetRecordBinding>inflateInternal(inflater, R.layout.fragment_bet_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller receives a detached root and must add it to a
    // container.
    return ViewDataBinding.<FragmentBetRecordBinding>inflateInternal(inflater, R.layout.fragment_bet_record, null, false, component);
  }

  public static FragmentBetRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBetRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_bet_record; the layout id is passed so the
    // lookup targets that layout.
    return (FragmentBetRecordBinding)bind(component, view, R.layout.fragment_bet_record);
  }
}
