/*
 * Gives typed access to the dialog_odds_popular_events layout. The negative and positive buttons,
 * a card view, a close image and the events RecyclerView are exposed as final fields. Instances
 * come from the static inflate or bind factories. With no bindable variables, callers attach the
 * list adapter and click handling to these fields themselves.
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

public abstract class DialogOddsPopularEventsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnNegative;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnPositive;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardPopular;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEvents;

  /**
   * Takes the five views in the same order as the subclass's bindings slots 1 to 5. A reordering
   * here must be mirrored there, or a cast fails.
   */
  protected DialogOddsPopularEventsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnNegative, com.google.android.material.button.MaterialButton btnPositive, com.google.android.material.card.MaterialCardView cardPopular, androidx.appcompat.widget.AppCompatImageView imvClose, androidx.recyclerview.widget.RecyclerView rvEvents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cardPopular = cardPopular;
    this.imvClose = imvClose;
    this.rvEvents = rvEvents;
  }

  @NonNull
  public static DialogOddsPopularEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOddsPopularEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_odds_popular_events. With attachToRoot false, root is used only for layout
    // parameters.
    return ViewDataBinding.<DialogOddsPopularEventsBinding>inflateInternal(inflater, R.layout.dialog_odds_popular_events, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOddsPopularEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOddsPopularEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller places the returned root, for example as a dialog's
    // content view.
    return ViewDataBinding.<DialogOddsPopularEventsBinding>inflateInternal(inflater, R.layout.dialog_odds_popular_events, null, false, component);
  }

  @NonNull
  public static DialogOddsPopularEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOddsPopularEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (DialogOddsPopularEventsBinding)bind(component, view, R.layout.dialog_odds_popular_events);
  }
}
