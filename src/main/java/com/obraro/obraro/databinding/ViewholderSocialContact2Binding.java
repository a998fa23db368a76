/*
 * Binds a social contact row built on a ConstraintLayout root with two images and three text
 * views. inflate creates the view from its layout resource, and bind resolves the five children by
 * id in field order. The first absent child aborts with a NullPointerException naming it;
 * otherwise the private constructor stores all five. Callers then read the final fields rather
 * than repeating findViewById.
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

public final class ViewholderSocialContact2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private ViewholderSocialContact2Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivArrow,
            @NonNull AppCompatImageView ivIcon, @NonNull TextView tvContent, @NonNull TextView tvContent2,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvContent2 = tvContent2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderSocialContact2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the layout_ attributes on the root are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderSocialContact2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps the returned view as the row itself; the parent, if any, only shapes layout
        // params, and attaching happens below.
        View root = inflater.inflate(R.layout.viewholder_social_contact_2, parent, false);
        // When the flag is true, parent must not be null, since addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderSocialContact2Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Setting id before each lookup lets the code after the block report the failing view;
            // with ivIcon and tvTitle both absent, only ivIcon is named, because it is checked
            // first.
            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvContent2;
            TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting to ConstraintLayout throws ClassCastException if the layout root is another
            // type.
            return new ViewholderSocialContact2Binding((ConstraintLayout) rootView, ivArrow, ivIcon, tvContent,
                    tvContent2, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
