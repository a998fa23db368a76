/*
 * Binds the five text views of an inflated viewholder_member_kyc layout to public final fields,
 * each filled once by bind. inflate creates the view tree, optionally attaches it, and delegates
 * to bind. bind checks the children in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find. The root stays private and is returned through getRoot to satisfy
 * ViewBinding.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderMemberKycBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fileDateTime;

  @NonNull
  public final AppCompatTextView fileDeleteBtn;

  @NonNull
  public final AppCompatTextView fileName;

  @NonNull
  public final AppCompatTextView fileStatus;

  @NonNull
  public final AppCompatTextView remark;

  /**
   * Private, so bind is the only way in, and it calls this only after all five lookups have
   * returned non-null views.
   */
  private ViewholderMemberKycBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView fileDateTime, @NonNull AppCompatTextView fileDeleteBtn,
      @NonNull AppCompatTextView fileName, @NonNull AppCompatTextView fileStatus,
      @NonNull AppCompatTextView remark) {
    this.rootView = rootView;
    this.fileDateTime = fileDateTime;
    this.fileDeleteBtn = fileDeleteBtn;
    this.fileName = fileName;
    this.fileStatus = fileStatus;
    this.remark = remark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMemberKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and then added by hand, so the parent's layout parameters
   * still apply; passing attachToParent true requires a non-null parent, or addView throws.
   */
  @NonNull
  public static ViewholderMemberKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_member_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMemberKycBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, date-time first and remark last. For example, if file_name is
    // missing, the first two succeed, id is left at R.id.file_name, and the last two are skipped.
    missingId: {
      id = R.id.file_date_time;
      AppCompatTextView fileDateTime = ViewBindings.findChildViewById(rootView, id);
      if (fileDateTime == null) {
        break missingId;
      }

      id = R.id.file_delete_btn;
      AppCompatTextView fileDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (fileDeleteBtn == null) {
        break missingId;
      }

      id = R.id.file_name;
      AppCompatTextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_status;
      AppCompatTextView fileStatus = ViewBindings.findChildViewById(rootView, id);
      if (fileStatus == null) {
        break missingId;
      }

      id = R.id.remark;
      AppCompatTextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // The cast is checked only after every lookup succeeds; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewholderMemberKycBinding((ConstraintLayout) rootView, fileDateTime,
          fileDeleteBtn, fileName, fileStatus, remark);
    }
    // Only a break reaches this point, and the message carries the resource name of the ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
