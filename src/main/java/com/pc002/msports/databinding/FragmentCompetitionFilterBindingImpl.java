/*
 * Concrete binding for the competition filter layout. A static table assigns each view with an ID
 * a slot, and the constructor lets mapBindings fill an eight-entry array from the root before
 * passing the slots to the abstract base. The layout has no observable fields and no variables, so
 * its dirty mask has a single bit, set by invalidateAll and cleared by executeBindings, which does
 * no other work.
 */
package com.pc002.msports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pc002.msports.R;

public class FragmentCompetitionFilterBindingImpl extends FragmentCompetitionFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slot 0 is the root LinearLayout and slots 1 to 7 are the views
        // below, so the array passed to mapBindings has 8 entries.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layoutInput, 2);
        sViewsWithIds.put(R.id.editSearch, 3);
        sViewsWithIds.put(R.id.checkCompetitionAll, 4);
        sViewsWithIds.put(R.id.recyclerCompetition, 5);
        sViewsWithIds.put(R.id.emptyListContainer, 6);
        sViewsWithIds.put(R.id.tvEmpty, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentCompetitionFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCompetitionFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange has no cases and returns false for
        // any input.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.pc002.msports.view.custom_view.SimpleToolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds views through tags placed on them. Clearing the root's tag and then
        // calling setRootTag records this binding on the view, so a later lookup on root returns
        // this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
