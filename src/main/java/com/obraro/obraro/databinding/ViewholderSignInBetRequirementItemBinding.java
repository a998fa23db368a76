/*
 * Binds a single bet requirement item: a LinearLayout root with one AppCompatTextView child. bind
 * finds that text view by id and throws a NullPointerException naming it if it is absent.
 * Otherwise bind reuses the root as the container field, so container and getRoot() are the same
 * object.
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

public final class ViewholderSignInBetRequirementItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView betRequirementValue;

    @NonNull
    public final LinearLayout container;

    /**
     * Private; only bind calls it, after the text view lookup has succeeded.
     */
    private ViewholderSignInBetRequirementItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView betRequirementValue, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.betRequirementValue = betRequirementValue;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderSignInBetRequirementItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderSignInBetRequirementItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the item view itself is returned; the optional parent only
        // supplies layout params, and a true flag then adds the view with addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.viewholder_sign_in_bet_requirement_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderSignInBetRequirementItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.betRequirementValue;
            AppCompatTextView betRequirementValue = ViewBindings.findChildViewById(rootView, id);
            if (betRequirementValue == null) {
                break missingId;
            }

            // The root doubles as container; the cast throws ClassCastException if the layout's
            // root is not a LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            return new ViewholderSignInBetRequirementItemBinding((LinearLayout) rootView, betRequirementValue,
                    container);
        }
        // Reached only on a break, with id still set to betRequirementValue's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
