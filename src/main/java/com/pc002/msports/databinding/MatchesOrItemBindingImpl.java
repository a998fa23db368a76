/*
 * Concrete binding for matches_or_item that finds five child views by id and keeps the root
 * ConstraintLayout privately. It has no variables, so each rebind only clears mDirtyFlags. The
 * constructor ends with invalidateAll, which sets the flag and schedules that rebind.
 * hasPendingBindings reports the flag.
 */
package com.pc002.msports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pc002.msports.R;
import com.pc002.msports.view.NeoTextView;

@SuppressWarnings("unused")
public class MatchesOrItemBindingImpl extends MatchesOrItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.tvEventDate, 1);
        sViewsWithIds.put(R.id.tvOutRightName, 2);
        sViewsWithIds.put(R.id.imvWinner, 3);
        sViewsWithIds.put(R.id.tvWinnerTeamName, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public MatchesOrItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MatchesOrItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to match the superclass parameters, so slot 5 (divider)
        // comes first. Each cast must match the layout's view type.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ShapeableImageView) bindings[3]
            , (NeoTextView) bindings[1]
            , (NeoTextView) bindings[2]
            , (NeoTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings read; setRootTag then stores this binding on root
        // for bind().
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so it is assigned directly.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set and stores nothing; the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a rebind only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so work counts as pending until the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
