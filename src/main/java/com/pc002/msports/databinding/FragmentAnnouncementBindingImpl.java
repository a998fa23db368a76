/*
 * Concrete binding for fragment_announcement. The includes table puts two included layouts under
 * the root at slots 1 and 2, and the id table puts four views at slots 3 to 6. Both nested
 * bindings are registered as contained bindings and as local fields 0 and 1. Dirty bit 0x1 marks
 * the date filter, 0x2 marks the empty layout and 0x4 marks a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each apply to this binding and then to
 * both nested bindings, so the three stay in step.
 */
package com.pc002.msports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.BR;
import com.pc002.msports.R;

public class FragmentAnnouncementBindingImpl extends FragmentAnnouncementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots in total. setIncludes(0, ...) records that both includes are children of slot 0,
        // the root, and are placed at slots 1 and 2 with these layout names and ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_announcement_date_filter", "empty_list_layout"},
            new int[] {1, 2},
            new int[] {R.layout.item_announcement_date_filter,
                R.layout.empty_list_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id'd views take slots 3 to 6, after the two include slots.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.lnLoading, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.rvAnnouncement, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = the root, two included bindings and four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.pc002.msports.databinding.ItemAnnouncementDateFilterBinding) bindings[1]
            , (com.pc002.msports.databinding.EmptyListLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.pc002.msports.view.custom_view.SimpleToolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks this binding as the container of each nested binding, so a rebind the child
        // requests is routed through this binding.
        setContainedBinding(this.iclAnnouncementDateFilter);
        setContainedBinding(this.iclEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping bits 0x1 and 0x2. The nested bindings are
                // invalidated on the next lines, so their work is not lost.
                mDirtyFlags = 0x4L;
        }
        // Nested bindings are invalidated too, so they set their own dirty flags and do real work
        // when executeBindings reaches them.
        iclAnnouncementDateFilter.invalidateAll();
        iclEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clean own flags are not enough: pending work in either nested binding still counts,
        // checked date filter first.
        if (iclAnnouncementDateFilter.hasPendingBindings()) {
            return true;
        }
        if (iclEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings receive the same owner, so any lifecycle-bound observation in them
        // follows this fragment's owner.
        super.setLifecycleOwner(lifecycleOwner);
        iclAnnouncementDateFilter.setLifecycleOwner(lifecycleOwner);
        iclEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor's registration order. Any id other than 0 or 1
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIclAnnouncementDateFilter((com.pc002.msports.databinding.ItemAnnouncementDateFilterBinding) object, fieldId);
            case 1 :
                return onChangeIclEmpty((com.pc002.msports.databinding.EmptyListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIclAnnouncementDateFilter(com.pc002.msports.databinding.ItemAnnouncementDateFilterBinding iclAnnouncementDateFilter, int fieldId) {
        // Only a whole-object change (BR._all) marks the date filter dirty with bit 0x1. Other
        // field ids return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIclEmpty(com.pc002.msports.databinding.EmptyListLayoutBinding iclEmpty, int fieldId) {
        // As above for the empty layout, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flags are cleared before the nested bindings run.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending bindings within this pass, the date
        // filter before the empty layout.
        executeBindingsOn(iclAnnouncementDateFilter);
        executeBindingsOn(iclEmpty);
    }
}
