/*
 * Holds typed references to the views of item_event_competition_title, whose root is a
 * LinearLayout. inflate builds the view tree, attaches it to the parent only if asked, and hands
 * it to bind. bind resolves each required child by id and builds the holder, so every public field
 * is non-null once an instance exists. The root view is stored twice, as rootView and as
 * clCompetition.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

public final class ItemEventCompetitionTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCheck;

  @NonNull
  public final LinearLayout clCompetition;

  @NonNull
  public final ImageView icUp;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView rvSportCounts;

  @NonNull
  public final MaterialTextView tvBetTypeLeft;

  @NonNull
  public final MaterialTextView tvBetTypeMiddle;

  @NonNull
  public final MaterialTextView tvBetTypeRight;

  @NonNull
  public final MaterialTextView tvCompetitionName;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ItemEventCompetitionTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCheck, @NonNull LinearLayout clCompetition, @NonNull ImageView icUp,
      @NonNull LinearLayout linearLayout3, @NonNull RecyclerView rvSportCounts,
      @NonNull MaterialTextView tvBetTypeLeft, @NonNull MaterialTextView tvBetTypeMiddle,
      @NonNull MaterialTextView tvBetTypeRight, @NonNull MaterialTextView tvCompetitionName) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.clCompetition = clCompetition;
    this.icUp = icUp;
    this.linearLayout3 = linearLayout3;
    this.rvSportCounts = rvSportCounts;
    this.tvBetTypeLeft = tvBetTypeLeft;
    this.tvBetTypeMiddle = tvBetTypeMiddle;
    this.tvBetTypeRight = tvBetTypeRight;
    this.tvCompetitionName = tvCompetitionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received, not a wrapper around it.
    return rootView;
  }

  @NonNull
  public static ItemEventCompetitionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached anywhere. Its layout params from the
    // XML are also not generated against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventCompetitionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then attaches by hand. This way the returned
    // binding wraps the inflated root, not the parent. If attachToParent is true while parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_event_competition_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventCompetitionTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A labelled block: each failed lookup breaks out with id still holding the id that was not
    // found. Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.btnCheck;
      // Only the last id assigned before a break reaches the error message. That is why id is set
      // before each lookup, not after.
      ImageView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      // No lookup is done here; the root itself is used, so this entry can never be missing. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout clCompetition = (LinearLayout) rootView;

      id = R.id.icUp;
      ImageView icUp = ViewBindings.findChildViewById(rootView, id);
      if (icUp == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rvSportCounts;
      RecyclerView rvSportCounts = ViewBindings.findChildViewById(rootView, id);
      if (rvSportCounts == null) {
        break missingId;
      }

      id = R.id.tvBetTypeLeft;
      MaterialTextView tvBetTypeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTypeLeft == null) {
        break missingId;
      }

      id = R.id.tvBetTypeMiddle;
      MaterialTextView tvBetTypeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTypeMiddle == null) {
        break missingId;
      }

      id = R.id.tvBetTypeRight;
      MaterialTextView tvBetTypeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTypeRight == null) {
        break missingId;
      }

      id = R.id.tvCompetitionName;
      MaterialTextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and clCompetition refer to
      // the same view.
      return new ItemEventCompetitionTitleBinding((LinearLayout) rootView, btnCheck, clCompetition,
          icUp, linearLayout3, rvSportCounts, tvBetTypeLeft, tvBetTypeMiddle, tvBetTypeRight,
          tvCompetitionName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
