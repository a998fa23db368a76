/*
 * Concrete binding for empty_list_layout. mapBindings fills a three-slot array: the root holder at
 * slot 0, and the image and text at slots 1 and 2 from the id table. The slots are passed to the
 * parent constructor. No variables or observable fields exist, so invalidateAll sets one dirty bit
 * and executeBindings only clears it under the lock on this.
 */
package com.pc002.msports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public class EmptyListLayoutBindingImpl extends EmptyListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only two views need id slots; the root takes slot 0 without an entry here.
        sViewsWithIds.put(R.id.imvEmpty, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
    }
    private long mDirtyFlags = -1L;

    public EmptyListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus imvEmpty and tvEmpty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmptyListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root itself, is passed as lnEmptyHolder, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the layout tag on the holder, which is the root, before setRootTag stores this
        // binding on it.
        this.lnEmptyHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit; requestRebind schedules executeBindings to clear
                // it.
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
        // Returns true for every variable id and keeps no value.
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
            // Nothing is bound, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
