/*
 * Gives typed access to the eleven child views of the down-line list row layout: one
 * `LinearLayout` container and ten `AppCompatTextView`s. `inflate` turns the layout resource into
 * a view tree and hands it to `bind`. `bind` resolves every child by id in field order and builds
 * the holder only when all eleven are present. A missing view stops binding with an exception that
 * names its resource id. Callers then fill the text views through the public fields instead of
 * repeating `findViewById` calls.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderDownLineListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only bound child that is a layout rather than a text view. If its type in the XML
   * changes, this field, the constructor parameter and the lookup in `bind` must change together.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView lastLoginDate;

  @NonNull
  public final AppCompatTextView lastLoginDomain;

  @NonNull
  public final AppCompatTextView parentId;

  @NonNull
  public final AppCompatTextView playerId;

  @NonNull
  public final AppCompatTextView registerDate;

  @NonNull
  public final AppCompatTextView registerDomain;

  @NonNull
  public final AppCompatTextView totalDepositAmount;

  @NonNull
  public final AppCompatTextView totalValidBetAmount;

  @NonNull
  public final AppCompatTextView totalWinLoss;

  @NonNull
  public final AppCompatTextView totalWithdrawalAmount;

  /**
   * The constructor is private, so every instance comes from `bind`, which has already checked
   * that each argument was found. The parameter order must match the argument list at the end of
   * `bind`.
   */
  private ViewholderDownLineListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatTextView lastLoginDate,
      @NonNull AppCompatTextView lastLoginDomain, @NonNull AppCompatTextView parentId,
      @NonNull AppCompatTextView playerId, @NonNull AppCompatTextView registerDate,
      @NonNull AppCompatTextView registerDomain, @NonNull AppCompatTextView totalDepositAmount,
      @NonNull AppCompatTextView totalValidBetAmount, @NonNull AppCompatTextView totalWinLoss,
      @NonNull AppCompatTextView totalWithdrawalAmount) {
    this.rootView = rootView;
    this.container = container;
    this.lastLoginDate = lastLoginDate;
    this.lastLoginDomain = lastLoginDomain;
    this.parentId = parentId;
    this.playerId = playerId;
    this.registerDate = registerDate;
    this.registerDomain = registerDomain;
    this.totalDepositAmount = totalDepositAmount;
    this.totalValidBetAmount = totalValidBetAmount;
    this.totalWinLoss = totalWinLoss;
    this.totalWithdrawalAmount = totalWithdrawalAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDownLineListBinding inflate(@NonNull LayoutInflater inflater) {
    // This form delegates with a null parent and no attaching, so the returned root has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDownLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. If `attachToParent` is true, the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_down_line_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDownLineListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns eleven null checks into one exit point. Any lookup that returns null
    // breaks out to the shared error path instead of constructing the holder.
    missingId: {
      // Lookups run in this fixed order. If, for example, both `container` and `totalWinLoss` are
      // absent, only `container` is reported, because the first break ends the search.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lastLoginDate;
      AppCompatTextView lastLoginDate = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginDate == null) {
        break missingId;
      }

      id = R.id.lastLoginDomain;
      AppCompatTextView lastLoginDomain = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginDomain == null) {
        break missingId;
      }

      id = R.id.parentId;
      AppCompatTextView parentId = ViewBindings.findChildViewById(rootView, id);
      if (parentId == null) {
        break missingId;
      }

      id = R.id.playerId;
      AppCompatTextView playerId = ViewBindings.findChildViewById(rootView, id);
      if (playerId == null) {
        break missingId;
      }

      id = R.id.registerDate;
      AppCompatTextView registerDate = ViewBindings.findChildViewById(rootView, id);
      if (registerDate == null) {
        break missingId;
      }

      id = R.id.registerDomain;
      AppCompatTextView registerDomain = ViewBindings.findChildViewById(rootView, id);
      if (registerDomain == null) {
        break missingId;
      }

      id = R.id.totalDepositAmount;
      AppCompatTextView totalDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalDepositAmount == null) {
        break missingId;
      }

      id = R.id.totalValidBetAmount;
      AppCompatTextView totalValidBetAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalValidBetAmount == null) {
        break missingId;
      }

      id = R.id.totalWinLoss;
      AppCompatTextView totalWinLoss = ViewBindings.findChildViewById(rootView, id);
      if (totalWinLoss == null) {
        break missingId;
      }

      id = R.id.totalWithdrawalAmount;
      AppCompatTextView totalWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalWithdrawalAmount == null) {
        break missingId;
      }

      // The root is cast to `FrameLayout` here, so a layout whose top element is another type
      // fails with a `ClassCastException` even when all children were found.
      return new ViewholderDownLineListBinding((FrameLayout) rootView, container, lastLoginDate,
          lastLoginDomain, parentId, playerId, registerDate, registerDomain, totalDepositAmount,
          totalValidBetAmount, totalWinLoss, totalWithdrawalAmount);
    }
    // `getResourceName` maps the numeric id back to its package:type/name form, so the message
    // identifies the view readably rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
