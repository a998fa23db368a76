/*
 * Implements the dialog_have_close_icon binding. The constructor resolves six views, and each of
 * the four setters stores its string, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies only the flagged strings into the title view, the description view
 * and the two buttons. Bits 0x1, 0x2, 0x4 and 0x8 stand for title, description, left label and
 * right label, and 0x10 means everything. Every read and write of mDirtyFlags holds this binding's
 * lock, so a setter that runs during executeBindings cannot lose its bit.
 */
package com.pc002.msports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pc002.msports.BR;

public class DialogHaveCloseIconBindingImpl extends DialogHaveCloseIconBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0, 4 and 5 are not listed, and
        // mapBindings fills them from the root and the two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pc002.msports.R.id.btnClose, 1);
        sViewsWithIds.put(com.pc002.msports.R.id.btnLeft, 2);
        sViewsWithIds.put(com.pc002.msports.R.id.btnRight, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;

    public DialogHaveCloseIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count. The array is filled once and handed to the private constructor,
        // which keeps the entries it needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogHaveCloseIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the view once it has been captured in the array.
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Runs after the field initialisers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings, so the next pass writes all four
                // strings, null ones included.
                mDirtyFlags = 0x10L;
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
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.desc == variableId) {
            setDesc((java.lang.String) variable);
        }
        else if (BR.leftBtn == variableId) {
            setLeftBtn((java.lang.String) variable);
        }
        else if (BR.rightBtn == variableId) {
            setRightBtn((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Sets only the title bit. The text view itself is not changed until executeBindings
            // runs.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks hear of BR.title before the rebind is scheduled.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setDesc(@Nullable java.lang.String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }

    public void setLeftBtn(@Nullable java.lang.String LeftBtn) {
        this.mLeftBtn = LeftBtn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.leftBtn);
        super.requestRebind();
    }

    public void setRightBtn(@Nullable java.lang.String RightBtn) {
        this.mRightBtn = RightBtn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rightBtn);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, and the views are updated outside it. A
        // setter called in the meantime therefore sets a fresh bit for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setDesc alone the copy is 0x2, which fails 0x11 and passes 0x12, so only
        // the description view is rewritten. After invalidateAll the copy is 0x10 and all four
        // branches run.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView4.setText(mTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView5.setText(mDesc);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnLeft.setText(mLeftBtn);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnRight.setText(mRightBtn);
        }
    }
    /**
     * Starts with every bit set. The constructor overwrites it through invalidateAll before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
