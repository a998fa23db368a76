/*
 * Fills the combo list binding's fields from one pass over the view tree. mapBindings returns 17
 * slots: slot 0 is the root and slot 1 is lnBetHisOddsCombo, and slots 2 to 16 are located by the
 * IDs in sViewsWithIds. The binding declares no variables and no observed fields, so there is
 * nothing to compute when it rebinds. mDirtyFlags tracks pending work: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.pc002.msports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public class ItemBetHistoryListComboOddsBindingImpl extends ItemBetHistoryListComboOddsBinding {

    /**
     * No includes are registered here. The amount include is found through its ID in sViewsWithIds
     * instead and bound separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to a slot in the array that mapBindings returns. For example,
        // R.id.rvBetOddsCombo lands in slot 14, which the constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBetAmountCombo, 2);
        sViewsWithIds.put(R.id.imvBetHisCombo, 3);
        sViewsWithIds.put(R.id.tvTitleBetHistoryCombo, 4);
        sViewsWithIds.put(R.id.tvStatusBetHistoryCombo, 5);
        sViewsWithIds.put(R.id.lnBetAmountSettled, 6);
        sViewsWithIds.put(R.id.tvBetAmountSettled, 7);
        sViewsWithIds.put(R.id.imvBetHisStatusSettled, 8);
        sViewsWithIds.put(R.id.lnBetHisComboTitle, 9);
        sViewsWithIds.put(R.id.tvBetHisWagerType, 10);
        sViewsWithIds.put(R.id.tvBetHisComboSelectionName, 11);
        sViewsWithIds.put(R.id.tvBetHisNoOfCombinationCombo, 12);
        sViewsWithIds.put(R.id.tvBetHisOddsCombo, 13);
        sViewsWithIds.put(R.id.rvBetOddsCombo, 14);
        sViewsWithIds.put(R.id.tvShowMore, 15);
        sViewsWithIds.put(R.id.tvShowLess, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBetHistoryListComboOddsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, slots 0 to 16; any slot number above 16 in sViewsWithIds needs
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemBetHistoryListComboOddsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example,
        // imvBetHisCombo comes from slot 3 and lnBetHisOddsCombo from slot 1. A slot holds null
        // when its view is absent, and only slot 2 is checked before
        // ItemBetHistoryOddsAmountBinding.bind is applied to it.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (bindings[2] != null) ? com.pc002.msports.databinding.ItemBetHistoryOddsAmountBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the tag that the mapping step read from this view.
        this.lnBetHisOddsCombo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, since no variables need their own bits.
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
        // Stores nothing and returns true for every variableId, including unknown ones.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no localFieldId matches and false means no rebind is
        // requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view values are set, so the views keep whatever the caller
            // sets on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
