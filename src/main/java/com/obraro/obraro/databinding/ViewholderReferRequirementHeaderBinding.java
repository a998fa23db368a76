/*
 * Binds the refer-requirement header layout, a LinearLayout root with a title and a value text
 * view, to a typed holder. The inflate overloads lead to bind, which finds both text views in
 * order and either returns the holder or throws for the first missing one.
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

public final class ViewholderReferRequirementHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRequirementTitle;

  @NonNull
  public final TextView tvRequirementValue;

  private ViewholderReferRequirementHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRequirementTitle, @NonNull TextView tvRequirementValue) {
    this.rootView = rootView;
    this.tvRequirementTitle = tvRequirementTitle;
    this.tvRequirementValue = tvRequirementValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderReferRequirementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes go unused until the
    // caller gives it LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderReferRequirementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives fitting LayoutParams without attaching;
    // attachment happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_refer_requirement_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderReferRequirementHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.tvRequirementTitle;
      // Returns null when the ID is absent among the root's descendants, and control jumps to the
      // throw with id still set to this ID.
      TextView tvRequirementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirementTitle == null) {
        break missingId;
      }

      id = R.id.tvRequirementValue;
      TextView tvRequirementValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirementValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewholderReferRequirementHeaderBinding((LinearLayout) rootView,
          tvRequirementTitle, tvRequirementValue);
    }
    // id is the title ID when the title is missing, whether or not the value exists, since the
    // value is checked only after the title is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
