/*
 * Gives typed access to the activity_agent_withdrawal layout: a root RelativeLayout, a
 * CustomDatePicker, a HorizontalScrollView, a record container and a RecyclerView. Instances come
 * from inflate, which builds the tree and then calls bind, or from bind on an existing tree. bind
 * requires all four children, so none of the public fields is ever null. Unlike several sibling
 * bindings, this one holds no nested binding; every field is a view taken directly from the tree.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomDatePicker;

public final class ActivityAgentWithdrawalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomDatePicker customDatePicker;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout withdrawalRecordContainer;

  @NonNull
  public final RecyclerView withdrawalRecordRecyclerView;

  private ActivityAgentWithdrawalBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomDatePicker customDatePicker,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout withdrawalRecordContainer,
      @NonNull RecyclerView withdrawalRecordRecyclerView) {
    this.rootView = rootView;
    this.customDatePicker = customDatePicker;
    this.horizontalScrollView = horizontalScrollView;
    this.withdrawalRecordContainer = withdrawalRecordContainer;
    this.withdrawalRecordRecyclerView = withdrawalRecordRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method returns the layout root. The optional attach below
    // needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_agent_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentWithdrawalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.customDatePicker;
      // Lookups follow a fixed order. If the date picker and the RecyclerView were both missing,
      // the exception would name the date picker's id, since it is checked first.
      CustomDatePicker customDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (customDatePicker == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.withdrawalRecordContainer;
      LinearLayout withdrawalRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRecordContainer == null) {
        break missingId;
      }

      id = R.id.withdrawalRecordRecyclerView;
      RecyclerView withdrawalRecordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRecordRecyclerView == null) {
        break missingId;
      }

      // All four lookups must succeed first. The root must also be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ActivityAgentWithdrawalBinding((RelativeLayout) rootView, customDatePicker,
          horizontalScrollView, withdrawalRecordContainer, withdrawalRecordRecyclerView);
    }
    // The numeric id is turned into its resource name, so the message points to a layout entry
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
