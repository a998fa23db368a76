/*
 * Gives typed access to the live_matches_results layout, whose one named view is the RecyclerView
 * held in rcvEventResult. Each inflate overload ends in the library's inflateInternal with this
 * layout id, and each bind overload ends in the library's bind. Overloads without a component pass
 * DataBindingUtil's default component. The library then builds the concrete subclass, which
 * supplies the view and keeps the dirty-flag state.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pc002.msports.R;

@SuppressWarnings("unused")
public abstract class LiveMatchesResultsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvEventResult;

    /**
     * Called only by the subclass, which looks the RecyclerView up first. _localFieldCount is the
     * number of observable fields it watches: zero for this layout.
     */
    protected LiveMatchesResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvEventResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvEventResult = rcvEventResult;
    }

    @NonNull
    public static LiveMatchesResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters and the view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveMatchesResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here or at the matching call below, so this layout id decides
        // which concrete binding is built.
        return ViewDataBinding.<LiveMatchesResultsBinding>inflateInternal(inflater, R.layout.live_matches_results, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LiveMatchesResultsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the view gets no parent layout parameters until a caller adds it
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveMatchesResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<LiveMatchesResultsBinding>inflateInternal(inflater, R.layout.live_matches_results, null, false, bindingComponent);
    }

    public static LiveMatchesResultsBinding bind(@NonNull View view) {
        // For a view that is already inflated, such as one from a RecyclerView holder, rather than
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveMatchesResultsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a live_matches_results layout so that the binding found for
        // it can be cast to this type.
        return (LiveMatchesResultsBinding)bind(bindingComponent, view, R.layout.live_matches_results);
    }
}
