/*
 * Binds the odds-type dialog layout, rooted at a FrameLayout, to typed fields for two text
 * buttons, a title, a NestedScrollView and a RecyclerView. inflate builds the view tree and passes
 * its root to bind. bind looks each of the five children up in turn and constructs the binding
 * only if all of them are found; otherwise it throws, naming the missing id.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class DialogFragmentOddsTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final RecyclerView rvOddsType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so the only path to an instance is bind with its null checks.
   */
  private DialogFragmentOddsTypeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSubmit,
      @NonNull RecyclerView rvOddsType, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.rvOddsType = rvOddsType;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOddsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOddsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next line, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_odds_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOddsTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so after a break it names the child that was null; for
    // example, a missing rvOddsType leaves id at R.id.rvOddsType and skips scrollView and tvTitle.
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rvOddsType;
      RecyclerView rvOddsType = ViewBindings.findChildViewById(rootView, id);
      if (rvOddsType == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's FrameLayout root; another view type throws
      // ClassCastException.
      return new DialogFragmentOddsTypeBinding((FrameLayout) rootView, btnCancel, btnSubmit,
          rvOddsType, scrollView, tvTitle);
    }
    // Runs only after a break; the numeric id becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
