/*
 * Gives typed access to the views of the activity_public_agent layout. inflate builds the view
 * tree from that layout and passes its root to bind, which finds fourteen required children by id
 * and hands them, with the root, to the private constructor. bind stops at the first id it cannot
 * find and throws a NullPointerException naming that id, so a returned binding holds every view.
 * The root must be a RelativeLayout, since bind casts it to one.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivityPublicAgentBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot, while the child views are public final
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView publicAgentCommission;

  @NonNull
  public final TextView publicAgentCommissionDetail;

  @NonNull
  public final AppCompatImageView publicAgentQrImageView;

  @NonNull
  public final RecyclerView publicAgentRecyclerView;

  @NonNull
  public final TextView publicAgentRefCode;

  @NonNull
  public final TextView publicAgentRefCodeCopy;

  @NonNull
  public final TextView publicAgentRefCodeLabel;

  @NonNull
  public final TextView publicAgentSalesHistory;

  @NonNull
  public final TextView publicAgentUrl;

  @NonNull
  public final TextView publicAgentUrlCopy;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility to the views it
   * references, so one call can show or hide several views together.
   */
  @NonNull
  public final Group publicAgentUrlGroup;

  @NonNull
  public final TextView publicAgentUrlLabel;

  @NonNull
  public final TextView publicAgentWithdraw;

  @NonNull
  public final TextView publicAgentWithdrawRecord;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * in bind's return statement: most parameters are TextView, so swapping two of them still
   * compiles but wires the wrong views.
   */
  private ActivityPublicAgentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView publicAgentCommission, @NonNull TextView publicAgentCommissionDetail,
      @NonNull AppCompatImageView publicAgentQrImageView,
      @NonNull RecyclerView publicAgentRecyclerView, @NonNull TextView publicAgentRefCode,
      @NonNull TextView publicAgentRefCodeCopy, @NonNull TextView publicAgentRefCodeLabel,
      @NonNull TextView publicAgentSalesHistory, @NonNull TextView publicAgentUrl,
      @NonNull TextView publicAgentUrlCopy, @NonNull Group publicAgentUrlGroup,
      @NonNull TextView publicAgentUrlLabel, @NonNull TextView publicAgentWithdraw,
      @NonNull TextView publicAgentWithdrawRecord) {
    this.rootView = rootView;
    this.publicAgentCommission = publicAgentCommission;
    this.publicAgentCommissionDetail = publicAgentCommissionDetail;
    this.publicAgentQrImageView = publicAgentQrImageView;
    this.publicAgentRecyclerView = publicAgentRecyclerView;
    this.publicAgentRefCode = publicAgentRefCode;
    this.publicAgentRefCodeCopy = publicAgentRefCodeCopy;
    this.publicAgentRefCodeLabel = publicAgentRefCodeLabel;
    this.publicAgentSalesHistory = publicAgentSalesHistory;
    this.publicAgentUrl = publicAgentUrl;
    this.publicAgentUrlCopy = publicAgentUrlCopy;
    this.publicAgentUrlGroup = publicAgentUrlGroup;
    this.publicAgentUrlLabel = publicAgentUrlLabel;
    this.publicAgentWithdraw = publicAgentWithdraw;
    this.publicAgentWithdrawRecord = publicAgentWithdrawRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind was given, typed as RelativeLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static ActivityPublicAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the root's layout params are built for that parent
    // type.
    View root = inflater.inflate(R.layout.activity_public_agent, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent needs a non-null parent,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks the children and builds the binding, so the inflate and bind paths share
    // one set of checks.
    return bind(root);
  }

  @NonNull
  public static ActivityPublicAgentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one jumps to the error below.
    int id;
    // In a labeled block, break missingId skips the return and lands on the throw with id still
    // set to the id that failed. For example, if every lookup before publicAgentUrl succeeds and
    // that one returns null, id equals R.id.publicAgentUrl when the throw runs.
    missingId: {
      id = R.id.publicAgentCommission;
      // findChildViewById takes its return type from the variable. A view with this id but an
      // incompatible class therefore fails with a ClassCastException here instead of returning
      // null.
      TextView publicAgentCommission = ViewBindings.findChildViewById(rootView, id);
      if (publicAgentCommission == null) {
        break missingId;
      }

      id = R.id.publicAgentCommissionDetail;
      TextView publicAgentCommissionDetail = ViewBindings.findChildViewById(rootView, id);
      if (publicAgentCommissionDetail == null) {
        break missingId;
      }

      id = R.id.publicAgentQrImageView;
      AppCompatImageView publicAgentQrImageView = ViewBindings.findChildViewById(rootView, id);
      if (publicAgentQrImageView == null) {
        break missingId;
      }

      id = R.id.publicAgentRecyclerView;
      RecyclerView publicAgentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (publicAgentRecyclerView == null) {
        break missingId;
      }

      id = R.id.publicAgentRefCode;
      TextView publicAgentRefCode = ViewBindings.findChildViewById(rootView, id);
      if (publicAgentRefCode == null) {
        break missingId;
      }

      id = R.id.publicAgentRefCodeCopy;
      TextView publicAgentRefCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (publicAgentRefCodeCopy == null) {
        break missingId;
      }

      id = R.id.publicAgentRefCodeLabel;
      TextView publicAgentRefCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (publicAgentRefCodeLabel == null) {
        break missingId;
      }

      id = R.id.publicAgentSalesHistory;
      TextView publicAgentSalesHistory = ViewBindings.findChildViewById(rootView, id);
      if (publicAgentSalesHistory == null) {
        break missingId;
      }

      id = R.id.publicAgentUrl;
      TextView publicAgentUrl = ViewBindings.findChildViewById(rootView, id);
      if (publicAgentUrl == null) {
        break missingId;
      }

      id = R.id.publicAgentUrlCopy;
      TextView publicAgentUrlCopy = ViewBindings.findChildViewById(rootView, id);
      if (publicAgentUrlCopy == null) {
        break missingId;
      }

      id = R.id.publicAgentUrlGroup;
      Group publicAgentUrlGroup = ViewBindings.findChildViewById(rootView, id);
      if (publicAgentUrlGroup == null) {
        break missingId;
      }

      id = R.id.publicAgentUrlLabel;
      TextView publicAgentUrlLabel = ViewBindings.findChildViewById(rootView, id);
      if (publicAgentUrlLabel == null) {
        break missingId;
      }

      id = R.id.publicAgentWithdraw;
      TextView publicAgentWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (publicAgentWithdraw == null) {
        break missingId;
      }

      id = R.id.publicAgentWithdrawRecord;
      TextView publicAgentWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (publicAgentWithdrawRecord == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityPublicAgentBinding((RelativeLayout) rootView, publicAgentCommission,
          publicAgentCommissionDetail, publicAgentQrImageView, publicAgentRecyclerView,
          publicAgentRefCode, publicAgentRefCodeCopy, publicAgentRefCodeLabel,
          publicAgentSalesHistory, publicAgentUrl, publicAgentUrlCopy, publicAgentUrlGroup,
          publicAgentUrlLabel, publicAgentWithdraw, publicAgentWithdrawRecord);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no try block; no binding is
    // returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
