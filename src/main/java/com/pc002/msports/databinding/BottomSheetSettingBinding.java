/*
 * Declares the typed references for the bottom_sheet_setting layout, including the binding object
 * of an included layout (IncludeSettingHeaderBinding), and the static ways to get them. Each
 * inflate or bind overload resolves to ViewDataBinding.inflateInternal or bind with that layout
 * id, which constructs the concrete subclass. That subclass passes every view to the protected
 * constructor, which only stores them. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public abstract class BottomSheetSettingBinding extends ViewDataBinding {

    @NonNull
    public final com.pc002.msports.view.NeoTextView btnFixedEuroOdds;
    /**
     * Holds a binding object rather than a view; the included layout's own views are reached
     * through it.
     */
    @NonNull
    public final com.pc002.msports.databinding.IncludeSettingHeaderBinding layoutIncludeSettingHeader;
    @NonNull
    public final android.widget.LinearLayout layoutSettingBottomSheet;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSettingHeader;
    @NonNull
    public final android.widget.LinearLayout lnContentSetting;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchSettingMoney;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchSettingPopular;
    @NonNull
    public final com.pc002.msports.view.NeoTextView tvClose;
    @NonNull
    public final com.pc002.msports.view.NeoTextView tvEu;
    @NonNull
    public final com.pc002.msports.view.NeoTextView tvHKD;
    @NonNull
    public final com.pc002.msports.view.NeoTextView tvPopular;
    @NonNull
    public final com.pc002.msports.view.NeoTextView tvTime;
    @NonNull
    public final com.pc002.msports.view.NeoButton tvView;
    @NonNull
    public final android.view.View viewOverlayOdd;
    @NonNull
    public final android.view.View viewOverlaySortRule;
    /**
     * Views arrive in this fixed parameter order; the many NeoTextView parameters share a type, so
     * swapping two of them compiles but fills the wrong fields.
     */
    protected BottomSheetSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pc002.msports.view.NeoTextView btnFixedEuroOdds
        , com.pc002.msports.databinding.IncludeSettingHeaderBinding layoutIncludeSettingHeader
        , android.widget.LinearLayout layoutSettingBottomSheet
        , androidx.constraintlayout.widget.ConstraintLayout layoutSettingHeader
        , android.widget.LinearLayout lnContentSetting
        , androidx.appcompat.widget.SwitchCompat switchSettingMoney
        , androidx.appcompat.widget.SwitchCompat switchSettingPopular
        , com.pc002.msports.view.NeoTextView tvClose
        , com.pc002.msports.view.NeoTextView tvEu
        , com.pc002.msports.view.NeoTextView tvHKD
        , com.pc002.msports.view.NeoTextView tvPopular
        , com.pc002.msports.view.NeoTextView tvTime
        , com.pc002.msports.view.NeoButton tvView
        , android.view.View viewOverlayOdd
        , android.view.View viewOverlaySortRule
    ) {
        // _localFieldCount tells the superclass how many observed fields to track; the concrete
        // subclass passes 1, for the included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFixedEuroOdds = btnFixedEuroOdds;
        this.layoutIncludeSettingHeader = layoutIncludeSettingHeader;
        this.layoutSettingBottomSheet = layoutSettingBottomSheet;
        this.layoutSettingHeader = layoutSettingHeader;
        this.lnContentSetting = lnContentSetting;
        this.switchSettingMoney = switchSettingMoney;
        this.switchSettingPopular = switchSettingPopular;
        this.tvClose = tvClose;
        this.tvEu = tvEu;
        this.tvHKD = tvHKD;
        this.tvPopular = tvPopular;
        this.tvTime = tvTime;
        this.tvView = tvView;
        this.viewOverlayOdd = viewOverlayOdd;
        this.viewOverlaySortRule = viewOverlaySortRule;
    }

    public static BottomSheetSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; otherwise root, if present,
        // only supplies layout parameters.
        return ViewDataBinding.<BottomSheetSettingBinding>inflateInternal(inflater, R.layout.bottom_sheet_setting, root, attachToRoot, component);
    }
    public static BottomSheetSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<BottomSheetSettingBinding>inflateInternal(inflater, R.layout.bottom_sheet_setting, null, false, component);
    }
    public static BottomSheetSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a bottom_sheet_setting layout; the cast assumes the binding
        // created for that layout id is of this type.
        return (BottomSheetSettingBinding)bind(component, view, R.layout.bottom_sheet_setting);
    }
}
