/*
 * Wraps one inflated item_event_match_odds layout, whose root must be a FrameLayout, and exposes
 * six of its child views as final fields. inflate always inflates detached, adds the root to the
 * parent by hand if asked, and both overloads end in bind. bind resolves the six ids in order and
 * throws on the first missing one, so a returned instance never holds a null view.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pc002.msports.R;
import com.pc002.msports.view.NeoTextView;
import com.pc002.msports.view.custom_view.rolling_text_view.RollingTextView;

/**
 * Has the same members as ItemEventMatchOddsWldBinding but inflates a different layout, so each
 * must be used with the layout it actually inflated.
 */
public final class ItemEventMatchOddsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout eventContainer;

  @NonNull
  public final ImageView imvLock;

  @NonNull
  public final ImageView imvOddStatusDown;

  @NonNull
  public final ImageView imvOddStatusUp;

  @NonNull
  public final RollingTextView tvOddsNumber;

  @NonNull
  public final NeoTextView tvOddsTypeName;

  private ItemEventMatchOddsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout eventContainer, @NonNull ImageView imvLock,
      @NonNull ImageView imvOddStatusDown, @NonNull ImageView imvOddStatusUp,
      @NonNull RollingTextView tvOddsNumber, @NonNull NeoTextView tvOddsTypeName) {
    this.rootView = rootView;
    this.eventContainer = eventContainer;
    this.imvLock = imvLock;
    this.imvOddStatusDown = imvOddStatusDown;
    this.imvOddStatusUp = imvOddStatusUp;
    this.tvOddsNumber = tvOddsNumber;
    this.tvOddsTypeName = tvOddsTypeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventMatchOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventMatchOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root while a parent still shapes its
    // LayoutParams; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_event_match_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventMatchOddsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error below can name the one that failed.
    int id;
    missingId: {
      // Example: if imvLock is absent, eventContainer is found, id is R.id.imvLock at the break,
      // and the remaining four ids are never checked.
      id = R.id.eventContainer;
      LinearLayout eventContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventContainer == null) {
        break missingId;
      }

      id = R.id.imvLock;
      ImageView imvLock = ViewBindings.findChildViewById(rootView, id);
      if (imvLock == null) {
        break missingId;
      }

      id = R.id.imvOddStatusDown;
      ImageView imvOddStatusDown = ViewBindings.findChildViewById(rootView, id);
      if (imvOddStatusDown == null) {
        break missingId;
      }

      id = R.id.imvOddStatusUp;
      ImageView imvOddStatusUp = ViewBindings.findChildViewById(rootView, id);
      if (imvOddStatusUp == null) {
        break missingId;
      }

      id = R.id.tvOddsNumber;
      RollingTextView tvOddsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsNumber == null) {
        break missingId;
      }

      id = R.id.tvOddsTypeName;
      NeoTextView tvOddsTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsTypeName == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six lookups pass, so a wrong root type throws
      // ClassCastException rather than the missing-id error.
      return new ItemEventMatchOddsBinding((FrameLayout) rootView, eventContainer, imvLock,
          imvOddStatusDown, imvOddStatusUp, tvOddsNumber, tvOddsTypeName);
    }
    // Gives a name such as com.pc002.msports:id/tvOddsNumber for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
