/*
 * Binds one entry of a vertical social media list: a LinearLayout root with an icon image, name
 * and content text views, and a copy text view. inflate builds the view from its layout resource
 * and passes it to bind. bind checks the four children in field order and throws a
 * NullPointerException naming the first one missing. The private constructor runs only when all
 * four are found, so a binding always holds every view.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderSocialMediaVerticalListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView socialMediaImageIcon;

    @NonNull
    public final AppCompatTextView socialMediaTextViewContent;

    /**
     * Declared as a plain TextView, while the name and content fields are AppCompatTextView; the
     * lookup's result is cast to whichever type each variable declares.
     */
    @NonNull
    public final TextView socialMediaTextViewCopy;

    @NonNull
    public final AppCompatTextView socialMediaTextViewName;

    private ViewholderSocialMediaVerticalListBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView socialMediaImageIcon,
            @NonNull AppCompatTextView socialMediaTextViewContent, @NonNull TextView socialMediaTextViewCopy,
            @NonNull AppCompatTextView socialMediaTextViewName) {
        this.rootView = rootView;
        this.socialMediaImageIcon = socialMediaImageIcon;
        this.socialMediaTextViewContent = socialMediaTextViewContent;
        this.socialMediaTextViewCopy = socialMediaTextViewCopy;
        this.socialMediaTextViewName = socialMediaTextViewName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderSocialMediaVerticalListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root's layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderSocialMediaVerticalListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps inflate returning the entry view; the parent, if given, only supplies layout
        // params before the optional addView below.
        View root = inflater.inflate(R.layout.viewholder_social_media_vertical_list, parent, false);
        // Requires a non-null parent when true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderSocialMediaVerticalListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Each lookup first stores its id, so a break leaves id naming the missing view; if
            // socialMediaTextViewCopy is absent, socialMediaTextViewName is never searched.
            id = R.id.socialMediaImageIcon;
            AppCompatImageView socialMediaImageIcon = ViewBindings.findChildViewById(rootView, id);
            if (socialMediaImageIcon == null) {
                break missingId;
            }

            id = R.id.socialMediaTextViewContent;
            AppCompatTextView socialMediaTextViewContent = ViewBindings.findChildViewById(rootView, id);
            if (socialMediaTextViewContent == null) {
                break missingId;
            }

            id = R.id.socialMediaTextViewCopy;
            TextView socialMediaTextViewCopy = ViewBindings.findChildViewById(rootView, id);
            if (socialMediaTextViewCopy == null) {
                break missingId;
            }

            id = R.id.socialMediaTextViewName;
            AppCompatTextView socialMediaTextViewName = ViewBindings.findChildViewById(rootView, id);
            if (socialMediaTextViewName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of another type throws ClassCastException.
            return new ViewholderSocialMediaVerticalListBinding((LinearLayout) rootView, socialMediaImageIcon,
                    socialMediaTextViewContent, socialMediaTextViewCopy, socialMediaTextViewName);
        }
        // Resolves the failed id to its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
