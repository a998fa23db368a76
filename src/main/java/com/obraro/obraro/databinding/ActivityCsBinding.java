package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomWebView;

/**
 * A view binding object for the layout resource "R.layout.activity_cs".
 * The methods here provide direct, type-safe access to each view object that has an ID.
 * <p>
 * This class also provides a convenience "inflate" methods that inflate a new view hierarchy
 * from this layout resource.
 * <p>
 * Developers can access views in this layout by using the ID of a layout resource element. The
 * ActivityCsBinding class provides direct access to each view object which has an
 * ID (containerWebView, csErrorContainer, etc.). Note that the layout resource
 * elements will need an ID before they can be access through the binding class.
 */
public final class ActivityCsBinding implements ViewBinding {
    /**
     * bind() casts the layout root to RelativeLayout, so the layout's root element must keep that
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout containerWebView;

    @NonNull
    public final LinearLayout csErrorContainer;

    @NonNull
    public final LinearLayout csRetryButton;

    @NonNull
    public final CustomWebView csWebview;

    private ActivityCsBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout containerWebView, @NonNull LinearLayout csErrorContainer,
            @NonNull LinearLayout csRetryButton, @NonNull CustomWebView csWebview) {
        this.rootView = rootView;
        this.containerWebView = containerWebView;
        this.csErrorContainer = csErrorContainer;
        this.csRetryButton = csRetryButton;
        this.csWebview = csWebview;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that the returned view is the layout root. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_cs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only views below rootView are searched. The first missing ID, in field order, is reported
     * through a NullPointerException.
     */
    @NonNull
    public static ActivityCsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.containerWebView;
            LinearLayout containerWebView = ViewBindings.findChildViewById(rootView, id);
            if (containerWebView == null) {
                break missingId;
            }

            id = R.id.csErrorContainer;
            LinearLayout csErrorContainer = ViewBindings.findChildViewById(rootView, id);
            if (csErrorContainer == null) {
                break missingId;
            }

            id = R.id.csRetryButton;
            // Declared as LinearLayout. The layout element must be one, or this assignment throws
            // ClassCastException.
            LinearLayout csRetryButton = ViewBindings.findChildViewById(rootView, id);
            if (csRetryButton == null) {
                break missingId;
            }

            id = R.id.csWebview;
            // The lookup result is cast to CustomWebView, so the layout must use that exact class
            // or a subclass for this element.
            CustomWebView csWebview = ViewBindings.findChildViewById(rootView, id);
            if (csWebview == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here, after all lookups succeed.
            return new ActivityCsBinding((RelativeLayout) rootView, containerWebView,
                    csErrorContainer, csRetryButton, csWebview);
        }
        // Only reachable by break. id is the last ID that was tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
