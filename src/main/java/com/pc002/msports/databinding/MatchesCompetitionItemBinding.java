/*
 * Typed handle for matches_competition_item: a title row with an arrow, a competition name text, a
 * nested RecyclerView and a bindable CompletedCompetitionLocalModel kept in mData. Callers hand
 * the model to setData. The concrete subclass stores it, marks the binding dirty and asks for a
 * rebind, which pushes the model's name and expand state onto the views. getData reads back
 * whatever was last set. Static inflate and bind overloads pass this layout id and, when omitted,
 * the default component to the library.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pc002.msports.R;
import com.pc002.msports.feature.event_list_setting.model.CompletedCompetitionLocalModel;
import com.pc002.msports.view.NeoTextView;

@SuppressWarnings("unused")
public abstract class MatchesCompetitionItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clTitleHolder;
    @NonNull
    public final ImageView imvArrow;
    @NonNull
    public final RecyclerView rcvEventResult;
    @NonNull
    public final NeoTextView tvCompetitionName;
    @Bindable
    protected CompletedCompetitionLocalModel mData;

    /**
     * Argument order is fixed: the subclass passes its looked-up views in this order, and the
     * parameter types keep them from being swapped.
     */
    protected MatchesCompetitionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clTitleHolder, ImageView imvArrow, RecyclerView rcvEventResult, NeoTextView tvCompetitionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitleHolder = clTitleHolder;
        this.imvArrow = imvArrow;
        this.rcvEventResult = rcvEventResult;
        this.tvCompetitionName = tvCompetitionName;
    }

    /**
     * Null is allowed; the subclass then shows no name and passes the collapsed state to the
     * list's visibility handler.
     */
    public abstract void setData(@Nullable CompletedCompetitionLocalModel data);

    @Nullable
    public CompletedCompetitionLocalModel getData() {
        // Returns the model last given to setData, or null before any call.
        return mData;
    }

    @NonNull
    public static MatchesCompetitionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchesCompetitionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here or at the detached variant below, with this layout id.
        return ViewDataBinding.<MatchesCompetitionItemBinding>inflateInternal(inflater, R.layout.matches_competition_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MatchesCompetitionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchesCompetitionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<MatchesCompetitionItemBinding>inflateInternal(inflater, R.layout.matches_competition_item, null, false, bindingComponent);
    }

    public static MatchesCompetitionItemBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; its tag must belong to matches_competition_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchesCompetitionItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only if the view is the root of this layout.
        return (MatchesCompetitionItemBinding)bind(bindingComponent, view, R.layout.matches_competition_item);
    }
}
