/*
 * Declares the typed fields for the item_bet_record_detail data-binding layout and the static
 * entry points that create it or attach it to an existing view. A concrete subclass fills the
 * fields from the view array that data binding builds. Every inflate and bind overload ends in a
 * ViewDataBinding helper keyed by R.layout.item_bet_record_detail. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so whatever component is
 * registered as the default is used.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

/**
 * Abstract, so callers depend only on these fields while a subclass handles dirty flags and
 * rebinding.
 */
public abstract class ItemBetRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView betScore;

  @NonNull
  public final MaterialTextView gameRule;

  /**
   * A Guideline is an invisible ConstraintLayout helper used only to position other views, so it
   * holds no text.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialTextView labelBetScore;

  @NonNull
  public final MaterialTextView labelGameRule;

  @NonNull
  public final MaterialTextView labelLeague;

  @NonNull
  public final MaterialTextView labelMatchResult;

  @NonNull
  public final MaterialTextView labelMatchTeam;

  @NonNull
  public final MaterialTextView labelMatchTime;

  @NonNull
  public final MaterialTextView labelOdd;

  @NonNull
  public final MaterialTextView league;

  @NonNull
  public final MaterialTextView matchResult;

  @NonNull
  public final MaterialTextView matchTeam;

  @NonNull
  public final MaterialTextView matchTime;

  @NonNull
  public final MaterialTextView odd;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. It goes to
   * ViewDataBinding unchanged, and ItemBetRecordDetailBindingImpl passes 0.
   */
  protected ItemBetRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView betScore, MaterialTextView gameRule, Guideline guideline,
      MaterialTextView labelBetScore, MaterialTextView labelGameRule, MaterialTextView labelLeague,
      MaterialTextView labelMatchResult, MaterialTextView labelMatchTeam,
      MaterialTextView labelMatchTime, MaterialTextView labelOdd, MaterialTextView league,
      MaterialTextView matchResult, MaterialTextView matchTeam, MaterialTextView matchTime,
      MaterialTextView odd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betScore = betScore;
    this.gameRule = gameRule;
    this.guideline = guideline;
    this.labelBetScore = labelBetScore;
    this.labelGameRule = labelGameRule;
    this.labelLeague = labelLeague;
    this.labelMatchResult = labelMatchResult;
    this.labelMatchTeam = labelMatchTeam;
    this.labelMatchTime = labelMatchTime;
    this.labelOdd = labelOdd;
    this.league = league;
    this.matchResult = matchResult;
    this.matchTeam = matchTeam;
    this.matchTime = matchTime;
    this.odd = odd;
  }

  @NonNull
  public static ItemBetRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false; the default component is filled in before
    // delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBetRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, keyed by the layout id, and
    // returns the result typed as this class.
    return ViewDataBinding.<ItemBetRecordDetailBinding>inflateInternal(inflater, R.layout.item_bet_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBetRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBetRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent, so the caller must add the root to a container.
    return ViewDataBinding.<ItemBetRecordDetailBinding>inflateInternal(inflater, R.layout.item_bet_record_detail, null, false, component);
  }

  public static ItemBetRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBetRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. It relies on the view
    // having been inflated from item_bet_record_detail.
    return (ItemBetRecordDetailBinding)bind(component, view, R.layout.item_bet_record_detail);
  }
}
