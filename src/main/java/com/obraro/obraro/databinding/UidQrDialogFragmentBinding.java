/*
 * Binds the uid_qr_dialog_fragment layout, whose root is a CardView, to a text view and an image
 * view found under it. inflate creates the root detached, optionally adds it to a parent, then
 * passes that root to bind, which throws an exception naming the first id it cannot find.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class UidQrDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final AppCompatImageView uidQrImageView;

  private UidQrDialogFragmentBinding(@NonNull CardView rootView, @NonNull TextView dialogMsg,
      @NonNull AppCompatImageView uidQrImageView) {
    this.rootView = rootView;
    this.dialogMsg = dialogMsg;
    this.uidQrImageView = uidQrImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UidQrDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout parameters of the layout's root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UidQrDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below through addView, while
    // parent can still supply layout parameters during inflation.
    View root = inflater.inflate(R.layout.uid_qr_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UidQrDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogMsg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.uidQrImageView;
      AppCompatImageView uidQrImageView = ViewBindings.findChildViewById(rootView, id);
      if (uidQrImageView == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView, so any other root class throws
      // ClassCastException even when both children are present.
      return new UidQrDialogFragmentBinding((CardView) rootView, dialogMsg, uidQrImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
