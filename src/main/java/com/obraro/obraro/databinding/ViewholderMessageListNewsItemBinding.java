/*
 * Binds the banner card, banner image, date-time text and title text of an inflated
 * viewholder_message_list_news_item layout to public final fields. inflate builds the view tree
 * and passes the root to bind, which looks up the four children in declaration order. If any child
 * is missing, bind throws a NullPointerException naming that ID, so no half-filled instance can
 * exist. getRoot returns the root ConstraintLayout that the four views sit under.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderMessageListNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView from androidx.cardview; it and imageViewBanner are looked up separately, so both
   * IDs must be present in the layout.
   */
  @NonNull
  public final CardView cardViewBanner;

  @NonNull
  public final AppCompatImageView imageViewBanner;

  @NonNull
  public final TextView messageListDateTime;

  @NonNull
  public final TextView messageListTitle;

  private ViewholderMessageListNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewBanner, @NonNull AppCompatImageView imageViewBanner,
      @NonNull TextView messageListDateTime, @NonNull TextView messageListTitle) {
    this.rootView = rootView;
    this.cardViewBanner = cardViewBanner;
    this.imageViewBanner = imageViewBanner;
    this.messageListDateTime = messageListDateTime;
    this.messageListTitle = messageListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMessageListNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, is used only for layout parameters at inflation; attaching happens
   * afterwards through addView, which needs a non-null parent.
   */
  @NonNull
  public static ViewholderMessageListNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_message_list_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMessageListNewsItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched. For example, if messageListDateTime is missing, the
    // card and image lookups have passed, the break leaves id at R.id.messageListDateTime, and the
    // title is not checked.
    missingId: {
      id = R.id.cardViewBanner;
      CardView cardViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBanner == null) {
        break missingId;
      }

      id = R.id.imageViewBanner;
      AppCompatImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.messageListDateTime;
      TextView messageListDateTime = ViewBindings.findChildViewById(rootView, id);
      if (messageListDateTime == null) {
        break missingId;
      }

      id = R.id.messageListTitle;
      TextView messageListTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageListTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even though all
      // four children were found.
      return new ViewholderMessageListNewsItemBinding((ConstraintLayout) rootView, cardViewBanner,
          imageViewBanner, messageListDateTime, messageListTitle);
    }
    // The resource name of the failing ID becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
