/*
 * Concrete binding for include_b54_footer that finds the laid-out views and hands them to the
 * abstract holder. A static table maps each view id to a slot, and mapBindings walks the inflated
 * tree once to fill a 17-slot array: slot 0 is the root and slots 1 to 16 are the listed ids. The
 * private constructor then casts each slot to its field type. Because the layout has no variables,
 * the dirty-flag cycle only marks one pending pass, and executeBindings clears it without touching
 * any view.
 */
package com.obraro.obraro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obraro.obraro.R;

public class IncludeB54FooterBindingImpl extends IncludeB54FooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices the private constructor reads. For example,
        // R.id.barrier goes to slot 8, and bindings[8] is cast to Barrier. Changing one side
        // without the other puts the wrong view in a field or makes the cast throw.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAffiliateLabel, 1);
        sViewsWithIds.put(R.id.tvJoinAffiliateNow, 2);
        sViewsWithIds.put(R.id.divider1, 3);
        sViewsWithIds.put(R.id.tvTnc, 4);
        sViewsWithIds.put(R.id.tvBenefits, 5);
        sViewsWithIds.put(R.id.tvSupport, 6);
        sViewsWithIds.put(R.id.tvCommissionRate, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.tvAffiliate, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 11);
        sViewsWithIds.put(R.id.divider3, 12);
        sViewsWithIds.put(R.id.tvFaq, 13);
        sViewsWithIds.put(R.id.divider4, 14);
        sViewsWithIds.put(R.id.tvAboutUs, 15);
        sViewsWithIds.put(R.id.divider5, 16);
    }

    public IncludeB54FooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root in slot 0 plus 16 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IncludeB54FooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the root's view tag before setRootTag associates this binding with the root view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind, which runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class uses. It replaces the all-ones starting
                // value, so one pass is pending.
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
        // The layout declares no variables, so nothing is stored, and the result is true for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false once this pass has
            // run; there is nothing to apply to views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change notification
        // ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
