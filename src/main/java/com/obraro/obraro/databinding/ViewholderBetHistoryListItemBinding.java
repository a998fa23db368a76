/*
 * Binds the bet-history list item layout, whose root is a CardView. Both inflate overloads produce
 * the root view and call bind, which looks up nine children by id in a fixed order. The first
 * absent child ends the labeled block, and its resource name goes into a NullPointerException; an
 * instance is built only when all nine are found. The fields are final and set once in the private
 * constructor, so a binding keeps the views found at bind time.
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

public final class ViewholderBetHistoryListItemBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private; callers reach it through getRoot, which returns
   * it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView historyListAmount;

  @NonNull
  public final TextView historyListDateTextView;

  @NonNull
  public final AppCompatImageView historyListImage;

  @NonNull
  public final TextView historyListName;

  @NonNull
  public final TextView historyListNumber;

  /**
   * A container, looked up like the text and image children, so it must carry its own id in the
   * layout.
   */
  @NonNull
  public final LinearLayout historyListTypeContainer;

  @NonNull
  public final AppCompatImageView historyListTypeIcon;

  @NonNull
  public final TextView historyListTypeText;

  @NonNull
  public final TextView historyListWin;

  private ViewholderBetHistoryListItemBinding(@NonNull CardView rootView,
      @NonNull TextView historyListAmount, @NonNull TextView historyListDateTextView,
      @NonNull AppCompatImageView historyListImage, @NonNull TextView historyListName,
      @NonNull TextView historyListNumber, @NonNull LinearLayout historyListTypeContainer,
      @NonNull AppCompatImageView historyListTypeIcon, @NonNull TextView historyListTypeText,
      @NonNull TextView historyListWin) {
    this.rootView = rootView;
    this.historyListAmount = historyListAmount;
    this.historyListDateTextView = historyListDateTextView;
    this.historyListImage = historyListImage;
    this.historyListName = historyListName;
    this.historyListNumber = historyListNumber;
    this.historyListTypeContainer = historyListTypeContainer;
    this.historyListTypeIcon = historyListTypeIcon;
    this.historyListTypeText = historyListTypeText;
    this.historyListWin = historyListWin;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers can use card methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderBetHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout parameters from a container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderBetHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.viewholder_bet_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderBetHistoryListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break skips the return and lands on the exception code. For example, if
    // historyListTypeIcon is missing, six lookups succeed, id holds R.id.historyListTypeIcon, and
    // the message names that resource.
    missingId: {
      id = R.id.historyListAmount;
      TextView historyListAmount = ViewBindings.findChildViewById(rootView, id);
      if (historyListAmount == null) {
        break missingId;
      }

      id = R.id.historyListDateTextView;
      TextView historyListDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyListDateTextView == null) {
        break missingId;
      }

      id = R.id.historyListImage;
      AppCompatImageView historyListImage = ViewBindings.findChildViewById(rootView, id);
      if (historyListImage == null) {
        break missingId;
      }

      id = R.id.historyListName;
      TextView historyListName = ViewBindings.findChildViewById(rootView, id);
      if (historyListName == null) {
        break missingId;
      }

      id = R.id.historyListNumber;
      TextView historyListNumber = ViewBindings.findChildViewById(rootView, id);
      if (historyListNumber == null) {
        break missingId;
      }

      id = R.id.historyListTypeContainer;
      LinearLayout historyListTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyListTypeContainer == null) {
        break missingId;
      }

      id = R.id.historyListTypeIcon;
      AppCompatImageView historyListTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyListTypeIcon == null) {
        break missingId;
      }

      id = R.id.historyListTypeText;
      TextView historyListTypeText = ViewBindings.findChildViewById(rootView, id);
      if (historyListTypeText == null) {
        break missingId;
      }

      id = R.id.historyListWin;
      TextView historyListWin = ViewBindings.findChildViewById(rootView, id);
      if (historyListWin == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a CardView; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new ViewholderBetHistoryListItemBinding((CardView) rootView, historyListAmount,
          historyListDateTextView, historyListImage, historyListName, historyListNumber,
          historyListTypeContainer, historyListTypeIcon, historyListTypeText, historyListWin);
    }
    // getResourceName gives the package:type/entry form, which is easier to read in a crash log
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
