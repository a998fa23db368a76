/*
 * Binds the viewholder_success_dialog_agent_registration layout. inflate creates the view tree,
 * and bind locates a confirm Button and an inner LinearLayout by ID under the LinearLayout root
 * and returns them in one instance. Both children are required; bind checks them in order and
 * reports the first one absent.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderSuccessDialogAgentRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButtonVentureRegSuccessDialog;

  @NonNull
  public final LinearLayout ventureRegSuccessDialog;

  private ViewholderSuccessDialogAgentRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButtonVentureRegSuccessDialog,
      @NonNull LinearLayout ventureRegSuccessDialog) {
    this.rootView = rootView;
    this.confirmButtonVentureRegSuccessDialog = confirmButtonVentureRegSuccessDialog;
    this.ventureRegSuccessDialog = ventureRegSuccessDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSuccessDialogAgentRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching, leaving the caller to
    // place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSuccessDialogAgentRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_success_dialog_agent_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSuccessDialogAgentRegistrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is written before the lookup so that a break from the null check below leaves id
      // pointing at this button for the error message.
      id = R.id.confirm_button_venture_reg_success_dialog;
      Button confirmButtonVentureRegSuccessDialog = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonVentureRegSuccessDialog == null) {
        break missingId;
      }

      id = R.id.venture_reg_success_dialog;
      // ventureRegSuccessDialog is looked up among descendants, so it is a separate view from the
      // root even though both are LinearLayouts.
      LinearLayout ventureRegSuccessDialog = ViewBindings.findChildViewById(rootView, id);
      if (ventureRegSuccessDialog == null) {
        break missingId;
      }

      return new ViewholderSuccessDialogAgentRegistrationBinding((LinearLayout) rootView,
          confirmButtonVentureRegSuccessDialog, ventureRegSuccessDialog);
    }
    // getResourceName turns the numeric ID into its package:type/name string so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
