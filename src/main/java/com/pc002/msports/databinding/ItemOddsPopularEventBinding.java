/*
 * Gives typed access to the views of the item_odds_popular_event layout, whose root is a
 * FrameLayout. The root holds four AppCompatImageViews, six MaterialTextViews and one
 * AppCompatTextView. The inflate overloads build the tree and delegate to bind. bind resolves
 * every child by id before creating the binding, so a returned instance never holds a null view.
 * If any id is absent, bind throws a NullPointerException naming that id's resource.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

public final class ItemOddsPopularEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imvAwayTeam;

  @NonNull
  public final AppCompatImageView imvHomeTeam;

  @NonNull
  public final AppCompatImageView ivLeftHolder;

  @NonNull
  public final AppCompatImageView ivRightHolder;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final MaterialTextView tvAwayTeam;

  @NonNull
  public final MaterialTextView tvCompetitionName;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final MaterialTextView tvEventDate;

  @NonNull
  public final MaterialTextView tvHomeName;

  @NonNull
  public final MaterialTextView tvNumber;

  /**
   * The constructor is private, so instances come from bind, and bind reaches this call only after
   * all eleven lookups have succeeded.
   */
  private ItemOddsPopularEventBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imvAwayTeam, @NonNull AppCompatImageView imvHomeTeam,
      @NonNull AppCompatImageView ivLeftHolder, @NonNull AppCompatImageView ivRightHolder,
      @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView tvAwayTeam,
      @NonNull MaterialTextView tvCompetitionName, @NonNull AppCompatTextView tvCount,
      @NonNull MaterialTextView tvEventDate, @NonNull MaterialTextView tvHomeName,
      @NonNull MaterialTextView tvNumber) {
    this.rootView = rootView;
    this.imvAwayTeam = imvAwayTeam;
    this.imvHomeTeam = imvHomeTeam;
    this.ivLeftHolder = ivLeftHolder;
    this.ivRightHolder = ivRightHolder;
    this.materialTextView = materialTextView;
    this.tvAwayTeam = tvAwayTeam;
    this.tvCompetitionName = tvCompetitionName;
    this.tvCount = tvCount;
    this.tvEventDate = tvEventDate;
    this.tvHomeName = tvHomeName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOddsPopularEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOddsPopularEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater. parent, when
    // given, only supplies layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_odds_popular_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOddsPopularEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is updated before each one. When two views are
      // missing, the message names whichever comes first in this sequence, for example imvAwayTeam
      // before tvNumber.
      id = R.id.imvAwayTeam;
      AppCompatImageView imvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (imvAwayTeam == null) {
        break missingId;
      }

      id = R.id.imvHomeTeam;
      AppCompatImageView imvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (imvHomeTeam == null) {
        break missingId;
      }

      id = R.id.ivLeftHolder;
      AppCompatImageView ivLeftHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHolder == null) {
        break missingId;
      }

      id = R.id.ivRightHolder;
      AppCompatImageView ivRightHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHolder == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      MaterialTextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvCompetitionName;
      MaterialTextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tvCount;
      // The local's type drives the generic lookup. If the view with this id is not an
      // AppCompatTextView, the assignment throws ClassCastException instead of taking the
      // missing-id path. The same holds for each typed lookup above and below.
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEventDate;
      MaterialTextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      MaterialTextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      MaterialTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemOddsPopularEventBinding((FrameLayout) rootView, imvAwayTeam, imvHomeTeam,
          ivLeftHolder, ivRightHolder, materialTextView, tvAwayTeam, tvCompetitionName, tvCount,
          tvEventDate, tvHomeName, tvNumber);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
