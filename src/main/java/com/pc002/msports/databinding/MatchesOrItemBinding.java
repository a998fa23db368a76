/*
 * Typed access to the views of matches_or_item: an event date, an outright name, a winner image
 * and a winner team name above a divider. No bindable variable is declared, so a caller sets each
 * view directly through these fields. The inflate and bind overloads give this layout id to the
 * library, adding the default component when none is passed, and the library builds the concrete
 * subclass that supplies the views.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pc002.msports.R;
import com.pc002.msports.view.NeoTextView;

@SuppressWarnings("unused")
public abstract class MatchesOrItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ShapeableImageView imvWinner;
    @NonNull
    public final NeoTextView tvEventDate;
    @NonNull
    public final NeoTextView tvOutRightName;
    @NonNull
    public final NeoTextView tvWinnerTeamName;

    /**
     * Parameters follow field-name order. The subclass must keep the three NeoTextViews in the
     * same positions, since swapping them would still compile.
     */
    protected MatchesOrItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ShapeableImageView imvWinner, NeoTextView tvEventDate, NeoTextView tvOutRightName, NeoTextView tvWinnerTeamName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imvWinner = imvWinner;
        this.tvEventDate = tvEventDate;
        this.tvOutRightName = tvOutRightName;
        this.tvWinnerTeamName = tvWinnerTeamName;
    }

    @NonNull
    public static MatchesOrItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchesOrItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here or at the parentless call below.
        return ViewDataBinding.<MatchesOrItemBinding>inflateInternal(inflater, R.layout.matches_or_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MatchesOrItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller attaches the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchesOrItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<MatchesOrItemBinding>inflateInternal(inflater, R.layout.matches_or_item, null, false, bindingComponent);
    }

    public static MatchesOrItemBinding bind(@NonNull View view) {
        // Wraps an already inflated root rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchesOrItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Holds only for a view inflated from matches_or_item.
        return (MatchesOrItemBinding)bind(bindingComponent, view, R.layout.matches_or_item);
    }
}
