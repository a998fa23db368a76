/*
 * Binds the viewholder_tab_announcement layout. inflate builds the tree, and bind finds two
 * TextViews, label and reddot, beneath the ConstraintLayout root, failing with a
 * NullPointerException that names the first one absent.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderTabAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView reddot;

  private ViewholderTabAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label, @NonNull TextView reddot) {
    this.rootView = rootView;
    this.label = label;
    this.reddot = reddot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderTabAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderTabAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which bind needs in order to cast it.
    View root = inflater.inflate(R.layout.viewholder_tab_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderTabAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, label then reddot; if both are missing, only label is
      // reported.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.reddot;
      TextView reddot = ViewBindings.findChildViewById(rootView, id);
      if (reddot == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewholderTabAnnouncementBinding((ConstraintLayout) rootView, label, reddot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
