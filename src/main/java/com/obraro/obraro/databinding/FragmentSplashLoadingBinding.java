/*
 * Binds the splash loading layout to typed references for its images, text views, progress widgets
 * and the nested kzSplashLayout binding. inflate builds the tree from
 * R.layout.fragment_splash_loading and hands it to bind. bind resolves each required id in a fixed
 * order and returns a new binding once all are found; otherwise it throws a NullPointerException
 * naming the first missing id. The root view appears twice in the result: as the private root
 * returned by getRoot and as the public splashScreenLayout field.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class FragmentSplashLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView centerImage;

  @NonNull
  public final AppCompatImageView domainName;

  @NonNull
  public final TextView domainText;

  @NonNull
  public final AppCompatImageView ivIpRestricted;

  /**
   * Nested binding for an included layout, built in bind from the view found under
   * R.id.kzSplashLayout.
   */
  @NonNull
  public final LayoutSplashKzBinding kzSplashLayout;

  @NonNull
  public final TextView loadingPageMessageTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same name as the field in FragmentReferrerReportBinding, but here a plain LinearLayout rather
   * than a nested binding, so code touching both screens cannot treat the two alike.
   */
  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final AppCompatImageView splashScreenBg;

  /**
   * Holds the root itself, not a child, so it is the same object getRoot returns; changes to it,
   * such as visibility, affect the whole screen.
   */
  @NonNull
  public final ConstraintLayout splashScreenLayout;

  @NonNull
  public final AppCompatImageView splashScreenLogo;

  @NonNull
  public final AppCompatTextView tvBuildVersion;

  private FragmentSplashLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView centerImage, @NonNull AppCompatImageView domainName,
      @NonNull TextView domainText, @NonNull AppCompatImageView ivIpRestricted,
      @NonNull LayoutSplashKzBinding kzSplashLayout, @NonNull TextView loadingPageMessageTextView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressBarContainer,
      @NonNull ConstraintLayout progressContainer, @NonNull AppCompatImageView splashScreenBg,
      @NonNull ConstraintLayout splashScreenLayout, @NonNull AppCompatImageView splashScreenLogo,
      @NonNull AppCompatTextView tvBuildVersion) {
    this.rootView = rootView;
    this.centerImage = centerImage;
    this.domainName = domainName;
    this.domainText = domainText;
    this.ivIpRestricted = ivIpRestricted;
    this.kzSplashLayout = kzSplashLayout;
    this.loadingPageMessageTextView = loadingPageMessageTextView;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.progressContainer = progressContainer;
    this.splashScreenBg = splashScreenBg;
    this.splashScreenLayout = splashScreenLayout;
    this.splashScreenLogo = splashScreenLogo;
    this.tvBuildVersion = tvBuildVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is deferred to the check below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_splash_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashLoadingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order follows the field order, so with both domainText and progressBar absent the
    // message names domainText.
    missingId: {
      id = R.id.centerImage;
      AppCompatImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.domainName;
      AppCompatImageView domainName = ViewBindings.findChildViewById(rootView, id);
      if (domainName == null) {
        break missingId;
      }

      id = R.id.domainText;
      TextView domainText = ViewBindings.findChildViewById(rootView, id);
      if (domainText == null) {
        break missingId;
      }

      id = R.id.ivIpRestricted;
      AppCompatImageView ivIpRestricted = ViewBindings.findChildViewById(rootView, id);
      if (ivIpRestricted == null) {
        break missingId;
      }

      id = R.id.kzSplashLayout;
      // Found as a plain View because it roots an included layout; the wrapper binding is created
      // only after the null check.
      View kzSplashLayout = ViewBindings.findChildViewById(rootView, id);
      if (kzSplashLayout == null) {
        break missingId;
      }
      LayoutSplashKzBinding binding_kzSplashLayout = LayoutSplashKzBinding.bind(kzSplashLayout);

      id = R.id.loadingPageMessageTextView;
      TextView loadingPageMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingPageMessageTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.splashScreenBg;
      AppCompatImageView splashScreenBg = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenBg == null) {
        break missingId;
      }

      // The root is reused for this field with no lookup and no change to id. The cast here runs
      // before the splashScreenLogo and tvBuildVersion checks, so a root that is not a
      // ConstraintLayout throws ClassCastException before those two are looked up.
      ConstraintLayout splashScreenLayout = (ConstraintLayout) rootView;

      id = R.id.splashScreenLogo;
      AppCompatImageView splashScreenLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenLogo == null) {
        break missingId;
      }

      id = R.id.tvBuildVersion;
      AppCompatTextView tvBuildVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildVersion == null) {
        break missingId;
      }

      return new FragmentSplashLoadingBinding((ConstraintLayout) rootView, centerImage, domainName,
          domainText, ivIpRestricted, binding_kzSplashLayout, loadingPageMessageTextView,
          progressBar, progressBarContainer, progressContainer, splashScreenBg, splashScreenLayout,
          splashScreenLogo, tvBuildVersion);
    }
    // Converts the failing id to its resource name; for example, if only the last lookup failed,
    // the message ends in package:id/tvBuildVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
