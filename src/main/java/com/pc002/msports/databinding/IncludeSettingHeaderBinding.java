/*
 * Exposes a ConstraintLayout holder, a LinearLayout named lnSportList and a text view named
 * tvCompetitionCount from the include_setting_header layout. Bindings come from inflating the
 * layout or from an existing view. Overloads without a component use DataBindingUtil's default and
 * delegate to deprecated overloads that call ViewDataBinding.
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

public abstract class IncludeSettingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHolder;

  @NonNull
  public final android.widget.LinearLayout lnSportList;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvCompetitionCount;

  /**
   * Stores the three views the subclass found; because the fields are final, they never change
   * after this.
   */
  protected IncludeSettingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clHolder, android.widget.LinearLayout lnSportList, com.google.android.material.textview.MaterialTextView tvCompetitionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHolder = clHolder;
    this.lnSportList = lnSportList;
    this.tvCompetitionCount = tvCompetitionCount;
  }

  @NonNull
  public static IncludeSettingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only the component is added; root and attachToRoot pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSettingHeaderBinding>inflateInternal(inflater, R.layout.include_setting_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is detached and the caller must add it
    // to a container.
    return ViewDataBinding.<IncludeSettingHeaderBinding>inflateInternal(inflater, R.layout.include_setting_header, null, false, component);
  }

  @NonNull
  public static IncludeSettingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an include_setting_header root, because the ViewDataBinding result is cast
    // to this type.
    return (IncludeSettingHeaderBinding)bind(component, view, R.layout.include_setting_header);
  }
}
