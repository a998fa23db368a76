/*
 * Concrete binding for include_b54_homepage_footer. mapBindings fills a 9-slot array from the id
 * table, with the root in slot 0 and the listed ids in slots 1 to 8. The private constructor casts
 * each slot into the matching field. setVariable routes three numeric ids to the setters, which
 * store values in the parent's fields read by the getters. executeBindings only resets the dirty
 * flags, so this class writes none of the stored values to a view.
 */
package com.obraro.obraro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obraro.obraro.R;

public class IncludeB54HomepageFooterBindingImpl extends IncludeB54HomepageFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the constructor's indices. For example, R.id.flBackToTop is slot
        // 8, and bindings[8] is the first view passed up, as flBackToTop.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llFavBanners, 1);
        sViewsWithIds.put(R.id.vpBanners, 2);
        sViewsWithIds.put(R.id.rvBanners, 3);
        sViewsWithIds.put(R.id.ivFacebook, 4);
        sViewsWithIds.put(R.id.ivYoutube, 5);
        sViewsWithIds.put(R.id.ivTelegram, 6);
        sViewsWithIds.put(R.id.ivInstagram, 7);
        sViewsWithIds.put(R.id.flBackToTop, 8);
    }

    public IncludeB54HomepageFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeB54HomepageFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x8 in place of the all-ones starting value, so
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x8L;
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
        // Ids 7, 6 and 4 go to the three setters, and any other id leaves variableSet false. A
        // value of the wrong type for a matched id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setPaymentMethodsImg((Integer) variable);
        }
        else if (6 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setGamingLicenseImg((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; it sets no dirty bit and requests no rebind.
     */
    public void setPaymentMethodsImg(@Nullable Integer PaymentMethodsImg) {
        this.mPaymentMethodsImg = PaymentMethodsImg;
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
    }
    public void setGamingLicenseImg(@Nullable Integer GamingLicenseImg) {
        this.mGamingLicenseImg = GamingLicenseImg;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags under the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed object can report a change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
