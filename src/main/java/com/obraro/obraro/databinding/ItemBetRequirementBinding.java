/*
 * Binds one row of the bet requirement layout: a LinearLayout root holding seven day text views,
 * deposit and week amount text views, and a divider. inflate creates the row detached, attaches it
 * only when asked and passes it to bind. bind takes the root itself as container, then looks up
 * the remaining ten views by id in field order. It either builds the binding from all of them or
 * throws, naming the first missing id.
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

public final class ItemBetRequirementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvDay7;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvWeekAmount;

  /**
   * Held as a plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View verticalDivider;

  private ItemBetRequirementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvDay1, @NonNull TextView tvDay2,
      @NonNull TextView tvDay3, @NonNull TextView tvDay4, @NonNull TextView tvDay5,
      @NonNull TextView tvDay6, @NonNull TextView tvDay7, @NonNull TextView tvDepositAmount,
      @NonNull TextView tvWeekAmount, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.container = container;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
    this.tvDepositAmount = tvDepositAmount;
    this.tvWeekAmount = tvWeekAmount;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build layout params for the root,
    // while attaching is left to the check below. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bet_requirement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetRequirementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast rather than by id, because findChildViewById searches only the
      // root's descendants and would not return the root itself. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      // From here each miss breaks to the error path, with id left on the view that failed. For
      // example, a row lacking tvDay3 reports tvDay3 even if later ids are also missing.
      id = R.id.tvDay1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tvDay2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tvDay3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tvDay4;
      TextView tvDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tvDay5;
      TextView tvDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tvDay6;
      TextView tvDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tvDay7;
      TextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tvDepositAmount;
      TextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tvWeekAmount;
      TextView tvWeekAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekAmount == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Reached only when all ten looked-up views exist; rootView is passed both as the root and
      // as container.
      return new ItemBetRequirementBinding((LinearLayout) rootView, container, tvDay1, tvDay2,
          tvDay3, tvDay4, tvDay5, tvDay6, tvDay7, tvDepositAmount, tvWeekAmount, verticalDivider);
    }
    // Builds the message from the resource name, for example "Missing required view with ID:
    // com.obraro.obraro:id/tvWeekAmount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
