/*
 * Typed access to the views of matches_result_item, a match row showing home and away teams. Each
 * side has an image, a name and three score texts (left, middle and right); the row also has a
 * result table, a live-score button, an event date, a guideline and a divider. No bindable
 * variable is declared, so callers fill these views through the public final fields. Each inflate
 * and bind overload passes this layout id to the library, using DataBindingUtil's default
 * component when none is given, and the concrete subclass looks up and supplies every view.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pc002.msports.R;
import com.pc002.msports.view.NeoTextView;

@SuppressWarnings("unused")
public abstract class MatchesResultItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton btnLiveScore;
    @NonNull
    public final View divider;
    /**
     * A layout guide that is exposed so callers can reposition it; it draws nothing itself.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ShapeableImageView imvAway;
    @NonNull
    public final ShapeableImageView imvHome;
    @NonNull
    public final TableLayout tbResult;
    @NonNull
    public final NeoTextView tvAwayLeft;
    @NonNull
    public final NeoTextView tvAwayMid;
    @NonNull
    public final NeoTextView tvAwayName;
    @NonNull
    public final NeoTextView tvAwayRight;
    @NonNull
    public final NeoTextView tvEventDate;
    @NonNull
    public final NeoTextView tvHomeLeft;
    @NonNull
    public final NeoTextView tvHomeMid;
    @NonNull
    public final NeoTextView tvHomeName;
    @NonNull
    public final NeoTextView tvHomeRight;

    /**
     * Fifteen views in field-name order. Ten of them are NeoTextViews, so a subclass that passes
     * two of them in the wrong order still compiles but crosses home and away values.
     */
    protected MatchesResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton btnLiveScore, View divider, Guideline guideline, ShapeableImageView imvAway, ShapeableImageView imvHome, TableLayout tbResult, NeoTextView tvAwayLeft, NeoTextView tvAwayMid, NeoTextView tvAwayName, NeoTextView tvAwayRight, NeoTextView tvEventDate, NeoTextView tvHomeLeft, NeoTextView tvHomeMid, NeoTextView tvHomeName, NeoTextView tvHomeRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLiveScore = btnLiveScore;
        this.divider = divider;
        this.guideline = guideline;
        this.imvAway = imvAway;
        this.imvHome = imvHome;
        this.tbResult = tbResult;
        this.tvAwayLeft = tvAwayLeft;
        this.tvAwayMid = tvAwayMid;
        this.tvAwayName = tvAwayName;
        this.tvAwayRight = tvAwayRight;
        this.tvEventDate = tvEventDate;
        this.tvHomeLeft = tvHomeLeft;
        this.tvHomeMid = tvHomeMid;
        this.tvHomeName = tvHomeName;
        this.tvHomeRight = tvHomeRight;
    }

    @NonNull
    public static MatchesResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchesResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here or at the parentless call below, with this layout id.
        return ViewDataBinding.<MatchesResultItemBinding>inflateInternal(inflater, R.layout.matches_result_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MatchesResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller must attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchesResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<MatchesResultItemBinding>inflateInternal(inflater, R.layout.matches_result_item, null, false, bindingComponent);
    }

    public static MatchesResultItemBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, such as a recycled row.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchesResultItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only if the view is the root of matches_result_item.
        return (MatchesResultItemBinding)bind(bindingComponent, view, R.layout.matches_result_item);
    }
}
