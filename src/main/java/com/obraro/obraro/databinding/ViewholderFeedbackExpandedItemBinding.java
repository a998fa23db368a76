/*
 * Gives typed access to an expanded feedback item. The item holds two parallel groups of views,
 * one for the user's own feedback and one for the reply. Each group has a header card, message
 * text, date, time, image, image layout, item layout and an image button. `inflate` builds the
 * tree from the layout resource and hands it to `bind`. `bind` resolves each child in order and
 * returns the holder only if all sixteen lookups succeed. `feedbackExpandedItem` is not looked up
 * by id; it is the root itself. Callers fill both groups through the public fields.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderFeedbackExpandedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds the same view object as `rootView`. Updating it also updates what `getRoot`
   * returns.
   */
  @NonNull
  public final LinearLayout feedbackExpandedItem;

  /**
   * The "my feedback" fields and the "reply" fields mirror each other one for one. A view added to
   * one group in the layout usually needs a matching field, constructor parameter and lookup in
   * `bind`.
   */
  @NonNull
  public final CardView myFeedbackHeader;

  @NonNull
  public final LinearLayout myFeedbackImgLayout;

  @NonNull
  public final TextView myFeedbackMessage;

  @NonNull
  public final TextView myFeedbackMessageDate;

  @NonNull
  public final AppCompatImageView myFeedbackMessageImg;

  @NonNull
  public final LinearLayout myFeedbackMessageItem;

  @NonNull
  public final TextView myFeedbackMessageTime;

  @NonNull
  public final Button myFeedbackReviewImgButton;

  @NonNull
  public final LinearLayout replyImgLayout;

  @NonNull
  public final TextView replyMessage;

  @NonNull
  public final TextView replyMessageDate;

  @NonNull
  public final CardView replyMessageHeader;

  @NonNull
  public final AppCompatImageView replyMessageImg;

  @NonNull
  public final LinearLayout replyMessageItem;

  @NonNull
  public final TextView replyMessageTime;

  @NonNull
  public final Button replyReviewImgButton;

  /**
   * The constructor is private so that only `bind`, after checking every child, can create
   * instances. The argument order here must match the call at the end of `bind` exactly, because
   * many parameters share a type and would not be caught if swapped.
   */
  private ViewholderFeedbackExpandedItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedbackExpandedItem, @NonNull CardView myFeedbackHeader,
      @NonNull LinearLayout myFeedbackImgLayout, @NonNull TextView myFeedbackMessage,
      @NonNull TextView myFeedbackMessageDate, @NonNull AppCompatImageView myFeedbackMessageImg,
      @NonNull LinearLayout myFeedbackMessageItem, @NonNull TextView myFeedbackMessageTime,
      @NonNull Button myFeedbackReviewImgButton, @NonNull LinearLayout replyImgLayout,
      @NonNull TextView replyMessage, @NonNull TextView replyMessageDate,
      @NonNull CardView replyMessageHeader, @NonNull AppCompatImageView replyMessageImg,
      @NonNull LinearLayout replyMessageItem, @NonNull TextView replyMessageTime,
      @NonNull Button replyReviewImgButton) {
    this.rootView = rootView;
    this.feedbackExpandedItem = feedbackExpandedItem;
    this.myFeedbackHeader = myFeedbackHeader;
    this.myFeedbackImgLayout = myFeedbackImgLayout;
    this.myFeedbackMessage = myFeedbackMessage;
    this.myFeedbackMessageDate = myFeedbackMessageDate;
    this.myFeedbackMessageImg = myFeedbackMessageImg;
    this.myFeedbackMessageItem = myFeedbackMessageItem;
    this.myFeedbackMessageTime = myFeedbackMessageTime;
    this.myFeedbackReviewImgButton = myFeedbackReviewImgButton;
    this.replyImgLayout = replyImgLayout;
    this.replyMessage = replyMessage;
    this.replyMessageDate = replyMessageDate;
    this.replyMessageHeader = replyMessageHeader;
    this.replyMessageImg = replyMessageImg;
    this.replyMessageItem = replyMessageItem;
    this.replyMessageTime = replyMessageTime;
    this.replyReviewImgButton = replyReviewImgButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFeedbackExpandedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so layout params from the XML root are not applied
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFeedbackExpandedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to `addView` below; a true flag with a null parent throws at that
    // call.
    View root = inflater.inflate(R.layout.viewholder_feedback_expanded_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFeedbackExpandedItemBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup because it is bound as `feedbackExpandedItem` and cannot
    // be found by searching its children. A non-`LinearLayout` root fails here, before any child
    // lookup runs.
    LinearLayout feedbackExpandedItem = (LinearLayout) rootView;
    int id;
    // Every lookup writes `id` first, so when a check breaks out, `id` holds exactly the view that
    // was absent.
    missingId: {
      // Lookups run from the "my feedback" group through to the reply button. With several views
      // absent, only the earliest in this order is reported.
      id = R.id.myFeedbackHeader;
      CardView myFeedbackHeader = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbackHeader == null) {
        break missingId;
      }

      id = R.id.myFeedbackImgLayout;
      LinearLayout myFeedbackImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbackImgLayout == null) {
        break missingId;
      }

      id = R.id.myFeedbackMessage;
      TextView myFeedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbackMessage == null) {
        break missingId;
      }

      id = R.id.myFeedbackMessageDate;
      TextView myFeedbackMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbackMessageDate == null) {
        break missingId;
      }

      id = R.id.myFeedbackMessageImg;
      AppCompatImageView myFeedbackMessageImg = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbackMessageImg == null) {
        break missingId;
      }

      id = R.id.myFeedbackMessageItem;
      LinearLayout myFeedbackMessageItem = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbackMessageItem == null) {
        break missingId;
      }

      id = R.id.myFeedbackMessageTime;
      TextView myFeedbackMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbackMessageTime == null) {
        break missingId;
      }

      // The image buttons are bound as `Button`. A layout that gives these ids a different view
      // type would break the assignment.
      id = R.id.myFeedbackReviewImgButton;
      Button myFeedbackReviewImgButton = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbackReviewImgButton == null) {
        break missingId;
      }

      id = R.id.replyImgLayout;
      LinearLayout replyImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyImgLayout == null) {
        break missingId;
      }

      id = R.id.replyMessage;
      TextView replyMessage = ViewBindings.findChildViewById(rootView, id);
      if (replyMessage == null) {
        break missingId;
      }

      id = R.id.replyMessageDate;
      TextView replyMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (replyMessageDate == null) {
        break missingId;
      }

      id = R.id.replyMessageHeader;
      CardView replyMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (replyMessageHeader == null) {
        break missingId;
      }

      id = R.id.replyMessageImg;
      AppCompatImageView replyMessageImg = ViewBindings.findChildViewById(rootView, id);
      if (replyMessageImg == null) {
        break missingId;
      }

      id = R.id.replyMessageItem;
      LinearLayout replyMessageItem = ViewBindings.findChildViewById(rootView, id);
      if (replyMessageItem == null) {
        break missingId;
      }

      id = R.id.replyMessageTime;
      TextView replyMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (replyMessageTime == null) {
        break missingId;
      }

      id = R.id.replyReviewImgButton;
      Button replyReviewImgButton = ViewBindings.findChildViewById(rootView, id);
      if (replyReviewImgButton == null) {
        break missingId;
      }

      // `rootView` is passed twice, once as the root and once as `feedbackExpandedItem`, because
      // both fields refer to the same view.
      return new ViewholderFeedbackExpandedItemBinding((LinearLayout) rootView,
          feedbackExpandedItem, myFeedbackHeader, myFeedbackImgLayout, myFeedbackMessage,
          myFeedbackMessageDate, myFeedbackMessageImg, myFeedbackMessageItem, myFeedbackMessageTime,
          myFeedbackReviewImgButton, replyImgLayout, replyMessage, replyMessageDate,
          replyMessageHeader, replyMessageImg, replyMessageItem, replyMessageTime,
          replyReviewImgButton);
    }
    // The id is turned back into its resource name so the exception message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
