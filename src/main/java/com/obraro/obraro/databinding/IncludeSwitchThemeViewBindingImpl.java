/*
 * Implements the theme switch binding for a layout with no variables or expressions, so binding
 * work only resets a dirty flag. The public constructor has mapBindings gather the root and the
 * three id-tagged views into a four-slot array, which the private constructor passes to the base
 * class by index.
 */
package com.obraro.obraro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obraro.obraro.R;

public class IncludeSwitchThemeViewBindingImpl extends IncludeSwitchThemeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot: 1 for the icon, 2 for the label and 3 for the toggle,
        // leaving slot 0 for the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDarkLightTheme, 1);
        sViewsWithIds.put(R.id.tvDarkLightTheme, 2);
        sViewsWithIds.put(R.id.switchThemeBtn, 3);
    }

    public IncludeSwitchThemeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeSwitchThemeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the container's tag before setRootTag attaches this binding to the root.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables. Any nonzero value
                // makes hasPendingBindings true until executeBindings clears it.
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
        // There are no variables, so every id is ignored and true is returned.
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
     * Starts with every bit set; the constructor's later invalidateAll call narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
