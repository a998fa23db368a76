/*
 * Wraps the KYC upload dialog layout, rooted at a CardView, in an object exposing nine typed child
 * views, including an EditText for the remark and a nested ViewProgressBarBinding. inflate creates
 * the view tree and delegates to bind. bind resolves every child by id in declaration order and
 * throws a NullPointerException naming the first id it cannot find. Callers therefore receive
 * either a fully populated binding or an exception, never a partial one.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class DialogFragmentKycUploadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final AppCompatTextView imageName;

  @NonNull
  public final LinearLayout lyRemark;

  /**
   * Wraps the included progress layout in its own binding, built inside bind once its root view is
   * found.
   */
  @NonNull
  public final ViewProgressBarBinding progressContainer;

  @NonNull
  public final TextView selectImageButton;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView uploadButton;

  /**
   * Only bind calls this, after every child lookup has succeeded.
   */
  private DialogFragmentKycUploadBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView closeButton, @NonNull EditText etRemark,
      @NonNull AppCompatTextView imageName, @NonNull LinearLayout lyRemark,
      @NonNull ViewProgressBarBinding progressContainer, @NonNull TextView selectImageButton,
      @NonNull TextView tvMandatory, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView uploadButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.etRemark = etRemark;
    this.imageName = imageName;
    this.lyRemark = lyRemark;
    this.progressContainer = progressContainer;
    this.selectImageButton = selectImageButton;
    this.tvMandatory = tvMandatory;
    this.tvRemark = tvRemark;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentKycUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent for layout params; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentKycUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent, and bind receives the CardView it expects.
    View root = inflater.inflate(R.layout.dialog_fragment_kyc_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentKycUploadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The lookups run in a fixed order, and id is set before each one. If etRemark is missing, id
    // still holds R.id.etRemark when the block is left, and imageName and the rest are not looked
    // up.
    missingId: {
      id = R.id.closeButton;
      AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.imageName;
      AppCompatTextView imageName = ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

      id = R.id.lyRemark;
      LinearLayout lyRemark = ViewBindings.findChildViewById(rootView, id);
      if (lyRemark == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // Converting the found view into a nested binding here keeps the constructor's arguments all
      // typed.
      ViewProgressBarBinding binding_progressContainer = ViewProgressBarBinding.bind(progressContainer);

      id = R.id.selectImageButton;
      TextView selectImageButton = ViewBindings.findChildViewById(rootView, id);
      if (selectImageButton == null) {
        break missingId;
      }

      id = R.id.tvMandatory;
      TextView tvMandatory = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatory == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      AppCompatTextView uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // rootView must be the CardView root of this layout, or the cast throws ClassCastException.
      return new DialogFragmentKycUploadBinding((CardView) rootView, closeButton, etRemark,
          imageName, lyRemark, binding_progressContainer, selectImageButton, tvMandatory, tvRemark,
          uploadButton);
    }
    // Only reached by breaking out of the block, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
