/*
 * Holds typed references to forty views of the sev_include_header_match_info layout and the
 * SevViewModel bound to it. The views are public and final, so code can read or change them
 * directly after inflation. The static inflate and bind factories hand the layout resource to the
 * data binding library, which builds the concrete subclass. That subclass passes each located view
 * to the constructor and implements setViewModel.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;
import com.pc002.msports.feature.sev.SevViewModel;
import com.pc002.msports.view.NeoTextView;

public abstract class SevIncludeHeaderMatchInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnOpenLiveStream;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRedCard;

  @NonNull
  public final LinearLayout containerVisual;

  @NonNull
  public final FrameLayout flExpandIcon;

  @NonNull
  public final ImageView imvCorner;

  @NonNull
  public final ImageView ivAway;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivLiveStream;

  @NonNull
  public final ImageView ivSevSport;

  @NonNull
  public final ImageView ivVisualization;

  @NonNull
  public final LinearLayout llAway;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final ConstraintLayout lnCorner;

  /**
   * Uses LinearLayoutCompat from AppCompat rather than the platform LinearLayout used by the other
   * linear containers here.
   */
  @NonNull
  public final LinearLayoutCompat lnSubScore;

  @NonNull
  public final ConstraintLayout lnYellowCard;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final MaterialTextView tvAwayName;

  /**
   * Declared with the app's own NeoTextView type rather than MaterialTextView, so code using this
   * field has access to that subclass's methods.
   */
  @NonNull
  public final NeoTextView tvCompetitionName;

  @NonNull
  public final MaterialTextView tvCorner;

  /**
   * Despite the tv prefix, this field is a ShapeableImageView, so TextView setters are not
   * available on it.
   */
  @NonNull
  public final ShapeableImageView tvEmojiRedCard;

  @NonNull
  public final MaterialTextView tvHT;

  @NonNull
  public final MaterialTextView tvHomeName;

  @NonNull
  public final MaterialTextView tvHomeScore;

  @NonNull
  public final MaterialTextView tvLiveStream;

  @NonNull
  public final MaterialTextView tvRedCard;

  @NonNull
  public final MaterialTextView tvSetScore;

  @NonNull
  public final MaterialTextView tvSetSecondScore;

  @NonNull
  public final MaterialTextView tvSubScore;

  /**
   * A Chronometer, the TextView subclass that counts elapsed time from a base value once it is
   * started.
   */
  @NonNull
  public final Chronometer tvTime;

  @NonNull
  public final MaterialTextView tvTitleTotalSetScore;

  @NonNull
  public final MaterialTextView tvTotalSetScore;

  @NonNull
  public final MaterialTextView tvVSMatchDay;

  @NonNull
  public final MaterialTextView tvVisualization;

  @NonNull
  public final MaterialTextView tvYellowCard;

  @NonNull
  public final MaterialTextView txtRBTime;

  @Bindable
  protected SevViewModel mViewModel;

  /**
   * Only stores the views given by the subclass, in declaration order; _localFieldCount tells the
   * superclass how many observable values the subclass watches. Many parameters share a type, so
   * passing them out of order would still compile but assign views to the wrong fields.
   */
  protected SevIncludeHeaderMatchInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnOpenLiveStream, ConstraintLayout clBottom,
      ConstraintLayout clCenter, ConstraintLayout clContainer, ConstraintLayout clRedCard,
      LinearLayout containerVisual, FrameLayout flExpandIcon, ImageView imvCorner, ImageView ivAway,
      ImageView ivBack, ImageView ivHome, ImageView ivLiveStream, ImageView ivSevSport,
      ImageView ivVisualization, LinearLayout llAway, LinearLayout llBottom, LinearLayout llHome,
      ConstraintLayout lnCorner, LinearLayoutCompat lnSubScore, ConstraintLayout lnYellowCard,
      ShapeableImageView shapeableImageView, MaterialTextView tvAwayName,
      NeoTextView tvCompetitionName, MaterialTextView tvCorner,
      ShapeableImageView tvEmojiRedCard, MaterialTextView tvHT, MaterialTextView tvHomeName,
      MaterialTextView tvHomeScore, MaterialTextView tvLiveStream, MaterialTextView tvRedCard,
      MaterialTextView tvSetScore, MaterialTextView tvSetSecondScore,
      MaterialTextView tvSubScore, Chronometer tvTime, MaterialTextView tvTitleTotalSetScore,
      MaterialTextView tvTotalSetScore, MaterialTextView tvVSMatchDay,
      MaterialTextView tvVisualization, MaterialTextView tvYellowCard,
      MaterialTextView txtRBTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenLiveStream = btnOpenLiveStream;
    this.clBottom = clBottom;
    this.clCenter = clCenter;
    this.clContainer = clContainer;
    this.clRedCard = clRedCard;
    this.containerVisual = containerVisual;
    this.flExpandIcon = flExpandIcon;
    this.imvCorner = imvCorner;
    this.ivAway = ivAway;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivLiveStream = ivLiveStream;
    this.ivSevSport = ivSevSport;
    this.ivVisualization = ivVisualization;
    this.llAway = llAway;
    this.llBottom = llBottom;
    this.llHome = llHome;
    this.lnCorner = lnCorner;
    this.lnSubScore = lnSubScore;
    this.lnYellowCard = lnYellowCard;
    this.shapeableImageView = shapeableImageView;
    this.tvAwayName = tvAwayName;
    this.tvCompetitionName = tvCompetitionName;
    this.tvCorner = tvCorner;
    this.tvEmojiRedCard = tvEmojiRedCard;
    this.tvHT = tvHT;
    this.tvHomeName = tvHomeName;
    this.tvHomeScore = tvHomeScore;
    this.tvLiveStream = tvLiveStream;
    this.tvRedCard = tvRedCard;
    this.tvSetScore = tvSetScore;
    this.tvSetSecondScore = tvSetSecondScore;
    this.tvSubScore = tvSubScore;
    this.tvTime = tvTime;
    this.tvTitleTotalSetScore = tvTitleTotalSetScore;
    this.tvTotalSetScore = tvTotalSetScore;
    this.tvVSMatchDay = tvVSMatchDay;
    this.tvVisualization = tvVisualization;
    this.tvYellowCard = tvYellowCard;
    this.txtRBTime = txtRBTime;
  }

  /**
   * Left to the concrete binding. Because getViewModel reads mViewModel, an implementation must
   * store the model there for it to be returned.
   */
  public abstract void setViewModel(@Nullable SevViewModel viewModel);

  @Nullable
  public SevViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SevIncludeHeaderMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SevIncludeHeaderMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root according to attachToRoot, and returns the binding the library
    // creates for its root view.
    return ViewDataBinding.<SevIncludeHeaderMatchInfoBinding>inflateInternal(inflater, R.layout.sev_include_header_match_info, root, attachToRoot, component);
  }

  @NonNull
  public static SevIncludeHeaderMatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SevIncludeHeaderMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the header root comes back detached and without
    // parent layout params, so the caller must add it to a container.
    return ViewDataBinding.<SevIncludeHeaderMatchInfoBinding>inflateInternal(inflater, R.layout.sev_include_header_match_info, null, false, component);
  }

  public static SevIncludeHeaderMatchInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SevIncludeHeaderMatchInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an already inflated sev_include_header_match_info, and the
    // library's result is cast to this type.
    return (SevIncludeHeaderMatchInfoBinding)bind(component, view, R.layout.sev_include_header_match_info);
  }
}
