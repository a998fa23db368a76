/*
 * Concrete binding for the setting bottom sheet, whose only live content is an included header
 * binding, observed as local field 0. setContainedBinding in the constructor ties that binding to
 * this one, and a whole-object change in it reaches onFieldChange, which sets dirty bit 0x1.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on
 * to the included binding, so the pair act as one binding.
 */
package com.pc002.msports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pc002.msports.BR;
import com.pc002.msports.R;

public class BottomSheetSettingBindingImpl extends BottomSheetSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Slot 1, the layoutSettingHeader ConstraintLayout, holds one include of
        // include_setting_header whose binding fills slot 2; the table size 15 matches the slot
        // count given to mapBindings.
        sIncludes.setIncludes(1, 
            new String[] {"include_setting_header"},
            new int[] {2},
            new int[] {com.pc002.msports.R.layout.include_setting_header});
        // Ids map to slots 3 to 14; slot 0 is the root, and slots 1 and 2 come from a tag and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_content_setting, 3);
        sViewsWithIds.put(R.id.tvView, 4);
        sViewsWithIds.put(R.id.switch_setting_popular, 5);
        sViewsWithIds.put(R.id.tvPopular, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.viewOverlaySortRule, 8);
        sViewsWithIds.put(R.id.btnFixedEuroOdds, 9);
        sViewsWithIds.put(R.id.switchSettingMoney, 10);
        sViewsWithIds.put(R.id.tvHKD, 11);
        sViewsWithIds.put(R.id.tvEu, 12);
        sViewsWithIds.put(R.id.viewOverlayOdd, 13);
        sViewsWithIds.put(R.id.tvClose, 14);
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies above the single field bit; the included binding is invalidated as
                // well, so both rebind.
                mDirtyFlags = 0x2L;
        }
        layoutIncludeSettingHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutIncludeSettingHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutIncludeSettingHeader.setLifecycleOwner(lifecycleOwner);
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
                return onChangeLayoutIncludeSettingHeader((com.pc002.msports.databinding.IncludeSettingHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutIncludeSettingHeader(com.pc002.msports.databinding.IncludeSettingHeaderBinding LayoutIncludeSettingHeader, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
        // leaves the flags alone.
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
        // Flags are cleared first, then the included binding runs its own pending bindings, since
        // this layout has no expressions of its own.
        executeBindingsOn(layoutIncludeSettingHeader);
    }
    /* flag mapping
        flag 0 (0x1L): layoutIncludeSettingHeader
    flag mapping end*/
public BottomSheetSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomSheetSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed field count, for the included binding. Example: R.id.tvClose maps to
        // 14, so bindings[14] is cast to NeoTextView and stored as tvClose.
        super(bindingComponent, root, 1
            , (com.pc002.msports.view.NeoTextView) bindings[9]
            , (com.pc002.msports.databinding.IncludeSettingHeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (com.pc002.msports.view.NeoTextView) bindings[14]
            , (com.pc002.msports.view.NeoTextView) bindings[12]
            , (com.pc002.msports.view.NeoTextView) bindings[11]
            , (com.pc002.msports.view.NeoTextView) bindings[6]
            , (com.pc002.msports.view.NeoTextView) bindings[7]
            , (com.pc002.msports.view.NeoButton) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[8]
            );
        setContainedBinding(this.layoutIncludeSettingHeader);
        // The root and the header container were found by tag, so their tags are cleared here.
        this.layoutSettingBottomSheet.setTag(null);
        this.layoutSettingHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
