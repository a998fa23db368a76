/*
 * Concrete binding for item_event_header. mapBindings walks the view tree into a 14-slot array,
 * with the root ConstraintLayout in slot 0 and 13 views with ids in slots 1 to 13. The constructor
 * passes those slots in the superclass's alphabetical parameter order. There are no variables or
 * observed fields, so the dirty flag is the only state and a rebind just clears it.
 */
package com.pc002.msports.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

public class ItemEventHeaderBindingImpl extends ItemEventHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot index in the bindings array; slot 0 is left for the root, which is
        // stored as container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctExpand, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvEventType, 3);
        sViewsWithIds.put(R.id.btnExpand, 4);
        sViewsWithIds.put(R.id.btnExpandResults, 5);
        sViewsWithIds.put(R.id.layoutSearch, 6);
        sViewsWithIds.put(R.id.icSearch, 7);
        sViewsWithIds.put(R.id.edtSearch, 8);
        sViewsWithIds.put(R.id.tvTimeDisplay, 9);
        sViewsWithIds.put(R.id.tvSort, 10);
        sViewsWithIds.put(R.id.tvOddsType, 11);
        sViewsWithIds.put(R.id.tvNewbieTitle, 12);
        sViewsWithIds.put(R.id.toggleNewbie, 13);
    }

    public ItemEventHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the root slot plus the 13 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemEventHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not numeric order. For example,
        // btnBack comes first from slot 2, and tvTimeDisplay comes last from slot 9. When adding a
        // view, update both the id map and this list.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageButton) bindings[4]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (TextInputEditText) bindings[8]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (ToggleButton) bindings[13]
            , (EmojiTextView) bindings[3]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[9]
            );
        // container is the root from slot 0. Its tag is cleared once mapping is done.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit in this binding; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending. The check is made under the same
            // lock as the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any variable id without storing the value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound to the views, the rebind consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
