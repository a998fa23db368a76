/*
 * Gives typed access to the views of R.layout.viewholder_leaderboard, which has a LinearLayout
 * root and the TextViews count, nameId and rankNumber. Inflating always ends in bind, which looks
 * up each child by id and returns a holder only when all three are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  /**
   * Bound from the layout id name_id, not an id spelled nameId.
   */
  @NonNull
  public final TextView nameId;

  /**
   * Bound from the layout id rank_number.
   */
  @NonNull
  public final TextView rankNumber;

  private ViewholderLeaderboardBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView nameId, @NonNull TextView rankNumber) {
    this.rootView = rootView;
    this.count = count;
    this.nameId = nameId;
    this.rankNumber = rankNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the new root, so
    // attaching is done below and bind always receives the layout's own root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.viewholder_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLeaderboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.name_id;
      TextView nameId = ViewBindings.findChildViewById(rootView, id);
      if (nameId == null) {
        break missingId;
      }

      id = R.id.rank_number;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      return new ViewholderLeaderboardBinding((LinearLayout) rootView, count, nameId, rankNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
