/*
 * Gives typed access to the logo image and the competition-name text of the
 * item_search_result_header layout, with static factories that inflate that layout or bind to a
 * view already inflated from it. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.item_search_result_header, and both bind overloads reach ViewDataBinding.bind. The
 * library therefore creates the instance, and this class fixes only the fields and the layout id.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public abstract class ItemSearchResultHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvCompetitionName;

  /**
   * Both fields are final and assigned only here, so they point at the same views for the
   * binding's whole lifetime.
   */
  protected ItemSearchResultHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLogo, AppCompatTextView tvCompetitionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvCompetitionName = tvCompetitionName;
  }

  @NonNull
  public static ItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component; a non-null root with attachToRoot true adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultHeaderBinding>inflateInternal(inflater, R.layout.item_search_result_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultHeaderBinding>inflateInternal(inflater, R.layout.item_search_result_header, null, false, component);
  }

  public static ItemSearchResultHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id argument selects this layout's binding, and the cast depends on that.
    return (ItemSearchResultHeaderBinding)bind(component, view, R.layout.item_search_result_header);
  }
}
