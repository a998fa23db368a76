/*
 * Binds the views of the marquee top navigation layout, which is inflated straight into a parent
 * supplied by the caller rather than into a standalone root. inflate adds the layout's views to
 * that parent and then hands the parent to bind, so the parent itself becomes this binding's root.
 * bind resolves twenty-two views by id in a fixed order and builds the binding only when every one
 * is found. Otherwise it throws with the resource name of the first id that was missing. All
 * fields are final and set once in the private constructor, so a binding always holds a full set
 * of views.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CurrencyButton;
import com.obraro.ui.custom.HomeMarqueeLayout;
import com.obraro.ui.custom.VipLabel;

public final class IncludeMarqueeTopNavBinding implements ViewBinding {
  /**
   * The view handed to bind. After inflate this is the caller's parent, not a view created from
   * this layout, so it can also hold children that do not belong to this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar balanceProgress;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierHorizontal;

  @NonNull
  public final CurrencyButton btnCurrency;

  @NonNull
  public final LinearLayoutCompat defaultAddressContainer;

  @NonNull
  public final AppCompatImageView hideBalanceToggle;

  @NonNull
  public final HomeMarqueeLayout homeMarqueeLayout;

  @NonNull
  public final ConstraintLayout llTabContainer;

  @NonNull
  public final ConstraintLayout mainGuestButtonContainer;

  @NonNull
  public final ConstraintLayout mainGuestLoginContainerLogin;

  @NonNull
  public final RelativeLayout mainGuestLoginContainerRegister;

  @NonNull
  public final AppCompatTextView mainGuestLoginText;

  @NonNull
  public final ConstraintLayout mainLoggedInContainer;

  @NonNull
  public final LinearLayout mainTabContainer;

  @NonNull
  public final AppCompatTextView mainUsernameBalanceTv;

  @NonNull
  public final AppCompatTextView mainUsernameTv;

  @NonNull
  public final VipLabel mainVipIcon;

  @NonNull
  public final AppCompatImageView refreshBtn;

  @NonNull
  public final AppCompatTextView textLogin;

  @NonNull
  public final AppCompatTextView textLogin2;

  @NonNull
  public final AppCompatTextView textRegister;

  @NonNull
  public final AppCompatImageView walletHelpCenterBtn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private IncludeMarqueeTopNavBinding(@NonNull View rootView, @NonNull ProgressBar balanceProgress,
      @NonNull Barrier barrier, @NonNull Barrier barrierHorizontal, @NonNull CurrencyButton btnCurrency,
      @NonNull LinearLayoutCompat defaultAddressContainer, @NonNull AppCompatImageView hideBalanceToggle,
      @NonNull HomeMarqueeLayout homeMarqueeLayout, @NonNull ConstraintLayout llTabContainer,
      @NonNull ConstraintLayout mainGuestButtonContainer,
      @NonNull ConstraintLayout mainGuestLoginContainerLogin,
      @NonNull RelativeLayout mainGuestLoginContainerRegister,
      @NonNull AppCompatTextView mainGuestLoginText,
      @NonNull ConstraintLayout mainLoggedInContainer, @NonNull LinearLayout mainTabContainer,
      @NonNull AppCompatTextView mainUsernameBalanceTv, @NonNull AppCompatTextView mainUsernameTv,
      @NonNull VipLabel mainVipIcon, @NonNull AppCompatImageView refreshBtn,
      @NonNull AppCompatTextView textLogin, @NonNull AppCompatTextView textLogin2,
      @NonNull AppCompatTextView textRegister, @NonNull AppCompatImageView walletHelpCenterBtn) {
    this.rootView = rootView;
    this.balanceProgress = balanceProgress;
    this.barrier = barrier;
    this.barrierHorizontal = barrierHorizontal;
    this.btnCurrency = btnCurrency;
    this.defaultAddressContainer = defaultAddressContainer;
    this.hideBalanceToggle = hideBalanceToggle;
    this.homeMarqueeLayout = homeMarqueeLayout;
    this.llTabContainer = llTabContainer;
    this.mainGuestButtonContainer = mainGuestButtonContainer;
    this.mainGuestLoginContainerLogin = mainGuestLoginContainerLogin;
    this.mainGuestLoginContainerRegister = mainGuestLoginContainerRegister;
    this.mainGuestLoginText = mainGuestLoginText;
    this.mainLoggedInContainer = mainLoggedInContainer;
    this.mainTabContainer = mainTabContainer;
    this.mainUsernameBalanceTv = mainUsernameBalanceTv;
    this.mainUsernameTv = mainUsernameTv;
    this.mainVipIcon = mainVipIcon;
    this.refreshBtn = refreshBtn;
    this.textLogin = textLogin;
    this.textLogin2 = textLogin2;
    this.textRegister = textRegister;
    this.walletHelpCenterBtn = walletHelpCenterBtn;
  }

  /**
   * Returns the view passed to bind, which after inflate is the parent ViewGroup.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the usual three-argument form, there is no attachToParent flag and the parent cannot be
   * null: the layout's views always go into the parent, and the binding is built over that parent.
   */
  @NonNull
  public static IncludeMarqueeTopNavBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating so that a null parent fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate call attaches the inflated views to the non-null parent, so they
    // become its children and can be found from it in bind.
    inflater.inflate(R.layout.include_marquee_top_nav, parent);
    // Binds over the parent, so the id lookups search the whole parent, including any children it
    // had before this layout was added.
    return bind(parent);
  }

  /**
   * Works on any view whose descendants carry all twenty-two ids, such as a parent filled by
   * inflate. ViewBindings.findChildViewById searches only below rootView and returns null when
   * rootView is not a ViewGroup, so a leaf view fails at the first id.
   */
  @NonNull
  public static IncludeMarqueeTopNavBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it still names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; reaching the
    // return means every lookup succeeded.
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both barrier and refreshBtn
      // are absent, only barrier is reported.
      id = R.id.balanceProgress;
      // The result is cast to the declared type, so a view that has the id but a different class
      // throws ClassCastException here instead of taking the missing-id path.
      ProgressBar balanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (balanceProgress == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierHorizontal;
      Barrier barrierHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (barrierHorizontal == null) {
        break missingId;
      }

      id = R.id.btnCurrency;
      CurrencyButton btnCurrency = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrency == null) {
        break missingId;
      }

      id = R.id.defaultAddressContainer;
      LinearLayoutCompat defaultAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddressContainer == null) {
        break missingId;
      }

      id = R.id.hideBalanceToggle;
      AppCompatImageView hideBalanceToggle = ViewBindings.findChildViewById(rootView, id);
      if (hideBalanceToggle == null) {
        break missingId;
      }

      id = R.id.homeMarqueeLayout;
      HomeMarqueeLayout homeMarqueeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeMarqueeLayout == null) {
        break missingId;
      }

      id = R.id.llTabContainer;
      ConstraintLayout llTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabContainer == null) {
        break missingId;
      }

      id = R.id.mainGuestButtonContainer;
      ConstraintLayout mainGuestButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainGuestButtonContainer == null) {
        break missingId;
      }

      id = R.id.mainGuestLoginContainerLogin;
      ConstraintLayout mainGuestLoginContainerLogin = ViewBindings.findChildViewById(rootView, id);
      if (mainGuestLoginContainerLogin == null) {
        break missingId;
      }

      id = R.id.mainGuestLoginContainerRegister;
      RelativeLayout mainGuestLoginContainerRegister = ViewBindings.findChildViewById(rootView, id);
      if (mainGuestLoginContainerRegister == null) {
        break missingId;
      }

      id = R.id.mainGuestLoginText;
      AppCompatTextView mainGuestLoginText = ViewBindings.findChildViewById(rootView, id);
      if (mainGuestLoginText == null) {
        break missingId;
      }

      id = R.id.mainLoggedInContainer;
      ConstraintLayout mainLoggedInContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLoggedInContainer == null) {
        break missingId;
      }

      id = R.id.mainTabContainer;
      LinearLayout mainTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainTabContainer == null) {
        break missingId;
      }

      id = R.id.mainUsernameBalanceTv;
      AppCompatTextView mainUsernameBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (mainUsernameBalanceTv == null) {
        break missingId;
      }

      id = R.id.mainUsernameTv;
      AppCompatTextView mainUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (mainUsernameTv == null) {
        break missingId;
      }

      id = R.id.mainVipIcon;
      VipLabel mainVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainVipIcon == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      AppCompatImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.textLogin;
      AppCompatTextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.textLogin2;
      AppCompatTextView textLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (textLogin2 == null) {
        break missingId;
      }

      id = R.id.textRegister;
      AppCompatTextView textRegister = ViewBindings.findChildViewById(rootView, id);
      if (textRegister == null) {
        break missingId;
      }

      id = R.id.walletHelpCenterBtn;
      AppCompatImageView walletHelpCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (walletHelpCenterBtn == null) {
        break missingId;
      }

      // Only reached with all twenty-two views resolved, so the constructor never receives null.
      return new IncludeMarqueeTopNavBinding(rootView, balanceProgress, barrier, barrierHorizontal,
          btnCurrency, defaultAddressContainer, hideBalanceToggle, homeMarqueeLayout,
          llTabContainer, mainGuestButtonContainer, mainGuestLoginContainerLogin,
          mainGuestLoginContainerRegister, mainGuestLoginText, mainLoggedInContainer,
          mainTabContainer, mainUsernameBalanceTv, mainUsernameTv, mainVipIcon, refreshBtn,
          textLogin, textLogin2, textRegister, walletHelpCenterBtn);
    }
    // getResourceName gives the full name, such as com.obraro.obraro:id/refreshBtn, which is
    // easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any missing view, with a message like "Missing required view with ID:
    // com.obraro.obraro:id/refreshBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
