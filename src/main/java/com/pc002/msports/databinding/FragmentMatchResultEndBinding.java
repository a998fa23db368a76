/*
 * Declares the data-binding base for the fragment_match_result_end layout. It exposes the filter
 * button, refresh header, the rvEndEventList recycler view and the refresh layout, plus a bindable
 * MatchResultEndAdapter whose setter a concrete subclass supplies. Static inflate and bind pass
 * the layout id to ViewDataBinding, which builds the concrete binding. Overloads without a
 * component use DataBindingUtil's default component, and the deprecated ones accept it as any
 * Object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pc002.msports.R;
import com.pc002.msports.feature.event_list_setting.match_result_end.adapter.MatchResultEndAdapter;
import com.pc002.msports.view.NeoClassicHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMatchResultEndBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final NeoClassicHeader header;

  @NonNull
  public final RecyclerView rvEndEventList;

  @NonNull
  public final SmartRefreshLayout swLayout;

  /**
   * Written by the subclass's setAdapter; null until set.
   */
  @Bindable
  protected MatchResultEndAdapter mAdapter;

  protected FragmentMatchResultEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnFilter, NeoClassicHeader header,
      RecyclerView rvEndEventList, SmartRefreshLayout swLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.header = header;
    this.rvEndEventList = rvEndEventList;
    this.swLayout = swLayout;
  }

  public abstract void setAdapter(@Nullable MatchResultEndAdapter adapter);

  @Nullable
  public MatchResultEndAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentMatchResultEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchResultEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates with the given root and attach flag, then binds the resulting view
    // with the component.
    return ViewDataBinding.<FragmentMatchResultEndBinding>inflateInternal(inflater, R.layout.fragment_match_result_end, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchResultEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchResultEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither root nor attach: the result's root has no parent layout params.
    return ViewDataBinding.<FragmentMatchResultEndBinding>inflateInternal(inflater, R.layout.fragment_match_result_end, null, false, component);
  }

  @NonNull
  public static FragmentMatchResultEndBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchResultEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from fragment_match_result_end; bind picks the binding class
    // by that layout id.
    return (FragmentMatchResultEndBinding)bind(component, view, R.layout.fragment_match_result_end);
  }
}
