/*
 * Declares the binding type for item_group_competition_filter, a group header with an expand icon
 * and a name text view exposed as final fields. Every inflate overload ends in inflateInternal
 * with that layout id, and both bind overloads end in the superclass bind. The deprecated
 * overloads accept an explicit component, and the plain ones pass DataBindingUtil's default
 * component to them.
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

public abstract class ItemGroupCompetitionFilterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvExpand;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvGroupName;

  /**
   * imvExpand comes before tvGroupName; the subclass passes bindings[1] then bindings[2] in that
   * order.
   */
  protected ItemGroupCompetitionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imvExpand, com.google.android.material.textview.MaterialTextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvExpand = imvExpand;
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static ItemGroupCompetitionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot as given; when attachToRoot is false, root only supplies
    // layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupCompetitionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Component is typed Object so any binding component can be forwarded without a compile-time
    // dependency on its class.
    return ViewDataBinding.<ItemGroupCompetitionFilterBinding>inflateInternal(inflater, R.layout.item_group_competition_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupCompetitionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupCompetitionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout standalone with a null parent and attachToRoot false, leaving the caller
    // to attach the returned root.
    return ViewDataBinding.<ItemGroupCompetitionFilterBinding>inflateInternal(inflater, R.layout.item_group_competition_filter, null, false, component);
  }

  @NonNull
  public static ItemGroupCompetitionFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupCompetitionFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the superclass can handle the view as the root of this specific
    // layout before the result is cast.
    return (ItemGroupCompetitionFilterBinding)bind(component, view, R.layout.item_group_competition_filter);
  }
}
