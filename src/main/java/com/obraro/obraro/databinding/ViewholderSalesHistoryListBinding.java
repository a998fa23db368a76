/*
 * Wraps one inflated sales history list row, whose root is a FrameLayout, and exposes its ten
 * child views as final fields so callers can fill them without repeated lookups. The two inflate
 * overloads turn the layout resource into a view and hand it to bind. bind finds each child by id,
 * fails on the first one that is absent, and only then calls the private constructor. As a result,
 * every instance holds all of its child views, and getRoot returns the top view for placing in a
 * list or parent container.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderSalesHistoryListBinding implements ViewBinding {
    /**
     * The top view of the row; bind casts the view it receives to FrameLayout, so a layout whose
     * root is another type fails there with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView agentAccount;

    @NonNull
    public final TextView commissionGained;

    /**
     * Unlike the root, this LinearLayout is a child that bind finds by its own id inside the row.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView parentAccount;

    @NonNull
    public final TextView salesRebate;

    @NonNull
    public final TextView selfDownLineCount;

    @NonNull
    public final TextView selfSalesAmount;

    @NonNull
    public final TextView teamCommission;

    @NonNull
    public final TextView teamDownLineCount;

    @NonNull
    public final TextView teamSalesAmount;

    /**
     * Private, so instances come only from bind, after all ten lookups have returned non-null
     * views.
     */
    private ViewholderSalesHistoryListBinding(@NonNull FrameLayout rootView, @NonNull TextView agentAccount,
            @NonNull TextView commissionGained, @NonNull LinearLayout container, @NonNull TextView parentAccount,
            @NonNull TextView salesRebate, @NonNull TextView selfDownLineCount, @NonNull TextView selfSalesAmount,
            @NonNull TextView teamCommission, @NonNull TextView teamDownLineCount,
            @NonNull TextView teamSalesAmount) {
        this.rootView = rootView;
        this.agentAccount = agentAccount;
        this.commissionGained = commissionGained;
        this.container = container;
        this.parentAccount = parentAccount;
        this.salesRebate = salesRebate;
        this.selfDownLineCount = selfDownLineCount;
        this.selfSalesAmount = selfSalesAmount;
        this.teamCommission = teamCommission;
        this.teamDownLineCount = teamDownLineCount;
        this.teamSalesAmount = teamSalesAmount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderSalesHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's own
        // layout_ attributes from the XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderSalesHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always passed as false so that inflate returns the row view rather than the
        // parent; the parent still supplies layout params for the root, and attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.viewholder_sales_history_list, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderSalesHistoryListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Each id is stored before its lookup, so a break leaves id naming the view that was
            // not found; if agentAccount and teamSalesAmount were both absent, agentAccount would
            // be reported because it is checked first.
            id = R.id.agentAccount;
            TextView agentAccount = ViewBindings.findChildViewById(rootView, id);
            if (agentAccount == null) {
                break missingId;
            }

            id = R.id.commissionGained;
            TextView commissionGained = ViewBindings.findChildViewById(rootView, id);
            if (commissionGained == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.parentAccount;
            TextView parentAccount = ViewBindings.findChildViewById(rootView, id);
            if (parentAccount == null) {
                break missingId;
            }

            id = R.id.salesRebate;
            TextView salesRebate = ViewBindings.findChildViewById(rootView, id);
            if (salesRebate == null) {
                break missingId;
            }

            id = R.id.selfDownLineCount;
            TextView selfDownLineCount = ViewBindings.findChildViewById(rootView, id);
            if (selfDownLineCount == null) {
                break missingId;
            }

            id = R.id.selfSalesAmount;
            TextView selfSalesAmount = ViewBindings.findChildViewById(rootView, id);
            if (selfSalesAmount == null) {
                break missingId;
            }

            id = R.id.teamCommission;
            TextView teamCommission = ViewBindings.findChildViewById(rootView, id);
            if (teamCommission == null) {
                break missingId;
            }

            id = R.id.teamDownLineCount;
            TextView teamDownLineCount = ViewBindings.findChildViewById(rootView, id);
            if (teamDownLineCount == null) {
                break missingId;
            }

            id = R.id.teamSalesAmount;
            TextView teamSalesAmount = ViewBindings.findChildViewById(rootView, id);
            if (teamSalesAmount == null) {
                break missingId;
            }

            return new ViewholderSalesHistoryListBinding((FrameLayout) rootView, agentAccount, commissionGained,
                    container, parentAccount, salesRebate, selfDownLineCount, selfSalesAmount, teamCommission,
                    teamDownLineCount, teamSalesAmount);
        }
        // getResourceName turns the numeric id into its package:id/entry form, which is joined to
        // the message of the NullPointerException thrown to the caller.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
