/*
 * Declares the data-binding type for the item_odds_popular_match layout. It exposes two team
 * images, home and away name labels, handicap labels, wager containers, RollingTextView odds, a
 * date, a sport name, a line count and a separator text. The static overloads all inflate or bind
 * through ViewDataBinding with this layout id, defaulting the component from DataBindingUtil. A
 * subclass supplies the located views to the protected constructor.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;
import com.pc002.msports.view.custom_view.rolling_text_view.RollingTextView;

public abstract class ItemOddsPopularMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAway;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final LinearLayoutCompat lnWagerAway;

  @NonNull
  public final LinearLayoutCompat lnWagerHome;

  @NonNull
  public final MaterialTextView tvAwayHandiCap;

  @NonNull
  public final MaterialTextView tvAwayName;

  @NonNull
  public final RollingTextView tvAwayOdds;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvHomeHandiCap;

  @NonNull
  public final MaterialTextView tvHomeName;

  @NonNull
  public final RollingTextView tvHomeOdds;

  @NonNull
  public final TextView tvSportName;

  @NonNull
  public final TextView tvTotalLineCount;

  @NonNull
  public final TextView tvVS;

  /**
   * The view parameters follow the field order, and the subclass fills them from bindings-array
   * slots by position. Adding or reordering a parameter here means updating the matching argument
   * list in the subclass, or views are swapped or fail their casts.
   */
  protected ItemOddsPopularMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAway, ImageView imgHome, LinearLayoutCompat lnWagerAway,
      LinearLayoutCompat lnWagerHome, MaterialTextView tvAwayHandiCap,
      MaterialTextView tvAwayName, RollingTextView tvAwayOdds, MaterialTextView tvDate,
      MaterialTextView tvHomeHandiCap, MaterialTextView tvHomeName, RollingTextView tvHomeOdds,
      TextView tvSportName, TextView tvTotalLineCount, TextView tvVS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAway = imgAway;
    this.imgHome = imgHome;
    this.lnWagerAway = lnWagerAway;
    this.lnWagerHome = lnWagerHome;
    this.tvAwayHandiCap = tvAwayHandiCap;
    this.tvAwayName = tvAwayName;
    this.tvAwayOdds = tvAwayOdds;
    this.tvDate = tvDate;
    this.tvHomeHandiCap = tvHomeHandiCap;
    this.tvHomeName = tvHomeName;
    this.tvHomeOdds = tvHomeOdds;
    this.tvSportName = tvSportName;
    this.tvTotalLineCount = tvTotalLineCount;
    this.tvVS = tvVS;
  }

  @NonNull
  public static ItemOddsPopularMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point from a RecyclerView adapter, where root is the parent list and
    // attachToRoot is normally false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOddsPopularMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument only types the return; the layout id decides which binding class
    // is actually built.
    return ViewDataBinding.<ItemOddsPopularMatchBinding>inflateInternal(inflater, R.layout.item_odds_popular_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOddsPopularMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOddsPopularMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload is used without a parent, so no layout params come from a container.
    return ViewDataBinding.<ItemOddsPopularMatchBinding>inflateInternal(inflater, R.layout.item_odds_popular_match, null, false, component);
  }

  @NonNull
  public static ItemOddsPopularMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOddsPopularMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // If view was not inflated from item_odds_popular_match, the lookup cannot yield this type and
    // the cast fails.
    return (ItemOddsPopularMatchBinding)bind(component, view, R.layout.item_odds_popular_match);
  }
}
