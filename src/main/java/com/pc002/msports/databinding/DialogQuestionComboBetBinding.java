/*
 * Gives typed access to the dialog_question_combo_bet layout. The OK button and the title and
 * description text views are exposed as final fields, created through the static inflate or bind
 * factories. No bindable variables are declared, so callers set the text and button handling on
 * these fields directly.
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

public abstract class DialogQuestionComboBetBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnOk;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDesc;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitle;

  /**
   * Stores the three views in the order the subclass casts them from its bindings array. The two
   * orders must stay in step.
   */
  protected DialogQuestionComboBetBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnOk, com.google.android.material.textview.MaterialTextView tvDesc, com.google.android.material.textview.MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogQuestionComboBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionComboBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_question_combo_bet. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogQuestionComboBetBinding>inflateInternal(inflater, R.layout.dialog_question_combo_bet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuestionComboBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionComboBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is unattached and the caller must add it.
    return ViewDataBinding.<DialogQuestionComboBetBinding>inflateInternal(inflater, R.layout.dialog_question_combo_bet, null, false, component);
  }

  @NonNull
  public static DialogQuestionComboBetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionComboBetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating again.
    return (DialogQuestionComboBetBinding)bind(component, view, R.layout.dialog_question_combo_bet);
  }
}
