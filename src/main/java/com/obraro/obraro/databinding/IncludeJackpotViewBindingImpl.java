/*
 * Concrete binding for include_jackpot_view that resolves all of its views in one pass and hands
 * them to IncludeJackpotViewBinding. The static sViewsWithIds table gives each view id a slot
 * index. mapBindings walks the inflated tree and fills an Object array at those indices, with
 * index 0 holding the root. The private constructor casts each slot to its field type. The layout
 * declares no variables, so the dirty-flag methods only track whether the single pending rebind
 * has run.
 */
package com.obraro.obraro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obraro.obraro.R;

public class IncludeJackpotViewBindingImpl extends IncludeJackpotViewBinding {

    /**
     * Null because the layout has no nested include layouts to map.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 34 are given out here, and 0 is left for the root. The array size passed to
        // mapBindings must therefore be one more than the highest index. For example, viewDummyEnd
        // maps to 34, so the array needs length 35.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvJackpotTitle, 1);
        sViewsWithIds.put(R.id.viewDummyStart, 2);
        sViewsWithIds.put(R.id.tvJackpotCurrency, 3);
        sViewsWithIds.put(R.id.flJackpotWord1, 4);
        sViewsWithIds.put(R.id.tvJackpotWord1, 5);
        sViewsWithIds.put(R.id.flJackpotWord2, 6);
        sViewsWithIds.put(R.id.tvJackpotWord2, 7);
        sViewsWithIds.put(R.id.tvJackpotComma1, 8);
        sViewsWithIds.put(R.id.flJackpotWord3, 9);
        sViewsWithIds.put(R.id.tvJackpotWord3, 10);
        sViewsWithIds.put(R.id.flJackpotWord4, 11);
        sViewsWithIds.put(R.id.tvJackpotWord4, 12);
        sViewsWithIds.put(R.id.flJackpotWord5, 13);
        sViewsWithIds.put(R.id.tvJackpotWord5, 14);
        sViewsWithIds.put(R.id.tvJackpotComma2, 15);
        sViewsWithIds.put(R.id.flJackpotWord6, 16);
        sViewsWithIds.put(R.id.tvJackpotWord6, 17);
        sViewsWithIds.put(R.id.flJackpotWord7, 18);
        sViewsWithIds.put(R.id.tvJackpotWord7, 19);
        sViewsWithIds.put(R.id.flJackpotWord8, 20);
        sViewsWithIds.put(R.id.tvJackpotWord8, 21);
        sViewsWithIds.put(R.id.tvJackpotComma3, 22);
        sViewsWithIds.put(R.id.flJackpotWord9, 23);
        sViewsWithIds.put(R.id.tvJackpotWord9, 24);
        sViewsWithIds.put(R.id.flJackpotWord10, 25);
        sViewsWithIds.put(R.id.tvJackpotWord10, 26);
        sViewsWithIds.put(R.id.flJackpotWord11, 27);
        sViewsWithIds.put(R.id.tvJackpotWord11, 28);
        sViewsWithIds.put(R.id.tvJackpotComma4, 29);
        sViewsWithIds.put(R.id.flJackpotWord12, 30);
        sViewsWithIds.put(R.id.tvJackpotWord12, 31);
        sViewsWithIds.put(R.id.flJackpotWord13, 32);
        sViewsWithIds.put(R.id.tvJackpotWord13, 33);
        sViewsWithIds.put(R.id.viewDummyEnd, 34);
    }

    public IncludeJackpotViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 35 covers the root at index 0 plus the 34 ids above. A smaller count would
        // leave no slot for the highest indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private IncludeJackpotViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical parameter order, so the indices
        // jump around. flJackpotWord1 is bindings[4], but flJackpotWord10 is bindings[25]. The 0
        // is the local field count: there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[2]
            );
        // Clears the tag the layout placed on its root, which mapBindings used to recognise the
        // tree. setRootTag then attaches this binding to the root view, so a later bind on that
        // view can find it.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because nothing but the initial bind can make this binding dirty.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind never happens while holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use when
        // writing it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and reported as set, but nothing is stored: this binding has
        // no variables to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so no change ever
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags is the whole pass, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initialisers run after the super constructor returns but before the rest of the
     * constructor body. That leaves all bits set only until invalidateAll narrows the value to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
