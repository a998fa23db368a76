/*
 * Concrete binding for fragment_single_bet_slip that also manages the nested binding of its
 * included stake-amount layout. The constructor maps the tree into a ten-slot array, hands the
 * views to the parent and registers the nested binding with setContainedBinding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on layoutStakeAmount
 * after handling this binding's own state.
 */
package com.pc002.msports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSingleBetSlipBindingImpl extends FragmentSingleBetSlipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 3 (clStake) contains an include of bet_slip_stake_amount_info, whose
        // binding goes into slot 5. That is why slots 3 and 5 have no entry in sViewsWithIds. Slot
        // 0 is the root and the ids below fill the other slots up to 9, ten in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3,
            new String[] {"bet_slip_stake_amount_info"},
            new int[] {5},
            new int[] {com.pc002.msports.R.layout.bet_slip_stake_amount_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pc002.msports.R.id.btnBetConfirm, 1);
        sViewsWithIds.put(com.pc002.msports.R.id.clMultiBet, 2);
        sViewsWithIds.put(com.pc002.msports.R.id.inputMultiBet, 4);
        sViewsWithIds.put(com.pc002.msports.R.id.numericView, 6);
        sViewsWithIds.put(com.pc002.msports.R.id.rvSingleBet, 7);
        sViewsWithIds.put(com.pc002.msports.R.id.tvNoOfCombination, 8);
        sViewsWithIds.put(com.pc002.msports.R.id.tvPendingConfirmBet, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSingleBetSlipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSingleBetSlipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.pc002.msports.view.keyboardnumberic.InputBetView) bindings[4]
            , (com.pc002.msports.databinding.BetSlipStakeAmountInfoBinding) bindings[5]
            , (com.pc002.msports.view.keyboardnumberic.KeyBoardBetInputView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Makes this binding the container of layoutStakeAmount, so a rebind requested by the
        // child is routed through this binding.
        setContainedBinding(this.layoutStakeAmount);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // clStake carried a binding tag only because it holds the include; the tag is cleared once
        // mapping is done.
        this.clStake.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Propagates so the included layout is also rebound on the next pass.
        layoutStakeAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while the child still has work, even if its own flag is
        // clear.
        if (layoutStakeAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle owner as this one.
        layoutStakeAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate; this flushes any pending bindings in
        // the included layout during the same pass.
        executeBindingsOn(layoutStakeAmount);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
