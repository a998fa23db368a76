/*
 * Concrete binding for the announcement layout, which has no variables or observed fields. A
 * static table gives each of the four child view ids a slot number. The public constructor passes
 * that table to mapBindings, which fills a five-slot array with the root in slot 0, and the
 * private constructor hands the slots to the superclass. A single dirty bit drives rebinding:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it because nothing
 * needs to be written to the views.
 */
package com.pc002.msports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public class FragmentAnnouncementSingleViewBindingImpl extends FragmentAnnouncementSingleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots: tvTitle 1, tvContent 2, btnOk 3, btnViewAll 4; slot 0 is the root FrameLayout, so
        // the array needs 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.btnOk, 3);
        sViewsWithIds.put(R.id.btnViewAll, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAnnouncementSingleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must equal the highest slot index plus one, or mapBindings cannot store
        // btnViewAll at slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAnnouncementSingleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order btnOk, btnViewAll, tvContent, tvTitle, which
        // gives slots 3, 4, 2, 1 rather than ascending order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use for their
        // writes.
        synchronized(this) {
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
        // With no observed fields, a change notification never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
