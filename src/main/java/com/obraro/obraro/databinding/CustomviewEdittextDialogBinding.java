/*
 * Binds the customview_edittext_dialog layout, a LinearLayout root with a title, an EditText and
 * two buttons, one for yes and one for no. Either inflate overload ends in bind, which looks each
 * child up by its snake_case resource id and stores it in a camelCase field, returning the binding
 * only when all four are found.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewEdittextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names differ from the XML ids only in case style: this one maps to
   * R.id.button_preview_sms_dialog_no, so renaming the id in the layout breaks the lookup in bind,
   * not this field.
   */
  @NonNull
  public final Button buttonPreviewSmsDialogNo;

  @NonNull
  public final Button buttonPreviewSmsDialogYes;

  @NonNull
  public final EditText edittextPreviewSmsDialog;

  @NonNull
  public final TextView textviewTitlePreviewSmsDialog;

  private CustomviewEdittextDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonPreviewSmsDialogNo, @NonNull Button buttonPreviewSmsDialogYes,
      @NonNull EditText edittextPreviewSmsDialog,
      @NonNull TextView textviewTitlePreviewSmsDialog) {
    this.rootView = rootView;
    this.buttonPreviewSmsDialogNo = buttonPreviewSmsDialogNo;
    this.buttonPreviewSmsDialogYes = buttonPreviewSmsDialogYes;
    this.edittextPreviewSmsDialog = edittextPreviewSmsDialog;
    this.textviewTitlePreviewSmsDialog = textviewTitlePreviewSmsDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewEdittextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its XML layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewEdittextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customview_edittext_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewEdittextDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order of checks: no button, yes button, edit text, title; the first that is absent sets the
    // id reported below.
    missingId: {
      id = R.id.button_preview_sms_dialog_no;
      Button buttonPreviewSmsDialogNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreviewSmsDialogNo == null) {
        break missingId;
      }

      id = R.id.button_preview_sms_dialog_yes;
      Button buttonPreviewSmsDialogYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreviewSmsDialogYes == null) {
        break missingId;
      }

      id = R.id.edittext_preview_sms_dialog;
      EditText edittextPreviewSmsDialog = ViewBindings.findChildViewById(rootView, id);
      if (edittextPreviewSmsDialog == null) {
        break missingId;
      }

      id = R.id.textview_title_preview_sms_dialog;
      TextView textviewTitlePreviewSmsDialog = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitlePreviewSmsDialog == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast even after all
      // children were found.
      return new CustomviewEdittextDialogBinding((LinearLayout) rootView, buttonPreviewSmsDialogNo,
          buttonPreviewSmsDialogYes, edittextPreviewSmsDialog, textviewTitlePreviewSmsDialog);
    }
    // Reached only by a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
