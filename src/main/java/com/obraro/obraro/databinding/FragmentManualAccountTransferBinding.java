/*
 * Holds typed references to the views of the fragment_manual_account_transfer layout, so callers
 * can use each widget without their own id lookups. Callers get an instance from one of the two
 * inflate overloads, which build the view tree and hand its root to bind, or by calling bind on a
 * tree that is already inflated. bind resolves the required ids in a fixed order, stops at the
 * first one it cannot find and throws, so every view field of a returned binding is non-null. The
 * instance holds only these references, which all point into one view tree and are fixed after
 * construction.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CollapsibleManualTransfer;
import com.obraro.ui.custom.CollapsibleManualTransferTo;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; every field is final
 * and assigned once in the private constructor.
 */
public final class FragmentManualAccountTransferBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the root cast to RelativeLayout both here and as
   * mainLayoutTransfer, so the two fields hold the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountTransferContactCs;

  @NonNull
  public final LinearLayout autoTransferContainer;

  @NonNull
  public final AppCompatTextView autoTransferTextView;

  @NonNull
  public final ToggleButton autoTransferToggleButton;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final CollapsibleManualTransfer collapsibleManualTransfer;

  @NonNull
  public final CollapsibleManualTransferTo collapsibleManualTransferTo;

  @NonNull
  public final LinearLayout fromManualTransfer;

  @NonNull
  public final AppCompatTextView fromManualTransferTextView;

  @NonNull
  public final AppCompatImageView iconArrowRight;

  @NonNull
  public final TextView mainAccountBalance;

  @NonNull
  public final ProgressBar mainAccountLoadingBar;

  /**
   * Not looked up by id: it is the root view itself, so it and getRoot() refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainLayoutTransfer;

  @NonNull
  public final RecyclerView manualAccountTransferRv;

  @NonNull
  public final TextView moneyCurrencyTv;

  @NonNull
  public final LinearLayout textViewMore;

  @NonNull
  public final LinearLayout toManualTransfer;

  @NonNull
  public final AppCompatTextView toManualTransferTextView;

  @NonNull
  public final AppCompatTextView transferAllAmount;

  @NonNull
  public final AppCompatEditText transferAmountEditText;

  @NonNull
  public final LinearLayout transferContainer;

  @NonNull
  public final AppCompatImageView transferMainBalanceImage;

  @NonNull
  public final TextView transferMainBalanceTitle;

  @NonNull
  public final TextView transferNewCryptoSelectWallet;

  @NonNull
  public final TextView transferOneClickRecyclingButton;

  @NonNull
  public final AppCompatImageView transferRefreshBalanceButton;

  @NonNull
  public final TextView userWithdrawGotoCSBottom;

  @NonNull
  public final LinearLayout userWithdrawGotoCSContainer;

  @NonNull
  public final TextView withdrawTitle;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * against null; the constructor just stores the references.
   */
  private FragmentManualAccountTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountTransferContactCs, @NonNull LinearLayout autoTransferContainer,
      @NonNull AppCompatTextView autoTransferTextView,
      @NonNull ToggleButton autoTransferToggleButton, @NonNull AppCompatTextView btnSubmit,
      @NonNull CollapsibleManualTransfer collapsibleManualTransfer,
      @NonNull CollapsibleManualTransferTo collapsibleManualTransferTo,
      @NonNull LinearLayout fromManualTransfer, @NonNull AppCompatTextView fromManualTransferTextView,
      @NonNull AppCompatImageView iconArrowRight, @NonNull TextView mainAccountBalance,
      @NonNull ProgressBar mainAccountLoadingBar, @NonNull RelativeLayout mainLayoutTransfer,
      @NonNull RecyclerView manualAccountTransferRv, @NonNull TextView moneyCurrencyTv,
      @NonNull LinearLayout textViewMore, @NonNull LinearLayout toManualTransfer,
      @NonNull AppCompatTextView toManualTransferTextView,
      @NonNull AppCompatTextView transferAllAmount,
      @NonNull AppCompatEditText transferAmountEditText, @NonNull LinearLayout transferContainer,
      @NonNull AppCompatImageView transferMainBalanceImage,
      @NonNull TextView transferMainBalanceTitle, @NonNull TextView transferNewCryptoSelectWallet,
      @NonNull TextView transferOneClickRecyclingButton,
      @NonNull AppCompatImageView transferRefreshBalanceButton,
      @NonNull TextView userWithdrawGotoCSBottom,
      @NonNull LinearLayout userWithdrawGotoCSContainer, @NonNull TextView withdrawTitle) {
    this.rootView = rootView;
    this.accountTransferContactCs = accountTransferContactCs;
    this.autoTransferContainer = autoTransferContainer;
    this.autoTransferTextView = autoTransferTextView;
    this.autoTransferToggleButton = autoTransferToggleButton;
    this.btnSubmit = btnSubmit;
    this.collapsibleManualTransfer = collapsibleManualTransfer;
    this.collapsibleManualTransferTo = collapsibleManualTransferTo;
    this.fromManualTransfer = fromManualTransfer;
    this.fromManualTransferTextView = fromManualTransferTextView;
    this.iconArrowRight = iconArrowRight;
    this.mainAccountBalance = mainAccountBalance;
    this.mainAccountLoadingBar = mainAccountLoadingBar;
    this.mainLayoutTransfer = mainLayoutTransfer;
    this.manualAccountTransferRv = manualAccountTransferRv;
    this.moneyCurrencyTv = moneyCurrencyTv;
    this.textViewMore = textViewMore;
    this.toManualTransfer = toManualTransfer;
    this.toManualTransferTextView = toManualTransferTextView;
    this.transferAllAmount = transferAllAmount;
    this.transferAmountEditText = transferAmountEditText;
    this.transferContainer = transferContainer;
    this.transferMainBalanceImage = transferMainBalanceImage;
    this.transferMainBalanceTitle = transferMainBalanceTitle;
    this.transferNewCryptoSelectWallet = transferNewCryptoSelectWallet;
    this.transferOneClickRecyclingButton = transferOneClickRecyclingButton;
    this.transferRefreshBalanceButton = transferRefreshBalanceButton;
    this.userWithdrawGotoCSBottom = userWithdrawGotoCSBottom;
    this.userWithdrawGotoCSContainer = userWithdrawGotoCSContainer;
    this.withdrawTitle = withdrawTitle;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, typed narrowly so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; use the three-argument form when those matter.
   */
  @NonNull
  public static FragmentManualAccountTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it.
   */
  @NonNull
  public static FragmentManualAccountTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root and not the
    // parent; a non-null parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_manual_account_transfer, parent, false);
    // Attaching is done by hand after inflation, so bind always receives the layout root whatever
    // the flag is.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id not found in rootView, and
   * ClassCastException if rootView is not a RelativeLayout or a found view is not of its field's
   * type.
   */
  @NonNull
  public static FragmentManualAccountTransferBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; after a break from the block it still names the
    // missing view, which the error message uses.
    int id;
    // Labeled block used as a single exit: any failed lookup breaks out to the throw below, while
    // success returns from inside the block.
    missingId: {
      id = R.id.accountTransferContactCs;
      // The cast to each field's type happens on this assignment, not in the null check. Lookups
      // run in the listed order, so if several ids are missing only the first is reported; e.g.
      // with btnSubmit and withdrawTitle both absent, the message names btnSubmit.
      TextView accountTransferContactCs = ViewBindings.findChildViewById(rootView, id);
      if (accountTransferContactCs == null) {
        break missingId;
      }

      id = R.id.autoTransferContainer;
      LinearLayout autoTransferContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoTransferContainer == null) {
        break missingId;
      }

      id = R.id.autoTransferTextView;
      AppCompatTextView autoTransferTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoTransferTextView == null) {
        break missingId;
      }

      id = R.id.autoTransferToggleButton;
      ToggleButton autoTransferToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (autoTransferToggleButton == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.collapsibleManualTransfer;
      CollapsibleManualTransfer collapsibleManualTransfer = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleManualTransfer == null) {
        break missingId;
      }

      id = R.id.collapsibleManualTransferTo;
      CollapsibleManualTransferTo collapsibleManualTransferTo = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleManualTransferTo == null) {
        break missingId;
      }

      id = R.id.fromManualTransfer;
      LinearLayout fromManualTransfer = ViewBindings.findChildViewById(rootView, id);
      if (fromManualTransfer == null) {
        break missingId;
      }

      id = R.id.fromManualTransferTextView;
      AppCompatTextView fromManualTransferTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromManualTransferTextView == null) {
        break missingId;
      }

      // The resource id is named icon_arrowRight while the field is iconArrowRight, so renaming
      // the id in the layout also means changing this reference.
      id = R.id.icon_arrowRight;
      AppCompatImageView iconArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight == null) {
        break missingId;
      }

      id = R.id.mainAccountBalance;
      TextView mainAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (mainAccountBalance == null) {
        break missingId;
      }

      id = R.id.mainAccountLoadingBar;
      ProgressBar mainAccountLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (mainAccountLoadingBar == null) {
        break missingId;
      }

      // Taken from rootView instead of a lookup, so no null check applies; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout mainLayoutTransfer = (RelativeLayout) rootView;

      id = R.id.manualAccountTransferRv;
      RecyclerView manualAccountTransferRv = ViewBindings.findChildViewById(rootView, id);
      if (manualAccountTransferRv == null) {
        break missingId;
      }

      id = R.id.moneyCurrencyTv;
      TextView moneyCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyCurrencyTv == null) {
        break missingId;
      }

      id = R.id.textViewMore;
      LinearLayout textViewMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewMore == null) {
        break missingId;
      }

      id = R.id.toManualTransfer;
      LinearLayout toManualTransfer = ViewBindings.findChildViewById(rootView, id);
      if (toManualTransfer == null) {
        break missingId;
      }

      id = R.id.toManualTransferTextView;
      AppCompatTextView toManualTransferTextView = ViewBindings.findChildViewById(rootView, id);
      if (toManualTransferTextView == null) {
        break missingId;
      }

      id = R.id.transferAllAmount;
      AppCompatTextView transferAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferAllAmount == null) {
        break missingId;
      }

      id = R.id.transferAmountEditText;
      AppCompatEditText transferAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (transferAmountEditText == null) {
        break missingId;
      }

      id = R.id.transferContainer;
      LinearLayout transferContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferContainer == null) {
        break missingId;
      }

      id = R.id.transferMainBalanceImage;
      AppCompatImageView transferMainBalanceImage = ViewBindings.findChildViewById(rootView, id);
      if (transferMainBalanceImage == null) {
        break missingId;
      }

      id = R.id.transferMainBalanceTitle;
      TextView transferMainBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferMainBalanceTitle == null) {
        break missingId;
      }

      id = R.id.transferNewCryptoSelectWallet;
      TextView transferNewCryptoSelectWallet = ViewBindings.findChildViewById(rootView, id);
      if (transferNewCryptoSelectWallet == null) {
        break missingId;
      }

      id = R.id.transferOneClickRecyclingButton;
      TextView transferOneClickRecyclingButton = ViewBindings.findChildViewById(rootView, id);
      if (transferOneClickRecyclingButton == null) {
        break missingId;
      }

      id = R.id.transferRefreshBalanceButton;
      AppCompatImageView transferRefreshBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (transferRefreshBalanceButton == null) {
        break missingId;
      }

      // These ids use underscores (user_withdraw_gotoCS_bottom and user_withdraw_gotoCS_container)
      // while the fields are in camel case, so search by the id name when tracing them in the
      // layout.
      id = R.id.user_withdraw_gotoCS_bottom;
      TextView userWithdrawGotoCSBottom = ViewBindings.findChildViewById(rootView, id);
      if (userWithdrawGotoCSBottom == null) {
        break missingId;
      }

      id = R.id.user_withdraw_gotoCS_container;
      LinearLayout userWithdrawGotoCSContainer = ViewBindings.findChildViewById(rootView, id);
      if (userWithdrawGotoCSContainer == null) {
        break missingId;
      }

      id = R.id.withdrawTitle;
      TextView withdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is passed twice, once as rootView
      // and once as mainLayoutTransfer.
      return new FragmentManualAccountTransferBinding((RelativeLayout) rootView,
          accountTransferContactCs, autoTransferContainer, autoTransferTextView,
          autoTransferToggleButton, btnSubmit, collapsibleManualTransfer,
          collapsibleManualTransferTo, fromManualTransfer, fromManualTransferTextView,
          iconArrowRight, mainAccountBalance, mainAccountLoadingBar, mainLayoutTransfer,
          manualAccountTransferRv, moneyCurrencyTv, textViewMore, toManualTransfer,
          toManualTransferTextView, transferAllAmount, transferAmountEditText, transferContainer,
          transferMainBalanceImage, transferMainBalanceTitle, transferNewCryptoSelectWallet,
          transferOneClickRecyclingButton, transferRefreshBalanceButton, userWithdrawGotoCSBottom,
          userWithdrawGotoCSContainer, withdrawTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, e.g. one
    // ending in id/withdrawTitle if that lookup failed; it throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException and not a layout-specific type, so callers that want to
    // handle a missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
