/*
 * Binds a sign-in requirement cell laid out in a ConstraintLayout, holding four image views and
 * two text views. Either inflate overload builds the view from its layout resource and passes it
 * to bind. bind looks up the six children in a fixed order and builds the binding only when all of
 * them are found. A missing child ends the lookups at once and becomes a NullPointerException
 * carrying its resource name, so callers never receive a partly filled binding.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderSignInRequirementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView signInDaysImageView;

    @NonNull
    public final AppCompatTextView signInDaysTextView;

    @NonNull
    public final AppCompatImageView signInPlus;

    @NonNull
    public final AppCompatImageView signInStateImageView1;

    @NonNull
    public final AppCompatImageView signInStateImageView2;

    /**
     * Declared as a plain TextView, while signInDaysTextView is an AppCompatTextView; bind's
     * assignment from the generic lookup casts the result to each declared type.
     */
    @NonNull
    public final TextView signInStateTextView;

    /**
     * Private; only bind calls it, after all six lookups return views.
     */
    private ViewholderSignInRequirementBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView signInDaysImageView, @NonNull AppCompatTextView signInDaysTextView,
            @NonNull AppCompatImageView signInPlus, @NonNull AppCompatImageView signInStateImageView1,
            @NonNull AppCompatImageView signInStateImageView2, @NonNull TextView signInStateTextView) {
        this.rootView = rootView;
        this.signInDaysImageView = signInDaysImageView;
        this.signInDaysTextView = signInDaysTextView;
        this.signInPlus = signInPlus;
        this.signInStateImageView1 = signInStateImageView1;
        this.signInStateImageView2 = signInStateImageView2;
        this.signInStateTextView = signInStateTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderSignInRequirementBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root's layout_ attributes are dropped because
        // there is no parent to build params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderSignInRequirementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False here keeps inflate returning the cell itself; attaching, when asked for, is done
        // below with addView on the parent, which must then be non-null.
        View root = inflater.inflate(R.layout.viewholder_sign_in_requirement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderSignInRequirementBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // id is reassigned before each lookup, so when signInPlus is absent the block breaks
            // with id equal to R.id.signInPlus and the later views are not searched.
            id = R.id.signInDaysImageView;
            AppCompatImageView signInDaysImageView = ViewBindings.findChildViewById(rootView, id);
            if (signInDaysImageView == null) {
                break missingId;
            }

            id = R.id.signInDaysTextView;
            AppCompatTextView signInDaysTextView = ViewBindings.findChildViewById(rootView, id);
            if (signInDaysTextView == null) {
                break missingId;
            }

            id = R.id.signInPlus;
            AppCompatImageView signInPlus = ViewBindings.findChildViewById(rootView, id);
            if (signInPlus == null) {
                break missingId;
            }

            id = R.id.signInStateImageView1;
            AppCompatImageView signInStateImageView1 = ViewBindings.findChildViewById(rootView, id);
            if (signInStateImageView1 == null) {
                break missingId;
            }

            id = R.id.signInStateImageView2;
            AppCompatImageView signInStateImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (signInStateImageView2 == null) {
                break missingId;
            }

            id = R.id.signInStateTextView;
            TextView signInStateTextView = ViewBindings.findChildViewById(rootView, id);
            if (signInStateTextView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a root of another type fails with
            // ClassCastException.
            return new ViewholderSignInRequirementBinding((ConstraintLayout) rootView, signInDaysImageView,
                    signInDaysTextView, signInPlus, signInStateImageView1, signInStateImageView2, signInStateTextView);
        }
        // Resolves the failed id to its package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
