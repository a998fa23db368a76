/*
 * Binds a sign-in bet requirement row whose root is a LinearLayout holding nine AppCompatTextView
 * children numbered 0 to 8. inflate creates the view from its layout resource and passes it to
 * bind. bind looks up the nine text views in index order, stops at the first missing one and
 * reports it by resource name. The root itself also fills the container field, so container and
 * getRoot() return the same object, and callers set text on the numbered fields directly.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderSignInBetRequirementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The nine betRequirementValue views are separate fields, not an array, so code that walks
     * them by index must name each one.
     */
    @NonNull
    public final AppCompatTextView betRequirementValue0;

    @NonNull
    public final AppCompatTextView betRequirementValue1;

    @NonNull
    public final AppCompatTextView betRequirementValue2;

    @NonNull
    public final AppCompatTextView betRequirementValue3;

    @NonNull
    public final AppCompatTextView betRequirementValue4;

    @NonNull
    public final AppCompatTextView betRequirementValue5;

    @NonNull
    public final AppCompatTextView betRequirementValue6;

    @NonNull
    public final AppCompatTextView betRequirementValue7;

    @NonNull
    public final AppCompatTextView betRequirementValue8;

    /**
     * Holds the root view again rather than a separate child; bind assigns it from the root
     * without a lookup.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Private and reached only from bind once all nine lookups succeed, so no field is null.
     */
    private ViewholderSignInBetRequirementBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView betRequirementValue0, @NonNull AppCompatTextView betRequirementValue1,
            @NonNull AppCompatTextView betRequirementValue2, @NonNull AppCompatTextView betRequirementValue3,
            @NonNull AppCompatTextView betRequirementValue4, @NonNull AppCompatTextView betRequirementValue5,
            @NonNull AppCompatTextView betRequirementValue6, @NonNull AppCompatTextView betRequirementValue7,
            @NonNull AppCompatTextView betRequirementValue8, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.betRequirementValue0 = betRequirementValue0;
        this.betRequirementValue1 = betRequirementValue1;
        this.betRequirementValue2 = betRequirementValue2;
        this.betRequirementValue3 = betRequirementValue3;
        this.betRequirementValue4 = betRequirementValue4;
        this.betRequirementValue5 = betRequirementValue5;
        this.betRequirementValue6 = betRequirementValue6;
        this.betRequirementValue7 = betRequirementValue7;
        this.betRequirementValue8 = betRequirementValue8;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderSignInBetRequirementBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root's layout_ attributes have no parent to
        // resolve against and are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderSignInBetRequirementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed so that inflate returns the row itself; a parent, when given,
        // only supplies layout params, and the attach step follows separately.
        View root = inflater.inflate(R.layout.viewholder_sign_in_bet_requirement, parent, false);
        // When the flag is true, parent must be non-null, because addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing child throws while the row is already
        // inside the parent.
        return bind(root);
    }

    @NonNull
    public static ViewholderSignInBetRequirementBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // id is set before each find so that, on a break, it still holds the id that failed;
            // with value3 and value7 both absent, the message names betRequirementValue3.
            id = R.id.betRequirementValue0;
            AppCompatTextView betRequirementValue0 = ViewBindings.findChildViewById(rootView, id);
            if (betRequirementValue0 == null) {
                break missingId;
            }

            id = R.id.betRequirementValue1;
            AppCompatTextView betRequirementValue1 = ViewBindings.findChildViewById(rootView, id);
            if (betRequirementValue1 == null) {
                break missingId;
            }

            id = R.id.betRequirementValue2;
            AppCompatTextView betRequirementValue2 = ViewBindings.findChildViewById(rootView, id);
            if (betRequirementValue2 == null) {
                break missingId;
            }

            id = R.id.betRequirementValue3;
            AppCompatTextView betRequirementValue3 = ViewBindings.findChildViewById(rootView, id);
            if (betRequirementValue3 == null) {
                break missingId;
            }

            id = R.id.betRequirementValue4;
            AppCompatTextView betRequirementValue4 = ViewBindings.findChildViewById(rootView, id);
            if (betRequirementValue4 == null) {
                break missingId;
            }

            id = R.id.betRequirementValue5;
            AppCompatTextView betRequirementValue5 = ViewBindings.findChildViewById(rootView, id);
            if (betRequirementValue5 == null) {
                break missingId;
            }

            id = R.id.betRequirementValue6;
            AppCompatTextView betRequirementValue6 = ViewBindings.findChildViewById(rootView, id);
            if (betRequirementValue6 == null) {
                break missingId;
            }

            id = R.id.betRequirementValue7;
            AppCompatTextView betRequirementValue7 = ViewBindings.findChildViewById(rootView, id);
            if (betRequirementValue7 == null) {
                break missingId;
            }

            id = R.id.betRequirementValue8;
            AppCompatTextView betRequirementValue8 = ViewBindings.findChildViewById(rootView, id);
            if (betRequirementValue8 == null) {
                break missingId;
            }

            // No lookup is made for container: the root is cast and reused, so a root that is not
            // a LinearLayout fails here with a ClassCastException.
            LinearLayout container = (LinearLayout) rootView;

            return new ViewholderSignInBetRequirementBinding((LinearLayout) rootView, betRequirementValue0,
                    betRequirementValue1, betRequirementValue2, betRequirementValue3, betRequirementValue4,
                    betRequirementValue5, betRequirementValue6, betRequirementValue7, betRequirementValue8, container);
        }
        // Converts the failed numeric id to its resource name in package:id/entry form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
