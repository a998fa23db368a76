/*
 * Declares the base binding for the sev_activity layout. Public fields give direct access to the
 * app bar, toolbar, refresh layout, list, floating button and five nested layout bindings, and
 * mViewModel holds the bound SevViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and bind resolves a binding for an existing
 * view. A concrete subclass supplies setViewModel and the binding logic.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pc002.msports.R;
import com.pc002.msports.feature.sev.SevViewModel;
import com.pc002.msports.view.MovableFloatingActionButton;
import com.pc002.msports.view.NeoClassicHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SevActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MovableFloatingActionButton fab;

  @NonNull
  public final NeoClassicHeader header;

  /**
   * The only nullable field. The subclass binds it only when a view with ID ilEmpty is present, so
   * callers must check it for null.
   */
  @Nullable
  public final IncludeEmptyBinding ilEmpty;

  /**
   * The five fields from here through llFilter hold nested bindings for included layouts, not
   * views. The subclass registers them as contained bindings and forwards invalidation, lifecycle
   * and pending-work checks to them.
   */
  @NonNull
  public final SevCollapsingLayoutBinding includeCollapsedMatchInfo;

  @NonNull
  public final SevIncludeHeaderMatchInfoBinding includeHeaderNormal;

  @NonNull
  public final IncludeLivestreamSevBinding includeLiveStream;

  @NonNull
  public final IncludeVisualizationSevBinding includeVisualization;

  @NonNull
  public final ItemSevFilterListBinding llFilter;

  @NonNull
  public final RecyclerView rvSev;

  @NonNull
  public final SmartRefreshLayout swLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SevViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observed local fields the subclass tracks. The
   * other arguments are stored exactly as given.
   */
  protected SevActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      MovableFloatingActionButton fab, NeoClassicHeader header, IncludeEmptyBinding ilEmpty,
      SevCollapsingLayoutBinding includeCollapsedMatchInfo,
      SevIncludeHeaderMatchInfoBinding includeHeaderNormal,
      IncludeLivestreamSevBinding includeLiveStream,
      IncludeVisualizationSevBinding includeVisualization, ItemSevFilterListBinding llFilter,
      RecyclerView rvSev, SmartRefreshLayout swLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fab = fab;
    this.header = header;
    this.ilEmpty = ilEmpty;
    this.includeCollapsedMatchInfo = includeCollapsedMatchInfo;
    this.includeHeaderNormal = includeHeaderNormal;
    this.includeLiveStream = includeLiveStream;
    this.includeVisualization = includeVisualization;
    this.llFilter = llFilter;
    this.rvSev = rvSev;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SevViewModel viewModel);

  @Nullable
  public SevViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SevActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; a different component can only be passed through the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SevActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SevActivityBinding>inflateInternal(inflater, R.layout.sev_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SevActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SevActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SevActivityBinding>inflateInternal(inflater, R.layout.sev_activity, null, false, component);
  }

  public static SevActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SevActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this view under the sev_activity layout. The cast assumes the view
    // was inflated from that layout.
    return (SevActivityBinding)bind(component, view, R.layout.sev_activity);
  }
}
