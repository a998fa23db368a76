/*
 * Gives typed references to the views of the activity_bankcard_management layout so callers need
 * no id lookups of their own. Callers get an instance from inflate, which builds the view tree, or
 * from bind, which wraps a tree that already exists. Both routes end in bind. It looks up each
 * required child, builds the nested action-bar binding, and then either returns a full instance or
 * throws. All fields are final and set once by the private constructor.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivityBankcardManagementBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bankcardManagementAddBankButton;

  @NonNull
  public final RecyclerView bankcardManagementRecyclerView;

  @NonNull
  public final CustomActionBarWithButtonBinding customActionBarWithButtonContainer;

  @NonNull
  public final TextView submitBankButton;

  @NonNull
  public final RecyclerView withdrawSelectionList;

  @NonNull
  public final TextView withdrawSelectionTitle;

  /**
   * Private, so every instance comes from bind, which has already found each argument; the
   * constructor itself checks nothing.
   */
  private ActivityBankcardManagementBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bankcardManagementAddBankButton,
      @NonNull RecyclerView bankcardManagementRecyclerView,
      @NonNull CustomActionBarWithButtonBinding customActionBarWithButtonContainer,
      @NonNull TextView submitBankButton, @NonNull RecyclerView withdrawSelectionList,
      @NonNull TextView withdrawSelectionTitle) {
    this.rootView = rootView;
    this.bankcardManagementAddBankButton = bankcardManagementAddBankButton;
    this.bankcardManagementRecyclerView = bankcardManagementRecyclerView;
    this.customActionBarWithButtonContainer = customActionBarWithButtonContainer;
    this.submitBankButton = submitBankButton;
    this.withdrawSelectionList = withdrawSelectionList;
    this.withdrawSelectionTitle = withdrawSelectionTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankcardManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root stays detached and gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankcardManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always told not to attach, so the parent only supplies layout parameters.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_bankcard_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankcardManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Reaching
    // the return inside the block means every view was found.
    missingId: {
      id = R.id.bankcardManagementAddBankButton;
      LinearLayout bankcardManagementAddBankButton = ViewBindings.findChildViewById(rootView, id);
      if (bankcardManagementAddBankButton == null) {
        break missingId;
      }

      id = R.id.bankcardManagementRecyclerView;
      RecyclerView bankcardManagementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bankcardManagementRecyclerView == null) {
        break missingId;
      }

      id = R.id.customActionBarWithButtonContainer;
      // Fetched as a plain View and passed to CustomActionBarWithButtonBinding.bind. Only the
      // resulting binding is stored, not the container view itself.
      View customActionBarWithButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (customActionBarWithButtonContainer == null) {
        break missingId;
      }
      CustomActionBarWithButtonBinding binding_customActionBarWithButtonContainer = CustomActionBarWithButtonBinding.bind(customActionBarWithButtonContainer);

      id = R.id.submitBankButton;
      TextView submitBankButton = ViewBindings.findChildViewById(rootView, id);
      if (submitBankButton == null) {
        break missingId;
      }

      id = R.id.withdrawSelectionList;
      RecyclerView withdrawSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (withdrawSelectionList == null) {
        break missingId;
      }

      id = R.id.withdrawSelectionTitle;
      TextView withdrawSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawSelectionTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityBankcardManagementBinding((NestedScrollView) rootView,
          bankcardManagementAddBankButton, bankcardManagementRecyclerView,
          binding_customActionBarWithButtonContainer, submitBankButton, withdrawSelectionList,
          withdrawSelectionTitle);
    }
    // Lookups run in alphabetical order of field name, so only the first absent view is named. If
    // submitBankButton and withdrawSelectionTitle were both missing, the message would name
    // submitBankButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
