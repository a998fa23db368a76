/*
 * Declares the view fields for the competition filter layout and the static entry points that
 * produce them through the data binding library. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_competition_filter, and each bind
 * overload ends in ViewDataBinding.bind with the same layout ID. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The class is abstract, so the object
 * returned is a concrete subclass registered for that layout, which fills these fields from its
 * constructor.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pc002.msports.R;
import com.pc002.msports.view.custom_view.SimpleToolbar;

public abstract class FragmentCompetitionFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkCompetitionAll;

  @NonNull
  public final TextInputEditText editSearch;

  @NonNull
  public final LinearLayout emptyListContainer;

  @NonNull
  public final TextInputLayout layoutInput;

  @NonNull
  public final RecyclerView recyclerCompetition;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The local field count tells the base class how many observable fields to track. The concrete
   * subclass passes its count along with views it has already located.
   */
  protected FragmentCompetitionFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkCompetitionAll, TextInputEditText editSearch,
      LinearLayout emptyListContainer, TextInputLayout layoutInput, RecyclerView recyclerCompetition,
      SimpleToolbar toolbar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkCompetitionAll = checkCompetitionAll;
    this.editSearch = editSearch;
    this.emptyListContainer = emptyListContainer;
    this.layoutInput = layoutInput;
    this.recyclerCompetition = recyclerCompetition;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentCompetitionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and the returned binding still
    // wraps the inflated layout, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCompetitionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompetitionFilterBinding>inflateInternal(inflater, R.layout.fragment_competition_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompetitionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCompetitionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentCompetitionFilterBinding>inflateInternal(inflater, R.layout.fragment_competition_filter, null, false, component);
  }

  @NonNull
  public static FragmentCompetitionFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCompetitionFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this view and layout ID. The cast
    // assumes the view was inflated from fragment_competition_filter.
    return (FragmentCompetitionFilterBinding)bind(component, view, R.layout.fragment_competition_filter);
  }
}
