/*
 * Wraps the add-crypto screen layout in typed, final references so callers reach its child views
 * without looking them up again. Both inflate overloads load the layout and pass its root to bind.
 * bind finds each required child by id, checks it for null, casts the root to RelativeLayout and
 * hands everything to the private constructor. A missing child ends bind with a
 * NullPointerException that names the first absent id. The progress bar entry is exposed as a
 * nested binding rather than a raw view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.obraro.obraro.R;
import com.obraro.ui.custom.CryptoCustomCollapsibleWheelView;
import com.obraro.ui.custom.CustomSpinner;

/**
 * Instances come only from the static factories, since the constructor is private. Each one
 * records lookups done once in bind, so later changes to the view tree are not reflected in these
 * fields.
 */
public final class FragmentAddCryptoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Its type comes from the cast in bind, so a layout whose
   * root is not a RelativeLayout fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountTransferContactCs;

  @NonNull
  public final AppCompatEditText addCryptoCryptoAddressEditText;

  @NonNull
  public final LinearLayout addCryptoCryptoAgreementContainer;

  @NonNull
  public final LinearLayout addCryptoCryptoNameContainer;

  @NonNull
  public final TextView addCryptoCryptoNameTextView;

  @NonNull
  public final AppCompatEditText addCryptoCryptoNoteEditText;

  @NonNull
  public final ScrollView addCryptoMainContainer;

  @NonNull
  public final LinearLayout addCryptoNextBtn;

  @NonNull
  public final AppCompatEditText addCryptoOtpEditText;

  @NonNull
  public final AppCompatEditText addCryptoPhoneNoEditText;

  @NonNull
  public final TextInputLayout addCryptoPhoneNoInputLayout;

  @NonNull
  public final RecyclerView cryptoAgreementRecyclerView;

  @NonNull
  public final CryptoCustomCollapsibleWheelView cryptoCustomCollapsibleWheelView;

  @NonNull
  public final AppCompatTextView lblPhoneCountry;

  @NonNull
  public final TextView otpButton;

  @NonNull
  public final CustomSpinner phoneCountrySpinner;

  @NonNull
  public final LinearLayout phoneVerificationContainer;

  /**
   * Holds a nested binding instead of a View. bind finds the container by id and wraps it with
   * ViewProgressBarBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final ViewProgressBarBinding progressBarContainer;

  /**
   * Stores references that bind has already null-checked and does no checking of its own, which is
   * why it stays private with bind as its only caller.
   */
  private FragmentAddCryptoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountTransferContactCs, @NonNull AppCompatEditText addCryptoCryptoAddressEditText,
      @NonNull LinearLayout addCryptoCryptoAgreementContainer,
      @NonNull LinearLayout addCryptoCryptoNameContainer, @NonNull TextView addCryptoCryptoNameTextView,
      @NonNull AppCompatEditText addCryptoCryptoNoteEditText,
      @NonNull ScrollView addCryptoMainContainer, @NonNull LinearLayout addCryptoNextBtn,
      @NonNull AppCompatEditText addCryptoOtpEditText,
      @NonNull AppCompatEditText addCryptoPhoneNoEditText,
      @NonNull TextInputLayout addCryptoPhoneNoInputLayout,
      @NonNull RecyclerView cryptoAgreementRecyclerView,
      @NonNull CryptoCustomCollapsibleWheelView cryptoCustomCollapsibleWheelView,
      @NonNull AppCompatTextView lblPhoneCountry, @NonNull TextView otpButton,
      @NonNull CustomSpinner phoneCountrySpinner,
      @NonNull LinearLayout phoneVerificationContainer,
      @NonNull ViewProgressBarBinding progressBarContainer) {
    this.rootView = rootView;
    this.accountTransferContactCs = accountTransferContactCs;
    this.addCryptoCryptoAddressEditText = addCryptoCryptoAddressEditText;
    this.addCryptoCryptoAgreementContainer = addCryptoCryptoAgreementContainer;
    this.addCryptoCryptoNameContainer = addCryptoCryptoNameContainer;
    this.addCryptoCryptoNameTextView = addCryptoCryptoNameTextView;
    this.addCryptoCryptoNoteEditText = addCryptoCryptoNoteEditText;
    this.addCryptoMainContainer = addCryptoMainContainer;
    this.addCryptoNextBtn = addCryptoNextBtn;
    this.addCryptoOtpEditText = addCryptoOtpEditText;
    this.addCryptoPhoneNoEditText = addCryptoPhoneNoEditText;
    this.addCryptoPhoneNoInputLayout = addCryptoPhoneNoInputLayout;
    this.cryptoAgreementRecyclerView = cryptoAgreementRecyclerView;
    this.cryptoCustomCollapsibleWheelView = cryptoCustomCollapsibleWheelView;
    this.lblPhoneCountry = lblPhoneCountry;
    this.otpButton = otpButton;
    this.phoneCountrySpinner = phoneCountrySpinner;
    this.phoneVerificationContainer = phoneVerificationContainer;
    this.progressBarContainer = progressBarContainer;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and gives back the exact object that
   * bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a container the inflater does not generate
   * layout params for the root from its XML layout attributes.
   */
  @NonNull
  public static FragmentAddCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching. Attaching here would make inflate return parent instead of the layout's own root,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_add_crypto, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in declaration order and bind stops at the first absent one, so only one
   * id is reported even when several are gone. Example: if otpButton and phoneCountrySpinner are
   * both absent, id holds R.id.otpButton when the break fires, and the message names that id.
   */
  @NonNull
  public static FragmentAddCryptoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accountTransferContactCs;
      // findChildViewById searches below rootView and returns the result typed by its assignment
      // target. A view with the right id but the wrong class therefore fails here with a
      // ClassCastException rather than coming back null.
      TextView accountTransferContactCs = ViewBindings.findChildViewById(rootView, id);
      if (accountTransferContactCs == null) {
        break missingId;
      }

      id = R.id.addCryptoCryptoAddressEditText;
      AppCompatEditText addCryptoCryptoAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addCryptoCryptoAddressEditText == null) {
        break missingId;
      }

      id = R.id.addCryptoCryptoAgreementContainer;
      LinearLayout addCryptoCryptoAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCryptoCryptoAgreementContainer == null) {
        break missingId;
      }

      id = R.id.addCryptoCryptoNameContainer;
      LinearLayout addCryptoCryptoNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCryptoCryptoNameContainer == null) {
        break missingId;
      }

      id = R.id.addCryptoCryptoNameTextView;
      TextView addCryptoCryptoNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (addCryptoCryptoNameTextView == null) {
        break missingId;
      }

      id = R.id.addCryptoCryptoNoteEditText;
      AppCompatEditText addCryptoCryptoNoteEditText = ViewBindings.findChildViewById(rootView, id);
      if (addCryptoCryptoNoteEditText == null) {
        break missingId;
      }

      id = R.id.addCryptoMainContainer;
      ScrollView addCryptoMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCryptoMainContainer == null) {
        break missingId;
      }

      id = R.id.addCryptoNextBtn;
      LinearLayout addCryptoNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCryptoNextBtn == null) {
        break missingId;
      }

      id = R.id.addCryptoOtpEditText;
      AppCompatEditText addCryptoOtpEditText = ViewBindings.findChildViewById(rootView, id);
      if (addCryptoOtpEditText == null) {
        break missingId;
      }

      id = R.id.addCryptoPhoneNoEditText;
      AppCompatEditText addCryptoPhoneNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (addCryptoPhoneNoEditText == null) {
        break missingId;
      }

      id = R.id.addCryptoPhoneNoInputLayout;
      TextInputLayout addCryptoPhoneNoInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCryptoPhoneNoInputLayout == null) {
        break missingId;
      }

      id = R.id.cryptoAgreementRecyclerView;
      RecyclerView cryptoAgreementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cryptoAgreementRecyclerView == null) {
        break missingId;
      }

      id = R.id.cryptoCustomCollapsibleWheelView;
      CryptoCustomCollapsibleWheelView cryptoCustomCollapsibleWheelView = ViewBindings.findChildViewById(rootView, id);
      if (cryptoCustomCollapsibleWheelView == null) {
        break missingId;
      }

      id = R.id.lblPhoneCountry;
      AppCompatTextView lblPhoneCountry = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneCountry == null) {
        break missingId;
      }

      id = R.id.otpButton;
      TextView otpButton = ViewBindings.findChildViewById(rootView, id);
      if (otpButton == null) {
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
      // Taken as a plain View because the nested binding, not this class, deals with the included
      // layout's own types.
      View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      // Runs only after every other lookup in this layout has passed, because this is the last
      // entry in the chain.
      ViewProgressBarBinding binding_progressBarContainer = ViewProgressBarBinding.bind(progressBarContainer);

      // Every local is non-null here, since each null result has already left the block. The cast
      // still assumes a RelativeLayout root.
      return new FragmentAddCryptoBinding((RelativeLayout) rootView, accountTransferContactCs,
          addCryptoCryptoAddressEditText, addCryptoCryptoAgreementContainer,
          addCryptoCryptoNameContainer, addCryptoCryptoNameTextView, addCryptoCryptoNoteEditText,
          addCryptoMainContainer, addCryptoNextBtn, addCryptoOtpEditText,
          addCryptoPhoneNoEditText, addCryptoPhoneNoInputLayout, cryptoAgreementRecyclerView,
          cryptoCustomCollapsibleWheelView, lblPhoneCountry, otpButton, phoneCountrySpinner,
          phoneVerificationContainer, binding_progressBarContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message ends in something like id/otpButton instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
