/*
 * Binds a LinearLayout-rooted list row with a RoundedImageView icon and two text views. inflate
 * passes the new root to bind. bind finds the content, icon and name views by id in that order,
 * and throws naming the first id it could not find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewholderHelperListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView helperSiteListContent;

  /**
   * Typed as the library's RoundedImageView, so the layout must use that class or a subclass for
   * this id. Otherwise bind fails on a cast rather than with the missing-view message.
   */
  @NonNull
  public final RoundedImageView helperSiteListIcon;

  @NonNull
  public final TextView helperSiteListName;

  private ViewholderHelperListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView helperSiteListContent, @NonNull RoundedImageView helperSiteListIcon,
      @NonNull TextView helperSiteListName) {
    this.rootView = rootView;
    this.helperSiteListContent = helperSiteListContent;
    this.helperSiteListIcon = helperSiteListIcon;
    this.helperSiteListName = helperSiteListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHelperListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHelperListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_helper_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHelperListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the three checks only decides which id the exception names when several are
    // missing. Content is reported first, then icon, then name.
    missingId: {
      id = R.id.helperSiteListContent;
      TextView helperSiteListContent = ViewBindings.findChildViewById(rootView, id);
      if (helperSiteListContent == null) {
        break missingId;
      }

      id = R.id.helperSiteListIcon;
      RoundedImageView helperSiteListIcon = ViewBindings.findChildViewById(rootView, id);
      if (helperSiteListIcon == null) {
        break missingId;
      }

      id = R.id.helperSiteListName;
      TextView helperSiteListName = ViewBindings.findChildViewById(rootView, id);
      if (helperSiteListName == null) {
        break missingId;
      }

      // Casting the given root makes a root that is not a LinearLayout fail here, after all three
      // children were found.
      return new ViewholderHelperListItemBinding((LinearLayout) rootView, helperSiteListContent,
          helperSiteListIcon, helperSiteListName);
    }
    // The message carries the resource name of the id that failed, rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
