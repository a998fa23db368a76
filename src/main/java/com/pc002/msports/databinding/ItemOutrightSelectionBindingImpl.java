/*
 * Binds an outright selection row: a LinearLayout root holding two MaterialTextViews. mapBindings
 * fills a three-slot array, with the root at slot 0 and the odds and name views passed to the base
 * class. A lock-guarded dirty-flag word records pending rebinds; invalidateAll sets it and
 * requestRebind schedules executeBindings, which only clears it.
 */
package com.pc002.msports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOutrightSelectionBindingImpl extends ItemOutrightSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.tvOddsValue goes to slot 1 and R.id.tvSelectionName to slot 2, matching the base
        // constructor order.
        sViewsWithIds.put(com.pc002.msports.R.id.tvOddsValue, 1);
        sViewsWithIds.put(com.pc002.msports.R.id.tvSelectionName, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOutrightSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: two mapped IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOutrightSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both slots hold MaterialTextViews, so swapped IDs would not throw here; they would
        // silently fill the wrong fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts a first binding pass on the schedule.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit that this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any ID without storing a value; there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically with respect to invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll resets it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
