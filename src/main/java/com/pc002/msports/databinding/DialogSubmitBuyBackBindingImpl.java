/*
 * Concrete binding for dialog_submit_buy_back. The static table assigns each id'd view a slot, and
 * mapBindings walks the root to fill a ten-slot array with the root ConstraintLayout at slot 0.
 * The private constructor then passes the slots to the parent in that constructor's argument
 * order. No variables or observable fields are handled, so the single dirty bit set by
 * invalidateAll is simply cleared by executeBindings without touching any view. Every read and
 * write of mDirtyFlags holds the lock on this.
 */
package com.pc002.msports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public class DialogSubmitBuyBackBindingImpl extends DialogSubmitBuyBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes the private constructor reads. For example, tvTitle
        // goes to slot 1, which is cast to NeoTextView and passed as the last view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.tvBetAmountLbl, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.tvBetAmount, 5);
        sViewsWithIds.put(R.id.tvRefundAmountLbl, 6);
        sViewsWithIds.put(R.id.tvRefundAmount, 7);
        sViewsWithIds.put(R.id.btnBetConfirm, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the
     * constructor's invalidateAll has run.
     */
    private long mDirtyFlags = -1L;

    public DialogSubmitBuyBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root at slot 0 plus the nine id'd views in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSubmitBuyBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, which matches onFieldChange returning false for every
        // field.
        super(bindingComponent, root, 0
            , (com.pc002.msports.view.NeoTextView) bindings[8]
            , (com.pc002.msports.view.NeoTextView) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.pc002.msports.view.NeoTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.pc002.msports.view.NeoTextView) bindings[6]
            , (com.pc002.msports.view.NeoTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit. requestRebind then schedules executeBindings, which
                // clears it.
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
        // Any variable id is accepted: the method returns true and does not store the value.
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
            // Only the flags are reset; no view property is written.
            mDirtyFlags = 0;
        }
    }
}
