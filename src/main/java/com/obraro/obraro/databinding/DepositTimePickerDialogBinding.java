/*
 * Binds the deposit_time_picker_dialog layout, rooted in a LinearLayout, to a holder for a cancel
 * button and three WheelView children named for hours, minutes and seconds. Both inflate overloads
 * end in bind, which resolves each child by ID and builds the immutable holder. When any child is
 * absent it throws instead of returning a partial binding.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.e.mywheelview.view.WheelView;
import com.obraro.obraro.R;

public final class DepositTimePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final WheelView hourWheelView;

  @NonNull
  public final WheelView minsWheelView;

  @NonNull
  public final WheelView secWheelView;

  private DepositTimePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull WheelView hourWheelView,
      @NonNull WheelView minsWheelView, @NonNull WheelView secWheelView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.hourWheelView = hourWheelView;
    this.minsWheelView = minsWheelView;
    this.secWheelView = secWheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater hands back the inflated root itself, which bind needs;
    // the optional addView below does the attaching instead.
    View root = inflater.inflate(R.layout.deposit_time_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositTimePickerDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    // Lookups run in field order: btnCancel, then the hour, minute and second wheels. For example,
    // if only minsWheelView is absent, the first two succeed, id is left at R.id.minsWheelView,
    // and the exception message names that entry.
    missingId: {
      id = R.id.btnCancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.hourWheelView;
      WheelView hourWheelView = ViewBindings.findChildViewById(rootView, id);
      if (hourWheelView == null) {
        break missingId;
      }

      id = R.id.minsWheelView;
      WheelView minsWheelView = ViewBindings.findChildViewById(rootView, id);
      if (minsWheelView == null) {
        break missingId;
      }

      id = R.id.secWheelView;
      WheelView secWheelView = ViewBindings.findChildViewById(rootView, id);
      if (secWheelView == null) {
        break missingId;
      }

      return new DepositTimePickerDialogBinding((LinearLayout) rootView, btnCancel, hourWheelView,
          minsWheelView, secWheelView);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry, so the
    // message shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
