/*
 * Gives typed, final access to the seven views of the item_search_result_event layout (two images,
 * four text views and a divider), with static factories that inflate that layout or bind to a view
 * already inflated from it. All inflate overloads lead to ViewDataBinding.inflateInternal with
 * R.layout.item_search_result_event, and the bind overloads lead to ViewDataBinding.bind. The
 * library therefore creates instances, while this class fixes only the field set and the layout
 * id.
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

public abstract class ItemSearchResultEventBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatTextView tvAwayTeam;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvHomeTeam;

  @NonNull
  public final AppCompatTextView tvVs;

  /**
   * Subclasses pass the views in this fixed order. Two parameters share the image type and four
   * share the text type, so the position of an argument, not its type, decides which field it
   * fills; a swapped argument still compiles.
   */
  protected ItemSearchResultEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatImageView ivArrow, AppCompatImageView ivFavorite,
      AppCompatTextView tvAwayTeam, AppCompatTextView tvDateTime, AppCompatTextView tvHomeTeam,
      AppCompatTextView tvVs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivFavorite = ivFavorite;
    this.tvAwayTeam = tvAwayTeam;
    this.tvDateTime = tvDateTime;
    this.tvHomeTeam = tvHomeTeam;
    this.tvVs = tvVs;
  }

  @NonNull
  public static ItemSearchResultEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so ordinary callers avoid the deprecated overloads that take
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultEventBinding>inflateInternal(inflater, R.layout.item_search_result_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must attach the returned
    // root itself.
    return ViewDataBinding.<ItemSearchResultEventBinding>inflateInternal(inflater, R.layout.item_search_result_event, null, false, component);
  }

  public static ItemSearchResultEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit layout id selects the binding for item_search_result_event, and the cast
    // depends on that.
    return (ItemSearchResultEventBinding)bind(component, view, R.layout.item_search_result_event);
  }
}
