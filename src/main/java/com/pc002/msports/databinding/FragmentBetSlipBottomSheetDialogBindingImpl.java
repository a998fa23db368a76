/*
 * Binds the bet slip bottom sheet layout. A static table maps each layout view to a slot in an
 * eight-entry array, and the private constructor casts those slots into the base class fields,
 * with an included header layout getting its own nested binding in slot 2. Dirty state lives in
 * one long bit mask: bit 0x1 marks a change reported by the header binding, and bit 0x2 marks a
 * full invalidation. invalidateAll and onFieldChange set bits, executeBindings clears them and
 * then runs the header's pending bindings, and hasPendingBindings, invalidateAll and
 * setLifecycleOwner each also pass through to the header binding.
 */
package com.pc002.msports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pc002.msports.BR;
import com.pc002.msports.R;

public class FragmentBetSlipBottomSheetDialogBindingImpl extends FragmentBetSlipBottomSheetDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the view that contains the included header, and setIncludes records that
        // the bet_slip_header layout inside it is bound into slot 2. The 8 is the slot count and
        // matches the array size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"bet_slip_header"},
            new int[] {2},
            new int[] {com.pc002.msports.R.layout.bet_slip_header});
        // Views with IDs but no binding expressions get fixed slots 3 to 7. Slot 0 is the root
        // frame, which the constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewOverlay, 3);
        sViewsWithIds.put(R.id.bottomBetSlip, 4);
        sViewsWithIds.put(R.id.topImageView, 5);
        sViewsWithIds.put(R.id.llBetTabs, 6);
        sViewsWithIds.put(R.id.vpBetSlip, 7);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public FragmentBetSlipBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBetSlipBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included header binding,
        // whose changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.pc002.msports.databinding.BetSlipHeaderBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.layoutHeader.setTag(null);
        setContainedBinding(this.layoutIncludeHeader);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Runs after the fields are assigned and replaces the all-ones initial mask with 0x2, so
        // the first rebind does a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutIncludeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutIncludeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutIncludeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutIncludeHeader((com.pc002.msports.databinding.BetSlipHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutIncludeHeader(com.pc002.msports.databinding.BetSlipHeaderBinding LayoutIncludeHeader, int fieldId) {
        // Only the whole-object change (BR._all) sets a bit here; any other field ID from the
        // header leaves the mask untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutIncludeHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutIncludeHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
