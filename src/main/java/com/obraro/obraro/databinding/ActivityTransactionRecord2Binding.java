/*
 * Wraps the activity_transaction_record2 layout, whose root FrameLayout is the only bound view.
 * bind therefore performs no child lookups, and both fields hold the same object.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraro.obraro.R;

public final class ActivityTransactionRecord2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root and does not search children for it.
   */
  @NonNull
  public final FrameLayout transactionFrameLayout;

  private ActivityTransactionRecord2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout transactionFrameLayout) {
    this.rootView = rootView;
    this.transactionFrameLayout = transactionFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_transaction_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionRecord2Binding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both fields, so a null root is rejected here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout transactionFrameLayout = (FrameLayout) rootView;

    return new ActivityTransactionRecord2Binding((FrameLayout) rootView, transactionFrameLayout);
  }
}
