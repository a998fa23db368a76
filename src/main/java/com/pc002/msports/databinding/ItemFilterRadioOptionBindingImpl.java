/*
 * Implements the radio filter option binding by collecting its two id-bearing child views into a
 * slot array and keeping a dirty-flag word. It has no variables or expressions, so a rebind only
 * resets the flag. The constructor maps the views, clears the root's layout tag, registers the
 * binding on the root and schedules an initial rebind.
 */
package com.pc002.msports.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public class ItemFilterRadioOptionBindingImpl extends ItemFilterRadioOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root occupies slot 0 and these ids take slots 1 and 2, matching the 3 slots
        // requested from mapBindings and the reads of bindings[1] and bindings[2].
        sViewsWithIds.put(R.id.ivCircle, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemFilterRadioOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilterRadioOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared first, then setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; a single bit suffices because nothing
                // is bound.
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
            // No variables exist, so every id is accepted and the value is ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; after it, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to all ones by its initialiser, which runs after the super constructor but before the
     * constructor body, so invalidateAll in the constructor then changes it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
