/*
 * Binds the customview_edit_text_fragment layout, whose RelativeLayout root holds a title, an
 * editable content field and a confirm button; bind checks these three children in order and
 * throws if any is absent, so a returned binding always has all three.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewEditTextFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so a plain TextView carrying this id fails in bind even though Button extends
   * TextView.
   */
  @NonNull
  public final Button dialogConfirmBtn;

  @NonNull
  public final EditText dialogContent;

  @NonNull
  public final TextView dialogTitle;

  private CustomviewEditTextFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogConfirmBtn, @NonNull EditText dialogContent,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogConfirmBtn = dialogConfirmBtn;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewEditTextFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewEditTextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false leaves attaching to the attachToParent
    // flag; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.customview_edit_text_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewEditTextFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checked in the order confirm button, content, title; with content and title both missing,
    // the message names dialogContent.
    missingId: {
      id = R.id.dialogConfirmBtn;
      Button dialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      EditText dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a RelativeLayout.
      return new CustomviewEditTextFragmentBinding((RelativeLayout) rootView, dialogConfirmBtn,
          dialogContent, dialogTitle);
    }
    // Resolves the leftover id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
