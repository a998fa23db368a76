/*
 * Holds direct references to the views of the content_odds_user layout (buttons, images, balance
 * texts, a barrier and two constraint groups) without any data binding. Both inflate overloads end
 * in bind, which requires every listed child to exist under the given root and throws if one does
 * not. The root ConstraintLayout doubles as the container field, and the binding keeps no state
 * beyond these final references.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

/**
 * Implements ViewBinding so getRoot returns the typed root; every field is set once in the private
 * constructor.
 */
public final class ContentOddsUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierActions;

  @NonNull
  public final ImageButton btnLoadBalance;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final AppCompatImageButton btnSearch;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Group groupBalance;

  @NonNull
  public final Group groupLogin;

  @NonNull
  public final AppCompatImageView imgLiveChat;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final MaterialTextView tvBalance;

  @NonNull
  public final MaterialTextView tvBalanceTitle;

  private ContentOddsUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierActions, @NonNull ImageButton btnLoadBalance,
      @NonNull MaterialButton btnLogin, @NonNull MaterialButton btnRegister,
      @NonNull AppCompatImageButton btnSearch, @NonNull ConstraintLayout container,
      @NonNull Group groupBalance, @NonNull Group groupLogin, @NonNull AppCompatImageView imgLiveChat,
      @NonNull AppCompatImageView imgLogo, @NonNull MaterialTextView tvBalance,
      @NonNull MaterialTextView tvBalanceTitle) {
    this.rootView = rootView;
    this.barrierActions = barrierActions;
    this.btnLoadBalance = btnLoadBalance;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnSearch = btnSearch;
    this.container = container;
    this.groupBalance = groupBalance;
    this.groupLogin = groupLogin;
    this.imgLiveChat = imgLiveChat;
    this.imgLogo = imgLogo;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOddsUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOddsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout's own root; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.content_odds_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOddsUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown and stop at the first missing view; only that view is
    // reported, even if later ones are missing too.
    missingId: {
      id = R.id.barrierActions;
      Barrier barrierActions = ViewBindings.findChildViewById(rootView, id);
      if (barrierActions == null) {
        break missingId;
      }

      id = R.id.btnLoadBalance;
      ImageButton btnLoadBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadBalance == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // The root itself is the container, so no lookup or null check is needed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.groupBalance;
      Group groupBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupBalance == null) {
        break missingId;
      }

      id = R.id.group_login;
      Group groupLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupLogin == null) {
        break missingId;
      }

      id = R.id.imgLiveChat;
      AppCompatImageView imgLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveChat == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      MaterialTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      MaterialTextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      // container and rootView are the same object, passed once typed as the root and once as the
      // container field.
      return new ContentOddsUserBinding((ConstraintLayout) rootView, barrierActions, btnLoadBalance,
          btnLogin, btnRegister, btnSearch, container, groupBalance, groupLogin, imgLiveChat,
          imgLogo, tvBalance, tvBalanceTitle);
    }
    // Example: if btnRegister is absent, the break leaves id at R.id.btnRegister, and
    // getResourceName turns it into the full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
