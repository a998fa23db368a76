/*
 * Holds plain view references for the event_header_skeleton layout, whose root is a LinearLayout
 * containing an expand ImageButton and an EmojiTextView. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order. If a child is missing, it throws
 * NullPointerException naming the resource of the first id not found.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pc002.msports.R;

public final class EventHeaderSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnExpand;

  @NonNull
  public final EmojiTextView tvEventType;

  private EventHeaderSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnExpand, @NonNull EmojiTextView tvEventType) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.tvEventType = tvEventType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root is returned. Passing true would return
    // the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.event_header_skeleton, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventHeaderSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still holding the missing view's id, so the
    // message after the block names that view. If both views are missing, btnExpand is reported.
    missingId: {
      id = R.id.btnExpand;
      ImageButton btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.tvEventType;
      EmojiTextView tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new EventHeaderSkeletonBinding((LinearLayout) rootView, btnExpand, tvEventType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
