/*
 * Concrete marquee binding. The library's mapBindings collects the root and three id-tagged views
 * into an array, and the constructor unpacks that array into the base class fields. The binding
 * sets no variables and observes no fields, so a binding pass only resets the dirty flag.
 */
package com.obraro.obraro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obraro.obraro.R;

public class HomeMarqueeLayoutBindingImpl extends HomeMarqueeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which the
        // constructor passes as llHomeMarquee.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.marqueeContainer, 1);
        sViewsWithIds.put(R.id.marqueeText, 2);
        sViewsWithIds.put(R.id.announcementTextBtn, 3);
    }

    public HomeMarqueeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeMarqueeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llHomeMarquee.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to set on the views, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
