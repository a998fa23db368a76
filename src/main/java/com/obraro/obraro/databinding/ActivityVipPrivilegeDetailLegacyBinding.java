/*
 * Connects the views of the activity_vip_privilege_detail_legacy layout to typed, public final
 * fields so callers can reach them without calling findViewById themselves. Control runs one way:
 * either inflate overload inflates the layout and passes its root to bind. bind looks up every
 * required child by id and, only if all are found, passes them to the private constructor, which
 * just stores them. If any child is missing, bind throws a NullPointerException naming the first
 * missing id, so a returned binding always has every field set. getRoot gives back the
 * NestedScrollView that the whole layout hangs from.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

/**
 * Instances come only from bind, directly or through inflate. Once built, the object holds fixed
 * references to views inside one inflated hierarchy, and nothing in it changes afterwards.
 */
public final class ActivityVipPrivilegeDetailLegacyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, because the ViewBinding interface requires that
   * method. It holds the same view that bind received, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The Content views form a set of ten TextViews: one Extra and No1 to No9. Their field names
   * match their layout ids, which is how bind finds them.
   */
  @NonNull
  public final TextView vipActivityDetailContentExtra;

  @NonNull
  public final TextView vipActivityDetailContentNo1;

  @NonNull
  public final TextView vipActivityDetailContentNo2;

  @NonNull
  public final TextView vipActivityDetailContentNo3;

  @NonNull
  public final TextView vipActivityDetailContentNo4;

  @NonNull
  public final TextView vipActivityDetailContentNo5;

  @NonNull
  public final TextView vipActivityDetailContentNo6;

  @NonNull
  public final TextView vipActivityDetailContentNo7;

  @NonNull
  public final TextView vipActivityDetailContentNo8;

  @NonNull
  public final TextView vipActivityDetailContentNo9;

  /**
   * A second set of ten TextViews sits alongside the Content and Title sets, numbered No1 to No9
   * plus NoExtra. The three sets are declared, looked up and passed to the constructor in the same
   * grouped order.
   */
  @NonNull
  public final TextView vipActivityDetailNo1;

  @NonNull
  public final TextView vipActivityDetailNo2;

  @NonNull
  public final TextView vipActivityDetailNo3;

  @NonNull
  public final TextView vipActivityDetailNo4;

  @NonNull
  public final TextView vipActivityDetailNo5;

  @NonNull
  public final TextView vipActivityDetailNo6;

  @NonNull
  public final TextView vipActivityDetailNo7;

  @NonNull
  public final TextView vipActivityDetailNo8;

  @NonNull
  public final TextView vipActivityDetailNo9;

  @NonNull
  public final TextView vipActivityDetailNoExtra;

  /**
   * The only detail TextView outside the three numbered sets. bind looks it up between
   * vipActivityDetailNoExtra and vipActivityDetailTitleNo1.
   */
  @NonNull
  public final TextView vipActivityDetailReminder;

  /**
   * Third set of ten: TitleNo1 to TitleNo9 plus TitleNoExtra. Like the other sets, every member
   * must exist in the layout, or bind fails.
   */
  @NonNull
  public final TextView vipActivityDetailTitleNo1;

  @NonNull
  public final TextView vipActivityDetailTitleNo2;

  @NonNull
  public final TextView vipActivityDetailTitleNo3;

  @NonNull
  public final TextView vipActivityDetailTitleNo4;

  @NonNull
  public final TextView vipActivityDetailTitleNo5;

  @NonNull
  public final TextView vipActivityDetailTitleNo6;

  @NonNull
  public final TextView vipActivityDetailTitleNo7;

  @NonNull
  public final TextView vipActivityDetailTitleNo8;

  @NonNull
  public final TextView vipActivityDetailTitleNo9;

  @NonNull
  public final TextView vipActivityDetailTitleNoExtra;

  /**
   * Declared as ConstraintLayout, so the view with this id in the layout must be that class. The
   * generic lookup in bind casts at assignment, and any other class would throw ClassCastException
   * there.
   */
  @NonNull
  public final ConstraintLayout vipDetailSettingContainer;

  @NonNull
  public final TextView vipPrivilegeHint;

  /**
   * These labels are declared as AppCompatTextView rather than TextView. If the layout tag changes
   * to a class that is not an AppCompatTextView, bind fails with a ClassCastException instead of
   * reporting a missing view.
   */
  @NonNull
  public final AppCompatTextView vipPrivilegeRateLabel;

  /**
   * Only the RecyclerView itself is bound. Nothing in this class sets an adapter or layout
   * manager, so code using the binding must attach them before any items can show.
   */
  @NonNull
  public final RecyclerView vipPrivilegeRateRV;

  @NonNull
  public final AppCompatTextView vipPrivilegeSettingLabel;

  @NonNull
  public final RecyclerView vipPrivilegeSettingRV;

  @NonNull
  public final AppCompatTextView vipPrivilegeTNC;

  @NonNull
  public final ConstraintLayout vipTncContainer;

  /**
   * Private, so bind is the single way to build an instance, which guarantees the null checks have
   * run. Most parameters share the type TextView, so swapping two arguments here or in bind would
   * still compile but would put the wrong view in a field.
   */
  private ActivityVipPrivilegeDetailLegacyBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView vipActivityDetailContentExtra,
      @NonNull TextView vipActivityDetailContentNo1,
      @NonNull TextView vipActivityDetailContentNo2,
      @NonNull TextView vipActivityDetailContentNo3,
      @NonNull TextView vipActivityDetailContentNo4,
      @NonNull TextView vipActivityDetailContentNo5,
      @NonNull TextView vipActivityDetailContentNo6,
      @NonNull TextView vipActivityDetailContentNo7,
      @NonNull TextView vipActivityDetailContentNo8,
      @NonNull TextView vipActivityDetailContentNo9, @NonNull TextView vipActivityDetailNo1,
      @NonNull TextView vipActivityDetailNo2, @NonNull TextView vipActivityDetailNo3,
      @NonNull TextView vipActivityDetailNo4, @NonNull TextView vipActivityDetailNo5,
      @NonNull TextView vipActivityDetailNo6, @NonNull TextView vipActivityDetailNo7,
      @NonNull TextView vipActivityDetailNo8, @NonNull TextView vipActivityDetailNo9,
      @NonNull TextView vipActivityDetailNoExtra, @NonNull TextView vipActivityDetailReminder,
      @NonNull TextView vipActivityDetailTitleNo1, @NonNull TextView vipActivityDetailTitleNo2,
      @NonNull TextView vipActivityDetailTitleNo3, @NonNull TextView vipActivityDetailTitleNo4,
      @NonNull TextView vipActivityDetailTitleNo5, @NonNull TextView vipActivityDetailTitleNo6,
      @NonNull TextView vipActivityDetailTitleNo7, @NonNull TextView vipActivityDetailTitleNo8,
      @NonNull TextView vipActivityDetailTitleNo9,
      @NonNull TextView vipActivityDetailTitleNoExtra,
      @NonNull ConstraintLayout vipDetailSettingContainer, @NonNull TextView vipPrivilegeHint,
      @NonNull AppCompatTextView vipPrivilegeRateLabel,
      @NonNull RecyclerView vipPrivilegeRateRV,
      @NonNull AppCompatTextView vipPrivilegeSettingLabel,
      @NonNull RecyclerView vipPrivilegeSettingRV, @NonNull AppCompatTextView vipPrivilegeTNC,
      @NonNull ConstraintLayout vipTncContainer) {
    // Plain reference stores with no checks; non-null values are ensured by bind before this runs.
    this.rootView = rootView;
    this.vipActivityDetailContentExtra = vipActivityDetailContentExtra;
    this.vipActivityDetailContentNo1 = vipActivityDetailContentNo1;
    this.vipActivityDetailContentNo2 = vipActivityDetailContentNo2;
    this.vipActivityDetailContentNo3 = vipActivityDetailContentNo3;
    this.vipActivityDetailContentNo4 = vipActivityDetailContentNo4;
    this.vipActivityDetailContentNo5 = vipActivityDetailContentNo5;
    this.vipActivityDetailContentNo6 = vipActivityDetailContentNo6;
    this.vipActivityDetailContentNo7 = vipActivityDetailContentNo7;
    this.vipActivityDetailContentNo8 = vipActivityDetailContentNo8;
    this.vipActivityDetailContentNo9 = vipActivityDetailContentNo9;
    this.vipActivityDetailNo1 = vipActivityDetailNo1;
    this.vipActivityDetailNo2 = vipActivityDetailNo2;
    this.vipActivityDetailNo3 = vipActivityDetailNo3;
    this.vipActivityDetailNo4 = vipActivityDetailNo4;
    this.vipActivityDetailNo5 = vipActivityDetailNo5;
    this.vipActivityDetailNo6 = vipActivityDetailNo6;
    this.vipActivityDetailNo7 = vipActivityDetailNo7;
    this.vipActivityDetailNo8 = vipActivityDetailNo8;
    this.vipActivityDetailNo9 = vipActivityDetailNo9;
    this.vipActivityDetailNoExtra = vipActivityDetailNoExtra;
    this.vipActivityDetailReminder = vipActivityDetailReminder;
    this.vipActivityDetailTitleNo1 = vipActivityDetailTitleNo1;
    this.vipActivityDetailTitleNo2 = vipActivityDetailTitleNo2;
    this.vipActivityDetailTitleNo3 = vipActivityDetailTitleNo3;
    this.vipActivityDetailTitleNo4 = vipActivityDetailTitleNo4;
    this.vipActivityDetailTitleNo5 = vipActivityDetailTitleNo5;
    this.vipActivityDetailTitleNo6 = vipActivityDetailTitleNo6;
    this.vipActivityDetailTitleNo7 = vipActivityDetailTitleNo7;
    this.vipActivityDetailTitleNo8 = vipActivityDetailTitleNo8;
    this.vipActivityDetailTitleNo9 = vipActivityDetailTitleNo9;
    this.vipActivityDetailTitleNoExtra = vipActivityDetailTitleNoExtra;
    this.vipDetailSettingContainer = vipDetailSettingContainer;
    this.vipPrivilegeHint = vipPrivilegeHint;
    this.vipPrivilegeRateLabel = vipPrivilegeRateLabel;
    this.vipPrivilegeRateRV = vipPrivilegeRateRV;
    this.vipPrivilegeSettingLabel = vipPrivilegeSettingLabel;
    this.vipPrivilegeSettingRV = vipPrivilegeSettingRV;
    this.vipPrivilegeTNC = vipPrivilegeTNC;
    this.vipTncContainer = vipTncContainer;
  }

  /**
   * Returns the top NestedScrollView of the inflated layout. This is the view to place on screen,
   * for example through setContentView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching. Without a parent, the layout_*
   * attributes on the XML root are not turned into layout params, which the final container then
   * supplies.
   */
  @NonNull
  public static ActivityVipPrivilegeDetailLegacyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from its XML attributes
   * even when attachToParent is false. With attachToParent true, parent must be non-null, because
   * parent.addView would otherwise throw a NullPointerException.
   */
  @NonNull
  public static ActivityVipPrivilegeDetailLegacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater returns the layout's own root rather than the
    // parent. That root is what bind needs. Attaching is then done by hand in the next step.
    View root = inflater.inflate(R.layout.activity_vip_privilege_detail_legacy, parent, false);
    // Attaching happens before bind. So if bind then throws for a missing view, the root has
    // already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Finishes through the same lookup path as direct callers of bind, so both routes give the
    // same failure on a missing view.
    return bind(root);
  }

  /**
   * Also usable on a view that is already inflated, for example one from an include or a parent
   * container. rootView must be a NestedScrollView, or the cast at construction fails.
   */
  @NonNull
  public static ActivityVipPrivilegeDetailLegacyBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Every failed check breaks out of this labeled block with id still set to the id being
    // checked, and the code after the block reports it. Example: if vipPrivilegeHint were absent,
    // the 32 lookups before it succeed, id is set to R.id.vipPrivilegeHint, the break runs, and
    // the exception names that id.
    missingId: {
      // The lookups run in field declaration order, so if several views are missing, only the one
      // earliest in this sequence is reported.
      id = R.id.vipActivityDetailContentExtra;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing has the id. The result is cast to the
      // type of the local variable.
      TextView vipActivityDetailContentExtra = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailContentExtra == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailContentNo1;
      TextView vipActivityDetailContentNo1 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailContentNo1 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailContentNo2;
      TextView vipActivityDetailContentNo2 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailContentNo2 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailContentNo3;
      TextView vipActivityDetailContentNo3 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailContentNo3 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailContentNo4;
      TextView vipActivityDetailContentNo4 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailContentNo4 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailContentNo5;
      TextView vipActivityDetailContentNo5 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailContentNo5 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailContentNo6;
      TextView vipActivityDetailContentNo6 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailContentNo6 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailContentNo7;
      TextView vipActivityDetailContentNo7 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailContentNo7 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailContentNo8;
      TextView vipActivityDetailContentNo8 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailContentNo8 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailContentNo9;
      TextView vipActivityDetailContentNo9 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailContentNo9 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailNo1;
      TextView vipActivityDetailNo1 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailNo1 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailNo2;
      TextView vipActivityDetailNo2 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailNo2 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailNo3;
      TextView vipActivityDetailNo3 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailNo3 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailNo4;
      TextView vipActivityDetailNo4 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailNo4 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailNo5;
      TextView vipActivityDetailNo5 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailNo5 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailNo6;
      TextView vipActivityDetailNo6 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailNo6 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailNo7;
      TextView vipActivityDetailNo7 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailNo7 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailNo8;
      TextView vipActivityDetailNo8 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailNo8 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailNo9;
      TextView vipActivityDetailNo9 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailNo9 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailNoExtra;
      TextView vipActivityDetailNoExtra = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailNoExtra == null) {
        break missingId;
      }

      // A single view outside the numbered sets. It is checked after the whole DetailNo set and
      // before the Title set, which decides which id is reported if several are missing.
      id = R.id.vipActivityDetailReminder;
      TextView vipActivityDetailReminder = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailReminder == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailTitleNo1;
      TextView vipActivityDetailTitleNo1 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailTitleNo1 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailTitleNo2;
      TextView vipActivityDetailTitleNo2 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailTitleNo2 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailTitleNo3;
      TextView vipActivityDetailTitleNo3 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailTitleNo3 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailTitleNo4;
      TextView vipActivityDetailTitleNo4 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailTitleNo4 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailTitleNo5;
      TextView vipActivityDetailTitleNo5 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailTitleNo5 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailTitleNo6;
      TextView vipActivityDetailTitleNo6 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailTitleNo6 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailTitleNo7;
      TextView vipActivityDetailTitleNo7 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailTitleNo7 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailTitleNo8;
      TextView vipActivityDetailTitleNo8 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailTitleNo8 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailTitleNo9;
      TextView vipActivityDetailTitleNo9 = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailTitleNo9 == null) {
        break missingId;
      }

      id = R.id.vipActivityDetailTitleNoExtra;
      TextView vipActivityDetailTitleNoExtra = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityDetailTitleNoExtra == null) {
        break missingId;
      }

      // The first lookup of a non-TextView type. From here on, a view that exists under the right
      // id but is of the wrong class ends in ClassCastException rather than the missing-view
      // message.
      id = R.id.vipDetailSettingContainer;
      ConstraintLayout vipDetailSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipDetailSettingContainer == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeHint;
      TextView vipPrivilegeHint = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeHint == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeRateLabel;
      AppCompatTextView vipPrivilegeRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeRateLabel == null) {
        break missingId;
      }

      // The RecyclerView lookups follow the same rule: the view must exist and be a RecyclerView,
      // and the binding stores it without any setup.
      id = R.id.vipPrivilegeRateRV;
      RecyclerView vipPrivilegeRateRV = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeRateRV == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeSettingLabel;
      AppCompatTextView vipPrivilegeSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeSettingLabel == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeSettingRV;
      RecyclerView vipPrivilegeSettingRV = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeSettingRV == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeTNC;
      AppCompatTextView vipPrivilegeTNC = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeTNC == null) {
        break missingId;
      }

      // Last required view. Getting past this check means all 39 child lookups returned non-null
      // views.
      id = R.id.vipTncContainer;
      ConstraintLayout vipTncContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipTncContainer == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast of rootView to NestedScrollView
      // happens only here, so a wrong root type is found only after all children were found.
      return new ActivityVipPrivilegeDetailLegacyBinding((NestedScrollView) rootView,
          vipActivityDetailContentExtra, vipActivityDetailContentNo1, vipActivityDetailContentNo2,
          vipActivityDetailContentNo3, vipActivityDetailContentNo4, vipActivityDetailContentNo5,
          vipActivityDetailContentNo6, vipActivityDetailContentNo7, vipActivityDetailContentNo8,
          vipActivityDetailContentNo9, vipActivityDetailNo1, vipActivityDetailNo2,
          vipActivityDetailNo3, vipActivityDetailNo4, vipActivityDetailNo5, vipActivityDetailNo6,
          vipActivityDetailNo7, vipActivityDetailNo8, vipActivityDetailNo9,
          vipActivityDetailNoExtra, vipActivityDetailReminder, vipActivityDetailTitleNo1,
          vipActivityDetailTitleNo2, vipActivityDetailTitleNo3, vipActivityDetailTitleNo4,
          vipActivityDetailTitleNo5, vipActivityDetailTitleNo6, vipActivityDetailTitleNo7,
          vipActivityDetailTitleNo8, vipActivityDetailTitleNo9, vipActivityDetailTitleNoExtra,
          vipDetailSettingContainer, vipPrivilegeHint, vipPrivilegeRateLabel, vipPrivilegeRateRV,
          vipPrivilegeSettingLabel, vipPrivilegeSettingRV, vipPrivilegeTNC, vipTncContainer);
    }
    // Turns the numeric id into its full resource name, so the message names the layout id that is
    // missing instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. The exception leaves bind,
    // and either inflate overload, without returning a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
