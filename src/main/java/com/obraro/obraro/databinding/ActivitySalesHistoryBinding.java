/*
 * Binds the sales history layout to seven typed fields, one of which is a nested
 * ViewKeyboardcoverBinding rather than a plain view. inflate builds
 * R.layout.activity_sales_history and passes the root to bind, which looks up each child by id and
 * builds the object only when all of them are present, throwing otherwise. The nested binding is
 * created while the outer lookups are still running, so this one call also covers whatever that
 * binding's own bind does.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomDatePicker;

public final class ActivitySalesHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a ViewKeyboardcoverBinding built by its bind from the view with this id, not the view
   * itself.
   */
  @NonNull
  public final ViewKeyboardcoverBinding keyboardCoverContainer;

  @NonNull
  public final LinearLayout saleHistoryAgentNameContainer;

  @NonNull
  public final AppCompatImageView saleHistorySearchButton;

  @NonNull
  public final AppCompatEditText salesHistoryAgentNameEditText;

  @NonNull
  public final LinearLayout salesHistoryContainer;

  @NonNull
  public final CustomDatePicker salesHistoryDatePicker;

  @NonNull
  public final RecyclerView salesHistoryRecyclerView;

  /**
   * Private, so every instance comes from bind with each argument already checked for null.
   */
  private ActivitySalesHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewKeyboardcoverBinding keyboardCoverContainer,
      @NonNull LinearLayout saleHistoryAgentNameContainer,
      @NonNull AppCompatImageView saleHistorySearchButton,
      @NonNull AppCompatEditText salesHistoryAgentNameEditText,
      @NonNull LinearLayout salesHistoryContainer,
      @NonNull CustomDatePicker salesHistoryDatePicker,
      @NonNull RecyclerView salesHistoryRecyclerView) {
    this.rootView = rootView;
    this.keyboardCoverContainer = keyboardCoverContainer;
    this.saleHistoryAgentNameContainer = saleHistoryAgentNameContainer;
    this.saleHistorySearchButton = saleHistorySearchButton;
    this.salesHistoryAgentNameEditText = salesHistoryAgentNameEditText;
    this.salesHistoryContainer = salesHistoryContainer;
    this.salesHistoryDatePicker = salesHistoryDatePicker;
    this.salesHistoryRecyclerView = salesHistoryRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind gets the layout's own root; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_sales_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookup order decides which id is reported: if both salesHistoryDatePicker and
    // salesHistoryRecyclerView are missing, the error names salesHistoryDatePicker.
    missingId: {
      id = R.id.keyboardCoverContainer;
      // Looked up as a plain View because only its presence is needed here; the typed wrapper is
      // built from it in the next step.
      View keyboardCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardCoverContainer == null) {
        break missingId;
      }
      // Any failure raised by ViewKeyboardcoverBinding.bind surfaces before the remaining lookups
      // here run.
      ViewKeyboardcoverBinding binding_keyboardCoverContainer = ViewKeyboardcoverBinding.bind(keyboardCoverContainer);

      id = R.id.saleHistoryAgentNameContainer;
      LinearLayout saleHistoryAgentNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (saleHistoryAgentNameContainer == null) {
        break missingId;
      }

      id = R.id.saleHistorySearchButton;
      AppCompatImageView saleHistorySearchButton = ViewBindings.findChildViewById(rootView, id);
      if (saleHistorySearchButton == null) {
        break missingId;
      }

      id = R.id.salesHistoryAgentNameEditText;
      AppCompatEditText salesHistoryAgentNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (salesHistoryAgentNameEditText == null) {
        break missingId;
      }

      id = R.id.salesHistoryContainer;
      LinearLayout salesHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (salesHistoryContainer == null) {
        break missingId;
      }

      id = R.id.salesHistoryDatePicker;
      CustomDatePicker salesHistoryDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (salesHistoryDatePicker == null) {
        break missingId;
      }

      id = R.id.salesHistoryRecyclerView;
      RecyclerView salesHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (salesHistoryRecyclerView == null) {
        break missingId;
      }

      // Receives the nested binding object, not the raw keyboardCoverContainer view; the cast
      // requires a RelativeLayout root.
      return new ActivitySalesHistoryBinding((RelativeLayout) rootView,
          binding_keyboardCoverContainer, saleHistoryAgentNameContainer, saleHistorySearchButton,
          salesHistoryAgentNameEditText, salesHistoryContainer, salesHistoryDatePicker,
          salesHistoryRecyclerView);
    }
    // Resolves the failing id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
