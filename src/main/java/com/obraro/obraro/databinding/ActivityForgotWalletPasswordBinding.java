/*
 * Binds the activity_forgot_wallet_password layout, whose CardView root holds one FrameLayout,
 * flContainer. inflate builds the tree and bind finds that FrameLayout by ID and wraps both. If
 * flContainer is absent, bind throws a NullPointerException that names it.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivityForgotWalletPasswordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only child kept; this class stores the reference and adds nothing to the FrameLayout.
   */
  @NonNull
  public final FrameLayout flContainer;

  private ActivityForgotWalletPasswordBinding(@NonNull CardView rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotWalletPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotWalletPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_wallet_password, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotWalletPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException from this cast, even
      // though flContainer was found.
      return new ActivityForgotWalletPasswordBinding((CardView) rootView, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
