/*
 * Binds the reminder dialog content layout, a CardView root holding a button container with its
 * label, a content text view and a tick icon. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent, and pass the root to bind. bind resolves the four children by id
 * in a fixed order. It either returns a holder with all of them or throws naming the first one
 * missing.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

/**
 * The fields are final and set once in the private constructor, so a binding always points at the
 * views of the one layout instance it was bound to.
 */
public final class CustomviewReminderDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView reminderDialogFragmentContent;

  @NonNull
  public final AppCompatImageView reminderTickIcon;

  private CustomviewReminderDialogFragmentBinding(@NonNull CardView rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TextView buttonText,
      @NonNull TextView reminderDialogFragmentContent, @NonNull AppCompatImageView reminderTickIcon) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonText = buttonText;
    this.reminderDialogFragmentContent = reminderDialogFragmentContent;
    this.reminderTickIcon = reminderTickIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewReminderDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewReminderDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the CardView root, not the parent. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.customview_reminder_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewReminderDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonContainer;
      // Each lookup overwrites id before searching, so after a break the variable holds exactly
      // the id that failed. For example, a missing buttonText leaves id at R.id.buttonText.
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.reminderDialogFragmentContent;
      TextView reminderDialogFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (reminderDialogFragmentContent == null) {
        break missingId;
      }

      id = R.id.reminderTickIcon;
      AppCompatImageView reminderTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (reminderTickIcon == null) {
        break missingId;
      }

      return new CustomviewReminderDialogFragmentBinding((CardView) rootView, buttonContainer,
          buttonText, reminderDialogFragmentContent, reminderTickIcon);
    }
    // The message uses the resource name, not the raw integer, so the failure reads as the
    // layout's own view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
