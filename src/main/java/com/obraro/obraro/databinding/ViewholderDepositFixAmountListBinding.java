/*
 * Binds the deposit fixed-amount list item to its one text view, fixAmount. inflate builds the
 * layout and passes the root to bind. bind finds fixAmount beneath a LinearLayout root, or throws
 * a NullPointerException that names the id.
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

public final class ViewholderDepositFixAmountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fixAmount;

  /**
   * Private; bind passes in a fixAmount it has already checked for null.
   */
  private ViewholderDepositFixAmountListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fixAmount) {
    this.rootView = rootView;
    this.fixAmount = fixAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDepositFixAmountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDepositFixAmountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only if attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.viewholder_deposit_fix_amount_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDepositFixAmountListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The only lookup, so a break here always reports fixAmount's id.
      id = R.id.fixAmount;
      TextView fixAmount = ViewBindings.findChildViewById(rootView, id);
      if (fixAmount == null) {
        break missingId;
      }

      return new ViewholderDepositFixAmountListBinding((LinearLayout) rootView, fixAmount);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
