/*
 * Holds a view binding for item_marquee_announcement: its LinearLayout root and one text view,
 * found by id, with no dirty tracking or rebind pass. The inflate overloads inflate without
 * attaching, add the root to the parent on request, then call bind. bind looks up the child and
 * either builds the binding or throws naming the missing id.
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

public final class ItemMarqueeAnnouncementBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvAnnouncementItem;

  private ItemMarqueeAnnouncementBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.textview.MaterialTextView tvAnnouncementItem) {
    this.rootView = rootView;
    this.tvAnnouncementItem = tvAnnouncementItem;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarqueeAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarqueeAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, because attaching is done by hand below, which lets bind
    // receive the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_marquee_announcement, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarqueeAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets a failed lookup break out to the error path below instead of returning.
    // The rootView cast assumes the layout's root is a LinearLayout.
    missingId: {
      id = R.id.tvAnnouncementItem;
      com.google.android.material.textview.MaterialTextView tvAnnouncementItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementItem == null) {
        break missingId;
      }

      return new ItemMarqueeAnnouncementBinding((android.widget.LinearLayout) rootView, tvAnnouncementItem);
    }
    // Turns the numeric id into its resource name so the exception text names the view, for
    // example the tvAnnouncementItem entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
