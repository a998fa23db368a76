/*
 * Binds the views of the single bet slip row layout: accept and cancel buttons, a numeric bet
 * input with its keyboard, odds and amount texts, team and competition labels, and status icons.
 * The constructor walks the inflated tree once with mapBindings, collecting 26 ID'd views and the
 * root into an array. It casts each slot to its widget type and passes them in slot order to the
 * parent constructor. The layout declares no variables, so the dirty-flag cycle started by
 * invalidateAll only clears one bit.
 */
package com.pc002.msports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSingleBetSlipBindingImpl extends ItemSingleBetSlipBinding {

    /**
     * Null because this row pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots follow the alphabetical order of the ID names, from btnAccept at 1 to
        // tvWinAmountTitle at 26. Inserting an ID shifts every later slot, so these put calls, the
        // array size and each cast must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pc002.msports.R.id.btnAccept, 1);
        sViewsWithIds.put(com.pc002.msports.R.id.btnCancel, 2);
        sViewsWithIds.put(com.pc002.msports.R.id.clBetAmountInfo, 3);
        sViewsWithIds.put(com.pc002.msports.R.id.clHandicapOddChanged, 4);
        sViewsWithIds.put(com.pc002.msports.R.id.imgOddStatus, 5);
        sViewsWithIds.put(com.pc002.msports.R.id.inputBet, 6);
        sViewsWithIds.put(com.pc002.msports.R.id.ivDelete, 7);
        sViewsWithIds.put(com.pc002.msports.R.id.ivSportIcon, 8);
        sViewsWithIds.put(com.pc002.msports.R.id.keyboardView, 9);
        sViewsWithIds.put(com.pc002.msports.R.id.llContainer, 10);
        sViewsWithIds.put(com.pc002.msports.R.id.lnBetInfo, 11);
        sViewsWithIds.put(com.pc002.msports.R.id.tvAway, 12);
        sViewsWithIds.put(com.pc002.msports.R.id.tvBetAmount, 13);
        sViewsWithIds.put(com.pc002.msports.R.id.tvBetAmountTitle, 14);
        sViewsWithIds.put(com.pc002.msports.R.id.tvBetSlipName, 15);
        sViewsWithIds.put(com.pc002.msports.R.id.tvBetStatus, 16);
        sViewsWithIds.put(com.pc002.msports.R.id.tvCompetitionInfo, 17);
        sViewsWithIds.put(com.pc002.msports.R.id.tvHome, 18);
        sViewsWithIds.put(com.pc002.msports.R.id.tvLiveOdd, 19);
        sViewsWithIds.put(com.pc002.msports.R.id.tvOddInfo, 20);
        sViewsWithIds.put(com.pc002.msports.R.id.tvOddsType, 21);
        sViewsWithIds.put(com.pc002.msports.R.id.tvPendingConfirm, 22);
        sViewsWithIds.put(com.pc002.msports.R.id.tvSectionName, 23);
        sViewsWithIds.put(com.pc002.msports.R.id.tvVs, 24);
        sViewsWithIds.put(com.pc002.msports.R.id.tvWinAmount, 25);
        sViewsWithIds.put(com.pc002.msports.R.id.tvWinAmountTitle, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSingleBetSlipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 27 is the root in slot 0 plus the 26 ID'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemSingleBetSlipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout, or construction throws
        // ClassCastException. For example, slot 6 is InputBetView, slot 9 is KeyBoardBetInputView
        // and slot 20 (tvOddInfo) is a RollingTextView, not a MaterialTextView. The argument order
        // must match the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.pc002.msports.view.keyboardnumberic.InputBetView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.pc002.msports.view.keyboardnumberic.KeyBoardBetInputView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.pc002.msports.view.custom_view.rolling_text_view.RollingTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            );
        // The root from slot 0 is a LinearLayout. The ConstraintLayout llContainer is a separate
        // ID'd child in slot 10.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag left by inflation, so the root no longer reads as unbound.
        this.mboundView0.setTag(null);
        // Saves this binding on the root, which lets bind(view) hand back this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. It keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Returns true for any variable ID and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets the flags under the lock shared with invalidateAll, so no
            // concurrent invalidation is dropped. No view is changed afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set. The constructor's invalidateAll, which runs after this initializer,
     * leaves only 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
