/*
 * Concrete binding for item_sev_bettypeid_7. It gathers the eight ID'd views in one pass over the
 * tree, hands them to the parent, and stores itself on the root. With no layout variables, the
 * dirty-flag cycle only clears one bit and changes no view.
 */
package com.pc002.msports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSevBettypeid7BindingImpl extends ItemSevBettypeid7Binding {

    /**
     * Null because there are no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view ID a slot in the mapBindings result. Slot 0 stays reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pc002.msports.R.id.clKeyValue, 1);
        sViewsWithIds.put(com.pc002.msports.R.id.imgLock, 2);
        sViewsWithIds.put(com.pc002.msports.R.id.imvOddStatusDown, 3);
        sViewsWithIds.put(com.pc002.msports.R.id.imvOddStatusUp, 4);
        sViewsWithIds.put(com.pc002.msports.R.id.llOddStatus, 5);
        sViewsWithIds.put(com.pc002.msports.R.id.llOddValue, 6);
        sViewsWithIds.put(com.pc002.msports.R.id.tvKey, 7);
        sViewsWithIds.put(com.pc002.msports.R.id.tvValue, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSevBettypeid7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 is the root plus eight IDs. Adding an ID means raising this count and
        // adding a cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSevBettypeid7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.pc002.msports.view.NeoTextView) bindings[7]
            , (com.pc002.msports.view.custom_view.rolling_text_view.RollingTextView) bindings[8]
            );
        // Slot 0 holds the root, which is cast to ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the inflation tag from the root now that it is bound.
        this.mboundView0.setTag(null);
        // Links this binding to the root, so a later bind(view) reuses it.
        setRootTag(root);
        // Schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit, which keeps hasPendingBindings true until the flags
                // are cleared.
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
        // Reports success for any ID and stores nothing, because no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock shared with invalidateAll. No view work
            // follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set. The constructor's invalidateAll then leaves only bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
