/*
 * Exposes the viewholder_referrer_report_list_item layout's five TextViews and five LinearLayout
 * containers as final fields next to its LinearLayout root. Either inflate overload creates the
 * layout and hands the new root to bind, and bind also works on an already inflated view of this
 * layout. bind fetches each child by id, alternating a TextView with its container. It constructs
 * the binding only when all ten exist and otherwise throws with the name of the first missing id.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

/**
 * Fields are final and assigned once, so a binding keeps pointing at the views found during bind
 * for its whole life.
 */
public final class ViewholderReferrerReportListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView referralReportListCurrency;

  /**
   * Each container is a required field even if only its TextView is updated, so a layout missing
   * any container fails bind.
   */
  @NonNull
  public final LinearLayout referralReportListCurrencyContainer;

  @NonNull
  public final TextView referralReportListGamePlatform;

  @NonNull
  public final LinearLayout referralReportListGamePlatformContainer;

  @NonNull
  public final TextView referralReportListReferrer;

  @NonNull
  public final LinearLayout referralReportListReferrerContainer;

  @NonNull
  public final TextView referralReportListRegisteredTime;

  @NonNull
  public final LinearLayout referralReportListRegisteredTimeContainer;

  @NonNull
  public final TextView referralReportListValidBet;

  @NonNull
  public final LinearLayout referralReportListValidBetContainer;

  /**
   * Private: instances come only from bind, which passes views it has confirmed are non-null.
   */
  private ViewholderReferrerReportListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView referralReportListCurrency,
      @NonNull LinearLayout referralReportListCurrencyContainer,
      @NonNull TextView referralReportListGamePlatform,
      @NonNull LinearLayout referralReportListGamePlatformContainer,
      @NonNull TextView referralReportListReferrer,
      @NonNull LinearLayout referralReportListReferrerContainer,
      @NonNull TextView referralReportListRegisteredTime,
      @NonNull LinearLayout referralReportListRegisteredTimeContainer,
      @NonNull TextView referralReportListValidBet,
      @NonNull LinearLayout referralReportListValidBetContainer) {
    this.rootView = rootView;
    this.referralReportListCurrency = referralReportListCurrency;
    this.referralReportListCurrencyContainer = referralReportListCurrencyContainer;
    this.referralReportListGamePlatform = referralReportListGamePlatform;
    this.referralReportListGamePlatformContainer = referralReportListGamePlatformContainer;
    this.referralReportListReferrer = referralReportListReferrer;
    this.referralReportListReferrerContainer = referralReportListReferrerContainer;
    this.referralReportListRegisteredTime = referralReportListRegisteredTime;
    this.referralReportListRegisteredTimeContainer = referralReportListRegisteredTimeContainer;
    this.referralReportListValidBet = referralReportListValidBet;
    this.referralReportListValidBetContainer = referralReportListValidBetContainer;
  }

  /**
   * Gives back the LinearLayout root. Unless inflate was asked to attach it, the caller must add
   * it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root gets no layout params from a container
   * at inflation time.
   */
  @NonNull
  public static ViewholderReferrerReportListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderReferrerReportListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent, not the layout root; passing false
    // keeps root as the LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.viewholder_referrer_report_list_item, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true; otherwise addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderReferrerReportListItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // A break exits with id on the first view not found and skips the rest. Example: without
    // referralReportListReferrerContainer, the sixth lookup, the five before it succeed, id is
    // that container's id, and the last four lookups never run.
    missingId: {
      id = R.id.referralReportListCurrency;
      // This declaration casts the generic lookup, so a view with this id that is not a TextView
      // throws ClassCastException rather than reaching the missing-id error.
      TextView referralReportListCurrency = ViewBindings.findChildViewById(rootView, id);
      if (referralReportListCurrency == null) {
        break missingId;
      }

      id = R.id.referralReportListCurrencyContainer;
      LinearLayout referralReportListCurrencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralReportListCurrencyContainer == null) {
        break missingId;
      }

      id = R.id.referralReportListGamePlatform;
      TextView referralReportListGamePlatform = ViewBindings.findChildViewById(rootView, id);
      if (referralReportListGamePlatform == null) {
        break missingId;
      }

      id = R.id.referralReportListGamePlatformContainer;
      LinearLayout referralReportListGamePlatformContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralReportListGamePlatformContainer == null) {
        break missingId;
      }

      id = R.id.referralReportListReferrer;
      TextView referralReportListReferrer = ViewBindings.findChildViewById(rootView, id);
      if (referralReportListReferrer == null) {
        break missingId;
      }

      id = R.id.referralReportListReferrerContainer;
      LinearLayout referralReportListReferrerContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralReportListReferrerContainer == null) {
        break missingId;
      }

      id = R.id.referralReportListRegisteredTime;
      TextView referralReportListRegisteredTime = ViewBindings.findChildViewById(rootView, id);
      if (referralReportListRegisteredTime == null) {
        break missingId;
      }

      id = R.id.referralReportListRegisteredTimeContainer;
      LinearLayout referralReportListRegisteredTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralReportListRegisteredTimeContainer == null) {
        break missingId;
      }

      id = R.id.referralReportListValidBet;
      TextView referralReportListValidBet = ViewBindings.findChildViewById(rootView, id);
      if (referralReportListValidBet == null) {
        break missingId;
      }

      id = R.id.referralReportListValidBetContainer;
      LinearLayout referralReportListValidBetContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralReportListValidBetContainer == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout; otherwise the cast throws
      // ClassCastException once all children are found.
      return new ViewholderReferrerReportListItemBinding((LinearLayout) rootView,
          referralReportListCurrency, referralReportListCurrencyContainer,
          referralReportListGamePlatform, referralReportListGamePlatformContainer,
          referralReportListReferrer, referralReportListReferrerContainer,
          referralReportListRegisteredTime, referralReportListRegisteredTimeContainer,
          referralReportListValidBet, referralReportListValidBetContainer);
    }
    // Only reached via a break; getResourceName converts the numeric id into its
    // package:type/entry form so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
