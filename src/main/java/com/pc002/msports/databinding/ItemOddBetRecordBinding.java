/*
 * Declares the data-binding type for the item_odd_bet_record layout, exposing a RecyclerView of
 * bet details and a NeoTextView title. Every inflate and bind overload routes into ViewDataBinding
 * with this layout id. The overloads without a component argument fill in DataBindingUtil's
 * default component. A concrete subclass locates the views and passes them up through the
 * protected constructor.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pc002.msports.R;
import com.pc002.msports.view.NeoTextView;

public abstract class ItemOddBetRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBetDetail;

  @NonNull
  public final NeoTextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must already be located, since they are stored as they are.
   */
  protected ItemOddBetRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBetDetail, NeoTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBetDetail = rvBetDetail;
    this.title = title;
  }

  @NonNull
  public static ItemOddBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOddBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with true the inflated view is added to root.
    // With false, root only informs layout params.
    return ViewDataBinding.<ItemOddBetRecordBinding>inflateInternal(inflater, R.layout.item_odd_bet_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOddBetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOddBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path has no parent, so the inflated root gets no layout params from a container until
    // it is added to one.
    return ViewDataBinding.<ItemOddBetRecordBinding>inflateInternal(inflater, R.layout.item_odd_bet_record, null, false, component);
  }

  @NonNull
  public static ItemOddBetRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOddBetRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the view against this layout id, and the cast assumes the result is a binding
    // for item_odd_bet_record.
    return (ItemOddBetRecordBinding)bind(component, view, R.layout.item_odd_bet_record);
  }
}
