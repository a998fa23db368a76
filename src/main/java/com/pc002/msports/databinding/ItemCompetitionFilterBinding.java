/*
 * Declares the data-binding type for the item_competition_filter layout: three public view fields
 * plus static factories that either inflate the layout or wrap an existing view. Every factory
 * ends in ViewDataBinding, which creates the binding registered for that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCompetitionFilterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkCompetition;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constrainLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textCompetitionName;

  /**
   * _localFieldCount goes to ViewDataBinding to set how many observable fields it tracks; the Impl
   * subclass passes 0, since this layout observes none.
   */
  protected ItemCompetitionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox checkCompetition, androidx.constraintlayout.widget.ConstraintLayout constrainLayout, com.google.android.material.textview.MaterialTextView textCompetitionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkCompetition = checkCompetition;
    this.constrainLayout = constrainLayout;
    this.textCompetitionName = textCompetitionName;
  }

  @NonNull
  public static ItemCompetitionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompetitionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding created for it, cast to this type; root and
    // attachToRoot are passed through unchanged.
    return ViewDataBinding.<ItemCompetitionFilterBinding>inflateInternal(inflater, R.layout.item_competition_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompetitionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompetitionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCompetitionFilterBinding>inflateInternal(inflater, R.layout.item_competition_filter, null, false, component);
  }

  @NonNull
  public static ItemCompetitionFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompetitionFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, and the result is cast to this
    // abstract type.
    return (ItemCompetitionFilterBinding)bind(component, view, R.layout.item_competition_filter);
  }
}
