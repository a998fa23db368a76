/*
 * Holds direct references to the views of content_odds_announcement without any data binding,
 * built either by inflating that layout or from an existing root view. Both inflate overloads go
 * through bind, which looks each required child up by id and throws if one is absent. The root
 * itself serves as both rootView and llAnnouncement.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pc002.msports.R;
import com.pc002.msports.view.custom_view.AutoScrollRecyclerView;

public final class ContentOddsAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout imvAnnouncementPage;

  @NonNull
  public final LinearLayoutCompat llAnnouncement;

  @NonNull
  public final AutoScrollRecyclerView rvSportAnnouncement;

  private ContentOddsAnnouncementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout imvAnnouncementPage, @NonNull LinearLayoutCompat llAnnouncement,
      @NonNull AutoScrollRecyclerView rvSportAnnouncement) {
    this.rootView = rootView;
    this.imvAnnouncementPage = imvAnnouncementPage;
    this.llAnnouncement = llAnnouncement;
    this.rvSportAnnouncement = rvSportAnnouncement;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOddsAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOddsAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's own root; with attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.content_odds_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOddsAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out of the block, id still
    // names the missing view for the message below.
    missingId: {
      id = R.id.imvAnnouncementPage;
      FrameLayout imvAnnouncementPage = ViewBindings.findChildViewById(rootView, id);
      if (imvAnnouncementPage == null) {
        break missingId;
      }

      // The root is this LinearLayoutCompat, so it needs no lookup or null check.
      LinearLayoutCompat llAnnouncement = (LinearLayoutCompat) rootView;

      id = R.id.rvSportAnnouncement;
      AutoScrollRecyclerView rvSportAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rvSportAnnouncement == null) {
        break missingId;
      }

      return new ContentOddsAnnouncementBinding((LinearLayoutCompat) rootView,
          imvAnnouncementPage, llAnnouncement, rvSportAnnouncement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
