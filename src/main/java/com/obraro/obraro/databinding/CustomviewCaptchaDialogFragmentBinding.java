/*
 * Binds the customview_captcha_dialog_fragment layout: four child views are found by ID, and the
 * root CardView itself serves as mainContainer. inflate produces the tree and forwards it to bind.
 * bind checks each child in order and throws a NullPointerException naming the first ID that is
 * missing. The result gives callers a title, an image view, an editable text field and a TextView
 * with a confirm ID.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewCaptchaDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView captchaConfirmButton;

  /**
   * An image view rather than a text view, so whatever this shows has to be set as an image by
   * callers.
   */
  @NonNull
  public final AppCompatImageView captchaContent;

  @NonNull
  public final AppCompatEditText captchaEditText;

  @NonNull
  public final TextView captchaTitle;

  @NonNull
  public final CardView mainContainer;

  private CustomviewCaptchaDialogFragmentBinding(@NonNull CardView rootView,
      @NonNull TextView captchaConfirmButton, @NonNull AppCompatImageView captchaContent,
      @NonNull AppCompatEditText captchaEditText, @NonNull TextView captchaTitle,
      @NonNull CardView mainContainer) {
    this.rootView = rootView;
    this.captchaConfirmButton = captchaConfirmButton;
    this.captchaContent = captchaContent;
    this.captchaEditText = captchaEditText;
    this.captchaTitle = captchaTitle;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewCaptchaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewCaptchaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the CardView root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.customview_captcha_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewCaptchaDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break out of this labeled block with id still holding the missing ID, so it
    // can be reported afterwards.
    missingId: {
      id = R.id.captchaConfirmButton;
      TextView captchaConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (captchaConfirmButton == null) {
        break missingId;
      }

      id = R.id.captchaContent;
      AppCompatImageView captchaContent = ViewBindings.findChildViewById(rootView, id);
      if (captchaContent == null) {
        break missingId;
      }

      id = R.id.captchaEditText;
      AppCompatEditText captchaEditText = ViewBindings.findChildViewById(rootView, id);
      if (captchaEditText == null) {
        break missingId;
      }

      id = R.id.captchaTitle;
      TextView captchaTitle = ViewBindings.findChildViewById(rootView, id);
      if (captchaTitle == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so mainContainer and getRoot() are the same
      // CardView; findChildViewById searches only below the root and would not find it.
      CardView mainContainer = (CardView) rootView;

      return new CustomviewCaptchaDialogFragmentBinding((CardView) rootView, captchaConfirmButton,
          captchaContent, captchaEditText, captchaTitle, mainContainer);
    }
    // Reached only on a failed lookup; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
