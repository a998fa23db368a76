/*
 * Binds a message dialog layout whose root is a CardView holding a close image and a content text
 * view. inflate builds the tree and passes it to bind. bind checks for both children by ID, then
 * builds the binding, or throws naming the missing one.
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

public final class CustomviewMessageDisplayDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnCross;

  @NonNull
  public final TextView tvContent;

  /**
   * Private. bind constructs an instance only once both children are known to be present.
   */
  private CustomviewMessageDisplayDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView btnCross, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewMessageDisplayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewMessageDisplayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it afterwards, and only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.customview_message_display_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewMessageDisplayDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnCross is checked before tvContent, so if both are missing, the exception names
      // btnCross.
      id = R.id.btnCross;
      AppCompatImageView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new CustomviewMessageDisplayDialogBinding((CardView) rootView, btnCross, tvContent);
    }
    // Builds the exception text from the resource name of the ID that was being looked up when the
    // break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
