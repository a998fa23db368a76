/*
 * Binds the viewholder_water_wager layout, a card with top and bottom labels, an amount text,
 * detail and refresh buttons and a LinearLayout of text views, to typed non-null fields. inflate
 * creates the view and hands it to bind. bind casts the root first and then resolves the six child
 * IDs in order, constructing the binding only if all are found. Resource IDs use underscores, for
 * example constraintLayoutForWater_detail_button, while the matching fields are camel-cased, for
 * example constraintLayoutForWaterDetailButton.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderWaterWagerBinding implements ViewBinding {
  /**
   * Same object as constraintLayoutForWater, because bind stores the root under both names.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind sets this to the root itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayoutForWater;

  @NonNull
  public final TextView constraintLayoutForWaterBottomLable;

  @NonNull
  public final Button constraintLayoutForWaterDetailButton;

  @NonNull
  public final Button constraintLayoutForWaterRefreshButton;

  @NonNull
  public final TextView constraintLayoutForWaterTopLable;

  @NonNull
  public final TextView constraintLayoutForWaterWaterAmount;

  @NonNull
  public final LinearLayout layoutForTextViews;

  /**
   * Private, so construction goes through bind, where each child has already been null-checked.
   */
  private ViewholderWaterWagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutForWater,
      @NonNull TextView constraintLayoutForWaterBottomLable,
      @NonNull Button constraintLayoutForWaterDetailButton,
      @NonNull Button constraintLayoutForWaterRefreshButton,
      @NonNull TextView constraintLayoutForWaterTopLable,
      @NonNull TextView constraintLayoutForWaterWaterAmount,
      @NonNull LinearLayout layoutForTextViews) {
    this.rootView = rootView;
    this.constraintLayoutForWater = constraintLayoutForWater;
    this.constraintLayoutForWaterBottomLable = constraintLayoutForWaterBottomLable;
    this.constraintLayoutForWaterDetailButton = constraintLayoutForWaterDetailButton;
    this.constraintLayoutForWaterRefreshButton = constraintLayoutForWaterRefreshButton;
    this.constraintLayoutForWaterTopLable = constraintLayoutForWaterTopLable;
    this.constraintLayoutForWaterWaterAmount = constraintLayoutForWaterWaterAmount;
    this.layoutForTextViews = layoutForTextViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ViewholderWaterWagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent false to the inflater keeps the return value as the layout root. The
   * method attaches it afterwards only on request, and a null parent with attachToParent true
   * fails at addView.
   */
  @NonNull
  public static ViewholderWaterWagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_water_wager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderWaterWagerBinding bind(@NonNull View rootView) {
    // Cast before any lookup. A root that is not a ConstraintLayout throws ClassCastException
    // before any missing-ID check runs.
    ConstraintLayout constraintLayoutForWater = (ConstraintLayout) rootView;

    int id;
    // A break jumps past the return to the exception, with id naming the lookup that failed.
    missingId: {
      id = R.id.constraintLayoutForWater_bottom_lable;
      TextView constraintLayoutForWaterBottomLable = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutForWaterBottomLable == null) {
        break missingId;
      }

      id = R.id.constraintLayoutForWater_detail_button;
      // The found view is cast to Button on assignment, so a non-Button view carrying this ID
      // throws ClassCastException.
      Button constraintLayoutForWaterDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutForWaterDetailButton == null) {
        break missingId;
      }

      id = R.id.constraintLayoutForWater_refresh_button;
      Button constraintLayoutForWaterRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutForWaterRefreshButton == null) {
        break missingId;
      }

      id = R.id.constraintLayoutForWater_top_lable;
      TextView constraintLayoutForWaterTopLable = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutForWaterTopLable == null) {
        break missingId;
      }

      id = R.id.constraintLayoutForWater_water_amount;
      TextView constraintLayoutForWaterWaterAmount = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutForWaterWaterAmount == null) {
        break missingId;
      }

      id = R.id.layoutForTextViews;
      LinearLayout layoutForTextViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutForTextViews == null) {
        break missingId;
      }

      // The root is passed twice, once cast again for rootView and once as
      // constraintLayoutForWater, so both fields point to one view.
      return new ViewholderWaterWagerBinding((ConstraintLayout) rootView,
          constraintLayoutForWater, constraintLayoutForWaterBottomLable,
          constraintLayoutForWaterDetailButton, constraintLayoutForWaterRefreshButton,
          constraintLayoutForWaterTopLable, constraintLayoutForWaterWaterAmount,
          layoutForTextViews);
    }
    // Resolves the failed numeric ID to its package:id/entry name, for example ending in
    // constraintLayoutForWater_refresh_button, so the message shows the layout's own ID spelling.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
