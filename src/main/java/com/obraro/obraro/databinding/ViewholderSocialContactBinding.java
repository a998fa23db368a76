/*
 * Binds a social contact item whose ConstraintLayout root contains a content text view, an icon
 * image and a name text view. inflate builds the view from its layout resource and hands it to
 * bind. bind finds the three children by id, throws a NullPointerException naming the first one
 * that is absent, and otherwise builds the binding.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderSocialContactBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView name;

    /**
     * Private; only bind constructs instances, after all three lookups succeed.
     */
    private ViewholderSocialContactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
            @NonNull AppCompatImageView icon, @NonNull TextView name) {
        this.rootView = rootView;
        this.content = content;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderSocialContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderSocialContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is passed as false so the item view, not the parent, is returned; a true flag
        // adds the view afterward with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.viewholder_social_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderSocialContactBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves the missing view's id behind;
            // with content absent, icon and name are never searched.
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new ViewholderSocialContactBinding((ConstraintLayout) rootView, content, icon, name);
        }
        // Turns the id left by the break into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
