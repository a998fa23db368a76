/*
 * Binds the views of the activity_vip_privilege_detail layout to typed fields, so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which all end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required child by ID in a fixed order and builds the immutable holder only
 * when every lookup succeeds. The first view that is not found stops the lookup with an exception
 * naming its resource, and the root itself must be a NestedScrollView because bind casts it.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

/**
 * Holds one final reference per required child view plus the scroll view root, so a holder never
 * has a missing view.
 */
public final class ActivityVipPrivilegeDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view is kept private, so only getRoot exposes it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout vipDetailSettingContainer;

  @NonNull
  public final ConstraintLayout vipDetailSettingContainer2;

  @NonNull
  public final TextView vipPrivilegeRateConern;

  @NonNull
  public final AppCompatTextView vipPrivilegeRateLabel;

  @NonNull
  public final RecyclerView vipPrivilegeRateRV;

  @NonNull
  public final AppCompatTextView vipPrivilegeSettingLabel;

  @NonNull
  public final RecyclerView vipPrivilegeSettingRV;

  @NonNull
  public final LinearLayout vipTncContainer;

  @NonNull
  public final RecyclerView vipTncRecyclerView;

  @NonNull
  public final AppCompatTextView vipTncTitle;

  /**
   * Private, so the only way to get a binding is through bind, which has already checked every
   * argument for null.
   */
  private ActivityVipPrivilegeDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout vipDetailSettingContainer,
      @NonNull ConstraintLayout vipDetailSettingContainer2,
      @NonNull TextView vipPrivilegeRateConern, @NonNull AppCompatTextView vipPrivilegeRateLabel,
      @NonNull RecyclerView vipPrivilegeRateRV,
      @NonNull AppCompatTextView vipPrivilegeSettingLabel,
      @NonNull RecyclerView vipPrivilegeSettingRV, @NonNull LinearLayout vipTncContainer,
      @NonNull RecyclerView vipTncRecyclerView, @NonNull AppCompatTextView vipTncTitle) {
    this.rootView = rootView;
    this.vipDetailSettingContainer = vipDetailSettingContainer;
    this.vipDetailSettingContainer2 = vipDetailSettingContainer2;
    this.vipPrivilegeRateConern = vipPrivilegeRateConern;
    this.vipPrivilegeRateLabel = vipPrivilegeRateLabel;
    this.vipPrivilegeRateRV = vipPrivilegeRateRV;
    this.vipPrivilegeSettingLabel = vipPrivilegeSettingLabel;
    this.vipPrivilegeSettingRV = vipPrivilegeSettingRV;
    this.vipTncContainer = vipTncContainer;
    this.vipTncRecyclerView = vipTncRecyclerView;
    this.vipTncTitle = vipTncTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view is not attached; the caller must add it
    // itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching and then adds the view by hand. This
    // way the layout's own root is returned rather than the parent, and bind needs that root to
    // cast it to NestedScrollView.
    View root = inflater.inflate(R.layout.activity_vip_privilege_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPrivilegeDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that, after a break out of the labeled block, the
    // error message names the view that was missing.
    int id;
    // Any failed lookup breaks out of this block to the error path below, while success returns
    // from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.vipDetailSettingContainer;
      ConstraintLayout vipDetailSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipDetailSettingContainer == null) {
        break missingId;
      }

      id = R.id.vipDetailSettingContainer2;
      ConstraintLayout vipDetailSettingContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (vipDetailSettingContainer2 == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeRateConern;
      TextView vipPrivilegeRateConern = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeRateConern == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeRateLabel;
      AppCompatTextView vipPrivilegeRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeRateLabel == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeRateRV;
      RecyclerView vipPrivilegeRateRV = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeRateRV == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeSettingLabel;
      AppCompatTextView vipPrivilegeSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeSettingLabel == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeSettingRV;
      RecyclerView vipPrivilegeSettingRV = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeSettingRV == null) {
        break missingId;
      }

      id = R.id.vipTncContainer;
      LinearLayout vipTncContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipTncContainer == null) {
        break missingId;
      }

      id = R.id.vipTncRecyclerView;
      RecyclerView vipTncRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipTncRecyclerView == null) {
        break missingId;
      }

      id = R.id.vipTncTitle;
      AppCompatTextView vipTncTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTncTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the given
      // root is not a NestedScrollView.
      return new ActivityVipPrivilegeDetailBinding((NestedScrollView) rootView,
          vipDetailSettingContainer, vipDetailSettingContainer2, vipPrivilegeRateConern,
          vipPrivilegeRateLabel, vipPrivilegeRateRV, vipPrivilegeSettingLabel,
          vipPrivilegeSettingRV, vipTncContainer, vipTncRecyclerView, vipTncTitle);
    }
    // For example, if vipPrivilegeRateRV is not found, id still holds R.id.vipPrivilegeRateRV, and
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
