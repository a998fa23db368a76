/*
 * Binds the agent team history layout, with a RelativeLayout root, to typed fields. These are a
 * scroll view, a nested progress bar binding, an agent-name container and edit text, a list
 * container, a CustomDatePicker, a RecyclerView and a search image. inflate builds the tree and
 * passes the root to bind, which resolves each child by id and builds the object. Unlike the list
 * order in some sibling layouts, the progress bar is checked second, and its nested binding is
 * created before the remaining lookups. Any missing child ends bind with a NullPointerException
 * naming its id.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomDatePicker;

public final class FragmentAgentTeamHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Nested binding rather than a View; bind wraps the container found under
   * R.id.progressBarContainer.
   */
  @NonNull
  public final ViewProgressBarBinding progressBarContainer;

  @NonNull
  public final LinearLayout teamDownLineAgentNameContainer;

  @NonNull
  public final AppCompatEditText teamDownLineAgentNameEditText;

  @NonNull
  public final LinearLayout teamDownLineContainer;

  @NonNull
  public final CustomDatePicker teamDownLineDatePicker;

  @NonNull
  public final RecyclerView teamDownLineRecyclerView;

  @NonNull
  public final AppCompatImageView teamDownLineSearchButton;

  /**
   * Private: bind calls it only after every lookup has returned non-null.
   */
  private FragmentAgentTeamHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ViewProgressBarBinding progressBarContainer,
      @NonNull LinearLayout teamDownLineAgentNameContainer,
      @NonNull AppCompatEditText teamDownLineAgentNameEditText,
      @NonNull LinearLayout teamDownLineContainer,
      @NonNull CustomDatePicker teamDownLineDatePicker,
      @NonNull RecyclerView teamDownLineRecyclerView,
      @NonNull AppCompatImageView teamDownLineSearchButton) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.progressBarContainer = progressBarContainer;
    this.teamDownLineAgentNameContainer = teamDownLineAgentNameContainer;
    this.teamDownLineAgentNameEditText = teamDownLineAgentNameEditText;
    this.teamDownLineContainer = teamDownLineContainer;
    this.teamDownLineDatePicker = teamDownLineDatePicker;
    this.teamDownLineRecyclerView = teamDownLineRecyclerView;
    this.teamDownLineSearchButton = teamDownLineSearchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentTeamHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentTeamHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. addView attaches afterwards, so the returned binding
    // wraps the layout's own root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_agent_team_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentTeamHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      // Checked second, ahead of the team-specific views, so a missing progress bar is reported
      // even when later children are also absent.
      View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      // Built here, before the lookups below, so anything raised by ViewProgressBarBinding.bind
      // surfaces before those ids are checked. If both this step and the teamDownLineSearchButton
      // lookup would fail, the nested failure is the one seen.
      ViewProgressBarBinding binding_progressBarContainer = ViewProgressBarBinding.bind(progressBarContainer);

      // id is reassigned before each lookup, so a later break reports the right view and not
      // progressBarContainer.
      id = R.id.teamDownLineAgentNameContainer;
      LinearLayout teamDownLineAgentNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamDownLineAgentNameContainer == null) {
        break missingId;
      }

      id = R.id.teamDownLineAgentNameEditText;
      AppCompatEditText teamDownLineAgentNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (teamDownLineAgentNameEditText == null) {
        break missingId;
      }

      id = R.id.teamDownLineContainer;
      LinearLayout teamDownLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamDownLineContainer == null) {
        break missingId;
      }

      id = R.id.teamDownLineDatePicker;
      CustomDatePicker teamDownLineDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (teamDownLineDatePicker == null) {
        break missingId;
      }

      id = R.id.teamDownLineRecyclerView;
      RecyclerView teamDownLineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamDownLineRecyclerView == null) {
        break missingId;
      }

      id = R.id.teamDownLineSearchButton;
      AppCompatImageView teamDownLineSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (teamDownLineSearchButton == null) {
        break missingId;
      }

      // The constructor argument order matches the field order, with the nested binding passed in
      // place of the raw container view. The cast assumes a RelativeLayout root.
      return new FragmentAgentTeamHistoryBinding((RelativeLayout) rootView, horizontalScrollView,
          binding_progressBarContainer, teamDownLineAgentNameContainer,
          teamDownLineAgentNameEditText, teamDownLineContainer, teamDownLineDatePicker,
          teamDownLineRecyclerView, teamDownLineSearchButton);
    }
    // Only reached via break. For example, with teamDownLineSearchButton absent, id still holds
    // its value and getResourceName turns it into a name ending in id/teamDownLineSearchButton for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
