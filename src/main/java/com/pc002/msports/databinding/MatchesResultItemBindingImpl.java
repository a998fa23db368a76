/*
 * Binds the match result row layout: the constructor collects its views into a 16-slot array,
 * passes fifteen of them to the superclass and keeps the root container itself. The class has no
 * variables and no observed fields. Its dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears one bit and writes nothing into the views.
 */
package com.pc002.msports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pc002.msports.R;

public class MatchesResultItemBindingImpl extends MatchesResultItemBinding {

    /**
     * No layouts are included here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is the root, so these IDs fill
     * slots 1 to 15, and the size 16 passed to mapBindings must stay one above the highest slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvEventDate, 1);
        sViewsWithIds.put(R.id.btnLiveScore, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.imvHome, 4);
        sViewsWithIds.put(R.id.tvHomeName, 5);
        sViewsWithIds.put(R.id.imvAway, 6);
        sViewsWithIds.put(R.id.tvAwayName, 7);
        sViewsWithIds.put(R.id.tbResult, 8);
        sViewsWithIds.put(R.id.tvHomeLeft, 9);
        sViewsWithIds.put(R.id.tvHomeMid, 10);
        sViewsWithIds.put(R.id.tvHomeRight, 11);
        sViewsWithIds.put(R.id.tvAwayLeft, 12);
        sViewsWithIds.put(R.id.tvAwayMid, 13);
        sViewsWithIds.put(R.id.tvAwayRight, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public MatchesResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MatchesResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the superclass parameter
        // order rather than slot order: the button in slot 2 comes first and the divider in slot
        // 15 second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TableLayout) bindings[8]
            , (com.pc002.msports.view.NeoTextView) bindings[12]
            , (com.pc002.msports.view.NeoTextView) bindings[13]
            , (com.pc002.msports.view.NeoTextView) bindings[7]
            , (com.pc002.msports.view.NeoTextView) bindings[14]
            , (com.pc002.msports.view.NeoTextView) bindings[1]
            , (com.pc002.msports.view.NeoTextView) bindings[9]
            , (com.pc002.msports.view.NeoTextView) bindings[10]
            , (com.pc002.msports.view.NeoTextView) bindings[5]
            , (com.pc002.msports.view.NeoTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the invalidate bit set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because only that method
            // sets the flags back to 0.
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
        // With no observed fields there is nothing to react to, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty state; no view values are assigned here.
            mDirtyFlags = 0;
        }
    }
}
