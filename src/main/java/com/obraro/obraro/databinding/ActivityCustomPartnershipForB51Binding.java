/*
 * Holds references to the views of the activity_custom_partnership_for_b51 layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds every required child by ID, casts the root to ScrollView and passes all
 * of them to the private constructor. A missing child stops bind with a NullPointerException
 * naming that ID, so an instance exists only when every field refers to a real view. The fields
 * are final and set once, so an instance stays tied to the one tree it was built from.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

/**
 * Implements ViewBinding, whose getRoot returns the top view of the layout; here that top view is
 * a ScrollView.
 */
public final class ActivityCustomPartnershipForB51Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same ScrollView object as
   * partnershipBackground, because bind casts the one root view for both.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This field and every public view field below are non-null once an instance exists, because
   * bind returns only after each lookup has found its view.
   */
  @NonNull
  public final Button btnJoinUs;

  /**
   * The ContentLayout and ImageIcon fields come in pairs that share a prefix, and bind looks up
   * each pair back to back, layout first, then icon.
   */
  @NonNull
  public final LinearLayout emailContentLayout;

  @NonNull
  public final AppCompatImageView emailImageIcon;

  @NonNull
  public final LinearLayout fbContentLayout;

  @NonNull
  public final AppCompatImageView fbImageIcon;

  @NonNull
  public final LinearLayout instaContentLayout;

  @NonNull
  public final AppCompatImageView instaImageIcon;

  @NonNull
  public final LinearLayout lineContentLayout;

  @NonNull
  public final AppCompatImageView lineImageIcon;

  /**
   * Found under the ID logo_image, while most other IDs in this class match their field names
   * exactly.
   */
  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * Not looked up by ID: it is the root view itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ScrollView partnershipBackground;

  @NonNull
  public final LinearLayout qqContentLayout;

  @NonNull
  public final AppCompatImageView qqImageIcon;

  @NonNull
  public final LinearLayout skypeContentLayout;

  @NonNull
  public final AppCompatImageView skypeImageIcon;

  @NonNull
  public final LinearLayout telegramContentLayout;

  @NonNull
  public final AppCompatImageView telegramImageIcon;

  @NonNull
  public final LinearLayout twitterContentLayout;

  @NonNull
  public final AppCompatImageView twitterImageIcon;

  @NonNull
  public final LinearLayout urlContentLayout;

  @NonNull
  public final AppCompatImageView urlImageIcon;

  @NonNull
  public final LinearLayout wechatContentLayout;

  @NonNull
  public final AppCompatImageView wechatImageIcon;

  @NonNull
  public final LinearLayout whatsappContentLayout;

  @NonNull
  public final AppCompatImageView whatsappImageIcon;

  @NonNull
  public final LinearLayout youtubeContentLayout;

  @NonNull
  public final AppCompatImageView youtubeImageIcon;

  @NonNull
  public final LinearLayout zaloContentLayout;

  @NonNull
  public final AppCompatImageView zaloImageIcon;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it just stores the references and does no lookups.
   */
  private ActivityCustomPartnershipForB51Binding(@NonNull ScrollView rootView,
      @NonNull Button btnJoinUs, @NonNull LinearLayout emailContentLayout,
      @NonNull AppCompatImageView emailImageIcon, @NonNull LinearLayout fbContentLayout,
      @NonNull AppCompatImageView fbImageIcon, @NonNull LinearLayout instaContentLayout,
      @NonNull AppCompatImageView instaImageIcon, @NonNull LinearLayout lineContentLayout,
      @NonNull AppCompatImageView lineImageIcon, @NonNull AppCompatImageView logoImage,
      @NonNull ScrollView partnershipBackground, @NonNull LinearLayout qqContentLayout,
      @NonNull AppCompatImageView qqImageIcon, @NonNull LinearLayout skypeContentLayout,
      @NonNull AppCompatImageView skypeImageIcon, @NonNull LinearLayout telegramContentLayout,
      @NonNull AppCompatImageView telegramImageIcon, @NonNull LinearLayout twitterContentLayout,
      @NonNull AppCompatImageView twitterImageIcon, @NonNull LinearLayout urlContentLayout,
      @NonNull AppCompatImageView urlImageIcon, @NonNull LinearLayout wechatContentLayout,
      @NonNull AppCompatImageView wechatImageIcon, @NonNull LinearLayout whatsappContentLayout,
      @NonNull AppCompatImageView whatsappImageIcon, @NonNull LinearLayout youtubeContentLayout,
      @NonNull AppCompatImageView youtubeImageIcon, @NonNull LinearLayout zaloContentLayout,
      @NonNull AppCompatImageView zaloImageIcon) {
    this.rootView = rootView;
    this.btnJoinUs = btnJoinUs;
    this.emailContentLayout = emailContentLayout;
    this.emailImageIcon = emailImageIcon;
    this.fbContentLayout = fbContentLayout;
    this.fbImageIcon = fbImageIcon;
    this.instaContentLayout = instaContentLayout;
    this.instaImageIcon = instaImageIcon;
    this.lineContentLayout = lineContentLayout;
    this.lineImageIcon = lineImageIcon;
    this.logoImage = logoImage;
    this.partnershipBackground = partnershipBackground;
    this.qqContentLayout = qqContentLayout;
    this.qqImageIcon = qqImageIcon;
    this.skypeContentLayout = skypeContentLayout;
    this.skypeImageIcon = skypeImageIcon;
    this.telegramContentLayout = telegramContentLayout;
    this.telegramImageIcon = telegramImageIcon;
    this.twitterContentLayout = twitterContentLayout;
    this.twitterImageIcon = twitterImageIcon;
    this.urlContentLayout = urlContentLayout;
    this.urlImageIcon = urlImageIcon;
    this.wechatContentLayout = wechatContentLayout;
    this.wechatImageIcon = wechatImageIcon;
    this.whatsappContentLayout = whatsappContentLayout;
    this.whatsappImageIcon = whatsappImageIcon;
    this.youtubeContentLayout = youtubeContentLayout;
    this.youtubeImageIcon = youtubeImageIcon;
    this.zaloContentLayout = zaloContentLayout;
    this.zaloImageIcon = zaloImageIcon;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use ScrollView methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no LayoutParams from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityCustomPartnershipForB51Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomPartnershipForB51Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the returned root is
    // the layout's own top view rather than the parent; the parent is still passed so the inflater
    // can build LayoutParams that fit it.
    View root = inflater.inflate(R.layout.activity_custom_partnership_for_b51, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, or addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if the inflated layout lacks any required ID.
    return bind(root);
  }

  /**
   * Works on any view tree shaped like this layout, including one inflated elsewhere; rootView
   * must be a ScrollView or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityCustomPartnershipForB51Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it just
    // tried, so the code after the block can name it. The order is fixed, so only the first
    // missing view is reported: if emailContentLayout and qqImageIcon are both absent, the message
    // names emailContentLayout and qqImageIcon is never searched.
    missingId: {
      id = R.id.btnJoinUs;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID, which sends control to the throw below.
      Button btnJoinUs = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinUs == null) {
        break missingId;
      }

      id = R.id.emailContentLayout;
      LinearLayout emailContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailContentLayout == null) {
        break missingId;
      }

      id = R.id.emailImageIcon;
      AppCompatImageView emailImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailImageIcon == null) {
        break missingId;
      }

      id = R.id.fbContentLayout;
      LinearLayout fbContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fbContentLayout == null) {
        break missingId;
      }

      id = R.id.fbImageIcon;
      AppCompatImageView fbImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (fbImageIcon == null) {
        break missingId;
      }

      id = R.id.instaContentLayout;
      LinearLayout instaContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (instaContentLayout == null) {
        break missingId;
      }

      id = R.id.instaImageIcon;
      AppCompatImageView instaImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (instaImageIcon == null) {
        break missingId;
      }

      id = R.id.lineContentLayout;
      LinearLayout lineContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineContentLayout == null) {
        break missingId;
      }

      id = R.id.lineImageIcon;
      AppCompatImageView lineImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (lineImageIcon == null) {
        break missingId;
      }

      // The ID is logo_image while the field is logoImage, so renaming either the layout ID or the
      // field means changing this lookup too.
      id = R.id.logo_image;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // No lookup and no change to id: the root itself serves as partnershipBackground, so a
      // missing-view error is never reported for it, and this cast throws ClassCastException if
      // the root is not a ScrollView.
      ScrollView partnershipBackground = (ScrollView) rootView;

      id = R.id.qqContentLayout;
      LinearLayout qqContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqContentLayout == null) {
        break missingId;
      }

      id = R.id.qqImageIcon;
      AppCompatImageView qqImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (qqImageIcon == null) {
        break missingId;
      }

      id = R.id.skypeContentLayout;
      LinearLayout skypeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (skypeContentLayout == null) {
        break missingId;
      }

      id = R.id.skypeImageIcon;
      AppCompatImageView skypeImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (skypeImageIcon == null) {
        break missingId;
      }

      id = R.id.telegramContentLayout;
      LinearLayout telegramContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (telegramContentLayout == null) {
        break missingId;
      }

      id = R.id.telegramImageIcon;
      AppCompatImageView telegramImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (telegramImageIcon == null) {
        break missingId;
      }

      id = R.id.twitterContentLayout;
      LinearLayout twitterContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (twitterContentLayout == null) {
        break missingId;
      }

      id = R.id.twitterImageIcon;
      AppCompatImageView twitterImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (twitterImageIcon == null) {
        break missingId;
      }

      id = R.id.urlContentLayout;
      LinearLayout urlContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (urlContentLayout == null) {
        break missingId;
      }

      id = R.id.urlImageIcon;
      AppCompatImageView urlImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (urlImageIcon == null) {
        break missingId;
      }

      id = R.id.wechatContentLayout;
      LinearLayout wechatContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatContentLayout == null) {
        break missingId;
      }

      id = R.id.wechatImageIcon;
      AppCompatImageView wechatImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatImageIcon == null) {
        break missingId;
      }

      id = R.id.whatsappContentLayout;
      LinearLayout whatsappContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappContentLayout == null) {
        break missingId;
      }

      id = R.id.whatsappImageIcon;
      AppCompatImageView whatsappImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappImageIcon == null) {
        break missingId;
      }

      id = R.id.youtubeContentLayout;
      LinearLayout youtubeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeContentLayout == null) {
        break missingId;
      }

      id = R.id.youtubeImageIcon;
      AppCompatImageView youtubeImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (youtubeImageIcon == null) {
        break missingId;
      }

      id = R.id.zaloContentLayout;
      LinearLayout zaloContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (zaloContentLayout == null) {
        break missingId;
      }

      id = R.id.zaloImageIcon;
      AppCompatImageView zaloImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (zaloImageIcon == null) {
        break missingId;
      }

      // Reached only after all 28 lookups have succeeded; the root is cast again here, so rootView
      // and partnershipBackground hold the same object.
      return new ActivityCustomPartnershipForB51Binding((ScrollView) rootView, btnJoinUs,
          emailContentLayout, emailImageIcon, fbContentLayout, fbImageIcon, instaContentLayout,
          instaImageIcon, lineContentLayout, lineImageIcon, logoImage, partnershipBackground,
          qqContentLayout, qqImageIcon, skypeContentLayout, skypeImageIcon, telegramContentLayout,
          telegramImageIcon, twitterContentLayout, twitterImageIcon, urlContentLayout, urlImageIcon,
          wechatContentLayout, wechatImageIcon, whatsappContentLayout, whatsappImageIcon,
          youtubeContentLayout, youtubeImageIcon, zaloContentLayout, zaloImageIcon);
    }
    // id holds the first ID that failed, and getResourceName turns it into a package:type/entry
    // string for the message, for example one ending in id/btnJoinUs.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try/catch, and a broken layout fails as soon as
    // bind runs rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
