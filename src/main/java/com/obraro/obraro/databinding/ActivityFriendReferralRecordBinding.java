/*
 * Binds the ten child views of R.layout.activity_friend_referral_record, found under a
 * RelativeLayout root, to typed fields. Either inflate overload inflates that layout and hands its
 * root to bind. bind looks up the ids in field order and calls the private constructor only when
 * all are present. The first absent id ends the bind with a NullPointerException naming it. The
 * fields keep the references taken at that moment.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obraro.obraro.R;
import com.obraro.ui.custom.CollapsibleDatePickerSelector;
import com.obraro.ui.custom_date_picker.CustomCollapsibleDatePicker;

/**
 * Typed references to the views of R.layout.activity_friend_referral_record, including two custom
 * date pickers from com.obraro.ui. Built only through inflate or bind, so every public field is
 * non-null.
 */
public final class ActivityFriendReferralRecordBinding implements ViewBinding {
  /**
   * The root element, returned by getRoot and cast to RelativeLayout in bind only after all
   * lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCollapsibleDatePicker customCollapsibleDatePicker;

  /**
   * bind checks only that this id exists beneath the root with a matching type, not where it sits
   * in the tree.
   */
  @NonNull
  public final CollapsingToolbarLayout referralCollapsingToolbarLayout;

  /**
   * Same type as referralRecyclerView, so their positional constructor arguments could be swapped
   * without a compile error.
   */
  @NonNull
  public final RecyclerView referralDateTabRecyclerView;

  @NonNull
  public final AppCompatImageView referralEmptyImageView;

  @NonNull
  public final LinearLayout referralEmptyRecord;

  @NonNull
  public final TextView referralEmptyTextView;

  @NonNull
  public final RecyclerView referralRecyclerView;

  /**
   * Typed LinearLayout, so the view under this id must be a LinearLayout or a subclass. Clicks on
   * it go through the View API.
   */
  @NonNull
  public final LinearLayout referralSearchButton;

  @NonNull
  public final TabLayout referralTabLayout;

  @NonNull
  public final CollapsibleDatePickerSelector startEndDatePicker;

  /**
   * Stores each argument unchanged. It is reachable only from bind, which passes only views it has
   * checked for null.
   */
  private ActivityFriendReferralRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomCollapsibleDatePicker customCollapsibleDatePicker,
      @NonNull CollapsingToolbarLayout referralCollapsingToolbarLayout,
      @NonNull RecyclerView referralDateTabRecyclerView,
      @NonNull AppCompatImageView referralEmptyImageView,
      @NonNull LinearLayout referralEmptyRecord, @NonNull TextView referralEmptyTextView,
      @NonNull RecyclerView referralRecyclerView, @NonNull LinearLayout referralSearchButton,
      @NonNull TabLayout referralTabLayout,
      @NonNull CollapsibleDatePickerSelector startEndDatePicker) {
    this.rootView = rootView;
    this.customCollapsibleDatePicker = customCollapsibleDatePicker;
    this.referralCollapsingToolbarLayout = referralCollapsingToolbarLayout;
    this.referralDateTabRecyclerView = referralDateTabRecyclerView;
    this.referralEmptyImageView = referralEmptyImageView;
    this.referralEmptyRecord = referralEmptyRecord;
    this.referralEmptyTextView = referralEmptyTextView;
    this.referralRecyclerView = referralRecyclerView;
    this.referralSearchButton = referralSearchButton;
    this.referralTabLayout = referralTabLayout;
    this.startEndDatePicker = startEndDatePicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendReferralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityFriendReferralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from parent's type.
    // The explicit addView below then performs the attach.
    View root = inflater.inflate(R.layout.activity_friend_referral_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id in field order, leaving later ids unchecked, and never returns
   * null.
   */
  @NonNull
  public static ActivityFriendReferralRecordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.customCollapsibleDatePicker;
      // Assigning the generic lookup result to a custom view type inserts a cast, so a view of
      // another class under this id throws ClassCastException here.
      CustomCollapsibleDatePicker customCollapsibleDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (customCollapsibleDatePicker == null) {
        break missingId;
      }

      id = R.id.referralCollapsingToolbarLayout;
      CollapsingToolbarLayout referralCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.referralDateTabRecyclerView;
      RecyclerView referralDateTabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (referralDateTabRecyclerView == null) {
        break missingId;
      }

      id = R.id.referralEmptyImageView;
      AppCompatImageView referralEmptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (referralEmptyImageView == null) {
        break missingId;
      }

      id = R.id.referralEmptyRecord;
      LinearLayout referralEmptyRecord = ViewBindings.findChildViewById(rootView, id);
      if (referralEmptyRecord == null) {
        break missingId;
      }

      id = R.id.referralEmptyTextView;
      TextView referralEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (referralEmptyTextView == null) {
        break missingId;
      }

      id = R.id.referralRecyclerView;
      RecyclerView referralRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (referralRecyclerView == null) {
        break missingId;
      }

      id = R.id.referralSearchButton;
      LinearLayout referralSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (referralSearchButton == null) {
        break missingId;
      }

      id = R.id.referralTabLayout;
      TabLayout referralTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralTabLayout == null) {
        break missingId;
      }

      id = R.id.startEndDatePicker;
      CollapsibleDatePickerSelector startEndDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (startEndDatePicker == null) {
        break missingId;
      }

      return new ActivityFriendReferralRecordBinding((RelativeLayout) rootView,
          customCollapsibleDatePicker, referralCollapsingToolbarLayout,
          referralDateTabRecyclerView, referralEmptyImageView, referralEmptyRecord,
          referralEmptyTextView, referralRecyclerView, referralSearchButton, referralTabLayout,
          startEndDatePicker);
    }
    // getResourceName gives the package:type/entry name of the first missing id. For example, the
    // name ends in id/referralTabLayout when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
