/*
 * Binds the deposit QR dialog layout, rooted at a LinearLayout, to a text view for the amount and
 * an image view for the QR image. inflate builds the tree and calls bind, which finds both
 * children by id and throws if either is missing.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class DialogFragmentQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView depositAmount;

  @NonNull
  public final AppCompatImageView depositQrImageView;

  private DialogFragmentQrBinding(@NonNull LinearLayout rootView,
      @NonNull TextView depositAmount, @NonNull AppCompatImageView depositQrImageView) {
    this.rootView = rootView;
    this.depositAmount = depositAmount;
    this.depositQrImageView = depositQrImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentQrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentQrBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If depositAmount is missing, id is R.id.depositAmount when the block is left, and the image
    // is not looked up.
    missingId: {
      id = R.id.depositAmount;
      TextView depositAmount = ViewBindings.findChildViewById(rootView, id);
      if (depositAmount == null) {
        break missingId;
      }

      id = R.id.depositQrImageView;
      AppCompatImageView depositQrImageView = ViewBindings.findChildViewById(rootView, id);
      if (depositQrImageView == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, otherwise the cast throws
      // ClassCastException.
      return new DialogFragmentQrBinding((LinearLayout) rootView, depositAmount, depositQrImageView);
    }
    // Only reached by a break; the id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
