/*
 * Binds the transaction-detail layout: a LinearLayout root holding eleven required children,
 * namely nine text views, one image view and a nested LinearLayout. Both inflate overloads end in
 * bind. bind fetches the children in a fixed order and either returns a holder with every final
 * field set or throws naming the first id not found. The binding keeps no state beyond these view
 * references.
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

public final class FragmentTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betNoText;

  @NonNull
  public final TextView contactCSTv;

  @NonNull
  public final AppCompatImageView copyTransactionDno;

  /**
   * Nested LinearLayout found by id beneath the root, not the root itself.
   */
  @NonNull
  public final LinearLayout transactionCancelWithdrawal;

  @NonNull
  public final TextView transactionCancelWithdrawalTv;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionDno;

  @NonNull
  public final TextView transactionRecordType;

  @NonNull
  public final TextView transactionRequestAmount;

  @NonNull
  public final TextView transactionType;

  @NonNull
  public final TextView transactionTypeText;

  private FragmentTransactionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView betNoText, @NonNull TextView contactCSTv,
      @NonNull AppCompatImageView copyTransactionDno,
      @NonNull LinearLayout transactionCancelWithdrawal,
      @NonNull TextView transactionCancelWithdrawalTv, @NonNull TextView transactionDate,
      @NonNull TextView transactionDno, @NonNull TextView transactionRecordType,
      @NonNull TextView transactionRequestAmount, @NonNull TextView transactionType,
      @NonNull TextView transactionTypeText) {
    this.rootView = rootView;
    this.betNoText = betNoText;
    this.contactCSTv = contactCSTv;
    this.copyTransactionDno = copyTransactionDno;
    this.transactionCancelWithdrawal = transactionCancelWithdrawal;
    this.transactionCancelWithdrawalTv = transactionCancelWithdrawalTv;
    this.transactionDate = transactionDate;
    this.transactionDno = transactionDno;
    this.transactionRecordType = transactionRecordType;
    this.transactionRequestAmount = transactionRequestAmount;
    this.transactionType = transactionType;
    this.transactionTypeText = transactionTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only supplies layout params. The
    // explicit addView below does the attaching, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of these eleven lookups decides which id is reported. For example, with both
      // bet_no_text and transactionDate absent, the error names bet_no_text, because the block
      // exits at the first null.
      id = R.id.bet_no_text;
      TextView betNoText = ViewBindings.findChildViewById(rootView, id);
      if (betNoText == null) {
        break missingId;
      }

      id = R.id.contactCSTv;
      TextView contactCSTv = ViewBindings.findChildViewById(rootView, id);
      if (contactCSTv == null) {
        break missingId;
      }

      id = R.id.copyTransactionDno;
      AppCompatImageView copyTransactionDno = ViewBindings.findChildViewById(rootView, id);
      if (copyTransactionDno == null) {
        break missingId;
      }

      id = R.id.transactionCancelWithdrawal;
      LinearLayout transactionCancelWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (transactionCancelWithdrawal == null) {
        break missingId;
      }

      id = R.id.transactionCancelWithdrawalTv;
      TextView transactionCancelWithdrawalTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionCancelWithdrawalTv == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transactionDno;
      TextView transactionDno = ViewBindings.findChildViewById(rootView, id);
      if (transactionDno == null) {
        break missingId;
      }

      id = R.id.transactionRecordType;
      TextView transactionRecordType = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordType == null) {
        break missingId;
      }

      id = R.id.transactionRequestAmount;
      TextView transactionRequestAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionRequestAmount == null) {
        break missingId;
      }

      id = R.id.transactionType;
      TextView transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      id = R.id.transactionTypeText;
      TextView transactionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeText == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root cast here throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentTransactionDetailBinding((LinearLayout) rootView, betNoText, contactCSTv,
          copyTransactionDno, transactionCancelWithdrawal, transactionCancelWithdrawalTv,
          transactionDate, transactionDno, transactionRecordType, transactionRequestAmount,
          transactionType, transactionTypeText);
    }
    // Turns the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
