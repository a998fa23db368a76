package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

/**
 * A view binding object for the layout resource "R.layout.activity_contact_us".
 * The methods here provide direct, type-safe access to each view object that has an ID.
 * <p>
 * This class also provides a convenience "inflate" methods that inflate a new view hierarchy
 * from this layout resource.
 * <p>
 * Developers can access views in this layout by using the ID of a layout resource element. The
 * ActivityContactUsBinding class provides direct access to each view object which has an
 * ID (contactCsButton, feedBackRecyclerView, etc.). Note that the layout resource
 * elements will need an ID before they can be access through the binding class.
 */
public final class ActivityContactUsBinding implements ViewBinding {
    /**
     * The cast in bind() requires the layout's root element to be a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton contactCsButton;

    @NonNull
    public final RecyclerView feedBackRecyclerView;

    @NonNull
    public final LinearLayout feedbackAppsSection;

    @NonNull
    public final RecyclerView socialMediaRecyclerView;

    @NonNull
    public final LinearLayout socialmediaAppsSection;

    private ActivityContactUsBinding(@NonNull ScrollView rootView,
            @NonNull androidx.appcompat.widget.AppCompatButton contactCsButton,
            @NonNull RecyclerView feedBackRecyclerView, @NonNull LinearLayout feedbackAppsSection,
            @NonNull RecyclerView socialMediaRecyclerView,
            @NonNull LinearLayout socialmediaAppsSection) {
        this.rootView = rootView;
        this.contactCsButton = contactCsButton;
        this.feedBackRecyclerView = feedBackRecyclerView;
        this.feedbackAppsSection = feedbackAppsSection;
        this.socialMediaRecyclerView = socialMediaRecyclerView;
        this.socialmediaAppsSection = socialmediaAppsSection;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, layout_* attributes on the root element are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done manually so that the inflater returns the layout root, which bind()
        // needs. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with NullPointerException for the first missing ID, checked in field order.
     */
    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The field name differs from the resource name. An error message shows
            // contact_cs_button, not contactCsButton.
            id = R.id.contact_cs_button;
            // A layout element of another class throws ClassCastException at this assignment.
            androidx.appcompat.widget.AppCompatButton contactCsButton = ViewBindings.findChildViewById(rootView, id);
            if (contactCsButton == null) {
                break missingId;
            }

            id = R.id.feedBackRecyclerView;
            RecyclerView feedBackRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (feedBackRecyclerView == null) {
                break missingId;
            }

            id = R.id.feedbackAppsSection;
            LinearLayout feedbackAppsSection = ViewBindings.findChildViewById(rootView, id);
            if (feedbackAppsSection == null) {
                break missingId;
            }

            id = R.id.socialMediaRecyclerView;
            RecyclerView socialMediaRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (socialMediaRecyclerView == null) {
                break missingId;
            }

            id = R.id.socialmediaAppsSection;
            LinearLayout socialmediaAppsSection = ViewBindings.findChildViewById(rootView, id);
            if (socialmediaAppsSection == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ScrollView.
            return new ActivityContactUsBinding((ScrollView) rootView, contactCsButton, feedBackRecyclerView, feedbackAppsSection, socialMediaRecyclerView, socialmediaAppsSection);
        }
        // id still holds the lookup that hit break, so the message names the ID that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
