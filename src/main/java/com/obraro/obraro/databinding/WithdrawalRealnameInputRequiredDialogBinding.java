/*
 * Holds typed references to the withdrawal real-name dialog from
 * withdrawal_realname_input_required_dialog: the text field and the submit control. inflate builds
 * the tree and bind looks up both children, throwing when either is missing. A binding that is
 * returned therefore always has both views.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class WithdrawalRealnameInputRequiredDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatEditText realnameEditText;

  /**
   * The submit control is a LinearLayout rather than a Button, so it has no button styling of its
   * own.
   */
  @NonNull
  public final LinearLayout submitButton;

  private WithdrawalRealnameInputRequiredDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatEditText realnameEditText, @NonNull LinearLayout submitButton) {
    this.rootView = rootView;
    this.realnameEditText = realnameEditText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalRealnameInputRequiredDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes give no LayoutParams until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalRealnameInputRequiredDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the step below; parent only supplies layout params here, and must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.withdrawal_realname_input_required_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalRealnameInputRequiredDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw with id set to the view
    // that was not found; for example, a missing submitButton leaves id as R.id.submitButton.
    missingId: {
      id = R.id.realnameEditText;
      AppCompatEditText realnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (realnameEditText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      LinearLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root of the bound view must be a CardView, or the cast throws ClassCastException.
      return new WithdrawalRealnameInputRequiredDialogBinding((CardView) rootView, realnameEditText,
          submitButton);
    }
    // Resolves the failing ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
