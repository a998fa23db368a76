/*
 * Exposes the viewholder_referral_record layout's twelve TextViews and one ConstraintLayout Group
 * as final fields, held with its CardView root. The inflate overloads inflate that layout and hand
 * the root to bind. bind resolves all thirteen children by id in a fixed order. It builds a
 * binding only when every child is found and otherwise throws naming the first missing id, so no
 * field is ever null.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderReferralRecordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The TextViews come in value and label pairs by name, and all twelve are required, so removing
   * a label from the layout breaks bind as surely as removing a value.
   */
  @NonNull
  public final TextView refereeAccount;

  @NonNull
  public final TextView refereeAccountLabel;

  @NonNull
  public final TextView refereeBonusAmount;

  @NonNull
  public final TextView refereeBonusAmountLabel;

  @NonNull
  public final TextView refereeBonusStatus;

  @NonNull
  public final TextView refereeBonusStatusLabel;

  @NonNull
  public final TextView refereeDepositAmount;

  @NonNull
  public final TextView refereeDepositAmountLabel;

  @NonNull
  public final TextView refereeDepositDate;

  @NonNull
  public final TextView refereeDepositDateLabel;

  /**
   * A ConstraintLayout Group holds no content of its own; its visibility is applied to the views
   * it references in the layout, so toggling it shows or hides them together.
   */
  @NonNull
  public final Group refereeProcessingGroup;

  @NonNull
  public final TextView refereeRegDate;

  @NonNull
  public final TextView refereeRegDateLabel;

  /**
   * Private, so every instance comes from bind with all thirteen views already checked non-null.
   */
  private ViewholderReferralRecordBinding(@NonNull CardView rootView,
      @NonNull TextView refereeAccount, @NonNull TextView refereeAccountLabel,
      @NonNull TextView refereeBonusAmount, @NonNull TextView refereeBonusAmountLabel,
      @NonNull TextView refereeBonusStatus, @NonNull TextView refereeBonusStatusLabel,
      @NonNull TextView refereeDepositAmount, @NonNull TextView refereeDepositAmountLabel,
      @NonNull TextView refereeDepositDate, @NonNull TextView refereeDepositDateLabel,
      @NonNull Group refereeProcessingGroup, @NonNull TextView refereeRegDate,
      @NonNull TextView refereeRegDateLabel) {
    this.rootView = rootView;
    this.refereeAccount = refereeAccount;
    this.refereeAccountLabel = refereeAccountLabel;
    this.refereeBonusAmount = refereeBonusAmount;
    this.refereeBonusAmountLabel = refereeBonusAmountLabel;
    this.refereeBonusStatus = refereeBonusStatus;
    this.refereeBonusStatusLabel = refereeBonusStatusLabel;
    this.refereeDepositAmount = refereeDepositAmount;
    this.refereeDepositAmountLabel = refereeDepositAmountLabel;
    this.refereeDepositDate = refereeDepositDate;
    this.refereeDepositDateLabel = refereeDepositDateLabel;
    this.refereeProcessingGroup = refereeProcessingGroup;
    this.refereeRegDate = refereeRegDate;
    this.refereeRegDateLabel = refereeRegDateLabel;
  }

  /**
   * Returns the CardView given to bind itself. Callers add this view to a parent when they did not
   * ask inflate to attach it.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root's layout attributes with no container to resolve against, and
   * the root stays unattached.
   */
  @NonNull
  public static ViewholderReferralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderReferralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the CardView itself rather than parent; parent,
    // when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.viewholder_referral_record, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderReferralRecordBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out, leaving id on that view.
    // Example: if refereeProcessingGroup, the eleventh lookup, is absent, ten views are found, id
    // becomes R.id.refereeProcessingGroup, and refereeRegDate and refereeRegDateLabel are never
    // checked.
    missingId: {
      id = R.id.refereeAccount;
      TextView refereeAccount = ViewBindings.findChildViewById(rootView, id);
      if (refereeAccount == null) {
        break missingId;
      }

      id = R.id.refereeAccountLabel;
      TextView refereeAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (refereeAccountLabel == null) {
        break missingId;
      }

      id = R.id.refereeBonusAmount;
      TextView refereeBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (refereeBonusAmount == null) {
        break missingId;
      }

      id = R.id.refereeBonusAmountLabel;
      TextView refereeBonusAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (refereeBonusAmountLabel == null) {
        break missingId;
      }

      id = R.id.refereeBonusStatus;
      TextView refereeBonusStatus = ViewBindings.findChildViewById(rootView, id);
      if (refereeBonusStatus == null) {
        break missingId;
      }

      id = R.id.refereeBonusStatusLabel;
      TextView refereeBonusStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (refereeBonusStatusLabel == null) {
        break missingId;
      }

      id = R.id.refereeDepositAmount;
      TextView refereeDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (refereeDepositAmount == null) {
        break missingId;
      }

      id = R.id.refereeDepositAmountLabel;
      TextView refereeDepositAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (refereeDepositAmountLabel == null) {
        break missingId;
      }

      id = R.id.refereeDepositDate;
      TextView refereeDepositDate = ViewBindings.findChildViewById(rootView, id);
      if (refereeDepositDate == null) {
        break missingId;
      }

      id = R.id.refereeDepositDateLabel;
      TextView refereeDepositDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (refereeDepositDateLabel == null) {
        break missingId;
      }

      id = R.id.refereeProcessingGroup;
      // The declared type acts as the cast on the generic lookup, so a view with this id that is
      // not a Group fails with ClassCastException, not the missing-view message.
      Group refereeProcessingGroup = ViewBindings.findChildViewById(rootView, id);
      if (refereeProcessingGroup == null) {
        break missingId;
      }

      id = R.id.refereeRegDate;
      TextView refereeRegDate = ViewBindings.findChildViewById(rootView, id);
      if (refereeRegDate == null) {
        break missingId;
      }

      id = R.id.refereeRegDateLabel;
      TextView refereeRegDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (refereeRegDateLabel == null) {
        break missingId;
      }

      // rootView must be a CardView; any other root type throws ClassCastException here, after
      // every child lookup has succeeded.
      return new ViewholderReferralRecordBinding((CardView) rootView, refereeAccount,
          refereeAccountLabel, refereeBonusAmount, refereeBonusAmountLabel, refereeBonusStatus,
          refereeBonusStatusLabel, refereeDepositAmount, refereeDepositAmountLabel,
          refereeDepositDate, refereeDepositDateLabel, refereeProcessingGroup, refereeRegDate,
          refereeRegDateLabel);
    }
    // Only reachable by a break; getResourceName maps the numeric id to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
