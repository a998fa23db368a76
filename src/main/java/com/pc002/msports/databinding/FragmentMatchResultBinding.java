/*
 * Declares the data-binding base for the fragment_match_result layout: fields for the tab layout
 * and the ViewPager2, plus a bindable adapter variable whose setter a concrete subclass supplies.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which builds the
 * concrete binding. The overloads without a component use DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pc002.msports.R;
import com.pc002.msports.feature.event_list_setting.match_result_end.adapter.MatchResultEndAdapter;

public abstract class FragmentMatchResultBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout llResultTabs;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Protected so the subclass's setAdapter can write it; getAdapter returns whatever was last set,
   * or null before that.
   */
  @Bindable
  protected MatchResultEndAdapter mAdapter;

  protected FragmentMatchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout llResultTabs, ViewPager2 viewPager2) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llResultTabs = llResultTabs;
    this.viewPager2 = viewPager2;
  }

  public abstract void setAdapter(@Nullable MatchResultEndAdapter adapter);

  @Nullable
  public MatchResultEndAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component travels unchanged to inflateInternal, which inflates the layout with the given
    // root and attach flag and binds the result.
    return ViewDataBinding.<FragmentMatchResultBinding>inflateInternal(inflater, R.layout.fragment_match_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attaching, so the returned root view has no parent layout params.
    return ViewDataBinding.<FragmentMatchResultBinding>inflateInternal(inflater, R.layout.fragment_match_result, null, false, component);
  }

  @NonNull
  public static FragmentMatchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_match_result; bind resolves the binding
    // class from that layout id.
    return (FragmentMatchResultBinding)bind(component, view, R.layout.fragment_match_result);
  }
}
