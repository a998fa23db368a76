/*
 * Declares the typed views of item_event_list_date_filter for data binding: a card, a content row
 * and two text views. The inflate overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads call inflateInternal with
 * this layout id. bind wraps a view that is already inflated, and the data binding mapper decides
 * which concrete subclass is created.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public abstract class ItemEventListDateFilterBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDate;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayInWeek;

  /**
   * cvDate comes first because the subclass passes the root CardView from bindings slot 0 here.
   * The other three views follow in the order their fields are declared.
   */
  protected ItemEventListDateFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvDate, LinearLayout lnContent, TextView tvDate,
      TextView tvDayInWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDate = cvDate;
    this.lnContent = lnContent;
    this.tvDate = tvDate;
    this.tvDayInWeek = tvDayInWeek;
  }

  @NonNull
  public static ItemEventListDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventListDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so true requires a non-null root parameter to act as the
    // parent.
    return ViewDataBinding.<ItemEventListDateFilterBinding>inflateInternal(inflater, R.layout.item_event_list_date_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventListDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventListDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the view tree is left detached.
    return ViewDataBinding.<ItemEventListDateFilterBinding>inflateInternal(inflater, R.layout.item_event_list_date_filter, null, false, component);
  }

  public static ItemEventListDateFilterBinding bind(@NonNull View view) {
    // Fills in the default component; the view must come from item_event_list_date_filter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventListDateFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning a binding of this type for this layout id.
    return (ItemEventListDateFilterBinding)bind(component, view, R.layout.item_event_list_date_filter);
  }
}
