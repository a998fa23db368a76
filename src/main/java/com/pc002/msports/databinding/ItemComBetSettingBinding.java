/*
 * Gives typed access to the eleven child views of the item_com_bet_setting layout and to its
 * LinearLayout root. Both inflate overloads build the view tree and then hand it to bind, and bind
 * can also be called on a tree inflated elsewhere. bind looks up every child by id under the root
 * and calls the private constructor only when all lookups succeed. A missing child makes bind
 * throw a NullPointerException naming the absent id, so an instance never holds a null view.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pc002.msports.R;

public final class ItemComBetSettingBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; its type is fixed by the cast in bind, so a root that is
   * not a LinearLayout fails there with ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBetAmountInfo;

  @NonNull
  public final com.pc002.msports.view.keyboardnumberic.InputBetView inputBet;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llContainer;

  @NonNull
  public final com.pc002.msports.view.keyboardnumberic.KeyBoardBetInputView numericView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvBetMessageResult;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvBetNameResult;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvNoOfCombination;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvOdd;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvOddResult;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSectionName;

  /**
   * Reachable only from bind, after each lookup returned a non-null view; it stores the references
   * as given and does no checks of its own.
   */
  private ItemComBetSettingBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout clBetAmountInfo, @NonNull com.pc002.msports.view.keyboardnumberic.InputBetView inputBet, @NonNull androidx.appcompat.widget.AppCompatImageView ivInfo, @NonNull androidx.constraintlayout.widget.ConstraintLayout llContainer, @NonNull com.pc002.msports.view.keyboardnumberic.KeyBoardBetInputView numericView, @NonNull com.google.android.material.textview.MaterialTextView tvBetMessageResult, @NonNull com.google.android.material.textview.MaterialTextView tvBetNameResult, @NonNull com.google.android.material.textview.MaterialTextView tvNoOfCombination, @NonNull com.google.android.material.textview.MaterialTextView tvOdd, @NonNull com.google.android.material.textview.MaterialTextView tvOddResult, @NonNull com.google.android.material.textview.MaterialTextView tvSectionName) {
    this.rootView = rootView;
    this.clBetAmountInfo = clBetAmountInfo;
    this.inputBet = inputBet;
    this.ivInfo = ivInfo;
    this.llContainer = llContainer;
    this.numericView = numericView;
    this.tvBetMessageResult = tvBetMessageResult;
    this.tvBetNameResult = tvBetNameResult;
    this.tvNoOfCombination = tvNoOfCombination;
    this.tvOdd = tvOdd;
    this.tvOddResult = tvOddResult;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root has no layout params from a
   * container until the caller adds it to one.
   */
  @NonNull
  public static ItemComBetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so that the root's layout params come from it. Attaching
   * is always false there, so the inflater returns the layout root rather than the parent, and the
   * root is added by hand when attachToParent is true. A null parent with attachToParent true
   * fails at addView.
   */
  @NonNull
  public static ItemComBetSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_com_bet_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComBetSettingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labelled block it still holds the
    // id of the first child that was not found.
    int id;
    // Lookups run in declaration order and stop at the first null; the later lookups and the
    // constructor call are then skipped.
    missingId: {
      id = R.id.clBetAmountInfo;
      androidx.constraintlayout.widget.ConstraintLayout clBetAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBetAmountInfo == null) {
        break missingId;
      }

      id = R.id.inputBet;
      com.pc002.msports.view.keyboardnumberic.InputBetView inputBet = ViewBindings.findChildViewById(rootView, id);
      if (inputBet == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      androidx.appcompat.widget.AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.llContainer;
      androidx.constraintlayout.widget.ConstraintLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.numericView;
      com.pc002.msports.view.keyboardnumberic.KeyBoardBetInputView numericView = ViewBindings.findChildViewById(rootView, id);
      if (numericView == null) {
        break missingId;
      }

      id = R.id.tvBetMessageResult;
      com.google.android.material.textview.MaterialTextView tvBetMessageResult = ViewBindings.findChildViewById(rootView, id);
      if (tvBetMessageResult == null) {
        break missingId;
      }

      id = R.id.tvBetNameResult;
      com.google.android.material.textview.MaterialTextView tvBetNameResult = ViewBindings.findChildViewById(rootView, id);
      if (tvBetNameResult == null) {
        break missingId;
      }

      id = R.id.tvNoOfCombination;
      com.google.android.material.textview.MaterialTextView tvNoOfCombination = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfCombination == null) {
        break missingId;
      }

      id = R.id.tvOdd;
      com.google.android.material.textview.MaterialTextView tvOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOdd == null) {
        break missingId;
      }

      id = R.id.tvOddResult;
      com.google.android.material.textview.MaterialTextView tvOddResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOddResult == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      com.google.android.material.textview.MaterialTextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ItemComBetSettingBinding((android.widget.LinearLayout) rootView, clBetAmountInfo, inputBet, ivInfo, llContainer, numericView, tvBetMessageResult, tvBetNameResult, tvNoOfCombination, tvOdd, tvOddResult, tvSectionName);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
