/*
 * Connects the views of the add-bank-card step-two screen to typed fields, so callers can reach
 * each widget without looking it up by ID. The two inflate overloads build the view tree from
 * R.layout.fragment_add_bank_card_step_two and pass its root to bind. bind looks up every listed
 * child by ID in a fixed order and hands all of them to the private constructor, which stores them
 * in final fields. The nested progress-bar section is wrapped in its own ViewProgressBarBinding
 * rather than kept as a bare view. If any lookup fails, bind throws a NullPointerException naming
 * the first missing ID, so a caller gets either a fully filled instance or none.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.obraro.obraro.R;
import com.obraro.ui.custom.BankCustomCollapsibleWheelView;
import com.obraro.ui.custom.CountyCustomCollapsibleWheelView;
import com.obraro.ui.custom.CustomSpinner;
import com.obraro.ui.custom.ProvinceCustomCollapsibleWheelView;

/**
 * Holds one final reference per bound view plus the root. It has no setters, so once bind returns
 * the set of views never changes, and an instance stays valid for exactly as long as the view tree
 * it was built from.
 */
public final class FragmentAddBankCardStepTwoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the top-level container
   * through the ViewBinding interface rather than through a field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountInfoContainer;

  @NonNull
  public final AppCompatEditText accountInfoEditText;

  @NonNull
  public final TextView accountInfoLabel;

  @NonNull
  public final TextView accountTransferContactCs;

  @NonNull
  public final TextView addBankCardHint;

  @NonNull
  public final LinearLayout addBankCardNameContainer;

  @NonNull
  public final TextInputLayout addBankCardPhoneNoInputLayout;

  @NonNull
  public final AppCompatEditText addBankCardStepFourOtpEditText;

  @NonNull
  public final AppCompatEditText addBankCardStepFourPhoneNoEditText;

  @NonNull
  public final AppCompatEditText addBankCardStepThreeBankAddressEditText;

  @NonNull
  public final LinearLayout addBankCardStepThreeBankCardAddressHintContainer;

  @NonNull
  public final LinearLayout addBankCardStepTwoBankCardContainer;

  @NonNull
  public final TextView addBankCardStepTwoBankCardNameLbl;

  @NonNull
  public final TextView addBankCardStepTwoBankCardNameTextView;

  @NonNull
  public final AppCompatEditText addBankCardStepTwoCardNoEditText;

  @NonNull
  public final LinearLayout addBankCardStepTwoCountyContainer;

  @NonNull
  public final TextView addBankCardStepTwoCountyTextView;

  @NonNull
  public final AppCompatEditText addBankCardStepTwoIFSCEditText;

  @NonNull
  public final ScrollView addBankCardStepTwoMainContainer;

  @NonNull
  public final LinearLayout addBankCardStepTwoNextBtn;

  @NonNull
  public final LinearLayout addBankCardStepTwoProvinceContainer;

  @NonNull
  public final TextView addBankCardStepTwoProvinceTextView;

  @NonNull
  public final AppCompatEditText addBankCardStepTwoRealNameEditText;

  @NonNull
  public final LinearLayout addBankCardStepTwoRemarkContainer;

  @NonNull
  public final AppCompatEditText addBankCardStepTwoRemarkEditText;

  @NonNull
  public final TextView addBankCardStepTwoRemarkLabel;

  @NonNull
  public final LinearLayout addBankCardStepTwoRemarkLabelContainer;

  @NonNull
  public final LinearLayout bankCardNumberContainer;

  @NonNull
  public final ConstraintLayout bankPassbookContainer;

  @NonNull
  public final AppCompatTextView bankPassbookImageName;

  @NonNull
  public final TextView bankPassbookLabel;

  /**
   * Typed as the county-specific wheel view, so callers get that class's own methods without
   * casting.
   */
  @NonNull
  public final CountyCustomCollapsibleWheelView countyCustomCollapsibleWheelView;

  /**
   * The field name carries no "bank" prefix, but the declared type is the bank-specific wheel
   * view, which bind enforces at assignment.
   */
  @NonNull
  public final BankCustomCollapsibleWheelView customCollapsibleWheelView;

  @NonNull
  public final TextView holderNameRemark;

  @NonNull
  public final LinearLayout ifscContainer;

  @NonNull
  public final AppCompatTextView lblPhoneCountry;

  @NonNull
  public final LinearLayout llWithdrawPwdContainer;

  /**
   * Kept under the layout's ID name as it stands; bind requires an AppCompatImageView with this ID
   * to exist.
   */
  @NonNull
  public final AppCompatImageView o36ShowUidQrButton;

  @NonNull
  public final CustomSpinner phoneCountrySpinner;

  @NonNull
  public final LinearLayout phoneVerificationContainer;

  /**
   * Holds a nested binding rather than a View, so callers reach the progress bar's own children
   * through progressBarContainer's fields instead of calling findViewById on it.
   */
  @NonNull
  public final ViewProgressBarBinding progressBarContainer;

  @NonNull
  public final ProvinceCustomCollapsibleWheelView provinceCustomCollapsibleWheelView;

  @NonNull
  public final AppCompatTextView selectBankPassbookButton;

  @NonNull
  public final TextView tvTextAddBankCardStepFourOtpButton;

  @NonNull
  public final AppCompatEditText withdrawPasswordEditText;

  /**
   * Private, so bind is the only way to get an instance, and every argument arrives already
   * checked as non-null there. The parameter order must match the argument order in bind's
   * constructor call exactly, because many parameters share a type. Swapping two TextView or
   * LinearLayout arguments would still compile but would leave a field pointing at the wrong
   * widget.
   */
  private FragmentAddBankCardStepTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountInfoContainer, @NonNull AppCompatEditText accountInfoEditText,
      @NonNull TextView accountInfoLabel, @NonNull TextView accountTransferContactCs,
      @NonNull TextView addBankCardHint, @NonNull LinearLayout addBankCardNameContainer,
      @NonNull TextInputLayout addBankCardPhoneNoInputLayout,
      @NonNull AppCompatEditText addBankCardStepFourOtpEditText,
      @NonNull AppCompatEditText addBankCardStepFourPhoneNoEditText,
      @NonNull AppCompatEditText addBankCardStepThreeBankAddressEditText,
      @NonNull LinearLayout addBankCardStepThreeBankCardAddressHintContainer,
      @NonNull LinearLayout addBankCardStepTwoBankCardContainer,
      @NonNull TextView addBankCardStepTwoBankCardNameLbl,
      @NonNull TextView addBankCardStepTwoBankCardNameTextView,
      @NonNull AppCompatEditText addBankCardStepTwoCardNoEditText,
      @NonNull LinearLayout addBankCardStepTwoCountyContainer,
      @NonNull TextView addBankCardStepTwoCountyTextView,
      @NonNull AppCompatEditText addBankCardStepTwoIFSCEditText,
      @NonNull ScrollView addBankCardStepTwoMainContainer,
      @NonNull LinearLayout addBankCardStepTwoNextBtn,
      @NonNull LinearLayout addBankCardStepTwoProvinceContainer,
      @NonNull TextView addBankCardStepTwoProvinceTextView,
      @NonNull AppCompatEditText addBankCardStepTwoRealNameEditText,
      @NonNull LinearLayout addBankCardStepTwoRemarkContainer,
      @NonNull AppCompatEditText addBankCardStepTwoRemarkEditText,
      @NonNull TextView addBankCardStepTwoRemarkLabel,
      @NonNull LinearLayout addBankCardStepTwoRemarkLabelContainer,
      @NonNull LinearLayout bankCardNumberContainer,
      @NonNull ConstraintLayout bankPassbookContainer,
      @NonNull AppCompatTextView bankPassbookImageName, @NonNull TextView bankPassbookLabel,
      @NonNull CountyCustomCollapsibleWheelView countyCustomCollapsibleWheelView,
      @NonNull BankCustomCollapsibleWheelView customCollapsibleWheelView,
      @NonNull TextView holderNameRemark, @NonNull LinearLayout ifscContainer,
      @NonNull AppCompatTextView lblPhoneCountry, @NonNull LinearLayout llWithdrawPwdContainer,
      @NonNull AppCompatImageView o36ShowUidQrButton, @NonNull CustomSpinner phoneCountrySpinner,
      @NonNull LinearLayout phoneVerificationContainer,
      @NonNull ViewProgressBarBinding progressBarContainer,
      @NonNull ProvinceCustomCollapsibleWheelView provinceCustomCollapsibleWheelView,
      @NonNull AppCompatTextView selectBankPassbookButton,
      @NonNull TextView tvTextAddBankCardStepFourOtpButton,
      @NonNull AppCompatEditText withdrawPasswordEditText) {
    // Plain assignments with no checks or copies; the fields share the same view objects that live
    // in the inflated tree.
    this.rootView = rootView;
    this.accountInfoContainer = accountInfoContainer;
    this.accountInfoEditText = accountInfoEditText;
    this.accountInfoLabel = accountInfoLabel;
    this.accountTransferContactCs = accountTransferContactCs;
    this.addBankCardHint = addBankCardHint;
    this.addBankCardNameContainer = addBankCardNameContainer;
    this.addBankCardPhoneNoInputLayout = addBankCardPhoneNoInputLayout;
    this.addBankCardStepFourOtpEditText = addBankCardStepFourOtpEditText;
    this.addBankCardStepFourPhoneNoEditText = addBankCardStepFourPhoneNoEditText;
    this.addBankCardStepThreeBankAddressEditText = addBankCardStepThreeBankAddressEditText;
    this.addBankCardStepThreeBankCardAddressHintContainer = addBankCardStepThreeBankCardAddressHintContainer;
    this.addBankCardStepTwoBankCardContainer = addBankCardStepTwoBankCardContainer;
    this.addBankCardStepTwoBankCardNameLbl = addBankCardStepTwoBankCardNameLbl;
    this.addBankCardStepTwoBankCardNameTextView = addBankCardStepTwoBankCardNameTextView;
    this.addBankCardStepTwoCardNoEditText = addBankCardStepTwoCardNoEditText;
    this.addBankCardStepTwoCountyContainer = addBankCardStepTwoCountyContainer;
    this.addBankCardStepTwoCountyTextView = addBankCardStepTwoCountyTextView;
    this.addBankCardStepTwoIFSCEditText = addBankCardStepTwoIFSCEditText;
    this.addBankCardStepTwoMainContainer = addBankCardStepTwoMainContainer;
    this.addBankCardStepTwoNextBtn = addBankCardStepTwoNextBtn;
    this.addBankCardStepTwoProvinceContainer = addBankCardStepTwoProvinceContainer;
    this.addBankCardStepTwoProvinceTextView = addBankCardStepTwoProvinceTextView;
    this.addBankCardStepTwoRealNameEditText = addBankCardStepTwoRealNameEditText;
    this.addBankCardStepTwoRemarkContainer = addBankCardStepTwoRemarkContainer;
    this.addBankCardStepTwoRemarkEditText = addBankCardStepTwoRemarkEditText;
    this.addBankCardStepTwoRemarkLabel = addBankCardStepTwoRemarkLabel;
    this.addBankCardStepTwoRemarkLabelContainer = addBankCardStepTwoRemarkLabelContainer;
    this.bankCardNumberContainer = bankCardNumberContainer;
    this.bankPassbookContainer = bankPassbookContainer;
    this.bankPassbookImageName = bankPassbookImageName;
    this.bankPassbookLabel = bankPassbookLabel;
    this.countyCustomCollapsibleWheelView = countyCustomCollapsibleWheelView;
    this.customCollapsibleWheelView = customCollapsibleWheelView;
    this.holderNameRemark = holderNameRemark;
    this.ifscContainer = ifscContainer;
    this.lblPhoneCountry = lblPhoneCountry;
    this.llWithdrawPwdContainer = llWithdrawPwdContainer;
    this.o36ShowUidQrButton = o36ShowUidQrButton;
    this.phoneCountrySpinner = phoneCountrySpinner;
    this.phoneVerificationContainer = phoneVerificationContainer;
    // Stores the nested binding built in bind, whose own getRoot is the view found under
    // R.id.progressBarContainer.
    this.progressBarContainer = progressBarContainer;
    this.provinceCustomCollapsibleWheelView = provinceCustomCollapsibleWheelView;
    this.selectBankPassbookButton = selectBankPassbookButton;
    this.tvTextAddBankCardStepFourOtpButton = tvTextAddBankCardStepFourOtpButton;
    this.withdrawPasswordEditText = withdrawPasswordEditText;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower RelativeLayout return type, which Java allows
   * as a covariant override, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object passed to bind, not a copy, so adding it to a parent or
    // removing it affects the live tree.
    return rootView;
  }

  /**
   * Convenience form with no parent. Because the root is inflated against a null parent,
   * LayoutInflater ignores the layout_* attributes on the layout's root element; use the
   * three-argument form when those matter.
   */
  @NonNull
  public static FragmentAddBankCardStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBankCardStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. Passing parent still
    // lets LayoutInflater build LayoutParams suited to that parent, while the attach happens
    // separately below. This also keeps the return value the inflated root, since LayoutInflater
    // returns the parent itself when it attaches.
    View root = inflater.inflate(R.layout.fragment_add_bank_card_step_two, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because parent.addView is
    // called directly on it.
    if (attachToParent) {
      // addView with no index appends the root as the last child of parent, after any children it
      // already has.
      parent.addView(root);
    }
    // Lookups run on the freshly inflated root, so all children from the layout file are expected
    // to be present.
    return bind(root);
  }

  /**
   * Works on any view tree whose root has the expected children, not only one made by inflate
   * here, so it can bind a view that a fragment or other code has already inflated. The root must
   * be a RelativeLayout, and each found view must be of its declared class. A view of another
   * class fails the implicit cast at its assignment with ClassCastException, while a missing one
   * leads to the NullPointerException at the end.
   */
  @NonNull
  public static FragmentAddBankCardStepTwoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // A labeled block lets every failed lookup jump out with one break. Control then skips the
    // return and falls through to the error code, with id still holding the ID whose lookup just
    // failed.
    missingId: {
      // Lookups run in the order written. For example, if both accountInfoLabel and
      // bankPassbookLabel were absent, the break would happen at accountInfoLabel, and that is the
      // name reported. Adding or moving a lookup changes which missing ID is named first.
      id = R.id.accountInfoContainer;
      // findChildViewById searches beneath rootView and returns null when no view with the ID
      // exists, which is the only case that triggers the break.
      LinearLayout accountInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoContainer == null) {
        break missingId;
      }

      id = R.id.accountInfoEditText;
      AppCompatEditText accountInfoEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoEditText == null) {
        break missingId;
      }

      id = R.id.accountInfoLabel;
      TextView accountInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoLabel == null) {
        break missingId;
      }

      id = R.id.accountTransferContactCs;
      TextView accountTransferContactCs = ViewBindings.findChildViewById(rootView, id);
      if (accountTransferContactCs == null) {
        break missingId;
      }

      id = R.id.addBankCardHint;
      TextView addBankCardHint = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardHint == null) {
        break missingId;
      }

      id = R.id.addBankCardNameContainer;
      LinearLayout addBankCardNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardNameContainer == null) {
        break missingId;
      }

      id = R.id.addBankCardPhoneNoInputLayout;
      // The phone number field's wrapper is bound as a TextInputLayout; the edit text inside it is
      // bound separately below by its own ID.
      TextInputLayout addBankCardPhoneNoInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardPhoneNoInputLayout == null) {
        break missingId;
      }

      id = R.id.addBankCardStepFourOtpEditText;
      AppCompatEditText addBankCardStepFourOtpEditText = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardStepFourOtpEditText == null) {
        break missingId;
      }

      id = R.id.addBankCardStepFourPhoneNoEditText;
      AppCompatEditText addBankCardStepFourPhoneNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardStepFourPhoneNoEditText == null) {
        break missingId;
      }

      id = R.id.addBankCardStepThreeBankAddressEditText;
      AppCompatEditText addBankCardStepThreeBankAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardStepThreeBankAddressEditText == null) {
        break missingId;
      }

      id = R.id.addBankCardStepThreeBankCardAddressHintContainer;
      LinearLayout addBankCardStepThreeBankCardAddressHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardStepThreeBankCardAddressHintContainer == null) {
        break missingId;
      }

      id = R.id.addBankCardStepTwoBankCardContainer;
      LinearLayout addBankCardStepTwoBankCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardStepTwoBankCardContainer == null) {
        break missingId;
      }

      id = R.id.addBankCardStepTwoBankCardNameLbl;
      TextView addBankCardStepTwoBankCardNameLbl = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardStepTwoBankCardNameLbl == null) {
        break missingId;
      }

      id = R.id.addBankCardStepTwoBankCardNameTextView;
      TextView addBankCardStepTwoBankCardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardStepTwoBankCardNameTextView == null) {
        break missingId;
      }

      id = R.id.addBankCardStepTwoCardNoEditText;
      AppCompatEditText addBankCardStepTwoCardNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardStepTwoCardNoEditText == null) {
        break missingId;
      }

      id = R.id.addBankCardStepTwoCountyContainer;
      LinearLayout addBankCardStepTwoCountyContainer = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardStepTwoCountyContainer == null) {
        break missingId;
      }

      id = R.id.addBankCardStepTwoCountyTextView;
      TextView addBankCardStepTwoCountyTextView = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardStepTwoCountyTextView == null) {
        break missingId;
      }

      id = R.id.addBankCardStepTwoIFSCEditText;
      AppCompatEditText addBankCardStepTwoIFSCEditText = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardStepTwoIFSCEditText == null) {
        break missingId;
      }

      // The scrolling container is itself a bound child; the root stays the RelativeLayout, so
      // views outside the ScrollView, such as the progress bar, can sit over or beside the
      // scrolled content.
      id = R.id.addBankCardStepTwoMainContainer;
      ScrollView addBankCardStepTwoMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardStepTwoMainContainer == null) {
        break missingId;
      }

      id = R.id.addBankCardStepTwoNextBtn;
      LinearLayout addBankCardStepTwoNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardStepTwoNextBtn == null) {
        break missingId;
      }

      id = R.id.addBankCardStepTwoProvinceContainer;
      LinearLayout addBankCardStepTwoProvinceContainer = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardStepTwoProvinceContainer == null) {
        break missingId;
      }

      id = R.id.addBankCardStepTwoProvinceTextView;
      TextView addBankCardStepTwoProvinceTextView = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardStepTwoProvinceTextView == null) {
        break missingId;
      }

      id = R.id.addBankCardStepTwoRealNameEditText;
      AppCompatEditText addBankCardStepTwoRealNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardStepTwoRealNameEditText == null) {
        break missingId;
      }

      id = R.id.addBankCardStepTwoRemarkContainer;
      LinearLayout addBankCardStepTwoRemarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardStepTwoRemarkContainer == null) {
        break missingId;
      }

      id = R.id.addBankCardStepTwoRemarkEditText;
      AppCompatEditText addBankCardStepTwoRemarkEditText = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardStepTwoRemarkEditText == null) {
        break missingId;
      }

      id = R.id.addBankCardStepTwoRemarkLabel;
      TextView addBankCardStepTwoRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardStepTwoRemarkLabel == null) {
        break missingId;
      }

      id = R.id.addBankCardStepTwoRemarkLabelContainer;
      LinearLayout addBankCardStepTwoRemarkLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardStepTwoRemarkLabelContainer == null) {
        break missingId;
      }

      id = R.id.bankCardNumberContainer;
      LinearLayout bankCardNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNumberContainer == null) {
        break missingId;
      }

      id = R.id.bankPassbookContainer;
      ConstraintLayout bankPassbookContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankPassbookContainer == null) {
        break missingId;
      }

      id = R.id.bankPassbookImageName;
      AppCompatTextView bankPassbookImageName = ViewBindings.findChildViewById(rootView, id);
      if (bankPassbookImageName == null) {
        break missingId;
      }

      id = R.id.bankPassbookLabel;
      TextView bankPassbookLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankPassbookLabel == null) {
        break missingId;
      }

      id = R.id.countyCustomCollapsibleWheelView;
      // Each custom wheel view is found by its own ID and typed as its own subclass; a layout
      // entry of a different class under this ID fails the cast here.
      CountyCustomCollapsibleWheelView countyCustomCollapsibleWheelView = ViewBindings.findChildViewById(rootView, id);
      if (countyCustomCollapsibleWheelView == null) {
        break missingId;
      }

      id = R.id.customCollapsibleWheelView;
      BankCustomCollapsibleWheelView customCollapsibleWheelView = ViewBindings.findChildViewById(rootView, id);
      if (customCollapsibleWheelView == null) {
        break missingId;
      }

      id = R.id.holderNameRemark;
      TextView holderNameRemark = ViewBindings.findChildViewById(rootView, id);
      if (holderNameRemark == null) {
        break missingId;
      }

      id = R.id.ifscContainer;
      LinearLayout ifscContainer = ViewBindings.findChildViewById(rootView, id);
      if (ifscContainer == null) {
        break missingId;
      }

      id = R.id.lblPhoneCountry;
      AppCompatTextView lblPhoneCountry = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneCountry == null) {
        break missingId;
      }

      id = R.id.llWithdrawPwdContainer;
      LinearLayout llWithdrawPwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawPwdContainer == null) {
        break missingId;
      }

      id = R.id.o36ShowUidQrButton;
      AppCompatImageView o36ShowUidQrButton = ViewBindings.findChildViewById(rootView, id);
      if (o36ShowUidQrButton == null) {
        break missingId;
      }

      id = R.id.phoneCountrySpinner;
      CustomSpinner phoneCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountrySpinner == null) {
        break missingId;
      }

      id = R.id.phoneVerificationContainer;
      LinearLayout phoneVerificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationContainer == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      // Looked up as a plain View because only its existence is checked here; its inner structure
      // is handled by ViewProgressBarBinding.
      View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a real view. Any
      // exception it throws for its own missing children is not caught here and leaves this method
      // without reaching the error code below.
      ViewProgressBarBinding binding_progressBarContainer = ViewProgressBarBinding.bind(progressBarContainer);

      id = R.id.provinceCustomCollapsibleWheelView;
      ProvinceCustomCollapsibleWheelView provinceCustomCollapsibleWheelView = ViewBindings.findChildViewById(rootView, id);
      if (provinceCustomCollapsibleWheelView == null) {
        break missingId;
      }

      id = R.id.selectBankPassbookButton;
      AppCompatTextView selectBankPassbookButton = ViewBindings.findChildViewById(rootView, id);
      if (selectBankPassbookButton == null) {
        break missingId;
      }

      id = R.id.tvTextAddBankCardStepFourOtpButton;
      TextView tvTextAddBankCardStepFourOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAddBankCardStepFourOtpButton == null) {
        break missingId;
      }

      // Last lookup. Only when every check above has passed does control reach the constructor
      // call that follows.
      id = R.id.withdrawPasswordEditText;
      AppCompatEditText withdrawPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawPasswordEditText == null) {
        break missingId;
      }

      // The root cast happens only after all child lookups succeed, so a non-RelativeLayout root
      // with all its children present throws ClassCastException here rather than the missing-view
      // exception. The argument list must follow the constructor's parameter order one for one.
      return new FragmentAddBankCardStepTwoBinding((RelativeLayout) rootView,
          accountInfoContainer, accountInfoEditText, accountInfoLabel, accountTransferContactCs,
          addBankCardHint, addBankCardNameContainer, addBankCardPhoneNoInputLayout,
          addBankCardStepFourOtpEditText, addBankCardStepFourPhoneNoEditText,
          addBankCardStepThreeBankAddressEditText,
          addBankCardStepThreeBankCardAddressHintContainer, addBankCardStepTwoBankCardContainer,
          addBankCardStepTwoBankCardNameLbl, addBankCardStepTwoBankCardNameTextView,
          addBankCardStepTwoCardNoEditText, addBankCardStepTwoCountyContainer,
          addBankCardStepTwoCountyTextView, addBankCardStepTwoIFSCEditText,
          addBankCardStepTwoMainContainer, addBankCardStepTwoNextBtn,
          addBankCardStepTwoProvinceContainer, addBankCardStepTwoProvinceTextView,
          addBankCardStepTwoRealNameEditText, addBankCardStepTwoRemarkContainer,
          addBankCardStepTwoRemarkEditText, addBankCardStepTwoRemarkLabel,
          addBankCardStepTwoRemarkLabelContainer, bankCardNumberContainer, bankPassbookContainer,
          bankPassbookImageName, bankPassbookLabel, countyCustomCollapsibleWheelView,
          customCollapsibleWheelView, holderNameRemark, ifscContainer, lblPhoneCountry,
          llWithdrawPwdContainer, o36ShowUidQrButton, phoneCountrySpinner, phoneVerificationContainer,
          binding_progressBarContainer, provinceCustomCollapsibleWheelView, selectBankPassbookButton,
          tvTextAddBankCardStepFourOtpButton, withdrawPasswordEditText);
    }
    // Reached only through a break, so id is the first ID in lookup order that had no view.
    // getResourceName turns the integer into a readable resource name for the message, so the
    // report shows a name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partly
    // filled binding. The message is the fixed prefix followed directly by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
