/*
 * Concrete binding for the stake amount layout, which has no expressions or variables, so a bind
 * pass only resets a dirty flag. Its static id table tells mapBindings which slot each id-carrying
 * view fills, the root fills slot 0, and the private constructor passes the slots to the base
 * class in its parameter order.
 */
package com.pc002.msports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public class BetSlipStakeAmountInfoBindingImpl extends BetSlipStakeAmountInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 9; for example R.id.btnCheck maps to 3, so bindings[3] is
        // cast to MaterialButton and stored as btnCheck below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvInvalidOdd, 1);
        sViewsWithIds.put(R.id.lnTotal, 2);
        sViewsWithIds.put(R.id.btnCheck, 3);
        sViewsWithIds.put(R.id.clDeleteAll, 4);
        sViewsWithIds.put(R.id.ivRemoveAll, 5);
        sViewsWithIds.put(R.id.tvRemoveAll, 6);
        sViewsWithIds.put(R.id.tvWinningLabel, 7);
        sViewsWithIds.put(R.id.tvWinningTitle, 8);
        sViewsWithIds.put(R.id.tvDes, 9);
    }

    /**
     * All bits set at first, so the binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

public BetSlipStakeAmountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BetSlipStakeAmountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Only the root is located by tag, so only its tag needs clearing; the other views were
        // found by id.
        this.clStake.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs on the first pass.
        invalidateAll();
    }

}
