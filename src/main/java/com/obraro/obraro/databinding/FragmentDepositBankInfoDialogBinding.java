/*
 * Maps the fragment_deposit_bank_info_dialog layout onto twelve typed fields: ten TextViews, an
 * AppCompatImageView and a ConstraintLayout Barrier. Callers get an instance through inflate,
 * which inflates without attaching and hands the root to bind, or by calling bind on a root they
 * inflated themselves. bind checks the views one at a time in a fixed order and returns only when
 * all twelve were found, so every public field is non-null once an instance exists.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class FragmentDepositBankInfoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bankAccountNoLabel;

  @NonNull
  public final TextView bankAccountNoTv;

  @NonNull
  public final TextView bankAddressLabel;

  @NonNull
  public final TextView bankAddressTv;

  @NonNull
  public final TextView bankCardNameTv;

  @NonNull
  public final AppCompatImageView bankLogoIv;

  @NonNull
  public final TextView bankNameLabel;

  @NonNull
  public final TextView bankTitleTv;

  /**
   * Held like the visible views, so bind fails when the layout lacks this Barrier even though a
   * Barrier draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnCopyAccountNoClipper;

  @NonNull
  public final TextView btnCopyAddressClipper;

  @NonNull
  public final TextView btnCopyNameClipper;

  /**
   * Private, so instances come only from bind, which has checked every argument for null; adding a
   * view means adding a field, a parameter here, a step in bind's chain and an argument in its
   * final constructor call.
   */
  private FragmentDepositBankInfoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bankAccountNoLabel, @NonNull TextView bankAccountNoTv,
      @NonNull TextView bankAddressLabel, @NonNull TextView bankAddressTv,
      @NonNull TextView bankCardNameTv, @NonNull AppCompatImageView bankLogoIv,
      @NonNull TextView bankNameLabel, @NonNull TextView bankTitleTv, @NonNull Barrier barrier,
      @NonNull TextView btnCopyAccountNoClipper, @NonNull TextView btnCopyAddressClipper,
      @NonNull TextView btnCopyNameClipper) {
    this.rootView = rootView;
    this.bankAccountNoLabel = bankAccountNoLabel;
    this.bankAccountNoTv = bankAccountNoTv;
    this.bankAddressLabel = bankAddressLabel;
    this.bankAddressTv = bankAddressTv;
    this.bankCardNameTv = bankCardNameTv;
    this.bankLogoIv = bankLogoIv;
    this.bankNameLabel = bankNameLabel;
    this.bankTitleTv = bankTitleTv;
    this.barrier = barrier;
    this.btnCopyAccountNoClipper = btnCopyAccountNoClipper;
    this.btnCopyAddressClipper = btnCopyAddressClipper;
    this.btnCopyNameClipper = btnCopyNameClipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositBankInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is unattached and the root's layout_
    // attributes are not resolved against any parent; the caller must place getRoot() in a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositBankInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout parameters can be built for it, but
    // attaching is forced off and done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_deposit_bank_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositBankInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null leaves the block with id naming that view, so
    // only the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.bankAccountNoLabel;
      TextView bankAccountNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNoLabel == null) {
        break missingId;
      }

      id = R.id.bankAccountNoTv;
      TextView bankAccountNoTv = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNoTv == null) {
        break missingId;
      }

      id = R.id.bankAddressLabel;
      TextView bankAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankAddressLabel == null) {
        break missingId;
      }

      id = R.id.bankAddressTv;
      TextView bankAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (bankAddressTv == null) {
        break missingId;
      }

      id = R.id.bankCardNameTv;
      TextView bankCardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNameTv == null) {
        break missingId;
      }

      id = R.id.bankLogoIv;
      AppCompatImageView bankLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (bankLogoIv == null) {
        break missingId;
      }

      id = R.id.bankNameLabel;
      TextView bankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLabel == null) {
        break missingId;
      }

      id = R.id.bankTitleTv;
      TextView bankTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bankTitleTv == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnCopyAccountNoClipper;
      TextView btnCopyAccountNoClipper = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAccountNoClipper == null) {
        break missingId;
      }

      id = R.id.btnCopyAddressClipper;
      TextView btnCopyAddressClipper = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAddressClipper == null) {
        break missingId;
      }

      id = R.id.btnCopyNameClipper;
      TextView btnCopyNameClipper = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyNameClipper == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a FrameLayout; any other root type
      // throws ClassCastException rather than the missing-view error.
      return new FragmentDepositBankInfoDialogBinding((FrameLayout) rootView, bankAccountNoLabel,
          bankAccountNoTv, bankAddressLabel, bankAddressTv, bankCardNameTv, bankLogoIv,
          bankNameLabel, bankTitleTv, barrier, btnCopyAccountNoClipper, btnCopyAddressClipper,
          btnCopyNameClipper);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
