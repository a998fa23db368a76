/*
 * Finds the fourteen ID-bearing child views of the commission detail layout, twelve TextView and
 * two TableLayout, and holds them in final fields next to the root view. Either inflate overload
 * builds the hierarchy and passes its top view to bind, which is the only path to the private
 * constructor. bind looks up each ID in a fixed order and stops at the first one it cannot find,
 * reporting that ID's resource name instead of returning a partly filled object.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

/**
 * A view binding object for the layout resource "R.layout.activity_commission_detail".
 * The methods here provide direct, type-safe access to each view object that has an ID.
 * <p>
 * This class also provides a convenience "inflate" methods that inflate a new view hierarchy
 * from this layout resource.
 * <p>
 * Developers can access views in this layout by using the ID of a layout resource element. The
 * ActivityCommissionDetailBinding class provides direct access to each view object which has an
 * ID (latestCommissionSelfSales, prevCommissionSelfSales, etc.). Note that the layout resource
 * elements will need an ID before they can be access through the binding class.
 */
public final class ActivityCommissionDetailBinding implements ViewBinding {
    /**
     * Returned as-is by getRoot; bind casts the view it is given to RelativeLayout, so a root of
     * another class fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The twelve text fields come in latest/prev pairs with matching suffixes, each set once in
     * the constructor and never reassigned.
     */
    @NonNull
    public final TextView latestCommissionSelfSales;

    @NonNull
    public final TextView latestDirectDownLineCountDiff;

    @NonNull
    public final TextView latestDownLinesSales;

    @NonNull
    public final TextView latestSelfCompanyWin;

    @NonNull
    public final TextView latestTeamDownLineCompanyWin;

    @NonNull
    public final TextView latestTeamDownLineCountDiff;

    @NonNull
    public final TextView prevCommissionSelfSales;

    @NonNull
    public final TextView prevDirectDownLineCountDiff;

    @NonNull
    public final TextView prevDownLinesSales;

    @NonNull
    public final TextView prevSelfCompanyWin;

    @NonNull
    public final TextView prevTeamDownLineCompanyWin;

    @NonNull
    public final TextView prevTeamDownLineCountDiff;

    /**
     * The two tables are filled by bind in the same way as the text views and are held by
     * reference only.
     */
    @NonNull
    public final TableLayout tableLayoutPersonal;

    @NonNull
    public final TableLayout tableLayoutTeam;

    private ActivityCommissionDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView latestCommissionSelfSales,
            @NonNull TextView latestDirectDownLineCountDiff, @NonNull TextView latestDownLinesSales,
            @NonNull TextView latestSelfCompanyWin,
            @NonNull TextView latestTeamDownLineCompanyWin,
            @NonNull TextView latestTeamDownLineCountDiff,
            @NonNull TextView prevCommissionSelfSales,
            @NonNull TextView prevDirectDownLineCountDiff, @NonNull TextView prevDownLinesSales,
            @NonNull TextView prevSelfCompanyWin, @NonNull TextView prevTeamDownLineCompanyWin,
            @NonNull TextView prevTeamDownLineCountDiff,
            @NonNull TableLayout tableLayoutPersonal, @NonNull TableLayout tableLayoutTeam) {
        this.rootView = rootView;
        this.latestCommissionSelfSales = latestCommissionSelfSales;
        this.latestDirectDownLineCountDiff = latestDirectDownLineCountDiff;
        this.latestDownLinesSales = latestDownLinesSales;
        this.latestSelfCompanyWin = latestSelfCompanyWin;
        this.latestTeamDownLineCompanyWin = latestTeamDownLineCompanyWin;
        this.latestTeamDownLineCountDiff = latestTeamDownLineCountDiff;
        this.prevCommissionSelfSales = prevCommissionSelfSales;
        this.prevDirectDownLineCountDiff = prevDirectDownLineCountDiff;
        this.prevDownLinesSales = prevDownLinesSales;
        this.prevSelfCompanyWin = prevSelfCompanyWin;
        this.prevTeamDownLineCompanyWin = prevTeamDownLineCompanyWin;
        this.prevTeamDownLineCountDiff = prevTeamDownLineCountDiff;
        this.tableLayoutPersonal = tableLayoutPersonal;
        this.tableLayoutTeam = tableLayoutTeam;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Hands back the same view object that bind received.
        return rootView;
    }

    @NonNull
    public static ActivityCommissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so LayoutInflater has no parent to build layout params from and
        // the root's own layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommissionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout's own root rather than the parent, which
        // bind needs; the parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.activity_commission_detail, parent, false);
        // Attaching is done by hand after inflating, so attachToParent true with a null parent
        // throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view is reported by bind's exception, even after the root was already added
        // to the parent above.
        return bind(root);
    }

    @NonNull
    public static ActivityCommissionDetailBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the ID of the view that was not found.
        int id;
        // Each failed lookup breaks out of this labelled block; only when all fourteen succeed is
        // the return at its end reached. Because lookups run in a fixed order, only the first
        // missing ID in that order is reported.
        missingId:
        {
            id = R.id.latestCommissionSelfSales;
            // The generic return type comes from this local's type, so a view that has this ID but
            // another class fails with ClassCastException at this assignment rather than yielding
            // null.
            TextView latestCommissionSelfSales = ViewBindings.findChildViewById(rootView, id);
            if (latestCommissionSelfSales == null) {
                break missingId;
            }

            id = R.id.latestDirectDownLineCountDiff;
            TextView latestDirectDownLineCountDiff = ViewBindings.findChildViewById(rootView, id);
            if (latestDirectDownLineCountDiff == null) {
                break missingId;
            }

            id = R.id.latestDownLinesSales;
            TextView latestDownLinesSales = ViewBindings.findChildViewById(rootView, id);
            if (latestDownLinesSales == null) {
                break missingId;
            }

            id = R.id.latestSelfCompanyWin;
            TextView latestSelfCompanyWin = ViewBindings.findChildViewById(rootView, id);
            if (latestSelfCompanyWin == null) {
                break missingId;
            }

            id = R.id.latestTeamDownLineCompanyWin;
            TextView latestTeamDownLineCompanyWin = ViewBindings.findChildViewById(rootView, id);
            if (latestTeamDownLineCompanyWin == null) {
                break missingId;
            }

            id = R.id.latestTeamDownLineCountDiff;
            TextView latestTeamDownLineCountDiff = ViewBindings.findChildViewById(rootView, id);
            if (latestTeamDownLineCountDiff == null) {
                break missingId;
            }

            // The prev fields are looked up only after all six latest fields were found.
            id = R.id.prevCommissionSelfSales;
            TextView prevCommissionSelfSales = ViewBindings.findChildViewById(rootView, id);
            if (prevCommissionSelfSales == null) {
                break missingId;
            }

            id = R.id.prevDirectDownLineCountDiff;
            TextView prevDirectDownLineCountDiff = ViewBindings.findChildViewById(rootView, id);
            if (prevDirectDownLineCountDiff == null) {
                break missingId;
            }

            id = R.id.prevDownLinesSales;
            TextView prevDownLinesSales = ViewBindings.findChildViewById(rootView, id);
            if (prevDownLinesSales == null) {
                break missingId;
            }

            id = R.id.prevSelfCompanyWin;
            TextView prevSelfCompanyWin = ViewBindings.findChildViewById(rootView, id);
            if (prevSelfCompanyWin == null) {
                break missingId;
            }

            id = R.id.prevTeamDownLineCompanyWin;
            TextView prevTeamDownLineCompanyWin = ViewBindings.findChildViewById(rootView, id);
            if (prevTeamDownLineCompanyWin == null) {
                break missingId;
            }

            id = R.id.prevTeamDownLineCountDiff;
            TextView prevTeamDownLineCountDiff = ViewBindings.findChildViewById(rootView, id);
            if (prevTeamDownLineCountDiff == null) {
                break missingId;
            }

            // A TableLayout found here is stored as-is; its rows are not read.
            id = R.id.tableLayoutPersonal;
            TableLayout tableLayoutPersonal = ViewBindings.findChildViewById(rootView, id);
            if (tableLayoutPersonal == null) {
                break missingId;
            }

            id = R.id.tableLayoutTeam;
            TableLayout tableLayoutTeam = ViewBindings.findChildViewById(rootView, id);
            if (tableLayoutTeam == null) {
                break missingId;
            }

            // The unchecked cast is where a root that is not a RelativeLayout fails.
            return new ActivityCommissionDetailBinding((RelativeLayout) rootView, latestCommissionSelfSales, latestDirectDownLineCountDiff, latestDownLinesSales, latestSelfCompanyWin, latestTeamDownLineCompanyWin, latestTeamDownLineCountDiff, prevCommissionSelfSales, prevDirectDownLineCountDiff, prevDownLinesSales, prevSelfCompanyWin, prevTeamDownLineCompanyWin, prevTeamDownLineCountDiff, tableLayoutPersonal, tableLayoutTeam);
        }
        // getResourceName gives the package:type/entry form, so a missing tableLayoutTeam is
        // reported as com.obraro.obraro:id/tableLayoutTeam.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
