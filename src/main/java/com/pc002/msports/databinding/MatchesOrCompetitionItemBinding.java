/*
 * Exposes the views of matches_or_competition_item through public final fields: a selectable title
 * row, a period group with league and winner texts, and a nested RecyclerView. No bindable
 * variable is declared, so callers fill these views directly through the fields. Each inflate
 * overload passes this layout id to the library's inflateInternal, and each bind overload uses the
 * same id. Overloads without a component use DataBindingUtil's default, and the concrete subclass
 * looks up and supplies every view.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pc002.msports.R;
import com.pc002.msports.view.NeoTextView;

@SuppressWarnings("unused")
public abstract class MatchesOrCompetitionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnSelect;
    @NonNull
    public final LinearLayout clTitleHolder;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout groupPeriodName;
    @NonNull
    public final ImageView imvArrow;
    @NonNull
    public final RecyclerView rcvEventResult;
    @NonNull
    public final NeoTextView tvCompetitionName;
    @NonNull
    public final NeoTextView tvLeague;
    @NonNull
    public final NeoTextView tvWinner;

    /**
     * The subclass must pass views in exactly this order. The three NeoTextView parameters, and
     * the two ImageView parameters, can be swapped without a compile error, but the fields would
     * then point at the wrong views.
     */
    protected MatchesOrCompetitionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnSelect, LinearLayout clTitleHolder, View divider, ConstraintLayout groupPeriodName, ImageView imvArrow, RecyclerView rcvEventResult, NeoTextView tvCompetitionName, NeoTextView tvLeague, NeoTextView tvWinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelect = btnSelect;
        this.clTitleHolder = clTitleHolder;
        this.divider = divider;
        this.groupPeriodName = groupPeriodName;
        this.imvArrow = imvArrow;
        this.rcvEventResult = rcvEventResult;
        this.tvCompetitionName = tvCompetitionName;
        this.tvLeague = tvLeague;
        this.tvWinner = tvWinner;
    }

    @NonNull
    public static MatchesOrCompetitionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchesOrCompetitionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Each inflate path reaches this call or the detached one below with this layout id.
        return ViewDataBinding.<MatchesOrCompetitionItemBinding>inflateInternal(inflater, R.layout.matches_or_competition_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MatchesOrCompetitionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller has to attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchesOrCompetitionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<MatchesOrCompetitionItemBinding>inflateInternal(inflater, R.layout.matches_or_competition_item, null, false, bindingComponent);
    }

    public static MatchesOrCompetitionItemBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchesOrCompetitionItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be this layout's root for the cast to hold.
        return (MatchesOrCompetitionItemBinding)bind(bindingComponent, view, R.layout.matches_or_competition_item);
    }
}
