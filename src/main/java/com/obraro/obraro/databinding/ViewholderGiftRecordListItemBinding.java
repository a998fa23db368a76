/*
 * Binds a record row layout rooted in a ConstraintLayout and exposes its label and value text
 * views as final fields. inflate inflates the layout and passes the root to bind. bind looks up
 * eight text views by id in declaration order and throws naming the first missing one. The
 * container field is never looked up: it is the root itself, so giftRecordContainer and getRoot
 * return the same object.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

/**
 * Each text view field is required. A layout without any one of the eight ids cannot be bound at
 * all.
 */
public final class ViewholderGiftRecordListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giftActivityNameLabel;

  @NonNull
  public final TextView giftDateLabel;

  @NonNull
  public final TextView giftListActivityName;

  @NonNull
  public final TextView giftListDate;

  @NonNull
  public final TextView giftListNumber;

  @NonNull
  public final TextView giftListStatus;

  @NonNull
  public final TextView giftNumberLabel;

  /**
   * Holds the root view, not a child. Anything changed through this field also changes the view
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout giftRecordContainer;

  @NonNull
  public final TextView giftStatusLabel;

  /**
   * Receives the root twice, once as rootView and once as giftRecordContainer.
   */
  private ViewholderGiftRecordListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftActivityNameLabel, @NonNull TextView giftDateLabel,
      @NonNull TextView giftListActivityName, @NonNull TextView giftListDate,
      @NonNull TextView giftListNumber, @NonNull TextView giftListStatus,
      @NonNull TextView giftNumberLabel, @NonNull ConstraintLayout giftRecordContainer,
      @NonNull TextView giftStatusLabel) {
    this.rootView = rootView;
    this.giftActivityNameLabel = giftActivityNameLabel;
    this.giftDateLabel = giftDateLabel;
    this.giftListActivityName = giftListActivityName;
    this.giftListDate = giftListDate;
    this.giftListNumber = giftListNumber;
    this.giftListStatus = giftListStatus;
    this.giftNumberLabel = giftNumberLabel;
    this.giftRecordContainer = giftRecordContainer;
    this.giftStatusLabel = giftStatusLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGiftRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGiftRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build matching layout params without attaching. Attaching happens
    // below, and only then must parent be non-null.
    View root = inflater.inflate(R.layout.viewholder_gift_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGiftRecordListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if giftListDate and giftStatusLabel are both missing, the first three lookups
    // succeed and the exception names giftListDate, because that check comes first.
    missingId: {
      id = R.id.giftActivityNameLabel;
      TextView giftActivityNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftActivityNameLabel == null) {
        break missingId;
      }

      id = R.id.giftDateLabel;
      TextView giftDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftDateLabel == null) {
        break missingId;
      }

      id = R.id.giftListActivityName;
      TextView giftListActivityName = ViewBindings.findChildViewById(rootView, id);
      if (giftListActivityName == null) {
        break missingId;
      }

      id = R.id.giftListDate;
      TextView giftListDate = ViewBindings.findChildViewById(rootView, id);
      if (giftListDate == null) {
        break missingId;
      }

      id = R.id.giftListNumber;
      TextView giftListNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftListNumber == null) {
        break missingId;
      }

      id = R.id.giftListStatus;
      TextView giftListStatus = ViewBindings.findChildViewById(rootView, id);
      if (giftListStatus == null) {
        break missingId;
      }

      id = R.id.giftNumberLabel;
      TextView giftNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberLabel == null) {
        break missingId;
      }

      // Neither a lookup nor an update to id happens here, because the container is the root found
      // by cast, so it can never be reported as missing. A root that is not a ConstraintLayout
      // throws a ClassCastException at this line, after the first seven lookups have passed.
      ConstraintLayout giftRecordContainer = (ConstraintLayout) rootView;

      id = R.id.giftStatusLabel;
      TextView giftStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftStatusLabel == null) {
        break missingId;
      }

      // The same cast root is passed as rootView, so both root parameters end up as the same
      // reference.
      return new ViewholderGiftRecordListItemBinding((ConstraintLayout) rootView,
          giftActivityNameLabel, giftDateLabel, giftListActivityName, giftListDate, giftListNumber,
          giftListStatus, giftNumberLabel, giftRecordContainer, giftStatusLabel);
    }
    // Reports the resource name of whichever id was stored last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
