/*
 * Binds the maintenance screen layout, whose root is a ConstraintLayout, to five typed child
 * fields. inflate builds R.layout.activity_maintenance and passes its root to bind. bind resolves
 * the five children by id in declaration order and either builds the instance or throws naming the
 * first absent id. Unlike the other bindings here, no field stands for the root or for a nested
 * sub-layout.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivityMaintenanceBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind requires the layout root to
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView liveChatButton;

  @NonNull
  public final AppCompatTextView maintenanceContent;

  @NonNull
  public final AppCompatImageView maintenanceLogo;

  @NonNull
  public final AppCompatTextView maintenanceStaticContent;

  @NonNull
  public final AppCompatTextView maintenanceStaticTitle;

  private ActivityMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView liveChatButton, @NonNull AppCompatTextView maintenanceContent,
      @NonNull AppCompatImageView maintenanceLogo,
      @NonNull AppCompatTextView maintenanceStaticContent,
      @NonNull AppCompatTextView maintenanceStaticTitle) {
    this.rootView = rootView;
    this.liveChatButton = liveChatButton;
    this.maintenanceContent = maintenanceContent;
    this.maintenanceLogo = maintenanceLogo;
    this.maintenanceStaticContent = maintenanceStaticContent;
    this.maintenanceStaticTitle = maintenanceStaticTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root instead of parent; bind must
    // receive the root, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in field order, so with both maintenanceLogo and maintenanceStaticTitle
      // absent the error names maintenanceLogo.
      id = R.id.liveChatButton;
      AppCompatTextView liveChatButton = ViewBindings.findChildViewById(rootView, id);
      if (liveChatButton == null) {
        break missingId;
      }

      id = R.id.maintenanceContent;
      AppCompatTextView maintenanceContent = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceContent == null) {
        break missingId;
      }

      id = R.id.maintenanceLogo;
      AppCompatImageView maintenanceLogo = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLogo == null) {
        break missingId;
      }

      id = R.id.maintenanceStaticContent;
      AppCompatTextView maintenanceStaticContent = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceStaticContent == null) {
        break missingId;
      }

      id = R.id.maintenanceStaticTitle;
      AppCompatTextView maintenanceStaticTitle = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceStaticTitle == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; reaching here means all five lookups
      // returned views.
      return new ActivityMaintenanceBinding((ConstraintLayout) rootView, liveChatButton,
          maintenanceContent, maintenanceLogo, maintenanceStaticContent, maintenanceStaticTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the full resource name, so the message says which layout entry is absent rather than
    // giving a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
