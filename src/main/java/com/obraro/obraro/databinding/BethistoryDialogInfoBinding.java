/*
 * Binds the views of R.layout.bethistory_dialog_info, a CardView holding a NestedScrollView, a
 * LinearLayout and eight TextViews, so that code can fill and wire them without calling
 * findViewById. The inflate overloads create the view tree and call bind. bind resolves the ten
 * children in a fixed order and hands them, with the root, to the private constructor. If any
 * child is missing, no binding is created and a NullPointerException names the missing id.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class BethistoryDialogInfoBinding implements ViewBinding {
  /**
   * The CardView is held privately and returned through getRoot with its concrete type, so
   * card-specific methods can be called without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout betHistoryDialogConfirmBtn;

  @NonNull
  public final TextView betHistoryDialogTitle;

  @NonNull
  public final TextView betHistoryInfoBet;

  @NonNull
  public final TextView betHistoryInfoDateTime;

  @NonNull
  public final TextView betHistoryInfoGameName;

  @NonNull
  public final TextView betHistoryInfoPayout;

  @NonNull
  public final TextView betHistoryInfoReceiptNo;

  @NonNull
  public final TextView betHistoryInfoStatus;

  @NonNull
  public final TextView betHistoryInfoWinOrLose;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  private BethistoryDialogInfoBinding(@NonNull CardView rootView,
      @NonNull LinearLayout betHistoryDialogConfirmBtn, @NonNull TextView betHistoryDialogTitle,
      @NonNull TextView betHistoryInfoBet, @NonNull TextView betHistoryInfoDateTime,
      @NonNull TextView betHistoryInfoGameName, @NonNull TextView betHistoryInfoPayout,
      @NonNull TextView betHistoryInfoReceiptNo, @NonNull TextView betHistoryInfoStatus,
      @NonNull TextView betHistoryInfoWinOrLose, @NonNull NestedScrollView scrollViewContainer) {
    this.rootView = rootView;
    this.betHistoryDialogConfirmBtn = betHistoryDialogConfirmBtn;
    this.betHistoryDialogTitle = betHistoryDialogTitle;
    this.betHistoryInfoBet = betHistoryInfoBet;
    this.betHistoryInfoDateTime = betHistoryInfoDateTime;
    this.betHistoryInfoGameName = betHistoryInfoGameName;
    this.betHistoryInfoPayout = betHistoryInfoPayout;
    this.betHistoryInfoReceiptNo = betHistoryInfoReceiptNo;
    this.betHistoryInfoStatus = betHistoryInfoStatus;
    this.betHistoryInfoWinOrLose = betHistoryInfoWinOrLose;
    this.scrollViewContainer = scrollViewContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BethistoryDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The caller must add getRoot() to a
    // container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BethistoryDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout-param generation only, with attachToRoot false, so the value
    // returned is the CardView and not the parent. Attaching is then done by hand with addView. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bethistory_dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BethistoryDialogInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.betHistoryDialogConfirmBtn;
      // Lookups run in field order. A later view is never searched for once an earlier one is
      // missing.
      LinearLayout betHistoryDialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (betHistoryDialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.betHistoryDialogTitle;
      TextView betHistoryDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (betHistoryDialogTitle == null) {
        break missingId;
      }

      id = R.id.betHistoryInfoBet;
      // The assignment casts the found view to TextView, so an element with this id but another
      // class fails with ClassCastException instead of the missing-view message.
      TextView betHistoryInfoBet = ViewBindings.findChildViewById(rootView, id);
      if (betHistoryInfoBet == null) {
        break missingId;
      }

      id = R.id.betHistoryInfoDateTime;
      TextView betHistoryInfoDateTime = ViewBindings.findChildViewById(rootView, id);
      if (betHistoryInfoDateTime == null) {
        break missingId;
      }

      id = R.id.betHistoryInfoGameName;
      TextView betHistoryInfoGameName = ViewBindings.findChildViewById(rootView, id);
      if (betHistoryInfoGameName == null) {
        break missingId;
      }

      id = R.id.betHistoryInfoPayout;
      TextView betHistoryInfoPayout = ViewBindings.findChildViewById(rootView, id);
      if (betHistoryInfoPayout == null) {
        break missingId;
      }

      id = R.id.betHistoryInfoReceiptNo;
      TextView betHistoryInfoReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (betHistoryInfoReceiptNo == null) {
        break missingId;
      }

      id = R.id.betHistoryInfoStatus;
      TextView betHistoryInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (betHistoryInfoStatus == null) {
        break missingId;
      }

      id = R.id.betHistoryInfoWinOrLose;
      TextView betHistoryInfoWinOrLose = ViewBindings.findChildViewById(rootView, id);
      if (betHistoryInfoWinOrLose == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      NestedScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a layout whose top element is not a
      // CardView still walks all ten ids before throwing ClassCastException.
      return new BethistoryDialogInfoBinding((CardView) rootView, betHistoryDialogConfirmBtn,
          betHistoryDialogTitle, betHistoryInfoBet, betHistoryInfoDateTime, betHistoryInfoGameName,
          betHistoryInfoPayout, betHistoryInfoReceiptNo, betHistoryInfoStatus, betHistoryInfoWinOrLose,
          scrollViewContainer);
    }
    // id holds the id that failed. For example, if betHistoryInfoPayout and betHistoryInfoStatus
    // are both absent, the loop stops at the payout id, and only package:id/betHistoryInfoPayout
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
