/*
 * Binds the fragment_dialog_deposit_popup layout: a MaterialButton named btnClose plus five lbl
 * and txt view pairs that share suffixes (ActualAmount, Amount, Bonus, Dno, Method). inflate
 * creates the layout without attaching it and forwards to bind. bind resolves each view in turn
 * and either returns an instance whose fields are all non-null or throws naming the first view it
 * could not find.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obraro.obraro.R;

public final class FragmentDialogDepositPopupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final AppCompatTextView lblActualAmount;

  @NonNull
  public final AppCompatTextView lblAmount;

  @NonNull
  public final AppCompatTextView lblBonus;

  @NonNull
  public final AppCompatTextView lblDno;

  @NonNull
  public final AppCompatTextView lblMethod;

  @NonNull
  public final AppCompatTextView txtActualAmount;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtBonus;

  @NonNull
  public final AppCompatTextView txtDno;

  @NonNull
  public final AppCompatTextView txtMethod;

  /**
   * Only stores references; it is private, so the only way in is bind, which has already checked
   * each one for null.
   */
  private FragmentDialogDepositPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnClose, @NonNull AppCompatTextView lblActualAmount,
      @NonNull AppCompatTextView lblAmount, @NonNull AppCompatTextView lblBonus,
      @NonNull AppCompatTextView lblDno, @NonNull AppCompatTextView lblMethod,
      @NonNull AppCompatTextView txtActualAmount, @NonNull AppCompatTextView txtAmount,
      @NonNull AppCompatTextView txtBonus, @NonNull AppCompatTextView txtDno,
      @NonNull AppCompatTextView txtMethod) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.lblActualAmount = lblActualAmount;
    this.lblAmount = lblAmount;
    this.lblBonus = lblBonus;
    this.lblDno = lblDno;
    this.lblMethod = lblMethod;
    this.txtActualAmount = txtActualAmount;
    this.txtAmount = txtAmount;
    this.txtBonus = txtBonus;
    this.txtDno = txtDno;
    this.txtMethod = txtMethod;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDepositPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the returned root is detached and its
    // layout_ attributes are not applied until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDepositPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and handled by addView below; attachToParent true with a null
    // parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_deposit_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDepositPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so a break carries the failing id out of the block. The
    // order, btnClose then the lbl fields then the txt fields, decides which view is reported when
    // several are missing: if both lblBonus and txtBonus are absent, the message names lblBonus.
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lblActualAmount;
      AppCompatTextView lblActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblActualAmount == null) {
        break missingId;
      }

      id = R.id.lblAmount;
      AppCompatTextView lblAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.lblBonus;
      AppCompatTextView lblBonus = ViewBindings.findChildViewById(rootView, id);
      if (lblBonus == null) {
        break missingId;
      }

      id = R.id.lblDno;
      AppCompatTextView lblDno = ViewBindings.findChildViewById(rootView, id);
      if (lblDno == null) {
        break missingId;
      }

      id = R.id.lblMethod;
      AppCompatTextView lblMethod = ViewBindings.findChildViewById(rootView, id);
      if (lblMethod == null) {
        break missingId;
      }

      id = R.id.txtActualAmount;
      AppCompatTextView txtActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtActualAmount == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtBonus;
      AppCompatTextView txtBonus = ViewBindings.findChildViewById(rootView, id);
      if (txtBonus == null) {
        break missingId;
      }

      id = R.id.txtDno;
      AppCompatTextView txtDno = ViewBindings.findChildViewById(rootView, id);
      if (txtDno == null) {
        break missingId;
      }

      id = R.id.txtMethod;
      AppCompatTextView txtMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtMethod == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a MaterialCardView; another root type
      // throws ClassCastException instead of the missing-view message.
      return new FragmentDialogDepositPopupBinding((MaterialCardView) rootView, btnClose,
          lblActualAmount, lblAmount, lblBonus, lblDno, lblMethod, txtActualAmount, txtAmount,
          txtBonus, txtDno, txtMethod);
    }
    // The numeric id is turned into its resource name, so the message names the view as declared
    // in the resources, not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
