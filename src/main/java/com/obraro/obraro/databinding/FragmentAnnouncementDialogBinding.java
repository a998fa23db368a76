/*
 * Holds typed references to the views of the announcement dialog layout. Both inflate overloads
 * build the tree from R.layout.fragment_announcement_dialog and hand its root to bind. bind looks
 * up eight views by id under that root and passes them, with the root, to the private constructor.
 * Because every path ends in bind, and bind throws rather than returning a partial object, each
 * public field is non-null once an instance exists.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class FragmentAnnouncementDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView announcementContainer;

  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final CardView marqueeAnnouncementContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout viewAllButton;

  /**
   * This constructor is private, so bind is the only way to build an instance. It stores the views
   * it is given without checking them again.
   */
  private FragmentAnnouncementDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView announcementContainer, @NonNull LinearLayout cancelButton,
      @NonNull LinearLayout closeBtn, @NonNull TextView contentTv, @NonNull TextView descriptionTv,
      @NonNull CardView marqueeAnnouncementContainer, @NonNull TextView title,
      @NonNull LinearLayout viewAllButton) {
    this.rootView = rootView;
    this.announcementContainer = announcementContainer;
    this.cancelButton = cancelButton;
    this.closeBtn = closeBtn;
    this.contentTv = contentTv;
    this.descriptionTv = descriptionTv;
    this.marqueeAnnouncementContainer = marqueeAnnouncementContainer;
    this.title = title;
    this.viewAllButton = viewAllButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that it can resolve the root's layout params. attachToRoot
    // stays false so that inflate returns the layout's own root rather than the parent, and the
    // add happens below exactly once.
    View root = inflater.inflate(R.layout.fragment_announcement_dialog, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return, so the code after the block runs only
    // when a lookup came back null. For example, if closeBtn is missing, id still holds
    // R.id.closeBtn, the two views already found are dropped, and the later lookups never run.
    missingId: {
      id = R.id.announcementContainer;
      CardView announcementContainer = ViewBindings.findChildViewById(rootView, id);
      if (announcementContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      LinearLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.marqueeAnnouncementContainer;
      CardView marqueeAnnouncementContainer = ViewBindings.findChildViewById(rootView, id);
      if (marqueeAnnouncementContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewAllButton;
      LinearLayout viewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails here with ClassCastException,
      // even though all lookups succeeded.
      return new FragmentAnnouncementDialogBinding((RelativeLayout) rootView, announcementContainer,
          cancelButton, closeBtn, contentTv, descriptionTv, marqueeAnnouncementContainer, title,
          viewAllButton);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
