/*
 * Collects the fifteen named views of the customview_app_update_dialog_fragment layout into one
 * object whose fields never change, so callers can reach version labels, a progress bar, an icon
 * and several LinearLayout-based buttons and containers without repeated lookups. inflate builds
 * the layout from its resource and passes the root to bind. bind can also be called on an existing
 * tree. It resolves every ID in turn, stops at the first one that is missing, and throws a
 * NullPointerException that names it. The root RelativeLayout is reached only through getRoot, and
 * every other view is a public final field.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewAppUpdateDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The cancel, confirm and download controls are LinearLayout containers, not Button widgets, so
   * any click listener has to be attached to the container itself.
   */
  @NonNull
  public final LinearLayout appUpdateCancelButton;

  @NonNull
  public final LinearLayout appUpdateCancelButtonContainer;

  @NonNull
  public final LinearLayout appUpdateConfirmButton;

  @NonNull
  public final TextView appUpdateContent;

  @NonNull
  public final LinearLayout appUpdateDescriptionContainer;

  @NonNull
  public final LinearLayout appUpdateDownloadButton;

  @NonNull
  public final LinearLayout appUpdateHeaderContainer;

  @NonNull
  public final LinearLayout appUpdateLatestVersionContainer;

  /**
   * The progress bar and appUpdateProgressContainer are bound as separate fields, so callers can
   * update the bar's value and the container's state independently.
   */
  @NonNull
  public final ProgressBar appUpdateProgressBar;

  @NonNull
  public final LinearLayout appUpdateProgressContainer;

  @NonNull
  public final TextView appUpdateProgressPopup;

  @NonNull
  public final TextView fromCurrentVersionTv;

  @NonNull
  public final TextView latestVersionHeaderTv;

  @NonNull
  public final AppCompatImageView systemUpdateIcon;

  @NonNull
  public final TextView toLatestVersionTv;

  /**
   * Private, so only bind creates instances, after it has confirmed that every one of the fifteen
   * views exists.
   */
  private CustomviewAppUpdateDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appUpdateCancelButton,
      @NonNull LinearLayout appUpdateCancelButtonContainer,
      @NonNull LinearLayout appUpdateConfirmButton, @NonNull TextView appUpdateContent,
      @NonNull LinearLayout appUpdateDescriptionContainer,
      @NonNull LinearLayout appUpdateDownloadButton,
      @NonNull LinearLayout appUpdateHeaderContainer,
      @NonNull LinearLayout appUpdateLatestVersionContainer,
      @NonNull ProgressBar appUpdateProgressBar,
      @NonNull LinearLayout appUpdateProgressContainer,
      @NonNull TextView appUpdateProgressPopup, @NonNull TextView fromCurrentVersionTv,
      @NonNull TextView latestVersionHeaderTv, @NonNull AppCompatImageView systemUpdateIcon,
      @NonNull TextView toLatestVersionTv) {
    this.rootView = rootView;
    this.appUpdateCancelButton = appUpdateCancelButton;
    this.appUpdateCancelButtonContainer = appUpdateCancelButtonContainer;
    this.appUpdateConfirmButton = appUpdateConfirmButton;
    this.appUpdateContent = appUpdateContent;
    this.appUpdateDescriptionContainer = appUpdateDescriptionContainer;
    this.appUpdateDownloadButton = appUpdateDownloadButton;
    this.appUpdateHeaderContainer = appUpdateHeaderContainer;
    this.appUpdateLatestVersionContainer = appUpdateLatestVersionContainer;
    this.appUpdateProgressBar = appUpdateProgressBar;
    this.appUpdateProgressContainer = appUpdateProgressContainer;
    this.appUpdateProgressPopup = appUpdateProgressPopup;
    this.fromCurrentVersionTv = fromCurrentVersionTv;
    this.latestVersionHeaderTv = latestVersionHeaderTv;
    this.systemUpdateIcon = systemUpdateIcon;
    this.toLatestVersionTv = toLatestVersionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewAppUpdateDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewAppUpdateDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's own root rather than the
    // parent, and bind searches the dialog's tree.
    View root = inflater.inflate(R.layout.customview_app_update_dialog_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewAppUpdateDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the ID that was
    // not found, so the code after the block can report it.
    missingId: {
      // Lookups run in field order. When several IDs are missing, only the first one in this
      // sequence appears in the exception.
      id = R.id.appUpdateCancelButton;
      LinearLayout appUpdateCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateCancelButton == null) {
        break missingId;
      }

      id = R.id.appUpdateCancelButtonContainer;
      LinearLayout appUpdateCancelButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateCancelButtonContainer == null) {
        break missingId;
      }

      id = R.id.appUpdateConfirmButton;
      LinearLayout appUpdateConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateConfirmButton == null) {
        break missingId;
      }

      id = R.id.appUpdateContent;
      TextView appUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateContent == null) {
        break missingId;
      }

      id = R.id.appUpdateDescriptionContainer;
      LinearLayout appUpdateDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.appUpdateDownloadButton;
      LinearLayout appUpdateDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateDownloadButton == null) {
        break missingId;
      }

      id = R.id.appUpdateHeaderContainer;
      LinearLayout appUpdateHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateHeaderContainer == null) {
        break missingId;
      }

      id = R.id.appUpdateLatestVersionContainer;
      LinearLayout appUpdateLatestVersionContainer = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateLatestVersionContainer == null) {
        break missingId;
      }

      id = R.id.appUpdateProgressBar;
      ProgressBar appUpdateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateProgressBar == null) {
        break missingId;
      }

      id = R.id.appUpdateProgressContainer;
      LinearLayout appUpdateProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateProgressContainer == null) {
        break missingId;
      }

      id = R.id.appUpdateProgressPopup;
      TextView appUpdateProgressPopup = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateProgressPopup == null) {
        break missingId;
      }

      id = R.id.fromCurrentVersionTv;
      TextView fromCurrentVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (fromCurrentVersionTv == null) {
        break missingId;
      }

      id = R.id.latestVersionHeaderTv;
      TextView latestVersionHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (latestVersionHeaderTv == null) {
        break missingId;
      }

      id = R.id.systemUpdateIcon;
      // findChildViewById is generic, so the declared variable type drives an unchecked cast; a
      // view with this ID but of another class fails here with ClassCastException.
      AppCompatImageView systemUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (systemUpdateIcon == null) {
        break missingId;
      }

      id = R.id.toLatestVersionTv;
      TextView toLatestVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (toLatestVersionTv == null) {
        break missingId;
      }

      // Requires the layout's top element to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CustomviewAppUpdateDialogFragmentBinding((RelativeLayout) rootView,
          appUpdateCancelButton, appUpdateCancelButtonContainer, appUpdateConfirmButton,
          appUpdateContent, appUpdateDescriptionContainer, appUpdateDownloadButton,
          appUpdateHeaderContainer, appUpdateLatestVersionContainer, appUpdateProgressBar,
          appUpdateProgressContainer, appUpdateProgressPopup, fromCurrentVersionTv,
          latestVersionHeaderTv, systemUpdateIcon, toLatestVersionTv);
    }
    // Reached only through a break; getResourceName converts the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
