/*
 * Binds a feedback list item layout under a LinearLayout root: an image, a RelativeLayout, two
 * LinearLayouts, four text views and a RecyclerView. The inflate overloads create the root and
 * pass it to bind, which looks up nine children by id in a fixed order. The first miss leaves the
 * labeled block, and its resource name is thrown in a NullPointerException. The
 * myFeedbackItemContainer field is the root itself, so it and getRoot return the same object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderClickableFeedbackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final RelativeLayout myFeedbackItem;

  /**
   * Same object as rootView; bind fills it by a cast, not by a lookup.
   */
  @NonNull
  public final LinearLayout myFeedbackItemContainer;

  @NonNull
  public final TextView myFeedbackItemDate;

  @NonNull
  public final LinearLayout myFeedbackItemEnd;

  @NonNull
  public final LinearLayout myFeedbackItemFront;

  @NonNull
  public final TextView myFeedbackItemStatus;

  @NonNull
  public final TextView myFeedbackItemTime;

  @NonNull
  public final TextView myFeedbackItemTitle;

  /**
   * Returned without an adapter or layout manager, since bind only finds it.
   */
  @NonNull
  public final RecyclerView myFeedbackMessageRv;

  private ViewholderClickableFeedbackItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowIcon, @NonNull RelativeLayout myFeedbackItem,
      @NonNull LinearLayout myFeedbackItemContainer, @NonNull TextView myFeedbackItemDate,
      @NonNull LinearLayout myFeedbackItemEnd, @NonNull LinearLayout myFeedbackItemFront,
      @NonNull TextView myFeedbackItemStatus, @NonNull TextView myFeedbackItemTime,
      @NonNull TextView myFeedbackItemTitle, @NonNull RecyclerView myFeedbackMessageRv) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.myFeedbackItem = myFeedbackItem;
    this.myFeedbackItemContainer = myFeedbackItemContainer;
    this.myFeedbackItemDate = myFeedbackItemDate;
    this.myFeedbackItemEnd = myFeedbackItemEnd;
    this.myFeedbackItemFront = myFeedbackItemFront;
    this.myFeedbackItemStatus = myFeedbackItemStatus;
    this.myFeedbackItemTime = myFeedbackItemTime;
    this.myFeedbackItemTitle = myFeedbackItemTitle;
    this.myFeedbackMessageRv = myFeedbackMessageRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderClickableFeedbackItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so no layout parameters for the root are
    // generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderClickableFeedbackItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_clickable_feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderClickableFeedbackItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // For example, if myFeedbackItemStatus is absent, arrowIcon, myFeedbackItem,
    // myFeedbackItemDate, myFeedbackItemEnd and myFeedbackItemFront are found, and the message
    // names myFeedbackItemStatus.
    missingId: {
      id = R.id.arrowIcon;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.myFeedbackItem;
      RelativeLayout myFeedbackItem = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbackItem == null) {
        break missingId;
      }

      // The root fills this field, so it is cast instead of looked up, and id keeps
      // R.id.myFeedbackItem until the next lookup overwrites it. A root that is not a LinearLayout
      // throws ClassCastException here, before any later lookup runs.
      LinearLayout myFeedbackItemContainer = (LinearLayout) rootView;

      id = R.id.myFeedbackItemDate;
      TextView myFeedbackItemDate = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbackItemDate == null) {
        break missingId;
      }

      id = R.id.myFeedbackItemEnd;
      LinearLayout myFeedbackItemEnd = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbackItemEnd == null) {
        break missingId;
      }

      id = R.id.myFeedbackItemFront;
      LinearLayout myFeedbackItemFront = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbackItemFront == null) {
        break missingId;
      }

      id = R.id.myFeedbackItemStatus;
      TextView myFeedbackItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbackItemStatus == null) {
        break missingId;
      }

      id = R.id.myFeedbackItemTime;
      TextView myFeedbackItemTime = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbackItemTime == null) {
        break missingId;
      }

      id = R.id.myFeedbackItemTitle;
      TextView myFeedbackItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbackItemTitle == null) {
        break missingId;
      }

      id = R.id.myFeedbackMessageRv;
      RecyclerView myFeedbackMessageRv = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbackMessageRv == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, and both casts yield the
      // same LinearLayout instance.
      return new ViewholderClickableFeedbackItemBinding((LinearLayout) rootView, arrowIcon,
          myFeedbackItem, myFeedbackItemContainer, myFeedbackItemDate, myFeedbackItemEnd,
          myFeedbackItemFront, myFeedbackItemStatus, myFeedbackItemTime, myFeedbackItemTitle,
          myFeedbackMessageRv);
    }
    // Reached only after a break, when id holds the first missing view's id; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
