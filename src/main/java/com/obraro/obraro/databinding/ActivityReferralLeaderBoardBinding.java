/*
 * Gives typed access to the views of the activity_referral_leader_board layout, rooted in a
 * ConstraintLayout. inflate builds the tree and hands its root to bind, which looks up fourteen
 * required children in a fixed order and passes them to the private constructor. If any lookup
 * returns null, bind throws a NullPointerException carrying that view's resource name, and no
 * binding is created.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obraro.obraro.R;

public final class ActivityReferralLeaderBoardBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the children are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activityListRecyclerView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView currentPeriodNewFriendNum;

  @NonNull
  public final AppCompatTextView lblCurrentRank;

  @NonNull
  public final AppCompatTextView lblValidReferral;

  /**
   * A LinearLayoutCompat from AppCompat; a plain LinearLayout under this id would fail the cast in
   * bind.
   */
  @NonNull
  public final LinearLayoutCompat llEmptyRecord;

  @NonNull
  public final AppCompatTextView myRank;

  @NonNull
  public final AppCompatTextView nameId;

  /**
   * A MaterialCardView from the Material Components library.
   */
  @NonNull
  public final MaterialCardView rankListContainer;

  @NonNull
  public final AppCompatTextView rankNumber;

  /**
   * An AppCompatImageButton; the lookup in bind requires that class or a subclass.
   */
  @NonNull
  public final AppCompatImageButton tbBack;

  @NonNull
  public final Toolbar tbContainer;

  @NonNull
  public final AppCompatTextView tbTitle;

  /**
   * Private, so bind is the only source of instances. The argument list in bind's return must
   * follow this parameter order, since ten parameters are AppCompatTextView and a swap would
   * compile but mislabel views.
   */
  private ActivityReferralLeaderBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activityListRecyclerView, @NonNull LinearLayout container,
      @NonNull AppCompatTextView count, @NonNull AppCompatTextView currentPeriodNewFriendNum,
      @NonNull AppCompatTextView lblCurrentRank, @NonNull AppCompatTextView lblValidReferral,
      @NonNull LinearLayoutCompat llEmptyRecord, @NonNull AppCompatTextView myRank,
      @NonNull AppCompatTextView nameId, @NonNull MaterialCardView rankListContainer,
      @NonNull AppCompatTextView rankNumber, @NonNull AppCompatImageButton tbBack,
      @NonNull Toolbar tbContainer, @NonNull AppCompatTextView tbTitle) {
    this.rootView = rootView;
    this.activityListRecyclerView = activityListRecyclerView;
    this.container = container;
    this.count = count;
    this.currentPeriodNewFriendNum = currentPeriodNewFriendNum;
    this.lblCurrentRank = lblCurrentRank;
    this.lblValidReferral = lblValidReferral;
    this.llEmptyRecord = llEmptyRecord;
    this.myRank = myRank;
    this.nameId = nameId;
    this.rankListContainer = rankListContainer;
    this.rankNumber = rankNumber;
    this.tbBack = tbBack;
    this.tbContainer = tbContainer;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityReferralLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() into the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent; the parent, if
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_referral_leader_board, parent, false);
    // Attaching happens here instead of in inflate. A true attachToParent with a null parent fails
    // on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralLeaderBoardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one jumps to the error below.
    int id;
    // break missingId skips the return and reaches the throw with id still naming the failed
    // lookup. For example, a missing tbTitle means id equals R.id.tbTitle after thirteen
    // successful lookups.
    missingId: {
      id = R.id.activityListRecyclerView;
      RecyclerView activityListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityListRecyclerView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // This resource id uses underscores (current_period_new_friend_num) while the variable and
      // field are camelCase. The error message, built from the resource name, shows the underscore
      // form.
      id = R.id.current_period_new_friend_num;
      // The generic result is cast to AppCompatTextView at this assignment, so a view of another
      // class under this id throws ClassCastException rather than breaking out.
      AppCompatTextView currentPeriodNewFriendNum = ViewBindings.findChildViewById(rootView, id);
      if (currentPeriodNewFriendNum == null) {
        break missingId;
      }

      id = R.id.lblCurrentRank;
      AppCompatTextView lblCurrentRank = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrentRank == null) {
        break missingId;
      }

      id = R.id.lblValidReferral;
      AppCompatTextView lblValidReferral = ViewBindings.findChildViewById(rootView, id);
      if (lblValidReferral == null) {
        break missingId;
      }

      id = R.id.llEmptyRecord;
      LinearLayoutCompat llEmptyRecord = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyRecord == null) {
        break missingId;
      }

      id = R.id.my_rank;
      AppCompatTextView myRank = ViewBindings.findChildViewById(rootView, id);
      if (myRank == null) {
        break missingId;
      }

      id = R.id.name_id;
      AppCompatTextView nameId = ViewBindings.findChildViewById(rootView, id);
      if (nameId == null) {
        break missingId;
      }

      id = R.id.rankListContainer;
      MaterialCardView rankListContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankListContainer == null) {
        break missingId;
      }

      id = R.id.rank_number;
      AppCompatTextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      id = R.id.tbBack;
      AppCompatImageButton tbBack = ViewBindings.findChildViewById(rootView, id);
      if (tbBack == null) {
        break missingId;
      }

      id = R.id.tbContainer;
      Toolbar tbContainer = ViewBindings.findChildViewById(rootView, id);
      if (tbContainer == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      AppCompatTextView tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root is cast to ConstraintLayout,
      // which throws if the layout's root has another type.
      return new ActivityReferralLeaderBoardBinding((ConstraintLayout) rootView,
          activityListRecyclerView, container, count, currentPeriodNewFriendNum, lblCurrentRank,
          lblValidReferral, llEmptyRecord, myRank, nameId, rankListContainer, rankNumber, tbBack,
          tbContainer, tbTitle);
    }
    // getResourceName turns id into its full package:type/entry name, for example ending in
    // id/my_rank when the myRank lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no caller receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
