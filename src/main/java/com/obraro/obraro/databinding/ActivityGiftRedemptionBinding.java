/*
 * Binds the activity_gift_redemption layout to typed fields: a banner image, a list, a web view, a
 * profile image, a table of requirement rows with their labels and amounts, and an included
 * progress-bar layout. inflate inflates the layout without attaching it, optionally adds it to the
 * parent, and passes the root to bind. bind looks up the children one by one in the fields'
 * alphabetical order and wraps the included layout in its own binding. It builds the instance only
 * when every lookup succeeds; otherwise it throws, naming the first id not found.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityGiftRedemptionBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view bind received, cast to RelativeLayout, so the
   * layout's root must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView giftBannerImageView;

  @NonNull
  public final RecyclerView giftRecyclerView;

  @NonNull
  public final WebView giftWebView;

  @NonNull
  public final RoundedImageView ivProfileImg;

  @NonNull
  public final ConstraintLayout myRequirementsContainer;

  /**
   * Unlike the other fields, this holds a nested binding, not a view. The view found under
   * progressBarContainer is reached through it.
   */
  @NonNull
  public final ViewProgressBarBinding progressBarContainer;

  @NonNull
  public final TableLayout tlMyRequirements;

  @NonNull
  public final TableRow trMyBalance;

  @NonNull
  public final TableRow trMyCumulativeDeposit;

  @NonNull
  public final TableRow trMyValidBet;

  @NonNull
  public final TextView tvMyCumulativeDepositAmount;

  @NonNull
  public final TextView tvMyCumulativeDepositLabel;

  @NonNull
  public final TextView tvMyValidBetAmount;

  @NonNull
  public final TextView tvMyValidBetLabel;

  private ActivityGiftRedemptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView giftBannerImageView, @NonNull RecyclerView giftRecyclerView,
      @NonNull WebView giftWebView, @NonNull RoundedImageView ivProfileImg,
      @NonNull ConstraintLayout myRequirementsContainer,
      @NonNull ViewProgressBarBinding progressBarContainer,
      @NonNull TableLayout tlMyRequirements, @NonNull TableRow trMyBalance,
      @NonNull TableRow trMyCumulativeDeposit, @NonNull TableRow trMyValidBet,
      @NonNull TextView tvMyCumulativeDepositAmount, @NonNull TextView tvMyCumulativeDepositLabel,
      @NonNull TextView tvMyValidBetAmount, @NonNull TextView tvMyValidBetLabel) {
    this.rootView = rootView;
    this.giftBannerImageView = giftBannerImageView;
    this.giftRecyclerView = giftRecyclerView;
    this.giftWebView = giftWebView;
    this.ivProfileImg = ivProfileImg;
    this.myRequirementsContainer = myRequirementsContainer;
    this.progressBarContainer = progressBarContainer;
    this.tlMyRequirements = tlMyRequirements;
    this.trMyBalance = trMyBalance;
    this.trMyCumulativeDeposit = trMyCumulativeDeposit;
    this.trMyValidBet = trMyValidBet;
    this.tvMyCumulativeDepositAmount = tvMyCumulativeDepositAmount;
    this.tvMyCumulativeDepositLabel = tvMyCumulativeDepositLabel;
    this.tvMyValidBetAmount = tvMyValidBetAmount;
    this.tvMyValidBetLabel = tvMyValidBetLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML have nothing to be
    // resolved against; the three-argument form supplies a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while the false flag
    // keeps it detached, so root is always the layout's own view. A true attachToParent then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftRedemptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    // The labelled block ends at the return, so the code after it runs only when a lookup broke
    // out, with id set to the id that was missing.
    missingId: {
      id = R.id.giftBannerImageView;
      AppCompatImageView giftBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftBannerImageView == null) {
        break missingId;
      }

      id = R.id.giftRecyclerView;
      RecyclerView giftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftRecyclerView == null) {
        break missingId;
      }

      id = R.id.giftWebView;
      WebView giftWebView = ViewBindings.findChildViewById(rootView, id);
      if (giftWebView == null) {
        break missingId;
      }

      id = R.id.ivProfileImg;
      RoundedImageView ivProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImg == null) {
        break missingId;
      }

      id = R.id.myRequirementsContainer;
      ConstraintLayout myRequirementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (myRequirementsContainer == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      // The included layout's root is fetched as a plain View because only its null check happens
      // here. Its typed children come from the nested binding.
      View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      // The nested bind receives the include's root, so any checks it makes on its own children
      // run before the lookups below.
      ViewProgressBarBinding binding_progressBarContainer = ViewProgressBarBinding.bind(progressBarContainer);

      id = R.id.tlMyRequirements;
      TableLayout tlMyRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tlMyRequirements == null) {
        break missingId;
      }

      id = R.id.trMyBalance;
      TableRow trMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (trMyBalance == null) {
        break missingId;
      }

      id = R.id.trMyCumulativeDeposit;
      TableRow trMyCumulativeDeposit = ViewBindings.findChildViewById(rootView, id);
      if (trMyCumulativeDeposit == null) {
        break missingId;
      }

      id = R.id.trMyValidBet;
      TableRow trMyValidBet = ViewBindings.findChildViewById(rootView, id);
      if (trMyValidBet == null) {
        break missingId;
      }

      id = R.id.tvMyCumulativeDepositAmount;
      TextView tvMyCumulativeDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCumulativeDepositAmount == null) {
        break missingId;
      }

      id = R.id.tvMyCumulativeDepositLabel;
      TextView tvMyCumulativeDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCumulativeDepositLabel == null) {
        break missingId;
      }

      id = R.id.tvMyValidBetAmount;
      TextView tvMyValidBetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyValidBetAmount == null) {
        break missingId;
      }

      id = R.id.tvMyValidBetLabel;
      TextView tvMyValidBetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyValidBetLabel == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null. The root is cast here rather than
      // checked.
      return new ActivityGiftRedemptionBinding((RelativeLayout) rootView, giftBannerImageView,
          giftRecyclerView, giftWebView, ivProfileImg, myRequirementsContainer,
          binding_progressBarContainer, tlMyRequirements, trMyBalance, trMyCumulativeDeposit,
          trMyValidBet, tvMyCumulativeDepositAmount, tvMyCumulativeDepositLabel, tvMyValidBetAmount,
          tvMyValidBetLabel);
    }
    // getResourceName turns the numeric id into a package:type/entry string. For example, if
    // trMyBalance and trMyCumulativeDeposit exist but trMyValidBet does not, the message ends in
    // id/trMyValidBet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
