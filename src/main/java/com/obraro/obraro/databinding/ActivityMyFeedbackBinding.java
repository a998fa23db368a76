/*
 * Wraps the activity_my_feedback layout and holds a typed reference to each of its named views, so
 * callers reach them through fields and do not look them up again. Control runs from either
 * inflate overload to bind and then to the private constructor. bind resolves each id beneath the
 * root in a fixed order and hands two included sub-layouts to their own binding classes. It throws
 * on the first id it cannot find, so a caller gets either a fully populated, final-field instance
 * or an exception.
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

/**
 * Implementing ViewBinding means getRoot is what the activity passes to setContentView or adds to
 * another hierarchy; all other fields are children reached through that root.
 */
public final class ActivityMyFeedbackBinding implements ViewBinding {
  /**
   * Holds the inflated layout itself; bind casts the view it receives to RelativeLayout, so the
   * layout's root element must be a RelativeLayout for binding to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Is a nested binding rather than a raw view: bind finds the included container and wraps it, so
   * its inner views are reached through this object's own fields.
   */
  @NonNull
  public final ViewKeyboardcoverBinding keyboardCoverContainer;

  @NonNull
  public final AppCompatImageView mfCancelUploadButton;

  @NonNull
  public final EditText mfCodeEditText;

  @NonNull
  public final AppCompatImageView mfCodeRefreshButton;

  @NonNull
  public final Button mfEndConsultButton;

  /**
   * Despite its name the field is typed CardView, and the assignment in bind casts the found view
   * to CardView, so the layout element with this id must be a CardView or a subclass.
   */
  @NonNull
  public final CardView mfFormLinearLayout;

  @NonNull
  public final EditText mfIssueEditText;

  @NonNull
  public final TextView mfIssueEditTextCount;

  @NonNull
  public final TextView mfIssueInfoText;

  @NonNull
  public final LinearLayout mfIssueInputLinearLayout;

  @NonNull
  public final LinearLayout mfIssueLinearLayout;

  @NonNull
  public final TextView mfIssueTitle;

  @NonNull
  public final Button mfSubmitFeedbackButton;

  @NonNull
  public final EditText mfTopicEditText;

  @NonNull
  public final LinearLayout mfTopicLinearLayout;

  @NonNull
  public final TextView mfTopicTitle;

  @NonNull
  public final AppCompatImageView mfUploadButtonIcon;

  @NonNull
  public final LinearLayout mfUploadButtonLinearLayout;

  @NonNull
  public final TextView mfUploadButtonText;

  @NonNull
  public final TextView mfUploadPicInfoText;

  @NonNull
  public final LinearLayout mfUploadPicLinearLayout;

  @NonNull
  public final TextView mfUploadPicTitle;

  @NonNull
  public final AppCompatImageView mfVerificationCodeImageView;

  @NonNull
  public final LinearLayout mfVerificationLinearLayout;

  @NonNull
  public final TextView mfVerificationTitle;

  @NonNull
  public final CardView myFeedbaackListLayout;

  @NonNull
  public final RecyclerView myFeedbackListRv;

  /**
   * Like keyboardCoverContainer, this is a nested binding built from the included view, not the
   * view itself.
   */
  @NonNull
  public final ViewProgressBarBinding myFeedbackProgressBar;

  /**
   * Private, so bind is the only way to build an instance; it only stores references and checks
   * nothing, which bind has already done for every argument.
   */
  private ActivityMyFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewKeyboardcoverBinding keyboardCoverContainer,
      @NonNull AppCompatImageView mfCancelUploadButton, @NonNull EditText mfCodeEditText,
      @NonNull AppCompatImageView mfCodeRefreshButton, @NonNull Button mfEndConsultButton,
      @NonNull CardView mfFormLinearLayout, @NonNull EditText mfIssueEditText,
      @NonNull TextView mfIssueEditTextCount, @NonNull TextView mfIssueInfoText,
      @NonNull LinearLayout mfIssueInputLinearLayout, @NonNull LinearLayout mfIssueLinearLayout,
      @NonNull TextView mfIssueTitle, @NonNull Button mfSubmitFeedbackButton,
      @NonNull EditText mfTopicEditText, @NonNull LinearLayout mfTopicLinearLayout,
      @NonNull TextView mfTopicTitle, @NonNull AppCompatImageView mfUploadButtonIcon,
      @NonNull LinearLayout mfUploadButtonLinearLayout, @NonNull TextView mfUploadButtonText,
      @NonNull TextView mfUploadPicInfoText, @NonNull LinearLayout mfUploadPicLinearLayout,
      @NonNull TextView mfUploadPicTitle, @NonNull AppCompatImageView mfVerificationCodeImageView,
      @NonNull LinearLayout mfVerificationLinearLayout, @NonNull TextView mfVerificationTitle,
      @NonNull CardView myFeedbaackListLayout, @NonNull RecyclerView myFeedbackListRv,
      @NonNull ViewProgressBarBinding myFeedbackProgressBar) {
    this.rootView = rootView;
    this.keyboardCoverContainer = keyboardCoverContainer;
    this.mfCancelUploadButton = mfCancelUploadButton;
    this.mfCodeEditText = mfCodeEditText;
    this.mfCodeRefreshButton = mfCodeRefreshButton;
    this.mfEndConsultButton = mfEndConsultButton;
    this.mfFormLinearLayout = mfFormLinearLayout;
    this.mfIssueEditText = mfIssueEditText;
    this.mfIssueEditTextCount = mfIssueEditTextCount;
    this.mfIssueInfoText = mfIssueInfoText;
    this.mfIssueInputLinearLayout = mfIssueInputLinearLayout;
    this.mfIssueLinearLayout = mfIssueLinearLayout;
    this.mfIssueTitle = mfIssueTitle;
    this.mfSubmitFeedbackButton = mfSubmitFeedbackButton;
    this.mfTopicEditText = mfTopicEditText;
    this.mfTopicLinearLayout = mfTopicLinearLayout;
    this.mfTopicTitle = mfTopicTitle;
    this.mfUploadButtonIcon = mfUploadButtonIcon;
    this.mfUploadButtonLinearLayout = mfUploadButtonLinearLayout;
    this.mfUploadButtonText = mfUploadButtonText;
    this.mfUploadPicInfoText = mfUploadPicInfoText;
    this.mfUploadPicLinearLayout = mfUploadPicLinearLayout;
    this.mfUploadPicTitle = mfUploadPicTitle;
    this.mfVerificationCodeImageView = mfVerificationCodeImageView;
    this.mfVerificationLinearLayout = mfVerificationLinearLayout;
    this.mfVerificationTitle = mfVerificationTitle;
    this.myFeedbaackListLayout = myFeedbaackListLayout;
    this.myFeedbackListRv = myFeedbackListRv;
    this.myFeedbackProgressBar = myFeedbackProgressBar;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attach, so the root's layout_ attributes are not turned into
   * LayoutParams; the caller must add the root to a window or container itself.
   */
  @NonNull
  public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when attachToParent is true, so the parent only
    // supplies LayoutParams here and the add below does the attaching. If attachToParent is true,
    // parent must be non-null or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so the binding refers to a root that is already in the parent's
    // hierarchy when this overload returns.
    return bind(root);
  }

  /**
   * Looks up every id in field order and reaches the constructor only if all of them are found.
   * For example, if mfCodeEditText is absent, keyboardCoverContainer and mfCancelUploadButton
   * succeed, id is left at R.id.mfCodeEditText when the block is left, and the exception names
   * that resource.
   */
  @NonNull
  public static ActivityMyFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; id then holds the one that was not found.
    int id;
    // The labeled block lets any failed check jump past the return straight to the error path
    // below, avoiding a nested if for each view.
    missingId: {
      id = R.id.keyboardCoverContainer;
      // Searches beneath rootView for the id, returning null when nothing matches, which is the
      // only signal checked here.
      View keyboardCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardCoverContainer == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked, so a view missing inside the
      // included layout is reported by that binding before any absent id further down this list.
      ViewKeyboardcoverBinding binding_keyboardCoverContainer = ViewKeyboardcoverBinding.bind(keyboardCoverContainer);

      id = R.id.mfCancelUploadButton;
      AppCompatImageView mfCancelUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (mfCancelUploadButton == null) {
        break missingId;
      }

      id = R.id.mfCodeEditText;
      EditText mfCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (mfCodeEditText == null) {
        break missingId;
      }

      id = R.id.mfCodeRefreshButton;
      AppCompatImageView mfCodeRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (mfCodeRefreshButton == null) {
        break missingId;
      }

      id = R.id.mfEndConsultButton;
      Button mfEndConsultButton = ViewBindings.findChildViewById(rootView, id);
      if (mfEndConsultButton == null) {
        break missingId;
      }

      id = R.id.mfFormLinearLayout;
      // The lookup result is cast to the declared variable type on assignment, so a view of the
      // wrong class raises ClassCastException here instead of taking the missing-view path.
      CardView mfFormLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mfFormLinearLayout == null) {
        break missingId;
      }

      id = R.id.mfIssueEditText;
      EditText mfIssueEditText = ViewBindings.findChildViewById(rootView, id);
      if (mfIssueEditText == null) {
        break missingId;
      }

      id = R.id.mfIssueEditTextCount;
      TextView mfIssueEditTextCount = ViewBindings.findChildViewById(rootView, id);
      if (mfIssueEditTextCount == null) {
        break missingId;
      }

      id = R.id.mfIssueInfoText;
      TextView mfIssueInfoText = ViewBindings.findChildViewById(rootView, id);
      if (mfIssueInfoText == null) {
        break missingId;
      }

      id = R.id.mfIssueInputLinearLayout;
      LinearLayout mfIssueInputLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mfIssueInputLinearLayout == null) {
        break missingId;
      }

      id = R.id.mfIssueLinearLayout;
      LinearLayout mfIssueLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mfIssueLinearLayout == null) {
        break missingId;
      }

      id = R.id.mfIssueTitle;
      TextView mfIssueTitle = ViewBindings.findChildViewById(rootView, id);
      if (mfIssueTitle == null) {
        break missingId;
      }

      id = R.id.mfSubmitFeedbackButton;
      Button mfSubmitFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (mfSubmitFeedbackButton == null) {
        break missingId;
      }

      id = R.id.mfTopicEditText;
      EditText mfTopicEditText = ViewBindings.findChildViewById(rootView, id);
      if (mfTopicEditText == null) {
        break missingId;
      }

      id = R.id.mfTopicLinearLayout;
      LinearLayout mfTopicLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mfTopicLinearLayout == null) {
        break missingId;
      }

      id = R.id.mfTopicTitle;
      TextView mfTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (mfTopicTitle == null) {
        break missingId;
      }

      id = R.id.mfUploadButtonIcon;
      AppCompatImageView mfUploadButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (mfUploadButtonIcon == null) {
        break missingId;
      }

      id = R.id.mfUploadButtonLinearLayout;
      LinearLayout mfUploadButtonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mfUploadButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.mfUploadButtonText;
      TextView mfUploadButtonText = ViewBindings.findChildViewById(rootView, id);
      if (mfUploadButtonText == null) {
        break missingId;
      }

      id = R.id.mfUploadPicInfoText;
      TextView mfUploadPicInfoText = ViewBindings.findChildViewById(rootView, id);
      if (mfUploadPicInfoText == null) {
        break missingId;
      }

      id = R.id.mfUploadPicLinearLayout;
      LinearLayout mfUploadPicLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mfUploadPicLinearLayout == null) {
        break missingId;
      }

      id = R.id.mfUploadPicTitle;
      TextView mfUploadPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (mfUploadPicTitle == null) {
        break missingId;
      }

      id = R.id.mfVerificationCodeImageView;
      AppCompatImageView mfVerificationCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (mfVerificationCodeImageView == null) {
        break missingId;
      }

      id = R.id.mfVerificationLinearLayout;
      LinearLayout mfVerificationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mfVerificationLinearLayout == null) {
        break missingId;
      }

      id = R.id.mfVerificationTitle;
      TextView mfVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (mfVerificationTitle == null) {
        break missingId;
      }

      id = R.id.myFeedbaackListLayout;
      CardView myFeedbaackListLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbaackListLayout == null) {
        break missingId;
      }

      id = R.id.myFeedbackListRv;
      // The RecyclerView is only located here; no adapter or layout manager is set, so the screen
      // using this binding must configure it before items appear.
      RecyclerView myFeedbackListRv = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbackListRv == null) {
        break missingId;
      }

      id = R.id.myFeedbackProgressBar;
      // Fetched as a plain View because only the nested ViewProgressBarBinding needs to know its
      // concrete structure.
      View myFeedbackProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbackProgressBar == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_myFeedbackProgressBar = ViewProgressBarBinding.bind(myFeedbackProgressBar);

      // The cast to RelativeLayout happens only after every lookup has succeeded, so a wrong root
      // type fails with ClassCastException rather than the missing-view message.
      return new ActivityMyFeedbackBinding((RelativeLayout) rootView, binding_keyboardCoverContainer,
          mfCancelUploadButton, mfCodeEditText, mfCodeRefreshButton, mfEndConsultButton, mfFormLinearLayout,
          mfIssueEditText, mfIssueEditTextCount, mfIssueInfoText, mfIssueInputLinearLayout, mfIssueLinearLayout,
          mfIssueTitle, mfSubmitFeedbackButton, mfTopicEditText, mfTopicLinearLayout, mfTopicTitle, mfUploadButtonIcon,
          mfUploadButtonLinearLayout, mfUploadButtonText, mfUploadPicInfoText, mfUploadPicLinearLayout,
          mfUploadPicTitle, mfVerificationCodeImageView, mfVerificationLinearLayout, mfVerificationTitle,
          myFeedbaackListLayout, myFeedbackListRv, binding_myFeedbackProgressBar);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName turns the
    // integer id into its package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull contract on bind and both inflate
    // overloads; a missing view surfaces when the screen is created, not later on first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
