/*
 * Binds the views of the activity_promotion_detail layout, whose root is a RelativeLayout, into
 * typed final fields. Either inflate method inflates the layout and passes its root to bind. bind
 * checks the ten required ids one at a time and builds the instance only if all are found.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivityPromotionDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from bind's argument cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView activityDetailBanner;

  @NonNull
  public final WebView activityDetailContent;

  @NonNull
  public final LinearLayout activityDetailJoinButton;

  @NonNull
  public final TextView activityDetailJoinButtonText;

  @NonNull
  public final AppCompatTextView activityDetailName;

  @NonNull
  public final ProgressBar activityDetailProgressBar;

  @NonNull
  public final LinearLayout activityDetailProgressBarContainer;

  @NonNull
  public final TextView activityDetailProgressBarText;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private; bind is the only caller and passes each view only after its null check.
   */
  private ActivityPromotionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView activityDetailBanner,
      @NonNull WebView activityDetailContent, @NonNull LinearLayout activityDetailJoinButton,
      @NonNull TextView activityDetailJoinButtonText,
      @NonNull AppCompatTextView activityDetailName,
      @NonNull ProgressBar activityDetailProgressBar,
      @NonNull LinearLayout activityDetailProgressBarContainer,
      @NonNull TextView activityDetailProgressBarText, @NonNull RecyclerView rvMatches,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.activityDetailBanner = activityDetailBanner;
    this.activityDetailContent = activityDetailContent;
    this.activityDetailJoinButton = activityDetailJoinButton;
    this.activityDetailJoinButtonText = activityDetailJoinButtonText;
    this.activityDetailName = activityDetailName;
    this.activityDetailProgressBar = activityDetailProgressBar;
    this.activityDetailProgressBarContainer = activityDetailProgressBarContainer;
    this.activityDetailProgressBarText = activityDetailProgressBarText;
    this.rvMatches = rvMatches;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached with no parent LayoutParams, so the caller decides where it goes.
   */
  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, but a given parent still shapes the root's LayoutParams.
    // addView below then attaches the root, and bind runs either way.
    View root = inflater.inflate(R.layout.activity_promotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout root holding all ten ids. Lookups run in the order below and
   * stop at the first miss.
   */
  @NonNull
  public static ActivityPromotionDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, with id still holding the failed lookup.
    missingId: {
      id = R.id.activityDetailBanner;
      AppCompatImageView activityDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailBanner == null) {
        break missingId;
      }

      id = R.id.activityDetailContent;
      WebView activityDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailContent == null) {
        break missingId;
      }

      id = R.id.activityDetailJoinButton;
      LinearLayout activityDetailJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailJoinButton == null) {
        break missingId;
      }

      id = R.id.activityDetailJoinButtonText;
      TextView activityDetailJoinButtonText = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailJoinButtonText == null) {
        break missingId;
      }

      id = R.id.activityDetailName;
      AppCompatTextView activityDetailName = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailName == null) {
        break missingId;
      }

      id = R.id.activityDetailProgressBar;
      ProgressBar activityDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.activityDetailProgressBarContainer;
      LinearLayout activityDetailProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.activityDetailProgressBarText;
      TextView activityDetailProgressBarText = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailProgressBarText == null) {
        break missingId;
      }

      id = R.id.rvMatches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Every argument is known non-null here. Parameter order matters, because several TextView
      // and LinearLayout arguments share a type and would still compile if swapped.
      return new ActivityPromotionDetailBinding((RelativeLayout) rootView, activityDetailBanner,
          activityDetailContent, activityDetailJoinButton, activityDetailJoinButtonText,
          activityDetailName, activityDetailProgressBar, activityDetailProgressBarContainer,
          activityDetailProgressBarText, rvMatches, scrollView);
    }
    // For example, if rvMatches is missing, id holds R.id.rvMatches, the earlier eight lookups
    // have succeeded, and scrollView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so a partly filled instance is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
