/*
 * Binds the bet slip header views for a layout that is given as an array of root views and has no
 * expressions to evaluate, so its bind cycle only tracks a dirty flag. The constructor maps four
 * tagged views out of the roots, clears their tags, links the roots to this binding and calls
 * invalidateAll. executeBindings then only resets the flag that hasPendingBindings reads.
 */
package com.pc002.msports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class BetSlipHeaderBindingImpl extends BetSlipHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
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

public BetSlipHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects four view slots from the roots; with no includes and no id table,
        // every slot is found by its binding tag.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private BetSlipHeaderBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (ConstraintLayout) bindings[0]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        // The tags were only needed to find these views, so they are cleared once the views are
        // captured.
        this.bgNumber.setTag(null);
        this.tvBalanceAmount.setTag(null);
        this.tvBetSlipSize.setTag(null);
        this.tvSectionName.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

}
