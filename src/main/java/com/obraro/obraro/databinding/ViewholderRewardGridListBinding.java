/*
 * Exposes the ten child views of the viewholder_reward_grid_list layout as final fields beside its
 * ConstraintLayout root: a FrameLayout, an AppCompatImageView, two AppCompatTextViews, two
 * LinearLayouts and four TextViews. The inflate overloads inflate that layout and pass its root to
 * bind. bind resolves each child by id in a fixed order and returns a binding only if all ten are
 * present. The first absent child stops the search and is named in the thrown exception.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderRewardGridListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView, so the view with this id must be an AppCompatTextView or a
   * subclass of it; a plain TextView would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView cumulativeDepositAmount;

  @NonNull
  public final LinearLayout cumulativeDepositContainer;

  @NonNull
  public final TextView cumulativeDepositLabel;

  @NonNull
  public final FrameLayout rewardImageContainer;

  @NonNull
  public final AppCompatImageView rewardImageView;

  @NonNull
  public final TextView rewardName;

  /**
   * Typed only as TextView, so the layout may use any TextView subclass for it, a Button included,
   * without bind failing.
   */
  @NonNull
  public final TextView rewardSubmitButton;

  @NonNull
  public final AppCompatTextView validBetAmount;

  @NonNull
  public final LinearLayout validBetContainer;

  @NonNull
  public final TextView validBetLabel;

  /**
   * Private, so bind is the only way to build one, and bind passes only views confirmed non-null.
   */
  private ViewholderRewardGridListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cumulativeDepositAmount,
      @NonNull LinearLayout cumulativeDepositContainer,
      @NonNull TextView cumulativeDepositLabel, @NonNull FrameLayout rewardImageContainer,
      @NonNull AppCompatImageView rewardImageView, @NonNull TextView rewardName,
      @NonNull TextView rewardSubmitButton, @NonNull AppCompatTextView validBetAmount,
      @NonNull LinearLayout validBetContainer, @NonNull TextView validBetLabel) {
    this.rootView = rootView;
    this.cumulativeDepositAmount = cumulativeDepositAmount;
    this.cumulativeDepositContainer = cumulativeDepositContainer;
    this.cumulativeDepositLabel = cumulativeDepositLabel;
    this.rewardImageContainer = rewardImageContainer;
    this.rewardImageView = rewardImageView;
    this.rewardName = rewardName;
    this.rewardSubmitButton = rewardSubmitButton;
    this.validBetAmount = validBetAmount;
    this.validBetContainer = validBetContainer;
    this.validBetLabel = validBetLabel;
  }

  /**
   * Returns the ConstraintLayout given to bind; it is attached to a parent only if inflate was
   * asked to do so.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ViewholderRewardGridListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderRewardGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root rather than parent, which keeps the
    // ConstraintLayout cast in bind valid.
    View root = inflater.inflate(R.layout.viewholder_reward_grid_list, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderRewardGridListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // A break leaves id on the first missing view. Example: if rewardImageView, the fifth lookup,
    // is absent, the four before it succeed, id is R.id.rewardImageView, and the last five are
    // never looked up.
    missingId: {
      id = R.id.cumulativeDepositAmount;
      AppCompatTextView cumulativeDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (cumulativeDepositAmount == null) {
        break missingId;
      }

      id = R.id.cumulativeDepositContainer;
      LinearLayout cumulativeDepositContainer = ViewBindings.findChildViewById(rootView, id);
      if (cumulativeDepositContainer == null) {
        break missingId;
      }

      id = R.id.cumulativeDepositLabel;
      TextView cumulativeDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (cumulativeDepositLabel == null) {
        break missingId;
      }

      id = R.id.rewardImageContainer;
      FrameLayout rewardImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardImageContainer == null) {
        break missingId;
      }

      id = R.id.rewardImageView;
      AppCompatImageView rewardImageView = ViewBindings.findChildViewById(rootView, id);
      if (rewardImageView == null) {
        break missingId;
      }

      id = R.id.rewardName;
      TextView rewardName = ViewBindings.findChildViewById(rootView, id);
      if (rewardName == null) {
        break missingId;
      }

      id = R.id.rewardSubmitButton;
      TextView rewardSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardSubmitButton == null) {
        break missingId;
      }

      id = R.id.validBetAmount;
      AppCompatTextView validBetAmount = ViewBindings.findChildViewById(rootView, id);
      if (validBetAmount == null) {
        break missingId;
      }

      id = R.id.validBetContainer;
      LinearLayout validBetContainer = ViewBindings.findChildViewById(rootView, id);
      if (validBetContainer == null) {
        break missingId;
      }

      id = R.id.validBetLabel;
      TextView validBetLabel = ViewBindings.findChildViewById(rootView, id);
      if (validBetLabel == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all
      // children were found.
      return new ViewholderRewardGridListBinding((ConstraintLayout) rootView, cumulativeDepositAmount,
          cumulativeDepositContainer, cumulativeDepositLabel, rewardImageContainer, rewardImageView,
          rewardName, rewardSubmitButton, validBetAmount, validBetContainer, validBetLabel);
    }
    // Only reached through a break; getResourceName gives the package:type/entry name of id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
