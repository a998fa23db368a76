/*
 * Binds a form row that holds several kinds of input under a RelativeLayout root: a checkbox list
 * container, a text field with its TextInputLayout, a label, a radio group, a read-only value
 * text, and a CustomSpinner in its own container. inflate builds the tree and bind looks up all
 * eight children by id in a fixed order. bind throws a NullPointerException with the resource name
 * of the first one absent, so the layout must always contain all eight views.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomSpinner;

public final class ViewholderPromoActFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayoutCompat container; bind only finds it and adds no checkboxes to it.
   */
  @NonNull
  public final LinearLayoutCompat formCheckboxList;

  /**
   * formEditText and formEditTextLayout are found separately by their own ids, so the text field
   * is reached directly rather than through the layout's getEditText.
   */
  @NonNull
  public final AppCompatEditText formEditText;

  @NonNull
  public final TextInputLayout formEditTextLayout;

  @NonNull
  public final TextView formLabel;

  @NonNull
  public final RadioGroup formRadioGroup;

  @NonNull
  public final TextView formValueReadOnly;

  /**
   * Of the project's CustomSpinner type; the lookup's cast fails with a ClassCastException if the
   * view under R.id.spinner is some other class.
   */
  @NonNull
  public final CustomSpinner spinner;

  @NonNull
  public final LinearLayout spinnerContainer;

  private ViewholderPromoActFormBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat formCheckboxList, @NonNull AppCompatEditText formEditText,
      @NonNull TextInputLayout formEditTextLayout, @NonNull TextView formLabel,
      @NonNull RadioGroup formRadioGroup, @NonNull TextView formValueReadOnly,
      @NonNull CustomSpinner spinner, @NonNull LinearLayout spinnerContainer) {
    this.rootView = rootView;
    this.formCheckboxList = formCheckboxList;
    this.formEditText = formEditText;
    this.formEditTextLayout = formEditTextLayout;
    this.formLabel = formLabel;
    this.formRadioGroup = formRadioGroup;
    this.formValueReadOnly = formValueReadOnly;
    this.spinner = spinner;
    this.spinnerContainer = spinnerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPromoActFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPromoActFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for the root's layout params; attachment happens in the branch below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_promo_act_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPromoActFormBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups follow in field order; id holds the one being tried, so a break reports
    // exactly the view that failed and skips the rest.
    missingId: {
      id = R.id.formCheckboxList;
      LinearLayoutCompat formCheckboxList = ViewBindings.findChildViewById(rootView, id);
      if (formCheckboxList == null) {
        break missingId;
      }

      id = R.id.formEditText;
      AppCompatEditText formEditText = ViewBindings.findChildViewById(rootView, id);
      if (formEditText == null) {
        break missingId;
      }

      id = R.id.formEditTextLayout;
      TextInputLayout formEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (formEditTextLayout == null) {
        break missingId;
      }

      id = R.id.formLabel;
      TextView formLabel = ViewBindings.findChildViewById(rootView, id);
      if (formLabel == null) {
        break missingId;
      }

      id = R.id.formRadioGroup;
      RadioGroup formRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (formRadioGroup == null) {
        break missingId;
      }

      id = R.id.formValueReadOnly;
      TextView formValueReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (formValueReadOnly == null) {
        break missingId;
      }

      id = R.id.spinner;
      CustomSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerContainer;
      LinearLayout spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; all eight children have been found by
      // this point.
      return new ViewholderPromoActFormBinding((RelativeLayout) rootView, formCheckboxList,
          formEditText, formEditTextLayout, formLabel, formRadioGroup, formValueReadOnly, spinner,
          spinnerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
