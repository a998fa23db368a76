/*
 * Wraps one inflated item_event_match_odds_wld layout and exposes six child views, with the same
 * names and types as ItemEventMatchOddsBinding, as final fields. Inflation is always detached,
 * with an optional manual addView to the parent, and then bind resolves each id in order. The
 * first id not found ends the lookups and raises an exception carrying its resource name;
 * otherwise every field is non-null.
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
 * Shares its field set with ItemEventMatchOddsBinding, yet each class's inflate picks its own
 * layout id, so the two are not swapped for one another.
 */
public final class ItemEventMatchOddsWldBinding implements ViewBinding {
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

  /**
   * Private; bind is the only caller and passes the views in this exact order.
   */
  private ItemEventMatchOddsWldBinding(@NonNull FrameLayout rootView,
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
  public static ItemEventMatchOddsWldBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventMatchOddsWldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_match_odds_wld, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventMatchOddsWldBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the failed view.
    int id;
    missingId: {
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

      // Example: with all five earlier views found but tvOddsTypeName absent, the break leaves id
      // as R.id.tvOddsTypeName and the message names it.
      id = R.id.tvOddsTypeName;
      NeoTextView tvOddsTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsTypeName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast is checked only after every child is found.
      return new ItemEventMatchOddsWldBinding((FrameLayout) rootView, eventContainer, imvLock,
          imvOddStatusDown, imvOddStatusUp, tvOddsNumber, tvOddsTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
