/*
 * Declares the data-binding base for the fragment_match_result_live layout. It exposes the refresh
 * header, the binding of an included empty-list layout, the rvLiveEventList recycler view and the
 * refresh layout, plus a bindable LiveEventAdapter whose setter a concrete subclass supplies.
 * Static inflate and bind hand the layout id to ViewDataBinding to build the concrete binding.
 * They use DataBindingUtil's default component unless one is passed to a deprecated overload.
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

import com.pc002.msports.R;
import com.pc002.msports.feature.event_list_setting.match_result_live.adapter.LiveEventAdapter;
import com.pc002.msports.view.NeoClassicHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMatchResultLiveBinding extends ViewDataBinding {
  @NonNull
  public final NeoClassicHeader header;

  /**
   * A nested binding object rather than a view: its own fields reach the included layout's views.
   */
  @NonNull
  public final EmptyListLayoutBinding icEmptyLayout;

  @NonNull
  public final RecyclerView rvLiveEventList;

  @NonNull
  public final SmartRefreshLayout swLayout;

  /**
   * Set through the subclass's setAdapter; null until then.
   */
  @Bindable
  protected LiveEventAdapter mAdapter;

  protected FragmentMatchResultLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NeoClassicHeader header, EmptyListLayoutBinding icEmptyLayout,
      RecyclerView rvLiveEventList, SmartRefreshLayout swLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.icEmptyLayout = icEmptyLayout;
    this.rvLiveEventList = rvLiveEventList;
    this.swLayout = swLayout;
  }

  public abstract void setAdapter(@Nullable LiveEventAdapter adapter);

  @Nullable
  public LiveEventAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentMatchResultLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchResultLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates with the given root and attach flag, then binds the result with the
    // component.
    return ViewDataBinding.<FragmentMatchResultLiveBinding>inflateInternal(inflater, R.layout.fragment_match_result_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchResultLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchResultLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attaching, so the returned root has no parent layout params.
    return ViewDataBinding.<FragmentMatchResultLiveBinding>inflateInternal(inflater, R.layout.fragment_match_result_live, null, false, component);
  }

  @NonNull
  public static FragmentMatchResultLiveBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchResultLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_match_result_live, whose layout id
    // selects the binding class.
    return (FragmentMatchResultLiveBinding)bind(component, view, R.layout.fragment_match_result_live);
  }
}
