/*
 * Binds the activity_kyc layout to typed fields: a ConstraintLayout Group, two text views, a list
 * of records and a text view used as a button. inflate inflates the layout, optionally adds it to
 * a parent, and passes the root to bind. bind resolves every child or throws, naming the first id
 * it cannot find.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivityKycBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. It lets callers toggle the visibility of the
   * views it references in one step.
   */
  @NonNull
  public final Group attachmentGroup;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView fileNameTextview;

  @NonNull
  public final RecyclerView kycRecordRecyclerview;

  @NonNull
  public final TextView selectImageButton;

  private ActivityKycBinding(@NonNull ConstraintLayout rootView, @NonNull Group attachmentGroup,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView fileNameTextview,
      @NonNull RecyclerView kycRecordRecyclerview, @NonNull TextView selectImageButton) {
    this.rootView = rootView;
    this.attachmentGroup = attachmentGroup;
    this.description = description;
    this.fileNameTextview = fileNameTextview;
    this.kycRecordRecyclerview = kycRecordRecyclerview;
    this.selectImageButton = selectImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root stays the layout's own view. A true
    // attachToParent with a null parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.activity_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      // Ids declared in snake_case map to camelCase fields, so attachment_group fills
      // attachmentGroup. The error message reports the snake_case resource name.
      id = R.id.attachment_group;
      Group attachmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGroup == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.file_name_textview;
      AppCompatTextView fileNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTextview == null) {
        break missingId;
      }

      id = R.id.kyc_record_recyclerview;
      RecyclerView kycRecordRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (kycRecordRecyclerview == null) {
        break missingId;
      }

      id = R.id.selectImageButton;
      TextView selectImageButton = ViewBindings.findChildViewById(rootView, id);
      if (selectImageButton == null) {
        break missingId;
      }

      // Built only after all five lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityKycBinding((ConstraintLayout) rootView, attachmentGroup, description,
          fileNameTextview, kycRecordRecyclerview, selectImageButton);
    }
    // For example, if only selectImageButton is absent, the four earlier lookups pass and the
    // message names the selectImageButton id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
