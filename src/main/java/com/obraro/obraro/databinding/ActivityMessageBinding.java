/*
 * Binds the message list screen, a TabLayout, a CustomViewPager, a CollapsibleMessageViewLayout
 * and a progress sub-layout under a RelativeLayout root. inflate builds R.layout.activity_message
 * and passes the root to bind, which casts the root, looks up four children by id and throws on
 * the first absent one. The progress container is exposed through its own binding.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.obraro.obraro.R;
import com.obraro.ui.custom.CollapsibleMessageViewLayout;
import com.obraro.ui.custom.CustomViewPager;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, so messageContainer and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final CollapsibleMessageViewLayout messageListEditorContainer;

  @NonNull
  public final CustomViewPager msgListViewPager;

  @NonNull
  public final TabLayout msgTypeTabLayout;

  /**
   * A nested binding, created by ViewProgressBarBinding.bind from the child with this id, not the
   * raw view.
   */
  @NonNull
  public final ViewProgressBarBinding progressBarContainer;

  private ActivityMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout messageContainer,
      @NonNull CollapsibleMessageViewLayout messageListEditorContainer,
      @NonNull CustomViewPager msgListViewPager, @NonNull TabLayout msgTypeTabLayout,
      @NonNull ViewProgressBarBinding progressBarContainer) {
    this.rootView = rootView;
    this.messageContainer = messageContainer;
    this.messageListEditorContainer = messageListEditorContainer;
    this.msgListViewPager = msgListViewPager;
    this.msgTypeTabLayout = msgTypeTabLayout;
    this.progressBarContainer = progressBarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Taken before any id is assigned because it needs no lookup; the cast throws
      // ClassCastException, not the missing-view error, if the root is another type.
      RelativeLayout messageContainer = (RelativeLayout) rootView;

      id = R.id.messageListEditorContainer;
      CollapsibleMessageViewLayout messageListEditorContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageListEditorContainer == null) {
        break missingId;
      }

      id = R.id.msgListViewPager;
      CustomViewPager msgListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (msgListViewPager == null) {
        break missingId;
      }

      id = R.id.msgTypeTabLayout;
      TabLayout msgTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      // Only reached once the child exists, so the nested bind always gets a non-null view.
      ViewProgressBarBinding binding_progressBarContainer = ViewProgressBarBinding.bind(progressBarContainer);

      // rootView is passed twice, once as the root and once as messageContainer.
      return new ActivityMessageBinding((RelativeLayout) rootView, messageContainer,
          messageListEditorContainer, msgListViewPager, msgTypeTabLayout,
          binding_progressBarContainer);
    }
    // For example, if msgTypeTabLayout is absent, id equals R.id.msgTypeTabLayout here and
    // progressBarContainer was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
