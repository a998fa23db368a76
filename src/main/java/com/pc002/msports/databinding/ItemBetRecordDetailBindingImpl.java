/*
 * Fills the fields declared by ItemBetRecordDetailBinding for a layout that has no variables or
 * expressions. mapBindings walks the view tree once and places each view whose id appears in
 * sViewsWithIds at its mapped index in a sixteen-slot array, with slot 0 holding the root. The
 * private constructor then reads those slots into the superclass fields. The dirty-flag methods
 * follow the usual data-binding cycle, but with nothing to bind, executeBindings only clears the
 * flag.
 */
package com.pc002.msports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public class ItemBetRecordDetailBindingImpl extends ItemBetRecordDetailBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the mapBindings array. Indices 1 to 15 leave slot 0 for
        // the root, which is why the array has 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.labelGameRule, 2);
        sViewsWithIds.put(R.id.labelOdd, 3);
        sViewsWithIds.put(R.id.labelLeague, 4);
        sViewsWithIds.put(R.id.labelMatchTeam, 5);
        sViewsWithIds.put(R.id.labelMatchTime, 6);
        sViewsWithIds.put(R.id.labelBetScore, 7);
        sViewsWithIds.put(R.id.labelMatchResult, 8);
        sViewsWithIds.put(R.id.gameRule, 9);
        sViewsWithIds.put(R.id.odd, 10);
        sViewsWithIds.put(R.id.league, 11);
        sViewsWithIds.put(R.id.matchTeam, 12);
        sViewsWithIds.put(R.id.matchTime, 13);
        sViewsWithIds.put(R.id.betScore, 14);
        sViewsWithIds.put(R.id.matchResult, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBetRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemBetRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not the slot numbers. For example,
        // betScore comes first and is read from bindings[14], matching the sViewsWithIds entry for
        // R.id.betScore. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root so it can be
        // recovered from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so a call from another thread and executeBindings do not race on the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with no observable fields, no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind; no view values are written because the layout
        // has no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
