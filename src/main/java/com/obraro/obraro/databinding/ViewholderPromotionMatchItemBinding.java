/*
 * Binds the match item layout to typed fields on a ConstraintLayout root. The layout has home and
 * away groups, each with a container, a logo and a name, plus title, date-time, "vs" and
 * bet-button text views and two plain views used as divider and gap. inflate creates the tree and
 * hands its root to bind. bind resolves all twelve children by ID and builds the holder only when
 * every one is present. Otherwise it throws a NullPointerException that names the first missing
 * resource.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderPromotionMatchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnBetNow;

  @NonNull
  public final ConstraintLayout clAwayContainer;

  @NonNull
  public final ConstraintLayout clHomeContainer;

  @NonNull
  public final AppCompatImageView ivAwayLogo;

  @NonNull
  public final AppCompatImageView ivHomeLogo;

  @NonNull
  public final AppCompatTextView tvAwayName;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvHomeName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVs;

  /**
   * viewDivider and viewGap are typed as plain View, so any view class with these IDs satisfies
   * the lookup. Callers can rely only on View methods.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewGap;

  /**
   * The constructor is private and only assigns fields. All validation happens in bind before this
   * is called.
   */
  private ViewholderPromotionMatchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBetNow, @NonNull ConstraintLayout clAwayContainer,
      @NonNull ConstraintLayout clHomeContainer, @NonNull AppCompatImageView ivAwayLogo,
      @NonNull AppCompatImageView ivHomeLogo, @NonNull AppCompatTextView tvAwayName,
      @NonNull AppCompatTextView tvDateTime, @NonNull AppCompatTextView tvHomeName,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVs,
      @NonNull View viewDivider, @NonNull View viewGap) {
    this.rootView = rootView;
    this.btnBetNow = btnBetNow;
    this.clAwayContainer = clAwayContainer;
    this.clHomeContainer = clHomeContainer;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.tvAwayName = tvAwayName;
    this.tvDateTime = tvDateTime;
    this.tvHomeName = tvHomeName;
    this.tvTitle = tvTitle;
    this.tvVs = tvVs;
    this.viewDivider = viewDivider;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPromotionMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the returned root has no parent
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPromotionMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that inflate returns the layout root itself. Attaching is done
    // separately below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.viewholder_promotion_match_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPromotionMatchItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for a series of early exits. Each failed lookup breaks out to
    // the shared throw below, and only a complete set reaches the return.
    missingId: {
      id = R.id.btnBetNow;
      AppCompatTextView btnBetNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBetNow == null) {
        break missingId;
      }

      id = R.id.clAwayContainer;
      // The search covers the root's descendants, so views nested inside the home and away
      // containers can still be found by ID from the root.
      ConstraintLayout clAwayContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAwayContainer == null) {
        break missingId;
      }

      id = R.id.clHomeContainer;
      ConstraintLayout clHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (clHomeContainer == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      AppCompatImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      AppCompatImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      AppCompatTextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      // For example, if tvDateTime is the only view missing, the six lookups before it succeed, id
      // is set to R.id.tvDateTime, and the five lookups after it are skipped.
      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      AppCompatTextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVs;
      AppCompatTextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // The result is stored as View, so no type check happens for this ID. Only its absence can
      // fail.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewGap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // The root cast must match ConstraintLayout, the type getRoot returns. A different root type
      // throws ClassCastException here after all the child lookups have passed.
      return new ViewholderPromotionMatchItemBinding((ConstraintLayout) rootView, btnBetNow,
          clAwayContainer, clHomeContainer, ivAwayLogo, ivHomeLogo, tvAwayName, tvDateTime,
          tvHomeName, tvTitle, tvVs, viewDivider, viewGap);
    }
    // getResourceName converts the int ID back to its resource name, so the error message points
    // to the layout entry, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
