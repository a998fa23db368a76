/*
 * Holds typed references to the views of the activity_player_consult layout, so callers read
 * fields instead of looking views up themselves. An instance comes from one of the inflate
 * methods, which inflate the layout and pass the new root to bind, or from calling bind directly
 * on a root the caller already has. bind looks up each required id in a fixed order and wraps two
 * included sub-layouts in their own binding objects. It builds the instance only when every lookup
 * succeeds; the first missing id aborts with a NullPointerException naming that id. Every field is
 * final and is set once in the private constructor.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivityPlayerConsultBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout to fill this field, so binding
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cancelUploadButton;

  @NonNull
  public final EditText codeEditText;

  /**
   * Holds the binding object for the included progress-bar sub-layout rather than the raw view, so
   * its children are reached through this nested binding.
   */
  @NonNull
  public final ViewProgressBarBinding consultProgressBar;

  @NonNull
  public final TextView feedbackListEmptyText;

  @NonNull
  public final RecyclerView feedbackListRv;

  @NonNull
  public final TextView feedbackListTitle;

  @NonNull
  public final CardView formLinearLayout;

  @NonNull
  public final EditText issueEditText;

  @NonNull
  public final TextView issueEditTextCount;

  @NonNull
  public final TextView issueInfoText;

  @NonNull
  public final LinearLayout issueInputLinearLayout;

  @NonNull
  public final LinearLayout issueLinearLayout;

  @NonNull
  public final TextView issueTitle;

  /**
   * Like consultProgressBar, this is a nested binding wrapping the root of an included layout, not
   * a plain view.
   */
  @NonNull
  public final ViewKeyboardcoverBinding keyboardCoverContainer;

  @NonNull
  public final Button submitFeedbackButton;

  @NonNull
  public final EditText topicEditText;

  @NonNull
  public final LinearLayout topicLinearLayout;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final AppCompatImageView uploadButtonIcon;

  @NonNull
  public final LinearLayout uploadButtonLinearLayout;

  @NonNull
  public final TextView uploadButtonText;

  @NonNull
  public final TextView uploadPicInfoText;

  @NonNull
  public final LinearLayout uploadPicLinearLayout;

  @NonNull
  public final TextView uploadPicTitle;

  @NonNull
  public final AppCompatImageView vcRefreshButton;

  @NonNull
  public final AppCompatImageView verificationCodeImageView;

  @NonNull
  public final LinearLayout verificationLinearLayout;

  @NonNull
  public final TextView verificationTitle;

  @NonNull
  public final Button viewMoreButton;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself stores the references without any checks.
   */
  private ActivityPlayerConsultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cancelUploadButton, @NonNull EditText codeEditText,
      @NonNull ViewProgressBarBinding consultProgressBar,
      @NonNull TextView feedbackListEmptyText, @NonNull RecyclerView feedbackListRv,
      @NonNull TextView feedbackListTitle, @NonNull CardView formLinearLayout,
      @NonNull EditText issueEditText, @NonNull TextView issueEditTextCount,
      @NonNull TextView issueInfoText, @NonNull LinearLayout issueInputLinearLayout,
      @NonNull LinearLayout issueLinearLayout, @NonNull TextView issueTitle,
      @NonNull ViewKeyboardcoverBinding keyboardCoverContainer,
      @NonNull Button submitFeedbackButton, @NonNull EditText topicEditText,
      @NonNull LinearLayout topicLinearLayout, @NonNull TextView topicTitle,
      @NonNull AppCompatImageView uploadButtonIcon, @NonNull LinearLayout uploadButtonLinearLayout,
      @NonNull TextView uploadButtonText, @NonNull TextView uploadPicInfoText,
      @NonNull LinearLayout uploadPicLinearLayout, @NonNull TextView uploadPicTitle,
      @NonNull AppCompatImageView vcRefreshButton,
      @NonNull AppCompatImageView verificationCodeImageView,
      @NonNull LinearLayout verificationLinearLayout, @NonNull TextView verificationTitle,
      @NonNull Button viewMoreButton) {
    this.rootView = rootView;
    this.cancelUploadButton = cancelUploadButton;
    this.codeEditText = codeEditText;
    this.consultProgressBar = consultProgressBar;
    this.feedbackListEmptyText = feedbackListEmptyText;
    this.feedbackListRv = feedbackListRv;
    this.feedbackListTitle = feedbackListTitle;
    this.formLinearLayout = formLinearLayout;
    this.issueEditText = issueEditText;
    this.issueEditTextCount = issueEditTextCount;
    this.issueInfoText = issueInfoText;
    this.issueInputLinearLayout = issueInputLinearLayout;
    this.issueLinearLayout = issueLinearLayout;
    this.issueTitle = issueTitle;
    this.keyboardCoverContainer = keyboardCoverContainer;
    this.submitFeedbackButton = submitFeedbackButton;
    this.topicEditText = topicEditText;
    this.topicLinearLayout = topicLinearLayout;
    this.topicTitle = topicTitle;
    this.uploadButtonIcon = uploadButtonIcon;
    this.uploadButtonLinearLayout = uploadButtonLinearLayout;
    this.uploadButtonText = uploadButtonText;
    this.uploadPicInfoText = uploadPicInfoText;
    this.uploadPicLinearLayout = uploadPicLinearLayout;
    this.uploadPicTitle = uploadPicTitle;
    this.vcRefreshButton = vcRefreshButton;
    this.verificationCodeImageView = verificationCodeImageView;
    this.verificationLinearLayout = verificationLinearLayout;
    this.verificationTitle = verificationTitle;
    this.viewMoreButton = viewMoreButton;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityPlayerConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityPlayerConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies its LayoutParams. Attachment is done explicitly below, and the same root is then
    // handed to bind.
    View root = inflater.inflate(R.layout.activity_player_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both paths, so a layout missing a required id still fails here even after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Validates and wraps an existing view tree. rootView must hold every id looked up below and
   * must be a RelativeLayout, otherwise the final cast fails.
   */
  @NonNull
  public static ActivityPlayerConsultBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it names exactly the view
    // that was missing.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the exception
    // below. Lookups run top to bottom, so when several views are absent only the first in this
    // order is reported: if codeEditText and viewMoreButton are both missing, the message names
    // codeEditText.
    missingId: {
      id = R.id.cancelUploadButton;
      AppCompatImageView cancelUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelUploadButton == null) {
        break missingId;
      }

      id = R.id.codeEditText;
      EditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.consultProgressBar;
      // Looked up as a plain View because its typed handling is left to the nested binding class
      // built from it below.
      View consultProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (consultProgressBar == null) {
        break missingId;
      }
      // Reached only when the include's root exists. The nested bind call receives that root, and
      // anything it throws propagates out of this method unchanged.
      ViewProgressBarBinding binding_consultProgressBar = ViewProgressBarBinding.bind(consultProgressBar);

      id = R.id.feedbackListEmptyText;
      TextView feedbackListEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackListEmptyText == null) {
        break missingId;
      }

      id = R.id.feedbackListRv;
      RecyclerView feedbackListRv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackListRv == null) {
        break missingId;
      }

      id = R.id.feedbackListTitle;
      TextView feedbackListTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackListTitle == null) {
        break missingId;
      }

      id = R.id.formLinearLayout;
      CardView formLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLinearLayout == null) {
        break missingId;
      }

      id = R.id.issueEditText;
      EditText issueEditText = ViewBindings.findChildViewById(rootView, id);
      if (issueEditText == null) {
        break missingId;
      }

      id = R.id.issueEditTextCount;
      TextView issueEditTextCount = ViewBindings.findChildViewById(rootView, id);
      if (issueEditTextCount == null) {
        break missingId;
      }

      id = R.id.issueInfoText;
      TextView issueInfoText = ViewBindings.findChildViewById(rootView, id);
      if (issueInfoText == null) {
        break missingId;
      }

      id = R.id.issueInputLinearLayout;
      LinearLayout issueInputLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueInputLinearLayout == null) {
        break missingId;
      }

      id = R.id.issueLinearLayout;
      LinearLayout issueLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueLinearLayout == null) {
        break missingId;
      }

      id = R.id.issueTitle;
      TextView issueTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueTitle == null) {
        break missingId;
      }

      id = R.id.keyboardCoverContainer;
      View keyboardCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardCoverContainer == null) {
        break missingId;
      }
      // Same two-step pattern as the progress bar: find the include's root by id, then wrap it in
      // its own binding.
      ViewKeyboardcoverBinding binding_keyboardCoverContainer = ViewKeyboardcoverBinding.bind(keyboardCoverContainer);

      id = R.id.submitFeedbackButton;
      Button submitFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedbackButton == null) {
        break missingId;
      }

      id = R.id.topicEditText;
      EditText topicEditText = ViewBindings.findChildViewById(rootView, id);
      if (topicEditText == null) {
        break missingId;
      }

      id = R.id.topicLinearLayout;
      LinearLayout topicLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLinearLayout == null) {
        break missingId;
      }

      id = R.id.topicTitle;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.uploadButtonIcon;
      AppCompatImageView uploadButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadButtonIcon == null) {
        break missingId;
      }

      id = R.id.uploadButtonLinearLayout;
      LinearLayout uploadButtonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.uploadButtonText;
      TextView uploadButtonText = ViewBindings.findChildViewById(rootView, id);
      if (uploadButtonText == null) {
        break missingId;
      }

      id = R.id.uploadPicInfoText;
      TextView uploadPicInfoText = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicInfoText == null) {
        break missingId;
      }

      id = R.id.uploadPicLinearLayout;
      LinearLayout uploadPicLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicLinearLayout == null) {
        break missingId;
      }

      id = R.id.uploadPicTitle;
      TextView uploadPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicTitle == null) {
        break missingId;
      }

      id = R.id.vcRefreshButton;
      AppCompatImageView vcRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (vcRefreshButton == null) {
        break missingId;
      }

      id = R.id.verificationCodeImageView;
      AppCompatImageView verificationCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeImageView == null) {
        break missingId;
      }

      id = R.id.verificationLinearLayout;
      LinearLayout verificationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationLinearLayout == null) {
        break missingId;
      }

      id = R.id.verificationTitle;
      TextView verificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (verificationTitle == null) {
        break missingId;
      }

      id = R.id.viewMoreButton;
      Button viewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreButton == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each @NonNull field really is
      // non-null. Argument order must match the constructor exactly, since many parameters share a
      // type and a swap would still compile.
      return new ActivityPlayerConsultBinding((RelativeLayout) rootView, cancelUploadButton,
          codeEditText, binding_consultProgressBar, feedbackListEmptyText, feedbackListRv,
          feedbackListTitle, formLinearLayout, issueEditText, issueEditTextCount, issueInfoText,
          issueInputLinearLayout, issueLinearLayout, issueTitle, binding_keyboardCoverContainer,
          submitFeedbackButton, topicEditText, topicLinearLayout, topicTitle, uploadButtonIcon,
          uploadButtonLinearLayout, uploadButtonText, uploadPicInfoText, uploadPicLinearLayout,
          uploadPicTitle, vcRefreshButton, verificationCodeImageView, verificationLinearLayout,
          verificationTitle, viewMoreButton);
    }
    // Turns the numeric id left in id into its full resource name, so the message identifies which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here at bind time, before any instance exists, rather than later as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
