/*
 * Gives typed access to the four text views of the fragment_announcement_single_view layout
 * through the AndroidX data binding base class. Every static entry point ends in one of two
 * ViewDataBinding calls: inflateInternal, which inflates the layout by its id, or bind, which
 * wraps a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component. The public fields are final and are set once by the
 * protected constructor, which a subclass calls with views it has already found.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public abstract class FragmentAnnouncementSingleViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final AppCompatTextView btnViewAll;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Protected, so only subclasses create instances; _localFieldCount goes to ViewDataBinding as
   * the number of observed fields, and FragmentAnnouncementSingleViewBindingImpl passes 0.
   */
  protected FragmentAnnouncementSingleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnOk, AppCompatTextView btnViewAll,
      AppCompatTextView tvContent, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnViewAll = btnViewAll;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAnnouncementSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the work happens in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnouncementSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentAnnouncementSingleViewBinding>inflateInternal(inflater, R.layout.fragment_announcement_single_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnnouncementSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnouncementSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container itself.
    return ViewDataBinding.<FragmentAnnouncementSingleViewBinding>inflateInternal(inflater, R.layout.fragment_announcement_single_view, null, false, component);
  }

  public static FragmentAnnouncementSingleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnnouncementSingleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout, whose id is passed
    // so the lookup targets it.
    return (FragmentAnnouncementSingleViewBinding)bind(component, view, R.layout.fragment_announcement_single_view);
  }
}
