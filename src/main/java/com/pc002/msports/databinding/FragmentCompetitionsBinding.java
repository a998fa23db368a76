/*
 * Declares the view fields for the competitions layout and the static entry points that inflate or
 * bind it through the data binding library. The layout holds a card view, an image view, a text
 * view, a list and a spacer view. The inflate overloads end in inflateInternal with
 * R.layout.fragment_competitions, and the bind overloads end in ViewDataBinding.bind with the same
 * ID. Both use DataBindingUtil.getDefaultComponent() when no component is given, and a concrete
 * subclass fills the fields.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pc002.msports.R;
import com.pc002.msports.view.NeoTextView;

public abstract class FragmentCompetitionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * In the concrete subclass this is also the layout root, so clDialog and getRoot refer to the
   * same view.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final MaterialCardView cvCompetitions;

  @NonNull
  public final RecyclerView rcvCompetitions;

  @NonNull
  public final View space;

  @NonNull
  public final NeoTextView txtCompetitionName;

  /**
   * The concrete subclass passes 0 for the local field count, so the base class observes nothing
   * for this layout.
   */
  protected FragmentCompetitionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ConstraintLayout clDialog,
      MaterialCardView cvCompetitions, RecyclerView rcvCompetitions, View space,
      NeoTextView txtCompetitionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clDialog = clDialog;
    this.cvCompetitions = cvCompetitions;
    this.rcvCompetitions = rcvCompetitions;
    this.space = space;
    this.txtCompetitionName = txtCompetitionName;
  }

  @NonNull
  public static FragmentCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root, and the binding still wraps the inflated
    // layout. With false, or with a null root, the caller must attach the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompetitionsBinding>inflateInternal(inflater, R.layout.fragment_competitions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompetitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompetitionsBinding>inflateInternal(inflater, R.layout.fragment_competitions, null, false, component);
  }

  @NonNull
  public static FragmentCompetitionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCompetitionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_competitions. The static bind looks up
    // or creates the binding for that view.
    return (FragmentCompetitionsBinding)bind(component, view, R.layout.fragment_competitions);
  }
}
