/*
 * Binds the bonus-return list item layout, which includes a custom DateTimeView. The inflate
 * overloads create the root and pass it to bind, which looks up seven children by id. bind uses
 * the root itself as the bonusReturnContainer field, so that field and getRoot return the same
 * object. A missing child stops the lookups and is reported by resource name in a
 * NullPointerException; otherwise the private constructor stores all eight views.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.DateTimeView;

public final class ViewholderBonusReturnListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bonusReturnActName;

  @NonNull
  public final LinearLayout bonusReturnActNameContainer;

  /**
   * Same object as rootView, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout bonusReturnContainer;

  @NonNull
  public final TextView bonusReturnListAmount;

  /**
   * Typed as the app's DateTimeView, so the view with this id must be of that class, or the
   * generic result of findChildViewById fails its cast on assignment.
   */
  @NonNull
  public final DateTimeView bonusReturnListDateTimeView;

  @NonNull
  public final TextView bonusReturnListName;

  @NonNull
  public final TextView bonusReturnListType;

  @NonNull
  public final TextView bonusReturnListstatus;

  private ViewholderBonusReturnListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bonusReturnActName,
      @NonNull LinearLayout bonusReturnActNameContainer,
      @NonNull LinearLayout bonusReturnContainer,
      @NonNull TextView bonusReturnListAmount,
      @NonNull DateTimeView bonusReturnListDateTimeView,
      @NonNull TextView bonusReturnListName,
      @NonNull TextView bonusReturnListType,
      @NonNull TextView bonusReturnListstatus) {
    this.rootView = rootView;
    this.bonusReturnActName = bonusReturnActName;
    this.bonusReturnActNameContainer = bonusReturnActNameContainer;
    this.bonusReturnContainer = bonusReturnContainer;
    this.bonusReturnListAmount = bonusReturnListAmount;
    this.bonusReturnListDateTimeView = bonusReturnListDateTimeView;
    this.bonusReturnListName = bonusReturnListName;
    this.bonusReturnListType = bonusReturnListType;
    this.bonusReturnListstatus = bonusReturnListstatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderBonusReturnListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderBonusReturnListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.viewholder_bonus_return_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderBonusReturnListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // For example, with bonusReturnListName absent, the four lookups before it succeed, id is left
    // at R.id.bonusReturnListName, and the message names it.
    missingId: {
      id = R.id.bonusReturnActName;
      TextView bonusReturnActName = ViewBindings.findChildViewById(rootView, id);
      if (bonusReturnActName == null) {
        break missingId;
      }

      id = R.id.bonusReturnActNameContainer;
      LinearLayout bonusReturnActNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusReturnActNameContainer == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by cast instead of by lookup and id is
      // left unchanged; a later failure still reports its own id because each lookup sets id
      // first.
      LinearLayout bonusReturnContainer = (LinearLayout) rootView;

      id = R.id.bonusReturnListAmount;
      TextView bonusReturnListAmount = ViewBindings.findChildViewById(rootView, id);
      if (bonusReturnListAmount == null) {
        break missingId;
      }

      id = R.id.bonusReturnListDateTimeView;
      DateTimeView bonusReturnListDateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (bonusReturnListDateTimeView == null) {
        break missingId;
      }

      id = R.id.bonusReturnListName;
      TextView bonusReturnListName = ViewBindings.findChildViewById(rootView, id);
      if (bonusReturnListName == null) {
        break missingId;
      }

      id = R.id.bonusReturnListType;
      TextView bonusReturnListType = ViewBindings.findChildViewById(rootView, id);
      if (bonusReturnListType == null) {
        break missingId;
      }

      id = R.id.bonusReturnListstatus;
      TextView bonusReturnListstatus = ViewBindings.findChildViewById(rootView, id);
      if (bonusReturnListstatus == null) {
        break missingId;
      }

      // rootView is cast twice, once for the container field above and once here, so both hold the
      // same LinearLayout; a root of another type throws ClassCastException at the first cast.
      return new ViewholderBonusReturnListItemBinding((LinearLayout) rootView, bonusReturnActName,
          bonusReturnActNameContainer, bonusReturnContainer, bonusReturnListAmount,
          bonusReturnListDateTimeView, bonusReturnListName, bonusReturnListType,
          bonusReturnListstatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
