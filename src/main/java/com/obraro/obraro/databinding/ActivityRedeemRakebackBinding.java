/*
 * Gives typed access to the views of the activity_redeem_rakeback layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind, which looks up fourteen
 * required children by id, builds the binding only if all are present, and otherwise throws a
 * NullPointerException naming the first missing id. Callers then read the public final fields
 * directly.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.obraro.obraro.R;

public final class ActivityRedeemRakebackBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final TextView oneClickRedeemRackBack;

  @NonNull
  public final TextView oneClickRefreshRakeBack;

  /**
   * TabLayout from the Material Components library; an id bound to any other tab widget would fail
   * the cast in bind.
   */
  @NonNull
  public final TabLayout rakeBackCategoryTabLayout;

  @NonNull
  public final RecyclerView rakeBackDetailRecyclerView;

  @NonNull
  public final AppCompatTextView rakeBackHint;

  @NonNull
  public final LinearLayout rakeBackSummary;

  @NonNull
  public final AppCompatTextView redemptionRecord;

  @NonNull
  public final AppCompatTextView sumActual;

  @NonNull
  public final AppCompatTextView sumBetTotal;

  /**
   * The AppCompat Toolbar, not android.widget.Toolbar. A platform Toolbar under this id would
   * throw ClassCastException in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final LinearLayout withdrawalRecordContainer;

  /**
   * Private, so bind is the only way to build an instance. Parameters must stay in the same order
   * as the arguments in bind's return, because several share AppCompatTextView or TextView and a
   * swap would still compile.
   */
  private ActivityRedeemRakebackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull TextView oneClickRedeemRackBack, @NonNull TextView oneClickRefreshRakeBack,
      @NonNull TabLayout rakeBackCategoryTabLayout,
      @NonNull RecyclerView rakeBackDetailRecyclerView, @NonNull AppCompatTextView rakeBackHint,
      @NonNull LinearLayout rakeBackSummary, @NonNull AppCompatTextView redemptionRecord,
      @NonNull AppCompatTextView sumActual, @NonNull AppCompatTextView sumBetTotal,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull LinearLayout withdrawalRecordContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.horizontalScrollView = horizontalScrollView;
    this.oneClickRedeemRackBack = oneClickRedeemRackBack;
    this.oneClickRefreshRakeBack = oneClickRefreshRakeBack;
    this.rakeBackCategoryTabLayout = rakeBackCategoryTabLayout;
    this.rakeBackDetailRecyclerView = rakeBackDetailRecyclerView;
    this.rakeBackHint = rakeBackHint;
    this.rakeBackSummary = rakeBackSummary;
    this.redemptionRecord = redemptionRecord;
    this.sumActual = sumActual;
    this.sumBetTotal = sumBetTotal;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.withdrawalRecordContainer = withdrawalRecordContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRedeemRakebackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot() to the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemRakebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; passing parent still gives
    // the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_redeem_rakeback, parent, false);
    // Manual attachment after inflation; when attachToParent is true, parent must not be null
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemRakebackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one jumps to the error below.
    int id;
    // break missingId jumps past the return to the throw, with id left at the failing lookup. For
    // example, if toolbar is absent, the twelve earlier lookups succeed, id becomes R.id.toolbar,
    // and the loop of checks stops there.
    missingId: {
      id = R.id.backButton;
      // The generic lookup is cast to the variable's type, so a view with the right id but an
      // incompatible class throws ClassCastException instead of breaking out.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.oneClickRedeemRackBack;
      TextView oneClickRedeemRackBack = ViewBindings.findChildViewById(rootView, id);
      if (oneClickRedeemRackBack == null) {
        break missingId;
      }

      id = R.id.oneClickRefreshRakeBack;
      TextView oneClickRefreshRakeBack = ViewBindings.findChildViewById(rootView, id);
      if (oneClickRefreshRakeBack == null) {
        break missingId;
      }

      id = R.id.rakeBackCategoryTabLayout;
      TabLayout rakeBackCategoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rakeBackCategoryTabLayout == null) {
        break missingId;
      }

      id = R.id.rakeBackDetailRecyclerView;
      RecyclerView rakeBackDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rakeBackDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.rakeBackHint;
      AppCompatTextView rakeBackHint = ViewBindings.findChildViewById(rootView, id);
      if (rakeBackHint == null) {
        break missingId;
      }

      id = R.id.rakeBackSummary;
      LinearLayout rakeBackSummary = ViewBindings.findChildViewById(rootView, id);
      if (rakeBackSummary == null) {
        break missingId;
      }

      id = R.id.redemptionRecord;
      AppCompatTextView redemptionRecord = ViewBindings.findChildViewById(rootView, id);
      if (redemptionRecord == null) {
        break missingId;
      }

      id = R.id.sumActual;
      AppCompatTextView sumActual = ViewBindings.findChildViewById(rootView, id);
      if (sumActual == null) {
        break missingId;
      }

      id = R.id.sumBetTotal;
      AppCompatTextView sumBetTotal = ViewBindings.findChildViewById(rootView, id);
      if (sumBetTotal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.withdrawalRecordContainer;
      LinearLayout withdrawalRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRecordContainer == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null. The root is cast to
      // ConstraintLayout, so a layout with another root type throws here.
      return new ActivityRedeemRakebackBinding((ConstraintLayout) rootView, backButton,
          horizontalScrollView, oneClickRedeemRackBack, oneClickRefreshRakeBack,
          rakeBackCategoryTabLayout, rakeBackDetailRecyclerView, rakeBackHint, rakeBackSummary,
          redemptionRecord, sumActual, sumBetTotal, toolbar, toolbarTitle,
          withdrawalRecordContainer);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so the inflate and bind paths never hand back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
