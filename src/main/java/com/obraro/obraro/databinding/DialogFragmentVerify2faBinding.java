/*
 * Wraps the two-factor verification dialog layout, whose root is a CardView, in typed references.
 * inflate loads the layout and passes its root to bind, which finds each child by ID and throws
 * with the first absent one. One child, progressContainer, is wrapped in a nested
 * ViewProgressBarBinding. Its inner views are reached through that object, not through fields
 * here.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class DialogFragmentVerify2faBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatEditText etSecretKey;

  @NonNull
  public final AppCompatEditText etVerificationCode;

  @NonNull
  public final AppCompatImageView ivQrCode;

  /**
   * Holds the ViewProgressBarBinding made from the view found under the progressContainer ID, not
   * that view itself.
   */
  @NonNull
  public final ViewProgressBarBinding progressContainer;

  @NonNull
  public final AppCompatTextView setButton;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all views already found and the nested binding
   * already built.
   */
  private DialogFragmentVerify2faBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatEditText etSecretKey,
      @NonNull AppCompatEditText etVerificationCode, @NonNull AppCompatImageView ivQrCode,
      @NonNull ViewProgressBarBinding progressContainer, @NonNull AppCompatTextView setButton,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.etSecretKey = etSecretKey;
    this.etVerificationCode = etVerificationCode;
    this.ivQrCode = ivQrCode;
    this.progressContainer = progressContainer;
    this.setButton = setButton;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentVerify2faBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentVerify2faBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching always returns the layout's root, which bind needs. The parent,
    // when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_verify_2fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentVerify2faBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // Each absent view breaks out of this block with id naming it. For example, if
    // etVerificationCode is absent, cancelButton and etSecretKey are found, then the break leaves
    // id as R.id.etVerificationCode for the message.
    missingId: {
      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.etSecretKey;
      AppCompatEditText etSecretKey = ViewBindings.findChildViewById(rootView, id);
      if (etSecretKey == null) {
        break missingId;
      }

      id = R.id.etVerificationCode;
      AppCompatEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // The included layout's children are bound by ViewProgressBarBinding.bind. Anything it
      // throws comes out of here before setButton, tvDesc and tvTitle are checked.
      ViewProgressBarBinding binding_progressContainer = ViewProgressBarBinding.bind(progressContainer);

      id = R.id.setButton;
      AppCompatTextView setButton = ViewBindings.findChildViewById(rootView, id);
      if (setButton == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView; any other root type throws
      // ClassCastException.
      return new DialogFragmentVerify2faBinding((CardView) rootView, cancelButton, etSecretKey,
          etVerificationCode, ivQrCode, binding_progressContainer, setButton, tvDesc, tvTitle);
    }
    // The reported name is the full resource name of the ID still held in id when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
