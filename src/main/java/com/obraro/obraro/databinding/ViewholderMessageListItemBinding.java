/*
 * Exposes the eleven views of an inflated viewholder_message_list_item layout as public final
 * fields: a constraint barrier, a checkbox, two image views, two layout containers and five text
 * views. Instances come only from bind, called directly or by inflate after it builds the view
 * tree. bind resolves each child by ID in a fixed order and ends at the first one it cannot find,
 * throwing a NullPointerException whose message holds that ID's resource name. An instance
 * therefore exists only when all eleven views were found, so callers can use any field without a
 * null check.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderMessageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper placed in the view tree, so bind finds it by ID like
   * any other child even though it draws nothing.
   */
  @NonNull
  public final Barrier barrier1;

  /**
   * Typed as TextView; the generic lookup in bind returns this type, so a layout element of an
   * unrelated class fails with ClassCastException there.
   */
  @NonNull
  public final TextView importantMsgFlagIv;

  @NonNull
  public final LinearLayout llDateTimeViewAndPinIcon;

  @NonNull
  public final CheckBox messageCheckbox;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final AppCompatImageView messageIcon;

  @NonNull
  public final RelativeLayout messageIconContainer;

  @NonNull
  public final TextView messageListDateTimeView;

  @NonNull
  public final TextView messageListDesc;

  @NonNull
  public final TextView messageListName;

  @NonNull
  public final AppCompatImageView pinIcon;

  /**
   * Private, so every field is assigned exactly once, from views bind has already checked for
   * null.
   */
  private ViewholderMessageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull TextView importantMsgFlagIv,
      @NonNull LinearLayout llDateTimeViewAndPinIcon, @NonNull CheckBox messageCheckbox,
      @NonNull TextView messageCount, @NonNull AppCompatImageView messageIcon,
      @NonNull RelativeLayout messageIconContainer, @NonNull TextView messageListDateTimeView,
      @NonNull TextView messageListDesc, @NonNull TextView messageListName,
      @NonNull AppCompatImageView pinIcon) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.importantMsgFlagIv = importantMsgFlagIv;
    this.llDateTimeViewAndPinIcon = llDateTimeViewAndPinIcon;
    this.messageCheckbox = messageCheckbox;
    this.messageCount = messageCount;
    this.messageIcon = messageIcon;
    this.messageIconContainer = messageIconContainer;
    this.messageListDateTimeView = messageListDateTimeView;
    this.messageListDesc = messageListDesc;
    this.messageListName = messageListName;
    this.pinIcon = pinIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the parent only supplies layout parameters, then attaches by hand when
   * asked; attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ViewholderMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMessageListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching. For example, if messageIcon is missing, the
    // five earlier lookups have passed, id equals R.id.messageIcon at the break, and the last five
    // IDs are never checked.
    missingId: {
      id = R.id.barrier1;
      // ViewBindings.findChildViewById returns null when no view under the root has the ID, and
      // that null triggers the break.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.importantMsgFlagIv;
      TextView importantMsgFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (importantMsgFlagIv == null) {
        break missingId;
      }

      id = R.id.llDateTimeViewAndPinIcon;
      LinearLayout llDateTimeViewAndPinIcon = ViewBindings.findChildViewById(rootView, id);
      if (llDateTimeViewAndPinIcon == null) {
        break missingId;
      }

      id = R.id.messageCheckbox;
      CheckBox messageCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (messageCheckbox == null) {
        break missingId;
      }

      id = R.id.messageCount;
      TextView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      AppCompatImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.messageIconContainer;
      RelativeLayout messageIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageIconContainer == null) {
        break missingId;
      }

      id = R.id.messageListDateTimeView;
      TextView messageListDateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (messageListDateTimeView == null) {
        break missingId;
      }

      id = R.id.messageListDesc;
      TextView messageListDesc = ViewBindings.findChildViewById(rootView, id);
      if (messageListDesc == null) {
        break missingId;
      }

      id = R.id.messageListName;
      TextView messageListName = ViewBindings.findChildViewById(rootView, id);
      if (messageListName == null) {
        break missingId;
      }

      id = R.id.pinIcon;
      AppCompatImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewholderMessageListItemBinding((ConstraintLayout) rootView, barrier1,
          importantMsgFlagIv, llDateTimeViewAndPinIcon, messageCheckbox, messageCount, messageIcon,
          messageIconContainer, messageListDateTimeView, messageListDesc, messageListName, pinIcon);
    }
    // Only a break reaches this point; getResourceName turns the numeric ID left in id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
