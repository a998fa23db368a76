/*
 * Implements the match-result live fragment binding. The root holds an included empty_list_layout
 * binding, a header, a RecyclerView and a SmartRefreshLayout, all resolved by mapBindings and
 * passed to the base class. The one variable is a LiveEventAdapter, whose setter sets bit 0x1,
 * while bit 0x2 stands for full invalidation. The included binding is treated as a child, so
 * invalidation, the pending-bindings check, the lifecycle owner and each rebind pass are all
 * forwarded to icEmptyLayout.
 */
package com.pc002.msports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pc002.msports.BR;

public class FragmentMatchResultLiveBindingImpl extends FragmentMatchResultLiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots. The include entry says the root in slot 0 contains an empty_list_layout
        // include, whose binding goes to slot 2 and is inflated from R.layout.empty_list_layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"empty_list_layout"},
            new int[] {2},
            new int[] {com.pc002.msports.R.layout.empty_list_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1, 3 and 4 are views found by id. Slot 2 is filled through the include table
        // above.
        sViewsWithIds.put(com.pc002.msports.R.id.header, 1);
        sViewsWithIds.put(com.pc002.msports.R.id.rvLiveEventList, 3);
        sViewsWithIds.put(com.pc002.msports.R.id.swLayout, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMatchResultLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMatchResultLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pc002.msports.view.NeoClassicHeader) bindings[1]
            , (com.pc002.msports.databinding.EmptyListLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Registers the included binding as a child of this one, so its rebinding follows this
        // binding's passes.
        setContainedBinding(this.icEmptyLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit here, then invalidates the child too, so both are
                // bound again on the next pass.
                mDirtyFlags = 0x2L;
        }
        icEmptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding as well.
        if (icEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.adapter is accepted, and other ids return false. A value of another type for
        // that id makes the cast throw ClassCastException.
        if (BR.adapter == variableId) {
            setAdapter((com.pc002.msports.feature.event_list_setting.match_result_live.adapter.LiveEventAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable com.pc002.msports.feature.event_list_setting.match_result_live.adapter.LiveEventAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Sets only the adapter bit, then notifies callbacks with BR.adapter and schedules a
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the included layout so that both observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        icEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock before the child is run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Asks the included binding to run its pending bindings within this pass.
        executeBindingsOn(icEmptyLayout);
    }
    /**
     * Starts fully set, and the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
