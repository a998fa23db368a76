/*
 * Gives typed access to the fragment_important_announcement_dialog layout: cancel and view-all
 * controls, two LinearLayout containers, a ScrollView and a CheckBox. inflate creates the tree and
 * passes its root to bind. bind resolves six required children in order and hands them to the
 * private constructor, or throws a NullPointerException naming the first missing id. The root is a
 * RelativeLayout and there are no nested bindings.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class FragmentImportantAnnouncementDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so any click listener for this control is set on the layout rather than
   * on a button widget.
   */
  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerInnerTwo;

  @NonNull
  public final ScrollView scrollViewContainerInnerTwo;

  /**
   * The binding stores no checked state; callers read it from this view.
   */
  @NonNull
  public final CheckBox tickChkBox;

  @NonNull
  public final LinearLayout viewAllButton;

  /**
   * Private; bind calls it only after all six lookups return non-null views.
   */
  private FragmentImportantAnnouncementDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cancelButton, @NonNull LinearLayout container,
      @NonNull LinearLayout containerInnerTwo, @NonNull ScrollView scrollViewContainerInnerTwo,
      @NonNull CheckBox tickChkBox, @NonNull LinearLayout viewAllButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.container = container;
    this.containerInnerTwo = containerInnerTwo;
    this.scrollViewContainerInnerTwo = scrollViewContainerInnerTwo;
    this.tickChkBox = tickChkBox;
    this.viewAllButton = viewAllButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params; the caller places the root.
   */
  @NonNull
  public static FragmentImportantAnnouncementDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportantAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches during inflation, so the returned
    // view is the layout's root.
    View root = inflater.inflate(R.layout.fragment_important_announcement_dialog, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportantAnnouncementDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block and is reported below.
    int id;
    // Order matters for the message: with cancelButton present and container missing, id holds
    // R.id.container at the break and later views are not searched.
    missingId: {
      id = R.id.cancelButton;
      LinearLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerInnerTwo;
      LinearLayout containerInnerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerInnerTwo == null) {
        break missingId;
      }

      id = R.id.scrollViewContainerInnerTwo;
      ScrollView scrollViewContainerInnerTwo = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainerInnerTwo == null) {
        break missingId;
      }

      id = R.id.tickChkBox;
      CheckBox tickChkBox = ViewBindings.findChildViewById(rootView, id);
      if (tickChkBox == null) {
        break missingId;
      }

      id = R.id.viewAllButton;
      LinearLayout viewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllButton == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout root has that type; otherwise a
      // ClassCastException is thrown here.
      return new FragmentImportantAnnouncementDialogBinding((RelativeLayout) rootView, cancelButton,
          container, containerInnerTwo, scrollViewContainerInnerTwo, tickChkBox, viewAllButton);
    }
    // getResourceName gives the readable name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
