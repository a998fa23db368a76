/*
 * Holds direct references to the views of the custom_dialog_auto_transfer layout so callers can
 * use them without repeated lookups. Callers either call inflate, which builds the layout and
 * hands its root to bind, or call bind on a view tree they already have. bind looks up each
 * required child by ID in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find. The included progress view is wrapped in its own ViewProgressBarBinding. The
 * finished object never changes and exposes the root RelativeLayout through getRoot.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomDialogAutoTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final EditText customDialogAmount;

  @NonNull
  public final CardView customDialogLayoutContainer;

  @NonNull
  public final TextView customMainAccountBalanceText;

  @NonNull
  public final TextView customTransferAmountEditText;

  /**
   * Nested binding for the included progress layout, so its inner views are reached through this
   * object rather than as a plain View.
   */
  @NonNull
  public final ViewProgressBarBinding iclProgress;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CustomDialogAutoTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNo, @NonNull AppCompatButton btnYes,
      @NonNull EditText customDialogAmount, @NonNull CardView customDialogLayoutContainer,
      @NonNull TextView customMainAccountBalanceText,
      @NonNull TextView customTransferAmountEditText,
      @NonNull ViewProgressBarBinding iclProgress) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.customDialogAmount = customDialogAmount;
    this.customDialogLayoutContainer = customDialogLayoutContainer;
    this.customMainAccountBalanceText = customMainAccountBalanceText;
    this.customTransferAmountEditText = customTransferAmountEditText;
    this.iclProgress = iclProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAutoTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogAutoTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // call returns the layout's own root; inflating with attach set to true would return the
    // parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.custom_dialog_auto_transfer, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogAutoTransferBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID being
    // searched, so the code after the block can name exactly the missing view.
    missingId: {
      id = R.id.btn_no;
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.customDialogAmount;
      EditText customDialogAmount = ViewBindings.findChildViewById(rootView, id);
      if (customDialogAmount == null) {
        break missingId;
      }

      id = R.id.customDialogLayoutContainer;
      CardView customDialogLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (customDialogLayoutContainer == null) {
        break missingId;
      }

      id = R.id.customMainAccountBalanceText;
      TextView customMainAccountBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (customMainAccountBalanceText == null) {
        break missingId;
      }

      id = R.id.customTransferAmountEditText;
      TextView customTransferAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (customTransferAmountEditText == null) {
        break missingId;
      }

      id = R.id.iclProgress;
      // Fetched as a plain View, and ViewProgressBarBinding.bind then resolves the views inside
      // the include; that call can throw for IDs missing within the included layout.
      View iclProgress = ViewBindings.findChildViewById(rootView, id);
      if (iclProgress == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_iclProgress = ViewProgressBarBinding.bind(iclProgress);

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new CustomDialogAutoTransferBinding((RelativeLayout) rootView, btnNo, btnYes,
          customDialogAmount, customDialogLayoutContainer, customMainAccountBalanceText,
          customTransferAmountEditText, binding_iclProgress);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
