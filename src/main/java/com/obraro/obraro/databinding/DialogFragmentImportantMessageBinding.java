/*
 * Wraps the important-message dialog layout, whose root is a CardView, in an object holding typed
 * references to ten of its children, one of them a nested ViewProgressBarBinding. The inflate
 * methods build the layout and hand its root to bind, or a caller can bind a root inflated
 * elsewhere. bind looks each child up by id in a fixed order. It then either constructs the
 * binding or throws on the first child it cannot find, so none of the looked-up views is ever null
 * in a returned binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obraro.obraro.R;

public final class DialogFragmentImportantMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView closeDialog;

  @NonNull
  public final ViewProgressBarBinding loadingLayout;

  @NonNull
  public final ViewPager messageViewPager;

  @NonNull
  public final AppCompatImageView next;

  @NonNull
  public final AppCompatImageView previous;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBg;

  @NonNull
  public final AppCompatImageView titleIcon;

  @NonNull
  public final TextView toDetailPage;

  @NonNull
  public final TextView toMessageCenter;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogFragmentImportantMessageBinding(@NonNull CardView rootView,
      @NonNull TextView closeDialog, @NonNull ViewProgressBarBinding loadingLayout,
      @NonNull ViewPager messageViewPager, @NonNull AppCompatImageView next,
      @NonNull AppCompatImageView previous, @NonNull TextView title, @NonNull LinearLayout titleBg,
      @NonNull AppCompatImageView titleIcon, @NonNull TextView toDetailPage,
      @NonNull TextView toMessageCenter) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.loadingLayout = loadingLayout;
    this.messageViewPager = messageViewPager;
    this.next = next;
    this.previous = previous;
    this.title = title;
    this.titleBg = titleBg;
    this.titleIcon = titleIcon;
    this.toDetailPage = toDetailPage;
    this.toMessageCenter = toMessageCenter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentImportantMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is attached nowhere; the
    // caller must place it, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentImportantMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it, and attaching is done by hand below; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_fragment_important_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentImportantMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view. For
    // example, if closeDialog is found but loadingLayout is not, id equals R.id.loadingLayout and
    // the later ids are never checked.
    missingId: {
      id = R.id.closeDialog;
      TextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the included root was found, so it never receives null.
      ViewProgressBarBinding binding_loadingLayout = ViewProgressBarBinding.bind(loadingLayout);

      id = R.id.messageViewPager;
      ViewPager messageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (messageViewPager == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      AppCompatImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBg;
      LinearLayout titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      AppCompatImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.toDetailPage;
      TextView toDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (toDetailPage == null) {
        break missingId;
      }

      id = R.id.toMessageCenter;
      TextView toMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (toMessageCenter == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's CardView root; any other view type throws
      // ClassCastException here.
      return new DialogFragmentImportantMessageBinding((CardView) rootView, closeDialog,
          binding_loadingLayout, messageViewPager, next, previous, title, titleBg, titleIcon,
          toDetailPage, toMessageCenter);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
