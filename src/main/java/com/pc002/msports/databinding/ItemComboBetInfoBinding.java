/*
 * Gives typed access to the sixteen child views of the item_combo_bet_info layout and to its
 * LinearLayout root. inflate builds the tree and passes it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind searches the root for each id in a fixed order. It builds the instance
 * through the private constructor only when all searches succeed, and otherwise throws a
 * NullPointerException that names the first id it could not find. Fields are final and set once,
 * so one instance stays tied to one view tree.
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

public final class ItemComboBetInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is set from the root passed to bind after a cast, not from a
   * lookup.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgOddStatus;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDelete;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSportIcon;

  @NonNull
  public final android.widget.LinearLayout lnBetInfo;

  @NonNull
  public final android.widget.LinearLayout lnMessage;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvAway;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvBetSlipName;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvComboIcon;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvCompetitionInfo;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvError;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvHome;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvLiveOdd;

  /**
   * Unlike the other text fields, this is a RollingTextView. bind assigns the found view to that
   * type, so a view of another class under the tvOdd id fails with ClassCastException there.
   */
  @NonNull
  public final com.pc002.msports.view.custom_view.rolling_text_view.RollingTextView tvOdd;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvOddsType;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSectionName;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvVs;

  /**
   * Private so that the only way to get an instance is bind, which passes views it has already
   * checked for null.
   */
  private ItemComboBetInfoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView imgOddStatus, @NonNull androidx.appcompat.widget.AppCompatImageView ivDelete, @NonNull androidx.appcompat.widget.AppCompatImageView ivSportIcon, @NonNull android.widget.LinearLayout lnBetInfo, @NonNull android.widget.LinearLayout lnMessage, @NonNull com.google.android.material.textview.MaterialTextView tvAway, @NonNull com.google.android.material.textview.MaterialTextView tvBetSlipName, @NonNull com.google.android.material.textview.MaterialTextView tvComboIcon, @NonNull com.google.android.material.textview.MaterialTextView tvCompetitionInfo, @NonNull com.google.android.material.textview.MaterialTextView tvError, @NonNull com.google.android.material.textview.MaterialTextView tvHome, @NonNull com.google.android.material.textview.MaterialTextView tvLiveOdd, @NonNull com.pc002.msports.view.custom_view.rolling_text_view.RollingTextView tvOdd, @NonNull com.google.android.material.textview.MaterialTextView tvOddsType, @NonNull com.google.android.material.textview.MaterialTextView tvSectionName, @NonNull com.google.android.material.textview.MaterialTextView tvVs) {
    this.rootView = rootView;
    this.imgOddStatus = imgOddStatus;
    this.ivDelete = ivDelete;
    this.ivSportIcon = ivSportIcon;
    this.lnBetInfo = lnBetInfo;
    this.lnMessage = lnMessage;
    this.tvAway = tvAway;
    this.tvBetSlipName = tvBetSlipName;
    this.tvComboIcon = tvComboIcon;
    this.tvCompetitionInfo = tvCompetitionInfo;
    this.tvError = tvError;
    this.tvHome = tvHome;
    this.tvLiveOdd = tvLiveOdd;
    this.tvOdd = tvOdd;
    this.tvOddsType = tvOddsType;
    this.tvSectionName = tvSectionName;
    this.tvVs = tvVs;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching; the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static ItemComboBetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so it returns the layout root rather than the
   * parent, while parent still supplies layout params for that root. When attachToParent is true,
   * the root is added with addView before bind runs; a null parent in that case throws
   * NullPointerException.
   */
  @NonNull
  public static ItemComboBetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_combo_bet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all sixteen ids. rootView itself must be a LinearLayout,
   * since it is cast only after every lookup has succeeded.
   */
  @NonNull
  public static ItemComboBetInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the code after the block can read the id of the
    // lookup that failed.
    int id;
    // Each lookup assigns id first and breaks out on null. For example, a tree lacking ivDelete
    // stops after imgOddStatus and reports the ivDelete id; the later views are never searched.
    missingId: {
      id = R.id.imgOddStatus;
      androidx.appcompat.widget.AppCompatImageView imgOddStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgOddStatus == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      androidx.appcompat.widget.AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivSportIcon;
      androidx.appcompat.widget.AppCompatImageView ivSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSportIcon == null) {
        break missingId;
      }

      id = R.id.lnBetInfo;
      android.widget.LinearLayout lnBetInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnBetInfo == null) {
        break missingId;
      }

      id = R.id.lnMessage;
      android.widget.LinearLayout lnMessage = ViewBindings.findChildViewById(rootView, id);
      if (lnMessage == null) {
        break missingId;
      }

      id = R.id.tvAway;
      com.google.android.material.textview.MaterialTextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvBetSlipName;
      com.google.android.material.textview.MaterialTextView tvBetSlipName = ViewBindings.findChildViewById(rootView, id);
      if (tvBetSlipName == null) {
        break missingId;
      }

      id = R.id.tvComboIcon;
      com.google.android.material.textview.MaterialTextView tvComboIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvComboIcon == null) {
        break missingId;
      }

      id = R.id.tvCompetitionInfo;
      com.google.android.material.textview.MaterialTextView tvCompetitionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionInfo == null) {
        break missingId;
      }

      id = R.id.tvError;
      com.google.android.material.textview.MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvHome;
      com.google.android.material.textview.MaterialTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvLiveOdd;
      com.google.android.material.textview.MaterialTextView tvLiveOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveOdd == null) {
        break missingId;
      }

      id = R.id.tvOdd;
      com.pc002.msports.view.custom_view.rolling_text_view.RollingTextView tvOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOdd == null) {
        break missingId;
      }

      id = R.id.tvOddsType;
      com.google.android.material.textview.MaterialTextView tvOddsType = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsType == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      com.google.android.material.textview.MaterialTextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.tvVs;
      com.google.android.material.textview.MaterialTextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      // Reached only when none of the sixteen lookups returned null.
      return new ItemComboBetInfoBinding((android.widget.LinearLayout) rootView, imgOddStatus, ivDelete, ivSportIcon, lnBetInfo, lnMessage, tvAway, tvBetSlipName, tvComboIcon, tvCompetitionInfo, tvError, tvHome, tvLiveOdd, tvOdd, tvOddsType, tvSectionName, tvVs);
    }
    // Only reached through a break; getResourceName converts the failed id into its
    // package:type/entry name, which forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
