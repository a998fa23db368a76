/*
 * Maps six layout resources to their data-binding classes. A static SparseIntArray turns each
 * R.layout id into a small local constant, and getDataBinder switches on that constant, checks the
 * root view's tag and constructs the matching binding. getLayoutId does the reverse lookup from a
 * tag string to a layout id, and convertBrIdToString turns the integer ids in BR back into names.
 * collectDependencies returns two further mappers from other modules.
 */
package com.obraro.obraro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obraro.obraro.databinding.HomeMarqueeLayoutBindingImpl;
import com.obraro.obraro.databinding.IncludeB54FooterBindingImpl;
import com.obraro.obraro.databinding.IncludeB54HomepageFooterBindingImpl;
import com.obraro.obraro.databinding.IncludeJackpotViewBindingImpl;
import com.obraro.obraro.databinding.IncludeSwitchThemeViewBindingImpl;
import com.obraro.obraro.databinding.LayoutMobileLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_HOMEMARQUEELAYOUT = 1;

    private static final int LAYOUT_INCLUDEB54FOOTER = 2;

    private static final int LAYOUT_INCLUDEB54HOMEPAGEFOOTER = 3;

    private static final int LAYOUT_INCLUDEJACKPOTVIEW = 4;

    private static final int LAYOUT_INCLUDESWITCHTHEMEVIEW = 5;

    private static final int LAYOUT_LAYOUTMOBILELOGIN = 6;

    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and that
     * 0 is how getDataBinder tells an unknown layout apart.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obraro.obraro.R.layout.home_marquee_layout, LAYOUT_HOMEMARQUEELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obraro.obraro.R.layout.include_b54_footer, LAYOUT_INCLUDEB54FOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obraro.obraro.R.layout.include_b54_homepage_footer, LAYOUT_INCLUDEB54HOMEPAGEFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obraro.obraro.R.layout.include_jackpot_view, LAYOUT_INCLUDEJACKPOTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obraro.obraro.R.layout.include_switch_theme_view, LAYOUT_INCLUDESWITCHTHEMEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obraro.obraro.R.layout.layout_mobile_login, LAYOUT_LAYOUTMOBILELOGIN);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.include_jackpot_view looks up to 4, so the switch builds
        // IncludeJackpotViewBindingImpl, while a layout id not in the table looks up to 0 and
        // falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout needs a non-null tag, and a view without one throws instead of
            // returning null, unlike the unknown-layout case.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_HOMEMARQUEELAYOUT: {
                    // Each case accepts only the exact "_0" tag string for its layout, and any
                    // other tag on a known layout raises IllegalArgumentException naming the
                    // received tag.
                    if ("layout/home_marquee_layout_0".equals(tag)) {
                        return new HomeMarqueeLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_marquee_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEB54FOOTER: {
                    if ("layout/include_b54_footer_0".equals(tag)) {
                        return new IncludeB54FooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_b54_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEB54HOMEPAGEFOOTER: {
                    if ("layout/include_b54_homepage_footer_0".equals(tag)) {
                        return new IncludeB54HomepageFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_b54_homepage_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEJACKPOTVIEW: {
                    if ("layout/include_jackpot_view_0".equals(tag)) {
                        return new IncludeJackpotViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_jackpot_view is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDESWITCHTHEMEVIEW: {
                    if ("layout/include_switch_theme_view_0".equals(tag)) {
                        return new IncludeSwitchThemeViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_switch_theme_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMOBILELOGIN: {
                    if ("layout/layout_mobile_login_0".equals(tag)) {
                        return new LayoutMobileLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_mobile_login is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not one of the six in the table, because every case
        // above either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array yields null before any lookup, so views[0] below is never read out
        // of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout only the first view's tag is checked, and no binding is built for
        // multiple root views, so the method ends with null whether or not the layout is known.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag absent from InnerLayoutIdLookup both give 0; for example
        // "layout/include_b54_footer_0" gives R.layout.include_b54_footer.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // An id outside 0 to 10 gives null, since SparseArray.get returns null for a missing key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added, and they appear in the list in the
        // order they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.pc002.msports.sdkclient.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the reverse of BR, pairing each binding-variable id from 0 to 10 with its name.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(11);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "data");
            sKeys.put(3, "desc");
            sKeys.put(4, "gamingLicenseImg");
            sKeys.put(5, "leftBtn");
            sKeys.put(6, "listener");
            sKeys.put(7, "paymentMethodsImg");
            sKeys.put(8, "rightBtn");
            sKeys.put(9, "title");
            sKeys.put(10, "viewModel");
        }
    }

    /**
     * Maps each layout's root tag string to its R.layout id for getLayoutId; the tags are the same
     * ones getDataBinder checks.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/home_marquee_layout_0", com.obraro.obraro.R.layout.home_marquee_layout);
            sKeys.put("layout/include_b54_footer_0", com.obraro.obraro.R.layout.include_b54_footer);
            sKeys.put("layout/include_b54_homepage_footer_0", com.obraro.obraro.R.layout.include_b54_homepage_footer);
            sKeys.put("layout/include_jackpot_view_0", com.obraro.obraro.R.layout.include_jackpot_view);
            sKeys.put("layout/include_switch_theme_view_0", com.obraro.obraro.R.layout.include_switch_theme_view);
            sKeys.put("layout/layout_mobile_login_0", com.obraro.obraro.R.layout.layout_mobile_login);
        }
    }
}
