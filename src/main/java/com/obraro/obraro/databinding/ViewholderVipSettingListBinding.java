/*
 * Binds the viewholder_vip_setting_list layout, a VIP level row with a badge, a level label and
 * seven setting text views, to typed non-null fields. Both inflate overloads delegate to bind,
 * which fetches each view by ID and constructs the binding only when all of them exist. The first
 * missing ID in lookup order is turned into a NullPointerException that names the resource.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderVipSettingListBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is the same object bind stores in vipContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView vipBadgeImageView;

  /**
   * Set from the root itself rather than from a child lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout vipContainer;

  @NonNull
  public final AppCompatTextView vipLevel;

  @NonNull
  public final ConstraintLayout vipLevelContainer;

  @NonNull
  public final TextView vipSetting1;

  @NonNull
  public final TextView vipSetting2;

  @NonNull
  public final TextView vipSetting3;

  @NonNull
  public final TextView vipSetting4;

  @NonNull
  public final TextView vipSetting5;

  @NonNull
  public final TextView vipSetting6;

  @NonNull
  public final TextView vipSetting7;

  /**
   * Reachable only from bind, so every argument has already been checked for null before it is
   * stored.
   */
  private ViewholderVipSettingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView vipBadgeImageView, @NonNull ConstraintLayout vipContainer,
      @NonNull AppCompatTextView vipLevel, @NonNull ConstraintLayout vipLevelContainer,
      @NonNull TextView vipSetting1, @NonNull TextView vipSetting2, @NonNull TextView vipSetting3,
      @NonNull TextView vipSetting4, @NonNull TextView vipSetting5, @NonNull TextView vipSetting6,
      @NonNull TextView vipSetting7) {
    this.rootView = rootView;
    this.vipBadgeImageView = vipBadgeImageView;
    this.vipContainer = vipContainer;
    this.vipLevel = vipLevel;
    this.vipLevelContainer = vipLevelContainer;
    this.vipSetting1 = vipSetting1;
    this.vipSetting2 = vipSetting2;
    this.vipSetting3 = vipSetting3;
    this.vipSetting4 = vipSetting4;
    this.vipSetting5 = vipSetting5;
    this.vipSetting6 = vipSetting6;
    this.vipSetting7 = vipSetting7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent or attachment. XML layout params on the root are
   * therefore not applied against any container.
   */
  @NonNull
  public static ViewholderVipSettingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns the layout root rather than the parent.
   * The optional addView runs afterwards, and it needs a non-null parent whenever attachToParent
   * is true.
   */
  @NonNull
  public static ViewholderVipSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_vip_setting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderVipSettingListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it names the view that was not found.
    int id;
    // Breaking out of this block is the only path to the exception. Falling off the final return
    // means every view was present.
    missingId: {
      id = R.id.vipBadgeImageView;
      // Looks below the root for the badge. A view with this ID but of another class fails the
      // implicit cast to AppCompatImageView with a ClassCastException.
      AppCompatImageView vipBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipBadgeImageView == null) {
        break missingId;
      }

      // Checked only after the badge lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, while a missing badge produces the missing-ID exception first.
      ConstraintLayout vipContainer = (ConstraintLayout) rootView;

      id = R.id.vipLevel;
      AppCompatTextView vipLevel = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel == null) {
        break missingId;
      }

      id = R.id.vipLevelContainer;
      ConstraintLayout vipLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelContainer == null) {
        break missingId;
      }

      // The seven setting views are looked up in numeric order. If several are missing, the
      // lowest-numbered one is the one reported.
      id = R.id.vipSetting1;
      TextView vipSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (vipSetting1 == null) {
        break missingId;
      }

      id = R.id.vipSetting2;
      TextView vipSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (vipSetting2 == null) {
        break missingId;
      }

      id = R.id.vipSetting3;
      TextView vipSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (vipSetting3 == null) {
        break missingId;
      }

      id = R.id.vipSetting4;
      TextView vipSetting4 = ViewBindings.findChildViewById(rootView, id);
      if (vipSetting4 == null) {
        break missingId;
      }

      id = R.id.vipSetting5;
      TextView vipSetting5 = ViewBindings.findChildViewById(rootView, id);
      if (vipSetting5 == null) {
        break missingId;
      }

      id = R.id.vipSetting6;
      TextView vipSetting6 = ViewBindings.findChildViewById(rootView, id);
      if (vipSetting6 == null) {
        break missingId;
      }

      id = R.id.vipSetting7;
      TextView vipSetting7 = ViewBindings.findChildViewById(rootView, id);
      if (vipSetting7 == null) {
        break missingId;
      }

      return new ViewholderVipSettingListBinding((ConstraintLayout) rootView, vipBadgeImageView,
          vipContainer, vipLevel, vipLevelContainer, vipSetting1, vipSetting2, vipSetting3,
          vipSetting4, vipSetting5, vipSetting6, vipSetting7);
    }
    // Resources.getResourceName yields the package:id/entry form of the failed ID, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
