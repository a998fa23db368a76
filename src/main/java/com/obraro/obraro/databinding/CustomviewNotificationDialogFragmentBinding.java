/*
 * Binds a notification dialog layout whose root is a RelativeLayout that contains a CardView
 * holding a title text view and a notification text view. inflate builds the view tree and then
 * hands it to bind. bind resolves the card and both text views by ID in a fixed order. It returns
 * the binding only if all three are found, and otherwise throws with the name of the first missing
 * ID.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewNotificationDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The card is a child found by ID, not the root. Styling it leaves the surrounding
   * RelativeLayout untouched.
   */
  @NonNull
  public final CardView notificationDialogContainer;

  @NonNull
  public final TextView notificationTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Reached only from bind, after all three lookups succeeded, so every field is set.
   */
  private CustomviewNotificationDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView notificationDialogContainer, @NonNull TextView notificationTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.notificationDialogContainer = notificationDialogContainer;
    this.notificationTextView = notificationTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewNotificationDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewNotificationDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attachment happens through addView below, so a
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.customview_notification_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewNotificationDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is assigned ahead of each lookup so that the error path can report which child was
      // missing. The order card, notification text, then title decides which ID is reported when
      // several are absent.
      id = R.id.notificationDialogContainer;
      CardView notificationDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogContainer == null) {
        break missingId;
      }

      id = R.id.notificationTextView;
      TextView notificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CustomviewNotificationDialogFragmentBinding((RelativeLayout) rootView,
          notificationDialogContainer, notificationTextView, titleTextView);
    }
    // Runs only after a break. The numeric ID still held in id is turned into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
