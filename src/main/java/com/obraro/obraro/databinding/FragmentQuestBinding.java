/*
 * Exposes the seven views of the fragment_quest layout, held by a ConstraintLayout root, as final
 * fields. Callers inflate the layout with either inflate method or hand an existing root to bind.
 * Both paths end in bind, which resolves the children in the order the constructor takes them. The
 * progressBarContainer child is wrapped in its own ViewProgressBarBinding before use. A missing
 * child aborts the remaining lookups and surfaces as an exception carrying that child's resource
 * name.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.obraro.obraro.R;

public final class FragmentQuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetrieveAll;

  @NonNull
  public final LinearLayoutCompat llRetrieveAll;

  /**
   * Holds the nested binding built by bind from the progressBarContainer view, not the view
   * itself.
   */
  @NonNull
  public final ViewProgressBarBinding progressBarContainer;

  @NonNull
  public final MaterialCardView questCardContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvNotes;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned non-null.
   */
  private FragmentQuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetrieveAll, @NonNull LinearLayoutCompat llRetrieveAll,
      @NonNull ViewProgressBarBinding progressBarContainer,
      @NonNull MaterialCardView questCardContainer, @NonNull RecyclerView rvList,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvNotes) {
    this.rootView = rootView;
    this.btnRetrieveAll = btnRetrieveAll;
    this.llRetrieveAll = llRetrieveAll;
    this.progressBarContainer = progressBarContainer;
    this.questCardContainer = questCardContainer;
    this.rvList = rvList;
    this.tabLayout = tabLayout;
    this.tvNotes = tvNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; the root then carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before looking up, so a break leaves id naming the failed view. Example:
    // if only tvNotes is missing, the first six lookups succeed and the thrown message names
    // tvNotes.
    missingId: {
      id = R.id.btnRetrieveAll;
      // Assigning the generic lookup result casts it to AppCompatButton, so a view with this id
      // but of another class throws ClassCastException rather than reaching the null check.
      AppCompatButton btnRetrieveAll = ViewBindings.findChildViewById(rootView, id);
      if (btnRetrieveAll == null) {
        break missingId;
      }

      id = R.id.llRetrieveAll;
      LinearLayoutCompat llRetrieveAll = ViewBindings.findChildViewById(rootView, id);
      if (llRetrieveAll == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_progressBarContainer = ViewProgressBarBinding.bind(progressBarContainer);

      id = R.id.questCardContainer;
      MaterialCardView questCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (questCardContainer == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      AppCompatTextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      return new FragmentQuestBinding((ConstraintLayout) rootView, btnRetrieveAll, llRetrieveAll,
          binding_progressBarContainer, questCardContainer, rvList, tabLayout, tvNotes);
    }
    // Only a break reaches here; getResourceName expands id into its package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
