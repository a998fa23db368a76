/*
 * Concrete binding for item_competition_sev that copies the home name, away name and match score
 * of a SevCompetitionItem into three text views. Changes are tracked in mDirtyFlags: bit 0x1 means
 * the data variable was replaced, and bit 0x2 means a full refresh was requested. setData and
 * invalidateAll set their bit and request a rebind. executeBindings later reads and clears the
 * flags under the same lock, and writes the texts if either bit was set.
 */
package com.pc002.msports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pc002.msports.BR;

public class ItemCompetitionSevBindingImpl extends ItemCompetitionSevBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pc002.msports.R.id.clHolder, 1);
        sViewsWithIds.put(com.pc002.msports.R.id.tvAwayName, 2);
        sViewsWithIds.put(com.pc002.msports.R.id.tvHomeName, 3);
        sViewsWithIds.put(com.pc002.msports.R.id.tvMatchScore, 4);
        sViewsWithIds.put(com.pc002.msports.R.id.tvMatchStartTime, 5);
        sViewsWithIds.put(com.pc002.msports.R.id.tvTime, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCompetitionSevBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus the six ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCompetitionSevBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.Chronometer) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.data is handled, and any other id returns false. An object that is not a
        // SevCompetitionItem fails with ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.pc002.msports.feature.sev.shape_item.SevCompetitionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called right after construction, this changes the flags from 0x2 to 0x3; called after a
     * binding pass has cleared them, it makes them 0x1. Either way the mask test in
     * executeBindings passes.
     */
    public void setData(@Nullable com.pc002.msports.feature.sev.shape_item.SevCompetitionItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // notifyPropertyChanged tells observers of this binding that data changed, and
        // requestRebind schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both the data bit and the refresh bit. With null data, all three texts are
        // set to null. tvMatchStartTime, tvTime and clHolder are never written here.
        if ((dirtyFlags & 0x3L) != 0) {
            com.pc002.msports.feature.sev.shape_item.SevCompetitionItem data = mData;
            this.tvHomeName.setText(data != null ? data.getHomeName() : null);
            this.tvAwayName.setText(data != null ? data.getAwayName() : null);
            this.tvMatchScore.setText(data != null ? data.getMatchScore() : null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
