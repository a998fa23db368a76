/*
 * Data binding class for a layout whose root is a FrameLayout holding an image, an inner frame and
 * a text view, with no expressions to evaluate. The constructor maps views by index, stores the
 * binding on the root and calls invalidateAll to mark it dirty and request a rebind.
 * executeBindings then only clears the dirty flag, so every rebind ends with hasPendingBindings
 * returning false.
 */
package com.pc002.msports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pc002.msports.R;

public class ViewBackgroundOddsStatusBindingImpl extends ViewBackgroundOddsStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 to 3 give the array slots passed to the superclass constructor; slot 0 is left
        // for the root view.
        sViewsWithIds.put(R.id.imgOddStatus, 1);
        sViewsWithIds.put(R.id.layoutNumber, 2);
        sViewsWithIds.put(R.id.tvNumber, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewBackgroundOddsStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers the root at slot 0 plus the three mapped child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewBackgroundOddsStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because executeBindings treats every flag the same way.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, until executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced with 0x1 by the invalidateAll call at the end of the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
