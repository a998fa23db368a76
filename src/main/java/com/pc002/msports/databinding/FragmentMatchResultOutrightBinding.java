/*
 * Holds typed references to the four views of the fragment_match_result_outright layout (a filter
 * button, a header, a list and a pull-to-refresh container) for the data binding library. Callers
 * get an instance in one of two ways. inflate builds a new view tree. bind wraps a tree already
 * inflated from that layout. Both paths end in ViewDataBinding's internal inflate or bind, keyed
 * by R.layout.fragment_match_result_outright. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so they behave the same as the deprecated ones called
 * with that default.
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

public abstract class FragmentMatchResultOutrightBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnFilter;

  @NonNull
  public final com.pc002.msports.view.NeoClassicHeader header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOREventList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swLayout;

  /**
   * Takes the views already resolved by a subclass; the fields are final, so each points at the
   * same view for the life of the binding.
   */
  protected FragmentMatchResultOutrightBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnFilter, com.pc002.msports.view.NeoClassicHeader header, androidx.recyclerview.widget.RecyclerView rvOREventList, com.scwang.smart.refresh.layout.SmartRefreshLayout swLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.header = header;
    this.rvOREventList = rvOREventList;
    this.swLayout = swLayout;
  }

  /**
   * Delegates with the default component; root, when given, supplies layout params to the inflated
   * root even when attachToRoot is false.
   */
  @NonNull
  public static FragmentMatchResultOutrightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchResultOutrightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchResultOutrightBinding>inflateInternal(inflater, R.layout.fragment_match_result_outright, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchResultOutrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given a container's layout
   * params.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchResultOutrightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchResultOutrightBinding>inflateInternal(inflater, R.layout.fragment_match_result_outright, null, false, component);
  }

  @NonNull
  public static FragmentMatchResultOutrightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from fragment_match_result_outright, so the
   * library returns this layout's binding class.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchResultOutrightBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchResultOutrightBinding)bind(component, view, R.layout.fragment_match_result_outright);
  }
}
