/*
 * Holds the views of the mobile login layout and tracks rebinding with a dirty-flag word guarded
 * by the instance lock. It finds those views once, through a table that maps view ids to slots in
 * an array. The public constructor fills the array and hands it to the private one. That one casts
 * each slot for the superclass, clears the tag on the slot-0 view, tags the root and calls
 * invalidateAll. No variables or observed fields are bound, so a rebind only clears the flags.
 */
package com.obraro.obraro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obraro.obraro.R;

public class LayoutMobileLoginBindingImpl extends LayoutMobileLoginBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not in this
        // table; its view is the one the constructor passes on as quickLoginByPhoneContainer. For
        // example, quickRegPhoneContainer goes to slot 1, and bindings[1] becomes the sixth view
        // argument of the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quickRegPhoneContainer, 1);
        sViewsWithIds.put(R.id.phoneTextView, 2);
        sViewsWithIds.put(R.id.quickRegPhoneCountryContainer, 3);
        sViewsWithIds.put(R.id.quickRegPhoneCountry, 4);
        sViewsWithIds.put(R.id.quickRegPhoneCountrySpinner, 5);
        sViewsWithIds.put(R.id.quickRegPhoneEdittext, 6);
        sViewsWithIds.put(R.id.quickRegPhoneHintLayout, 7);
        sViewsWithIds.put(R.id.quickRegPhoneHintImg, 8);
        sViewsWithIds.put(R.id.quickRegPhoneHint, 9);
        sViewsWithIds.put(R.id.quickRegUsernameContainer, 10);
        sViewsWithIds.put(R.id.usernameTextView, 11);
        sViewsWithIds.put(R.id.usernameEdittext, 12);
        sViewsWithIds.put(R.id.passwordContainer, 13);
        sViewsWithIds.put(R.id.ivIconPassword, 14);
        sViewsWithIds.put(R.id.loginPasswordEdittext, 15);
        sViewsWithIds.put(R.id.quickRegPhoneVerifyContainer, 16);
        sViewsWithIds.put(R.id.quickRegPhoneVerifyTextfieldContainer, 17);
        sViewsWithIds.put(R.id.quickRegPhoneVerifyCodeEdittext, 18);
        sViewsWithIds.put(R.id.sendVerifyCodeBtn, 19);
        sViewsWithIds.put(R.id.quickRegPhoneVerifyHintLayout, 20);
        sViewsWithIds.put(R.id.quickRegPhoneVerifyHintImg, 21);
        sViewsWithIds.put(R.id.quickRegPhoneVerifyHint, 22);
    }

    public LayoutMobileLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: slots 0 through 22, one more than the highest index put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutMobileLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so adding a view means
        // matching both its slot and its argument position. A slot whose view type differs from
        // its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.obraro.ui.custom.CustomSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.quickLoginByPhoneContainer.setTag(null);
        setRootTag(root);
        // The field initializer leaves mDirtyFlags at all ones; this call narrows it to bit 0 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that hasPendingBindings and executeBindings take, so no
        // reader sees a half-written long.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock and after the flag is set, so the rebind already sees bit 0
        // marked.
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending. After executeBindings zeroes the word this returns false
     * until invalidateAll runs again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no expressions to evaluate, a rebind only zeroes the flags under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * No observable fields are bound, so a change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x1 before any
     * rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
