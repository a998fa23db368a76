/*
 * Typed access to the item_single_bet_slip layout. It exposes twenty-six final fields: two
 * MaterialButton, four layout containers, three image views, the app's own InputBetView,
 * KeyBoardBetInputView and RollingTextView, and fifteen MaterialTextView fields. The inflate
 * overloads build a new tree, and bind wraps a tree that already exists. Both go through
 * ViewDataBinding, which selects the concrete subclass for R.layout.item_single_bet_slip and fills
 * every field once through the protected constructor.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;
import com.pc002.msports.view.custom_view.rolling_text_view.RollingTextView;
import com.pc002.msports.view.keyboardnumberic.InputBetView;
import com.pc002.msports.view.keyboardnumberic.KeyBoardBetInputView;

public abstract class ItemSingleBetSlipBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ConstraintLayout clBetAmountInfo;

  @NonNull
  public final ConstraintLayout clHandicapOddChanged;

  @NonNull
  public final AppCompatImageView imgOddStatus;

  /**
   * Uses the app's InputBetView type, so the layout must declare a view of that class under this
   * id or the subclass's cast fails.
   */
  @NonNull
  public final InputBetView inputBet;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSportIcon;

  /**
   * Uses the app's KeyBoardBetInputView type, with the same cast requirement as inputBet.
   */
  @NonNull
  public final KeyBoardBetInputView keyboardView;

  /**
   * Declared as a ConstraintLayout, so the view under this id must be one.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final LinearLayout lnBetInfo;

  @NonNull
  public final MaterialTextView tvAway;

  @NonNull
  public final MaterialTextView tvBetAmount;

  @NonNull
  public final MaterialTextView tvBetAmountTitle;

  @NonNull
  public final MaterialTextView tvBetSlipName;

  @NonNull
  public final MaterialTextView tvBetStatus;

  @NonNull
  public final MaterialTextView tvCompetitionInfo;

  @NonNull
  public final MaterialTextView tvHome;

  @NonNull
  public final MaterialTextView tvLiveOdd;

  /**
   * The only RollingTextView field; all the other text fields use MaterialTextView.
   */
  @NonNull
  public final RollingTextView tvOddInfo;

  @NonNull
  public final MaterialTextView tvOddsType;

  @NonNull
  public final MaterialTextView tvPendingConfirm;

  @NonNull
  public final MaterialTextView tvSectionName;

  @NonNull
  public final MaterialTextView tvVs;

  @NonNull
  public final MaterialTextView tvWinAmount;

  @NonNull
  public final MaterialTextView tvWinAmountTitle;

  /**
   * The twenty-six views arrive in alphabetical order of field name and are stored as passed. A
   * subclass must hand over its mapped slots in exactly this order, because two views of the same
   * type placed in each other's positions would compile and then show content in the wrong place.
   */
  protected ItemSingleBetSlipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAccept, MaterialButton btnCancel, ConstraintLayout clBetAmountInfo,
      ConstraintLayout clHandicapOddChanged, AppCompatImageView imgOddStatus,
      InputBetView inputBet, ImageView ivDelete, ImageView ivSportIcon,
      KeyBoardBetInputView keyboardView, ConstraintLayout llContainer, LinearLayout lnBetInfo,
      MaterialTextView tvAway, MaterialTextView tvBetAmount, MaterialTextView tvBetAmountTitle,
      MaterialTextView tvBetSlipName, MaterialTextView tvBetStatus,
      MaterialTextView tvCompetitionInfo, MaterialTextView tvHome, MaterialTextView tvLiveOdd,
      RollingTextView tvOddInfo, MaterialTextView tvOddsType, MaterialTextView tvPendingConfirm,
      MaterialTextView tvSectionName, MaterialTextView tvVs, MaterialTextView tvWinAmount,
      MaterialTextView tvWinAmountTitle) {
    // _localFieldCount is the number of observed fields the subclass tracks. It goes to
    // ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.clBetAmountInfo = clBetAmountInfo;
    this.clHandicapOddChanged = clHandicapOddChanged;
    this.imgOddStatus = imgOddStatus;
    this.inputBet = inputBet;
    this.ivDelete = ivDelete;
    this.ivSportIcon = ivSportIcon;
    this.keyboardView = keyboardView;
    this.llContainer = llContainer;
    this.lnBetInfo = lnBetInfo;
    this.tvAway = tvAway;
    this.tvBetAmount = tvBetAmount;
    this.tvBetAmountTitle = tvBetAmountTitle;
    this.tvBetSlipName = tvBetSlipName;
    this.tvBetStatus = tvBetStatus;
    this.tvCompetitionInfo = tvCompetitionInfo;
    this.tvHome = tvHome;
    this.tvLiveOdd = tvLiveOdd;
    this.tvOddInfo = tvOddInfo;
    this.tvOddsType = tvOddsType;
    this.tvPendingConfirm = tvPendingConfirm;
    this.tvSectionName = tvSectionName;
    this.tvVs = tvVs;
    this.tvWinAmount = tvWinAmount;
    this.tvWinAmountTitle = tvWinAmountTitle;
  }

  @NonNull
  public static ItemSingleBetSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleBetSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree joins root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<ItemSingleBetSlipBinding>inflateInternal(inflater, R.layout.item_single_bet_slip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleBetSlipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleBetSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add getRoot() to a container, since nothing is attached here.
    return ViewDataBinding.<ItemSingleBetSlipBinding>inflateInternal(inflater, R.layout.item_single_bet_slip, null, false, component);
  }

  public static ItemSingleBetSlipBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated and returns the binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleBetSlipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id leads ViewDataBinding to this layout's binding type.
    return (ItemSingleBetSlipBinding)bind(component, view, R.layout.item_single_bet_slip);
  }
}
