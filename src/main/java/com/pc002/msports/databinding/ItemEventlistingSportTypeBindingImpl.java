/*
 * Implements the sport-type tile binding by mapping its three id-bearing child views into a slot
 * array once and tracking a dirty-flag word. It declares no variables or expressions, so executing
 * bindings only clears the flag. Construction finds the views, clears the root's layout tag,
 * records the binding on the root and requests an initial rebind.
 */
package com.pc002.msports.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;
import com.pc002.msports.view.NeoTextView;

public class ItemEventlistingSportTypeBindingImpl extends ItemEventlistingSportTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the ids take slots 1 to 3. That is why mapBindings is asked for
        // 4 slots and the constructor reads bindings[1] to bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgSport, 1);
        sViewsWithIds.put(R.id.imvSport, 2);
        sViewsWithIds.put(R.id.tvNumber, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemEventlistingSportTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEventlistingSportTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (NeoTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The layout's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no bound expressions; any nonzero value
                // means a rebind is pending.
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
            // Ignores the value and reports true for every id, since there are no variables to
            // store.
            return true;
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
     * Starts with all bits set, but field initialisers run after the super constructor and before
     * the constructor body, so invalidateAll in the constructor then sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
