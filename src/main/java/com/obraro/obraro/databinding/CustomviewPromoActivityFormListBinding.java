/*
 * Binds a promotional form dialog whose root is a CardView. The binding exposes a header title and
 * subtitle, text views for an account name, a real name and a phone number, a phone container, a
 * form container, and cancel and confirm buttons. inflate builds the view tree and passes it to
 * bind. bind looks up all nine children by ID in a fixed order and constructs the binding only
 * when each one is present. If any is missing, it throws naming the first missing ID.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewPromoActivityFormListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accountNameTv;

  /**
   * accountPhoneContainer is a separate LinearLayoutCompat from accountPhoneTv, so the phone row
   * as a whole can be handled apart from its text.
   */
  @NonNull
  public final LinearLayoutCompat accountPhoneContainer;

  @NonNull
  public final TextView accountPhoneTv;

  @NonNull
  public final TextView accountRealNameTv;

  /**
   * The two buttons are bound as android.widget.Button, so click listeners go on these fields
   * directly.
   */
  @NonNull
  public final Button dialogCancelBtn;

  @NonNull
  public final Button dialogConfirmBtn;

  @NonNull
  public final TextView dialogHeaderTitle;

  @NonNull
  public final TextView dialogSubTitle;

  /**
   * formContainer is bound as a LinearLayoutCompat, so callers can use its methods without a cast.
   */
  @NonNull
  public final LinearLayoutCompat formContainer;

  /**
   * Private; bind invokes it only once all nine lookups have returned non-null views.
   */
  private CustomviewPromoActivityFormListBinding(@NonNull CardView rootView,
      @NonNull TextView accountNameTv, @NonNull LinearLayoutCompat accountPhoneContainer,
      @NonNull TextView accountPhoneTv, @NonNull TextView accountRealNameTv,
      @NonNull Button dialogCancelBtn, @NonNull Button dialogConfirmBtn,
      @NonNull TextView dialogHeaderTitle, @NonNull TextView dialogSubTitle,
      @NonNull LinearLayoutCompat formContainer) {
    this.rootView = rootView;
    this.accountNameTv = accountNameTv;
    this.accountPhoneContainer = accountPhoneContainer;
    this.accountPhoneTv = accountPhoneTv;
    this.accountRealNameTv = accountRealNameTv;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogConfirmBtn = dialogConfirmBtn;
    this.dialogHeaderTitle = dialogHeaderTitle;
    this.dialogSubTitle = dialogSubTitle;
    this.formContainer = formContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewPromoActivityFormListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewPromoActivityFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes layout params. If attachToParent is
    // true, the view is added to the parent below, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.customview_promo_activity_form_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewPromoActivityFormListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is saved before its lookup, so a break leaves id naming the failed child. With
      // this order, accountNameTv is reported first if it and later views are all missing.
      id = R.id.accountNameTv;
      TextView accountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTv == null) {
        break missingId;
      }

      id = R.id.accountPhoneContainer;
      LinearLayoutCompat accountPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountPhoneContainer == null) {
        break missingId;
      }

      id = R.id.accountPhoneTv;
      TextView accountPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (accountPhoneTv == null) {
        break missingId;
      }

      id = R.id.accountRealNameTv;
      TextView accountRealNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountRealNameTv == null) {
        break missingId;
      }

      id = R.id.dialogCancelBtn;
      Button dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialogConfirmBtn;
      Button dialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialogHeaderTitle;
      TextView dialogHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderTitle == null) {
        break missingId;
      }

      id = R.id.dialogSubTitle;
      TextView dialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubTitle == null) {
        break missingId;
      }

      id = R.id.formContainer;
      LinearLayoutCompat formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      // If the root is not a CardView, the cast throws ClassCastException even though every child
      // lookup passed.
      return new CustomviewPromoActivityFormListBinding((CardView) rootView, accountNameTv,
          accountPhoneContainer, accountPhoneTv, accountRealNameTv, dialogCancelBtn,
          dialogConfirmBtn, dialogHeaderTitle, dialogSubTitle, formContainer);
    }
    // Converts the recorded numeric ID to a package:id/name string, which is placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
