/*
 * Gives typed access to the activity_agent_registration_layout views: a FrameLayout holder, two
 * image views, a go-back text, a top container and a nested keyboard-cover binding. There are two
 * ways to get an instance. inflate builds the tree and hands it to bind, or bind can run on an
 * existing tree. bind looks each child up in a fixed order and throws at the first absent id, so
 * all six fields of a returned instance are non-null.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivityAgentRegistrationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout agentFrameLayout;

  @NonNull
  public final AppCompatImageView clientLogo;

  @NonNull
  public final ViewKeyboardcoverBinding keyboardCoverContainer;

  @NonNull
  public final AppCompatImageView loginActivityBackgroundImageView;

  @NonNull
  public final TextView textGoBack;

  @NonNull
  public final LinearLayout topContainer;

  private ActivityAgentRegistrationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout agentFrameLayout, @NonNull AppCompatImageView clientLogo,
      @NonNull ViewKeyboardcoverBinding keyboardCoverContainer,
      @NonNull AppCompatImageView loginActivityBackgroundImageView, @NonNull TextView textGoBack,
      @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.agentFrameLayout = agentFrameLayout;
    this.clientLogo = clientLogo;
    this.keyboardCoverContainer = keyboardCoverContainer;
    this.loginActivityBackgroundImageView = loginActivityBackgroundImageView;
    this.textGoBack = textGoBack;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (attachToRoot is false), so the layout root itself is returned;
    // a given parent only supplies LayoutParams. The manual addView below dereferences parent, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_agent_registration_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentRegistrationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agentFrameLayout;
      // The order of checks picks the reported id. For example, with both clientLogo and
      // textGoBack absent, clientLogo's id is reported because it comes second and textGoBack
      // fifth.
      FrameLayout agentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentFrameLayout == null) {
        break missingId;
      }

      id = R.id.clientLogo;
      AppCompatImageView clientLogo = ViewBindings.findChildViewById(rootView, id);
      if (clientLogo == null) {
        break missingId;
      }

      id = R.id.keyboardCoverContainer;
      View keyboardCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardCoverContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the remaining
      // lookups. Any failure inside it therefore surfaces before later views are checked.
      ViewKeyboardcoverBinding binding_keyboardCoverContainer = ViewKeyboardcoverBinding.bind(keyboardCoverContainer);

      id = R.id.loginActivityBackgroundImageView;
      AppCompatImageView loginActivityBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.textGoBack;
      TextView textGoBack = ViewBindings.findChildViewById(rootView, id);
      if (textGoBack == null) {
        break missingId;
      }

      id = R.id.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout and runs only after all six lookups
      // succeed.
      return new ActivityAgentRegistrationLayoutBinding((RelativeLayout) rootView,
          agentFrameLayout, clientLogo, binding_keyboardCoverContainer,
          loginActivityBackgroundImageView, textGoBack, topContainer);
    }
    // getResourceName gives the id's package:type/name form so the message names the layout entry;
    // it throws Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
