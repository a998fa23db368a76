/*
 * Gives typed access to the announcement date filter dialog's cancel and OK buttons and its list,
 * and creates or attaches the binding. Overloads without a component argument pass
 * DataBindingUtil's default component on to their deprecated twins. The twins name the
 * dialog_announcement_date_filter layout to ViewDataBinding, and the concrete subclass fills the
 * three fields in the constructor.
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

public abstract class DialogAnnouncementDateFilterBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCancel;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnOk;

  /**
   * rvListing is a RecyclerView, so it shows nothing until the caller gives it an adapter and a
   * layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvListing;

  /**
   * The concrete subclass passes 0 for _localFieldCount because it observes no fields; the three
   * views follow in the same order as the slots in its id map.
   */
  protected DialogAnnouncementDateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnCancel, com.google.android.material.button.MaterialButton btnOk, androidx.recyclerview.widget.RecyclerView rvListing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.rvListing = rvListing;
  }

  @NonNull
  public static DialogAnnouncementDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncementDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated; the generic call returns this binding type.
    return ViewDataBinding.<DialogAnnouncementDateFilterBinding>inflateInternal(inflater, R.layout.dialog_announcement_date_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnnouncementDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncementDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the dialog content comes back free-standing, ready to be set as
    // a dialog's view.
    return ViewDataBinding.<DialogAnnouncementDateFilterBinding>inflateInternal(inflater, R.layout.dialog_announcement_date_filter, null, false, component);
  }

  @NonNull
  public static DialogAnnouncementDateFilterBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncementDateFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of dialog_announcement_date_filter.
    return (DialogAnnouncementDateFilterBinding)bind(component, view, R.layout.dialog_announcement_date_filter);
  }
}
