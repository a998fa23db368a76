/*
 * Wraps the passbook dialog layout, rooted at a CardView, in typed references to eight children.
 * These include a ConstraintLayout Group, an image view and a nested ViewProgressBarBinding.
 * inflate creates the tree and passes its root to bind. bind finds the children by id one after
 * another, building the binding only when all eight are present; otherwise it throws with the name
 * of the first missing id.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class DialogFragmentPassbookBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final AppCompatTextView deletePassbook;

  @NonNull
  public final AppCompatTextView imageName;

  @NonNull
  public final AppCompatImageView passbookImage;

  /**
   * Holds the included progress layout as its own binding, created in bind after its root view is
   * found.
   */
  @NonNull
  public final ViewProgressBarBinding progressContainer;

  @NonNull
  public final TextView selectImageButton;

  /**
   * A ConstraintLayout Group is a view inside the hierarchy, so it is found by id like the other
   * children.
   */
  @NonNull
  public final Group selectImageGroup;

  @NonNull
  public final AppCompatTextView uploadButton;

  /**
   * Reached only from bind, so every argument has passed a null check.
   */
  private DialogFragmentPassbookBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView closeButton, @NonNull AppCompatTextView deletePassbook,
      @NonNull AppCompatTextView imageName, @NonNull AppCompatImageView passbookImage,
      @NonNull ViewProgressBarBinding progressContainer, @NonNull TextView selectImageButton,
      @NonNull Group selectImageGroup, @NonNull AppCompatTextView uploadButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deletePassbook = deletePassbook;
    this.imageName = imageName;
    this.passbookImage = passbookImage;
    this.progressContainer = progressContainer;
    this.selectImageButton = selectImageButton;
    this.selectImageGroup = selectImageGroup;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPassbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is not attached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for it. The
    // root is then added by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_passbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPassbookBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each id is written before its lookup, so the break leaves id on the missing child. If
    // passbookImage is absent, id is R.id.passbookImage and progressContainer onward are never
    // checked.
    missingId: {
      id = R.id.closeButton;
      AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.deletePassbook;
      AppCompatTextView deletePassbook = ViewBindings.findChildViewById(rootView, id);
      if (deletePassbook == null) {
        break missingId;
      }

      id = R.id.imageName;
      AppCompatTextView imageName = ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

      id = R.id.passbookImage;
      AppCompatImageView passbookImage = ViewBindings.findChildViewById(rootView, id);
      if (passbookImage == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // The nested bind receives a view already checked for null.
      ViewProgressBarBinding binding_progressContainer = ViewProgressBarBinding.bind(progressContainer);

      id = R.id.selectImageButton;
      TextView selectImageButton = ViewBindings.findChildViewById(rootView, id);
      if (selectImageButton == null) {
        break missingId;
      }

      id = R.id.selectImageGroup;
      Group selectImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectImageGroup == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      AppCompatTextView uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // rootView must be this layout's CardView root, otherwise the cast throws
      // ClassCastException.
      return new DialogFragmentPassbookBinding((CardView) rootView, closeButton, deletePassbook,
          imageName, passbookImage, binding_progressContainer, selectImageButton,
          selectImageGroup, uploadButton);
    }
    // Reached only by a break; getResourceName gives the readable id name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
