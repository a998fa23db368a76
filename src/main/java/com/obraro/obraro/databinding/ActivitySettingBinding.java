/*
 * Binds the settings layout, a RelativeLayout root holding buttonLogOut and a RecyclerView, to
 * typed fields; inflate builds R.layout.activity_setting and hands the root to bind, which returns
 * a binding only when both views are found.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonLogOut;

  @NonNull
  public final RecyclerView settingNewRecyclerView;

  /**
   * Private, so instances come only from bind with both views already found.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonLogOut,
      @NonNull RecyclerView settingNewRecyclerView) {
    this.rootView = rootView;
    this.buttonLogOut = buttonLogOut;
    this.settingNewRecyclerView = settingNewRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout root; the parent, if any, only
    // shapes LayoutParams.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // buttonLogOut is checked first, so when both views are missing the reported id is
    // buttonLogOut's.
    missingId: {
      id = R.id.buttonLogOut;
      Button buttonLogOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogOut == null) {
        break missingId;
      }

      id = R.id.settingNewRecyclerView;
      RecyclerView settingNewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (settingNewRecyclerView == null) {
        break missingId;
      }

      // The cast requires the given view to be a RelativeLayout.
      return new ActivitySettingBinding((RelativeLayout) rootView, buttonLogOut,
          settingNewRecyclerView);
    }
    // id still holds whichever lookup failed, and it is resolved here to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
