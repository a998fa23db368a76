/*
 * Binds the viewholder_transaction_record_item_list2 layout, whose LinearLayout root holds eight
 * required children: five TextViews and three AppCompatImageViews. inflate builds the tree from
 * the layout, and bind finds each child by ID in declaration order. bind then passes all eight,
 * with the root, to the private constructor, which stores each argument in the field of the same
 * name.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderTransactionRecordItemList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final AppCompatImageView transactionDateImage;

  @NonNull
  public final AppCompatImageView transactionImageView;

  @NonNull
  public final TextView transactionRequestAmount;

  @NonNull
  public final TextView transactionTime;

  @NonNull
  public final AppCompatImageView transactionTimeImage;

  @NonNull
  public final TextView transactionType;

  @NonNull
  public final TextView transactionTypeText;

  /**
   * Several parameters share a type, so the compiler cannot catch two swapped arguments; the call
   * in bind passes them in the same order as they are declared here.
   */
  private ViewholderTransactionRecordItemList2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView transactionDate, @NonNull AppCompatImageView transactionDateImage,
      @NonNull AppCompatImageView transactionImageView,
      @NonNull TextView transactionRequestAmount, @NonNull TextView transactionTime,
      @NonNull AppCompatImageView transactionTimeImage, @NonNull TextView transactionType,
      @NonNull TextView transactionTypeText) {
    this.rootView = rootView;
    this.transactionDate = transactionDate;
    this.transactionDateImage = transactionDateImage;
    this.transactionImageView = transactionImageView;
    this.transactionRequestAmount = transactionRequestAmount;
    this.transactionTime = transactionTime;
    this.transactionTimeImage = transactionTimeImage;
    this.transactionType = transactionType;
    this.transactionTypeText = transactionTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderTransactionRecordItemList2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent form gives the root no layout params from a container; use the three-argument
    // form with the eventual parent when its params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderTransactionRecordItemList2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Whether to attach is decided by the check
    // below, and true there requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_transaction_record_item_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderTransactionRecordItemList2Binding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups sets id first and breaks on null, so id always names the lookup
    // that failed when control reaches the error code.
    missingId: {
      id = R.id.transactionDate;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transactionDateImage;
      // The lookup is generic and its result type is inferred from the variable, so if the view
      // with this ID is not an AppCompatImageView the assignment throws ClassCastException rather
      // than yielding null.
      AppCompatImageView transactionDateImage = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateImage == null) {
        break missingId;
      }

      id = R.id.transactionImageView;
      AppCompatImageView transactionImageView = ViewBindings.findChildViewById(rootView, id);
      if (transactionImageView == null) {
        break missingId;
      }

      id = R.id.transactionRequestAmount;
      TextView transactionRequestAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionRequestAmount == null) {
        break missingId;
      }

      id = R.id.transactionTime;
      TextView transactionTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionTime == null) {
        break missingId;
      }

      id = R.id.transactionTimeImage;
      AppCompatImageView transactionTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (transactionTimeImage == null) {
        break missingId;
      }

      id = R.id.transactionType;
      TextView transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      id = R.id.transactionTypeText;
      TextView transactionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeText == null) {
        break missingId;
      }

      return new ViewholderTransactionRecordItemList2Binding((LinearLayout) rootView,
          transactionDate, transactionDateImage, transactionImageView, transactionRequestAmount,
          transactionTime, transactionTimeImage, transactionType, transactionTypeText);
    }
    // Example: with the first seven found and transactionTypeText absent, id equals
    // R.id.transactionTypeText and the exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
