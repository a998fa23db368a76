/*
 * Gives typed access to the two text views of layout item_sport_announcement, a message title and
 * a message date, under a LinearLayout root. Inflation and lookup are done here directly with
 * ViewBindings rather than through the library's tagging scheme. If either view cannot be found,
 * bind fails at once instead of returning a partial object.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pc002.msports.R;

public final class ItemSportAnnouncementBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMessageDate;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMessageTitle;

  private ItemSportAnnouncementBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.textview.MaterialTextView tvMessageDate, @NonNull com.google.android.material.textview.MaterialTextView tvMessageTitle) {
    this.rootView = rootView;
    this.tvMessageDate = tvMessageDate;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, so inflate returns the row itself rather than the
    // parent, and bind receives the right root. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_sport_announcement, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to a single throw below, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.tvMessageDate;
      com.google.android.material.textview.MaterialTextView tvMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDate == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      com.google.android.material.textview.MaterialTextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast requires the root to be a LinearLayout.
      return new ItemSportAnnouncementBinding((android.widget.LinearLayout) rootView, tvMessageDate, tvMessageTitle);
    }
    // getResourceName turns the ID into "package:id/name". For example, if tvMessageTitle is
    // absent, the message ends with ":id/tvMessageTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
