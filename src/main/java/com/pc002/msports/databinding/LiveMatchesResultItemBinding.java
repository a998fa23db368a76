/*
 * Abstract data-binding base for one live match result row. It declares the eleven views the
 * layout exposes and the bindable LiveLocalModel the row displays. The generated subclass
 * implements setData and the binding logic. The static inflate and bind overloads all use the
 * fixed layout ID and differ only in parent, attachment and which DataBindingComponent they pass,
 * falling back to DataBindingUtil's default component.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pc002.msports.R;
import com.pc002.msports.feature.event_list_setting.model.LiveLocalModel;
import com.pc002.msports.view.NeoTextView;

public abstract class LiveMatchesResultItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clHolder;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView imvAwayTeam;

  @NonNull
  public final ShapeableImageView imvHomeTeam;

  @NonNull
  public final NeoTextView tvAwayName;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final NeoTextView tvHomeName;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final Chronometer tvMatchRBTime;

  @NonNull
  public final NeoTextView tvTitle;

  /**
   * Written only by the subclass's setData; getData returns it, and it is null until a model is
   * set.
   */
  @Bindable
  protected LiveLocalModel mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the generated
   * subclass passes 0.
   */
  protected LiveMatchesResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCenter, ConstraintLayout clHolder, View divider,
      ShapeableImageView imvAwayTeam, ShapeableImageView imvHomeTeam, NeoTextView tvAwayName,
      TextView tvAwayScore, NeoTextView tvHomeName, TextView tvHomeScore, Chronometer tvMatchRBTime,
      NeoTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCenter = clCenter;
    this.clHolder = clHolder;
    this.divider = divider;
    this.imvAwayTeam = imvAwayTeam;
    this.imvHomeTeam = imvHomeTeam;
    this.tvAwayName = tvAwayName;
    this.tvAwayScore = tvAwayScore;
    this.tvHomeName = tvHomeName;
    this.tvHomeScore = tvHomeScore;
    this.tvMatchRBTime = tvMatchRBTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null clears the row's bound
   * text and images.
   */
  public abstract void setData(@Nullable LiveLocalModel data);

  @Nullable
  public LiveLocalModel getData() {
    return mData;
  }

  @NonNull
  public static LiveMatchesResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveMatchesResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root before the binding is
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveMatchesResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only sets the return type; inflateInternal produces the binding registered
    // for this layout ID.
    return ViewDataBinding.<LiveMatchesResultItemBinding>inflateInternal(inflater, R.layout.live_matches_result_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveMatchesResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false.
    return ViewDataBinding.<LiveMatchesResultItemBinding>inflateInternal(inflater, R.layout.live_matches_result_item, null, false, component);
  }

  public static LiveMatchesResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveMatchesResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding is created for an already inflated view, and the result
    // is cast to this base type.
    return (LiveMatchesResultItemBinding)bind(component, view, R.layout.live_matches_result_item);
  }
}
