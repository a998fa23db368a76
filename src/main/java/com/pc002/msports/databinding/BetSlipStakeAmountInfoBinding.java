/*
 * Declares the typed view references for the bet_slip_stake_amount_info layout and the static ways
 * to get them, either by inflating that layout or by binding a view already inflated from it.
 * Every route ends in ViewDataBinding.inflateInternal or bind with that layout id, which build the
 * concrete subclass; that subclass hands its views to the protected constructor, which only stores
 * them. The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public abstract class BetSlipStakeAmountInfoBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnCheck;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDeleteAll;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStake;
    @NonNull
    public final android.widget.ImageView ivRemoveAll;
    @NonNull
    public final android.widget.LinearLayout lnTotal;
    @NonNull
    public final android.widget.TextView tvDes;
    @NonNull
    public final android.widget.TextView tvInvalidOdd;
    @NonNull
    public final android.widget.TextView tvRemoveAll;
    @NonNull
    public final android.widget.TextView tvWinningLabel;
    @NonNull
    public final android.widget.TextView tvWinningTitle;
    /**
     * Subclasses must pass each view in the slot of its own parameter; the five TextView
     * parameters share a type, so swapping two of them compiles but fills the wrong fields.
     */
    protected BetSlipStakeAmountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnCheck
        , androidx.constraintlayout.widget.ConstraintLayout clDeleteAll
        , androidx.constraintlayout.widget.ConstraintLayout clStake
        , android.widget.ImageView ivRemoveAll
        , android.widget.LinearLayout lnTotal
        , android.widget.TextView tvDes
        , android.widget.TextView tvInvalidOdd
        , android.widget.TextView tvRemoveAll
        , android.widget.TextView tvWinningLabel
        , android.widget.TextView tvWinningTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheck = btnCheck;
        this.clDeleteAll = clDeleteAll;
        this.clStake = clStake;
        this.ivRemoveAll = ivRemoveAll;
        this.lnTotal = lnTotal;
        this.tvDes = tvDes;
        this.tvInvalidOdd = tvInvalidOdd;
        this.tvRemoveAll = tvRemoveAll;
        this.tvWinningLabel = tvWinningLabel;
        this.tvWinningTitle = tvWinningTitle;
    }

    public static BetSlipStakeAmountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated layout is added to root; when false, root, if given,
     * only supplies layout parameters.
     */
    @Deprecated
    public static BetSlipStakeAmountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BetSlipStakeAmountInfoBinding>inflateInternal(inflater, R.layout.bet_slip_stake_amount_info, root, attachToRoot, component);
    }
    public static BetSlipStakeAmountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BetSlipStakeAmountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<BetSlipStakeAmountInfoBinding>inflateInternal(inflater, R.layout.bet_slip_stake_amount_info, null, false, component);
    }
    public static BetSlipStakeAmountInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BetSlipStakeAmountInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a bet_slip_stake_amount_info layout; the cast assumes the
        // binding built for that layout id is of this type.
        return (BetSlipStakeAmountInfoBinding)bind(component, view, R.layout.bet_slip_stake_amount_info);
    }
}
