/*
 * Binds a dialog layout with a ConstraintLayout root that holds a CardView, a title, a label, an
 * EditText, cancel and confirm buttons, and an included progress layout. inflate builds the tree
 * and hands it to bind. bind looks up the children by ID in a fixed order. The progress child is
 * wrapped in its own ViewProgressBarBinding before the remaining text views are checked. Any
 * missing ID ends the block and throws with that ID's resource name.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewPromotionBetnoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CardView customDialogLayoutContainer;

  @NonNull
  public final EditText etBetNo;

  /**
   * Holds a nested binding rather than a View. Callers reach the included layout's children
   * through it, and its root through its getRoot.
   */
  @NonNull
  public final ViewProgressBarBinding progressContainer;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after every lookup and the nested bind have completed.
   */
  private CustomviewPromotionBetnoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull CardView customDialogLayoutContainer, @NonNull EditText etBetNo,
      @NonNull ViewProgressBarBinding progressContainer, @NonNull TextView tvLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.customDialogLayoutContainer = customDialogLayoutContainer;
    this.etBetNo = etBetNo;
    this.progressContainer = progressContainer;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewPromotionBetnoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewPromotionBetnoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, the view is added
    // to the parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.customview_promotion_betno_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewPromotionBetnoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is assigned before each lookup so that the error path reports the child that
      // failed. The order here decides which ID is named when several are missing.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.customDialogLayoutContainer;
      CardView customDialogLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (customDialogLayoutContainer == null) {
        break missingId;
      }

      id = R.id.etBetNo;
      EditText etBetNo = ViewBindings.findChildViewById(rootView, id);
      if (etBetNo == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      // Found as a plain View, because the next step binds it rather than casting it to a widget
      // type.
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // The nested bind runs before tvLabel and tvTitle are looked up, so it is reached only after
      // the buttons, the card and etBetNo are all present.
      ViewProgressBarBinding binding_progressContainer = ViewProgressBarBinding.bind(progressContainer);

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The nested binding, not the raw progress view, is passed in. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new CustomviewPromotionBetnoDialogBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, customDialogLayoutContainer, etBetNo, binding_progressContainer, tvLabel,
          tvTitle);
    }
    // Reached only through a break. id still holds the last ID tried, which is turned into its
    // readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
