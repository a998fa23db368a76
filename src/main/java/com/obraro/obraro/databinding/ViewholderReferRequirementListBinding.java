/*
 * Binds one refer-requirement list row, a LinearLayout root with requirement and reward text
 * views, to a typed holder. Each inflate overload hands off to bind, which finds both children in
 * order and either builds the holder or throws, naming the first absent one.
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

public final class ViewholderReferRequirementListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView referRequirement;

  @NonNull
  public final TextView referReward;

  private ViewholderReferRequirementListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView referRequirement, @NonNull TextView referReward) {
    this.rootView = rootView;
    this.referRequirement = referRequirement;
    this.referReward = referReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderReferRequirementListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached, and the layout_ attributes on its root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderReferRequirementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; adding to it happens below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.viewholder_refer_requirement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderReferRequirementListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.referRequirement;
      // Searches only the descendants of rootView and never the root itself.
      TextView referRequirement = ViewBindings.findChildViewById(rootView, id);
      if (referRequirement == null) {
        break missingId;
      }

      id = R.id.referReward;
      TextView referReward = ViewBindings.findChildViewById(rootView, id);
      if (referReward == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top view type throws ClassCastException here.
      return new ViewholderReferRequirementListBinding((LinearLayout) rootView, referRequirement,
          referReward);
    }
    // If both views are missing, the message names referRequirement, because the lookup order
    // stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
