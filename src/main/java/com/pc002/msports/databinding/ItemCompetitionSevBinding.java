/*
 * Declares the data-binding type for the item_competition_sev layout: six public view fields, one
 * bindable SevCompetitionItem held in mData, and static factories that inflate the layout or wrap
 * an existing view. setData is abstract, so a subclass decides how a new item marks views for
 * refresh, while getData simply returns mData. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCompetitionSevBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHolder;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvAwayName;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvHomeName;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMatchScore;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMatchStartTime;

  /**
   * A Chronometer, unlike the text fields around it.
   */
  @NonNull
  public final android.widget.Chronometer tvTime;

  @Bindable
  protected com.pc002.msports.feature.sev.shape_item.SevCompetitionItem mData;

  protected ItemCompetitionSevBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clHolder, com.google.android.material.textview.MaterialTextView tvAwayName, com.google.android.material.textview.MaterialTextView tvHomeName, com.google.android.material.textview.MaterialTextView tvMatchScore, com.google.android.material.textview.MaterialTextView tvMatchStartTime, android.widget.Chronometer tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHolder = clHolder;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
    this.tvMatchScore = tvMatchScore;
    this.tvMatchStartTime = tvMatchStartTime;
    this.tvTime = tvTime;
  }

  /**
   * Accepts null, in which case the Impl subclass shows null text in the views tied to the item.
   */
  public abstract void setData(@Nullable com.pc002.msports.feature.sev.shape_item.SevCompetitionItem data);

  @Nullable
  public com.pc002.msports.feature.sev.shape_item.SevCompetitionItem getData() {
    return mData;
  }

  @NonNull
  public static ItemCompetitionSevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompetitionSevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding made for that layout, cast to this type.
    return ViewDataBinding.<ItemCompetitionSevBinding>inflateInternal(inflater, R.layout.item_competition_sev, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompetitionSevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompetitionSevBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCompetitionSevBinding>inflateInternal(inflater, R.layout.item_competition_sev, null, false, component);
  }

  @NonNull
  public static ItemCompetitionSevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompetitionSevBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result.
    return (ItemCompetitionSevBinding)bind(component, view, R.layout.item_competition_sev);
  }
}
