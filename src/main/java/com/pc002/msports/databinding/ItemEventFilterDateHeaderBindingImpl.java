/*
 * Concrete binding for the filter date header. mapBindings collects the root CardView and three
 * views with ids into a four-slot array. The id map places clFilter, tvTypeFilter and tvDateFilter
 * in slots 1 to 3, and the constructor passes those slots in the superclass's parameter order.
 * There are no variables or observed fields, so a rebind only resets the dirty flag.
 */
package com.pc002.msports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;
import com.pc002.msports.view.NeoTextView;

public class ItemEventFilterDateHeaderBindingImpl extends ItemEventFilterDateHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot in the bindings array: clFilter is 1, tvTypeFilter is 2 and
        // tvDateFilter is 3. Slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clFilter, 1);
        sViewsWithIds.put(R.id.tvTypeFilter, 2);
        sViewsWithIds.put(R.id.tvDateFilter, 3);
    }
    @NonNull
    private final CardView mboundView0;

    public ItemEventFilterDateHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEventFilterDateHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2 because the superclass expects tvDateFilter before
        // tvTypeFilter. Both are NeoTextView, so swapping them would compile and silently bind the
        // wrong view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (NeoTextView) bindings[3]
            , (NeoTextView) bindings[2]
            );
        // The root CardView is kept here because the superclass has no field for it. Its tag is
        // cleared after mapping.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due. The flag is read under the same lock
            // that writes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every variable id is reported as set, but the value is not kept.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags under the lock is the whole rebind, since no view takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
