/*
 * Wraps the ATM account info layout, a LinearLayout root holding text views, nested LinearLayout
 * containers and two image views, and returns all of them as typed, non-null fields. Both inflate
 * overloads end in bind, which checks twenty-eight child ids one at a time and stops at the first
 * absent one, throwing a NullPointerException that names it. The root is taken by cast rather than
 * lookup and is exposed twice, through getRoot and as depositAtmContainer. Instances come only
 * from bind, because the constructor is private.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class LayoutAtmAccountInfoBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; it is the same object as depositAtmContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor and is non-null, because bind reaches the
   * constructor only after every lookup has returned a view; being final, callers can read the
   * fields but not reassign them.
   */
  @NonNull
  public final TextView accountAddressClipper;

  @NonNull
  public final TextView accountNameClipper;

  @NonNull
  public final TextView accountNumberClipper;

  @NonNull
  public final TextView atmAccount;

  @NonNull
  public final TextView atmAccount1;

  @NonNull
  public final TextView atmAccount1Copy;

  @NonNull
  public final LinearLayout atmAccount1Layout;

  @NonNull
  public final TextView atmAccount1Title;

  @NonNull
  public final LinearLayout atmAccountLayout;

  @NonNull
  public final TextView atmAddress;

  @NonNull
  public final LinearLayout atmAddressContainer;

  @NonNull
  public final TextView atmAddressTitle;

  @NonNull
  public final TextView atmAmount;

  @NonNull
  public final TextView atmAmountClipper;

  @NonNull
  public final TextView atmAmountTitle;

  @NonNull
  public final TextView atmFeRemark;

  @NonNull
  public final TextView atmFeRemarkClipper;

  @NonNull
  public final LinearLayout atmFeRemarkContainer;

  @NonNull
  public final TextView atmFeRemarkTitle;

  @NonNull
  public final TextView atmName;

  @NonNull
  public final LinearLayout atmNameContainer;

  @NonNull
  public final TextView atmNameTitle;

  @NonNull
  public final LinearLayout atmPaymentQrContainer;

  @NonNull
  public final AppCompatImageView atmPaymentQrImageView;

  @NonNull
  public final LinearLayout depositAtmContainer;

  /**
   * Not a separate child: bind fills it with the root itself, so changes to its visibility or
   * padding apply to the whole layout.
   */
  @NonNull
  public final LinearLayout depositOriginalUserInfoContainer;

  @NonNull
  public final TextView lblAtmQrHint;

  /**
   * This field and paymentNameAtm come from ids written with an underscore, paymentImage_atm and
   * paymentName_atm, so the field name and the id name differ here.
   */
  @NonNull
  public final AppCompatImageView paymentImageAtm;

  @NonNull
  public final TextView paymentNameAtm;

  /**
   * The constructor takes the root plus 29 views by position; many share the type TextView, so the
   * argument order in bind must match this parameter order exactly, since a swapped pair of
   * TextViews would still compile.
   */
  private LayoutAtmAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountAddressClipper, @NonNull TextView accountNameClipper,
      @NonNull TextView accountNumberClipper, @NonNull TextView atmAccount,
      @NonNull TextView atmAccount1, @NonNull TextView atmAccount1Copy,
      @NonNull LinearLayout atmAccount1Layout, @NonNull TextView atmAccount1Title,
      @NonNull LinearLayout atmAccountLayout, @NonNull TextView atmAddress,
      @NonNull LinearLayout atmAddressContainer, @NonNull TextView atmAddressTitle,
      @NonNull TextView atmAmount, @NonNull TextView atmAmountClipper,
      @NonNull TextView atmAmountTitle, @NonNull TextView atmFeRemark,
      @NonNull TextView atmFeRemarkClipper, @NonNull LinearLayout atmFeRemarkContainer,
      @NonNull TextView atmFeRemarkTitle, @NonNull TextView atmName,
      @NonNull LinearLayout atmNameContainer, @NonNull TextView atmNameTitle,
      @NonNull LinearLayout atmPaymentQrContainer,
      @NonNull AppCompatImageView atmPaymentQrImageView,
      @NonNull LinearLayout depositAtmContainer,
      @NonNull LinearLayout depositOriginalUserInfoContainer, @NonNull TextView lblAtmQrHint,
      @NonNull AppCompatImageView paymentImageAtm, @NonNull TextView paymentNameAtm) {
    this.rootView = rootView;
    this.accountAddressClipper = accountAddressClipper;
    this.accountNameClipper = accountNameClipper;
    this.accountNumberClipper = accountNumberClipper;
    this.atmAccount = atmAccount;
    this.atmAccount1 = atmAccount1;
    this.atmAccount1Copy = atmAccount1Copy;
    this.atmAccount1Layout = atmAccount1Layout;
    this.atmAccount1Title = atmAccount1Title;
    this.atmAccountLayout = atmAccountLayout;
    this.atmAddress = atmAddress;
    this.atmAddressContainer = atmAddressContainer;
    this.atmAddressTitle = atmAddressTitle;
    this.atmAmount = atmAmount;
    this.atmAmountClipper = atmAmountClipper;
    this.atmAmountTitle = atmAmountTitle;
    this.atmFeRemark = atmFeRemark;
    this.atmFeRemarkClipper = atmFeRemarkClipper;
    this.atmFeRemarkContainer = atmFeRemarkContainer;
    this.atmFeRemarkTitle = atmFeRemarkTitle;
    this.atmName = atmName;
    this.atmNameContainer = atmNameContainer;
    this.atmNameTitle = atmNameTitle;
    this.atmPaymentQrContainer = atmPaymentQrContainer;
    this.atmPaymentQrImageView = atmPaymentQrImageView;
    this.depositAtmContainer = depositAtmContainer;
    this.depositOriginalUserInfoContainer = depositOriginalUserInfoContainer;
    this.lblAtmQrHint = lblAtmQrHint;
    this.paymentImageAtm = paymentImageAtm;
    this.paymentNameAtm = paymentNameAtm;
  }

  /**
   * Returns the same LinearLayout that depositAtmContainer holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAtmAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAtmAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with attach forced to false; addView below
    // attaches when asked, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_atm_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAtmAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so at a break it names the first missing view in this order;
    // e.g. if both atmName and lblAtmQrHint are absent, the message names atmName, because atmName
    // is checked first.
    missingId: {
      id = R.id.accountAddressClipper;
      TextView accountAddressClipper = ViewBindings.findChildViewById(rootView, id);
      if (accountAddressClipper == null) {
        break missingId;
      }

      id = R.id.accountNameClipper;
      TextView accountNameClipper = ViewBindings.findChildViewById(rootView, id);
      if (accountNameClipper == null) {
        break missingId;
      }

      id = R.id.accountNumberClipper;
      TextView accountNumberClipper = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberClipper == null) {
        break missingId;
      }

      id = R.id.atmAccount;
      TextView atmAccount = ViewBindings.findChildViewById(rootView, id);
      if (atmAccount == null) {
        break missingId;
      }

      id = R.id.atmAccount1;
      TextView atmAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (atmAccount1 == null) {
        break missingId;
      }

      id = R.id.atmAccount1Copy;
      TextView atmAccount1Copy = ViewBindings.findChildViewById(rootView, id);
      if (atmAccount1Copy == null) {
        break missingId;
      }

      id = R.id.atmAccount1Layout;
      LinearLayout atmAccount1Layout = ViewBindings.findChildViewById(rootView, id);
      if (atmAccount1Layout == null) {
        break missingId;
      }

      id = R.id.atmAccount1Title;
      TextView atmAccount1Title = ViewBindings.findChildViewById(rootView, id);
      if (atmAccount1Title == null) {
        break missingId;
      }

      id = R.id.atmAccountLayout;
      LinearLayout atmAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (atmAccountLayout == null) {
        break missingId;
      }

      id = R.id.atmAddress;
      TextView atmAddress = ViewBindings.findChildViewById(rootView, id);
      if (atmAddress == null) {
        break missingId;
      }

      id = R.id.atmAddressContainer;
      LinearLayout atmAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (atmAddressContainer == null) {
        break missingId;
      }

      id = R.id.atmAddressTitle;
      TextView atmAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (atmAddressTitle == null) {
        break missingId;
      }

      id = R.id.atmAmount;
      TextView atmAmount = ViewBindings.findChildViewById(rootView, id);
      if (atmAmount == null) {
        break missingId;
      }

      id = R.id.atmAmountClipper;
      TextView atmAmountClipper = ViewBindings.findChildViewById(rootView, id);
      if (atmAmountClipper == null) {
        break missingId;
      }

      id = R.id.atmAmountTitle;
      TextView atmAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (atmAmountTitle == null) {
        break missingId;
      }

      id = R.id.atmFeRemark;
      TextView atmFeRemark = ViewBindings.findChildViewById(rootView, id);
      if (atmFeRemark == null) {
        break missingId;
      }

      id = R.id.atmFeRemarkClipper;
      TextView atmFeRemarkClipper = ViewBindings.findChildViewById(rootView, id);
      if (atmFeRemarkClipper == null) {
        break missingId;
      }

      id = R.id.atmFeRemarkContainer;
      LinearLayout atmFeRemarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (atmFeRemarkContainer == null) {
        break missingId;
      }

      id = R.id.atmFeRemarkTitle;
      TextView atmFeRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (atmFeRemarkTitle == null) {
        break missingId;
      }

      id = R.id.atmName;
      TextView atmName = ViewBindings.findChildViewById(rootView, id);
      if (atmName == null) {
        break missingId;
      }

      id = R.id.atmNameContainer;
      LinearLayout atmNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (atmNameContainer == null) {
        break missingId;
      }

      id = R.id.atmNameTitle;
      TextView atmNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (atmNameTitle == null) {
        break missingId;
      }

      id = R.id.atmPaymentQrContainer;
      LinearLayout atmPaymentQrContainer = ViewBindings.findChildViewById(rootView, id);
      if (atmPaymentQrContainer == null) {
        break missingId;
      }

      id = R.id.atmPaymentQrImageView;
      AppCompatImageView atmPaymentQrImageView = ViewBindings.findChildViewById(rootView, id);
      if (atmPaymentQrImageView == null) {
        break missingId;
      }

      // The root view itself is the deposit ATM container.
      LinearLayout depositAtmContainer = (LinearLayout) rootView;

      // The root cast above runs between the atmPaymentQrImageView and
      // depositOriginalUserInfoContainer lookups, so a root that is not a LinearLayout throws
      // ClassCastException there, before the last four ids are checked.
      id = R.id.depositOriginalUserInfoContainer;
      LinearLayout depositOriginalUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositOriginalUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.lblAtmQrHint;
      TextView lblAtmQrHint = ViewBindings.findChildViewById(rootView, id);
      if (lblAtmQrHint == null) {
        break missingId;
      }

      // The id keeps its underscore, so if this view is missing the message ends in
      // id/paymentImage_atm, not in the field name.
      id = R.id.paymentImage_atm;
      AppCompatImageView paymentImageAtm = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageAtm == null) {
        break missingId;
      }

      id = R.id.paymentName_atm;
      TextView paymentNameAtm = ViewBindings.findChildViewById(rootView, id);
      if (paymentNameAtm == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded; the root is cast again for the
      // rootView argument, which refers to the same object passed as depositAtmContainer.
      return new LayoutAtmAccountInfoBinding((LinearLayout) rootView, accountAddressClipper,
          accountNameClipper, accountNumberClipper, atmAccount, atmAccount1, atmAccount1Copy,
          atmAccount1Layout, atmAccount1Title, atmAccountLayout, atmAddress, atmAddressContainer,
          atmAddressTitle, atmAmount, atmAmountClipper, atmAmountTitle, atmFeRemark,
          atmFeRemarkClipper, atmFeRemarkContainer, atmFeRemarkTitle, atmName, atmNameContainer,
          atmNameTitle, atmPaymentQrContainer, atmPaymentQrImageView, depositAtmContainer,
          depositOriginalUserInfoContainer, lblAtmQrHint, paymentImageAtm, paymentNameAtm);
    }
    // Reached only through a break; id still holds the id whose lookup returned null, and
    // getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
