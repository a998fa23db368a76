/*
 * Implements the sev_activity binding. The constructor maps fifteen slots, including five nested
 * bindings found by include position, passes them to the superclass and registers the nested ones
 * as contained. mDirtyFlags holds the shared state: bits 0x1 to 0x10 mark nested binding changes,
 * 0x20 a new view model and 0x40 a full invalidation. setViewModel, invalidateAll and the change
 * handlers set these bits. executeBindings takes and clears them under the lock, hands the view
 * model to two nested bindings when 0x20 or 0x40 is set, then runs every nested binding's pending
 * work.
 */
package com.pc002.msports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pc002.msports.BR;

public class SevActivityBindingImpl extends SevActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all. Each setIncludes call names the slot of the view that contains the
        // include: the layout inside slot 1 lands in slot 9, the three inside slot 2 in slots 5, 6
        // and 7, and the one inside slot 3 in slot 8. Tags, slots and layout IDs within one call
        // must line up by position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"item_sev_filter_list"},
            new int[] {9},
            new int[] {com.pc002.msports.R.layout.item_sev_filter_list});
        sIncludes.setIncludes(2, 
            new String[] {"include_visualization_sev", "include_livestream_sev", "sev_include_header_match_info"},
            new int[] {5, 6, 7},
            new int[] {com.pc002.msports.R.layout.include_visualization_sev,
                com.pc002.msports.R.layout.include_livestream_sev,
                com.pc002.msports.R.layout.sev_include_header_match_info});
        sIncludes.setIncludes(3, 
            new String[] {"sev_collapsing_layout"},
            new int[] {8},
            new int[] {com.pc002.msports.R.layout.sev_collapsing_layout});
        // These views are found by ID. ilEmpty in slot 4 is mapped as a plain view and bound
        // separately in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pc002.msports.R.id.ilEmpty, 4);
        sViewsWithIds.put(com.pc002.msports.R.id.collapsing_toolbar, 10);
        sViewsWithIds.put(com.pc002.msports.R.id.swLayout, 11);
        sViewsWithIds.put(com.pc002.msports.R.id.header, 12);
        sViewsWithIds.put(com.pc002.msports.R.id.rvSev, 13);
        sViewsWithIds.put(com.pc002.msports.R.id.fab, 14);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    private long mDirtyFlags = -1;

    public SevActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SevActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one per nested binding handled in onFieldChange. ilEmpty
        // is bound only when slot 4 was filled, which is why its field can be null.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (com.pc002.msports.view.MovableFloatingActionButton) bindings[14]
            , (com.pc002.msports.view.NeoClassicHeader) bindings[12]
            , (bindings[4] != null) ? com.pc002.msports.databinding.IncludeEmptyBinding.bind((android.view.View) bindings[4]) : null
            , (com.pc002.msports.databinding.SevCollapsingLayoutBinding) bindings[8]
            , (com.pc002.msports.databinding.SevIncludeHeaderMatchInfoBinding) bindings[7]
            , (com.pc002.msports.databinding.IncludeLivestreamSevBinding) bindings[6]
            , (com.pc002.msports.databinding.IncludeVisualizationSevBinding) bindings[5]
            , (com.pc002.msports.databinding.ItemSevFilterListBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.appbar.setTag(null);
        // Marks each of the five nested bindings as contained by this one.
        setContainedBinding(this.includeCollapsedMatchInfo);
        setContainedBinding(this.includeHeaderNormal);
        setContainedBinding(this.includeLiveStream);
        setContainedBinding(this.includeVisualization);
        setContainedBinding(this.llFilter);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so earlier bits are dropped. 0x40 alone still passes the
                // 0x60 test in executeBindings, so the view model reaches the nested headers.
                mDirtyFlags = 0x40L;
        }
        includeVisualization.invalidateAll();
        includeLiveStream.invalidateAll();
        includeHeaderNormal.invalidateAll();
        includeCollapsedMatchInfo.invalidateAll();
        llFilter.invalidateAll();
        // The nested bindings are invalidated first, so the scheduled rebind finds them dirty as
        // well.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any nested binding is dirty, checking in the
        // order below and stopping at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVisualization.hasPendingBindings()) {
            return true;
        }
        if (includeLiveStream.hasPendingBindings()) {
            return true;
        }
        if (includeHeaderNormal.hasPendingBindings()) {
            return true;
        }
        if (includeCollapsedMatchInfo.hasPendingBindings()) {
            return true;
        }
        if (llFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other ID returns false and changes nothing. A value
        // that is not a SevViewModel fails with a ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.pc002.msports.feature.sev.SevViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pc002.msports.feature.sev.SevViewModel ViewModel) {
        // There is no equality check, so setting the same model again still sets 0x20 and
        // schedules a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to all five nested bindings so they use the same owner; passing null clears it
        // for them too.
        includeVisualization.setLifecycleOwner(lifecycleOwner);
        includeLiveStream.setLifecycleOwner(lifecycleOwner);
        includeHeaderNormal.setLifecycleOwner(lifecycleOwner);
        includeCollapsedMatchInfo.setLifecycleOwner(lifecycleOwner);
        llFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field IDs map to nested bindings: 0 visualization, 1 header, 2 filter, 3 collapsed
        // info, 4 live stream. Each has its own bit from 0x1 to 0x10, and an unknown ID returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeVisualization((com.pc002.msports.databinding.IncludeVisualizationSevBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHeaderNormal((com.pc002.msports.databinding.SevIncludeHeaderMatchInfoBinding) object, fieldId);
            case 2 :
                return onChangeLlFilter((com.pc002.msports.databinding.ItemSevFilterListBinding) object, fieldId);
            case 3 :
                return onChangeIncludeCollapsedMatchInfo((com.pc002.msports.databinding.SevCollapsingLayoutBinding) object, fieldId);
            case 4 :
                return onChangeIncludeLiveStream((com.pc002.msports.databinding.IncludeLivestreamSevBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeVisualization(com.pc002.msports.databinding.IncludeVisualizationSevBinding IncludeVisualization, int fieldId) {
        // Only a BR._all change marks the binding dirty and returns true; a change to a single
        // property returns false. The handlers below repeat this with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeaderNormal(com.pc002.msports.databinding.SevIncludeHeaderMatchInfoBinding IncludeHeaderNormal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlFilter(com.pc002.msports.databinding.ItemSevFilterListBinding LlFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCollapsedMatchInfo(com.pc002.msports.databinding.SevCollapsingLayoutBinding IncludeCollapsedMatchInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLiveStream(com.pc002.msports.databinding.IncludeLivestreamSevBinding IncludeLiveStream, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock, so a bit set after this point stays
        // in mDirtyFlags for the next pass instead of being wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pc002.msports.feature.sev.SevViewModel viewModel = mViewModel;
        // 0x60 combines 0x20 from setViewModel with 0x40 from invalidateAll, while the nested bits
        // 0x1 to 0x10 never match. For example, flags 0x24 after setViewModel and a filter change
        // give 0x24 & 0x60 = 0x20, so both headers receive the model, which may be null.
        if ((dirtyFlags & 0x60L) != 0) {
            this.includeCollapsedMatchInfo.setViewModel(viewModel);
            this.includeHeaderNormal.setViewModel(viewModel);
        }
        // Runs pending work on every nested binding in every pass, whatever bits were set.
        executeBindingsOn(includeVisualization);
        executeBindingsOn(includeLiveStream);
        executeBindingsOn(includeHeaderNormal);
        executeBindingsOn(includeCollapsedMatchInfo);
        executeBindingsOn(llFilter);
    }
}
