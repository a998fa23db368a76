/*
 * Binds the message detail screen layout to ten typed child fields, among them a WebView, a
 * CardView with an image, several TextViews and a custom scroll view. inflate builds
 * R.layout.activity_message_list_detail and passes the root to bind, which resolves all ten
 * children by id in a fixed order before building the instance. The first id whose lookup returns
 * null is turned into its resource name and thrown as a NullPointerException. A binding is
 * therefore only ever built with every view present.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CollapsibleMessageDetailsViewLayout;
import com.obraro.ui.custom.CustomNestedScrollView;

public final class ActivityMessageListDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as RelativeLayout rather than
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewBanner;

  @NonNull
  public final AppCompatImageView imageViewBanner;

  @NonNull
  public final AppCompatImageView messageIcon;

  @NonNull
  public final TextView messageListDetailContent;

  @NonNull
  public final TextView messageListDetailDate;

  @NonNull
  public final TextView messageListDetailDateForNewsOnly;

  @NonNull
  public final CollapsibleMessageDetailsViewLayout messageListDetailEditorContainer;

  @NonNull
  public final TextView messageListDetailTitle;

  @NonNull
  public final CustomNestedScrollView scrollView;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, after checking every argument; the constructor itself checks nothing.
   */
  private ActivityMessageListDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewBanner, @NonNull AppCompatImageView imageViewBanner,
      @NonNull AppCompatImageView messageIcon, @NonNull TextView messageListDetailContent,
      @NonNull TextView messageListDetailDate, @NonNull TextView messageListDetailDateForNewsOnly,
      @NonNull CollapsibleMessageDetailsViewLayout messageListDetailEditorContainer,
      @NonNull TextView messageListDetailTitle, @NonNull CustomNestedScrollView scrollView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.cardViewBanner = cardViewBanner;
    this.imageViewBanner = imageViewBanner;
    this.messageIcon = messageIcon;
    this.messageListDetailContent = messageListDetailContent;
    this.messageListDetailDate = messageListDetailDate;
    this.messageListDetailDateForNewsOnly = messageListDetailDateForNewsOnly;
    this.messageListDetailEditorContainer = messageListDetailEditorContainer;
    this.messageListDetailTitle = messageListDetailTitle;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root; had the
    // inflater attached it, the call would return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_message_list_detail, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardViewBanner;
      // Lookups run top to bottom, one local per view, and each null stops the sequence with id
      // left at that view's id.
      CardView cardViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBanner == null) {
        break missingId;
      }

      id = R.id.imageViewBanner;
      AppCompatImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      AppCompatImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.messageListDetailContent;
      TextView messageListDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (messageListDetailContent == null) {
        break missingId;
      }

      id = R.id.messageListDetailDate;
      TextView messageListDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (messageListDetailDate == null) {
        break missingId;
      }

      // Checked separately from messageListDetailDate; both TextViews must exist for bind to
      // succeed.
      id = R.id.messageListDetailDateForNewsOnly;
      TextView messageListDetailDateForNewsOnly = ViewBindings.findChildViewById(rootView, id);
      if (messageListDetailDateForNewsOnly == null) {
        break missingId;
      }

      id = R.id.messageListDetailEditorContainer;
      CollapsibleMessageDetailsViewLayout messageListDetailEditorContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageListDetailEditorContainer == null) {
        break missingId;
      }

      id = R.id.messageListDetailTitle;
      TextView messageListDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageListDetailTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All ten locals are non-null here; their order must match the constructor, which has four
      // TextView and two AppCompatImageView parameters, so a mismatch among those would still
      // compile.
      return new ActivityMessageListDetailBinding((RelativeLayout) rootView, cardViewBanner,
          imageViewBanner, messageIcon, messageListDetailContent, messageListDetailDate,
          messageListDetailDateForNewsOnly, messageListDetailEditorContainer, messageListDetailTitle,
          scrollView, webView);
    }
    // E.g. with webView absent but all else present, the nine earlier lookups succeed and the
    // message names webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
