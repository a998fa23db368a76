/*
 * Gives typed access to the age-verification dialog layout: a CardView root and seven text and
 * image children. inflate loads the layout and passes its root to bind. bind finds each child by
 * id in field order, casts the root and builds the object. The first missing child ends bind with
 * a NullPointerException naming its id. No nested bindings are involved, so every field is a plain
 * view.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class FragmentAgeVerificationDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmAge;

  @NonNull
  public final AppCompatTextView contentDescription;

  @NonNull
  public final AppCompatImageView ivBanner1;

  @NonNull
  public final AppCompatImageView ivBanner2;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private: bind is the only caller and has already null-checked every argument.
   */
  private FragmentAgeVerificationDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmAge,
      @NonNull AppCompatTextView contentDescription, @NonNull AppCompatImageView ivBanner1,
      @NonNull AppCompatImageView ivBanner2, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmAge = confirmAge;
    this.contentDescription = contentDescription;
    this.ivBanner1 = ivBanner1;
    this.ivBanner2 = ivBanner2;
    this.ivLogo = ivLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgeVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgeVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to size layout params. Attachment is left to addView, so root stays the
    // CardView itself, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_age_verification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgeVerificationDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If ivBanner2 and title were both missing, the break would fire
      // at ivBanner2 and only that id would be named.
      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmAge;
      AppCompatTextView confirmAge = ViewBindings.findChildViewById(rootView, id);
      if (confirmAge == null) {
        break missingId;
      }

      id = R.id.contentDescription;
      AppCompatTextView contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = R.id.ivBanner1;
      AppCompatImageView ivBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner1 == null) {
        break missingId;
      }

      id = R.id.ivBanner2;
      AppCompatImageView ivBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner2 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to CardView throws a ClassCastException if the layout root is some other type. The
      // fields are then fixed for the life of the object.
      return new FragmentAgeVerificationDialogBinding((CardView) rootView, cancelButton, confirmAge,
          contentDescription, ivBanner1, ivBanner2, ivLogo, title);
    }
    // getResourceName gives the id's package:type/entry name, so the message shows a readable name
    // such as id/title rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
