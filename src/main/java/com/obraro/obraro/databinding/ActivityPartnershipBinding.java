/*
 * Wraps the partnership screen's inflated layout, whose root is a ScrollView, and holds a typed,
 * non-null reference to each view the screen code needs. Callers use inflate to build the layout
 * from R.layout.activity_partnership, or bind to wrap a tree that is already inflated. Both paths
 * end in bind, which resolves every id once and hands the results to the private constructor. The
 * fields are final, so the lookups happen a single time per instance. If any required id is
 * absent, bind throws instead of returning a partly filled object, so code holding an instance can
 * use every field without null checks.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot.
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityPartnershipBinding implements ViewBinding {
  /**
   * The layout's root. The same object is also exposed publicly as partnershipBackground, while
   * this field is private and reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The two action buttons. Nothing in this class attaches listeners, so wiring their clicks is up
   * to whoever holds the binding.
   */
  @NonNull
  public final Button btnJoinUs;

  @NonNull
  public final Button btnLogin;

  /**
   * Each contact channel (email, line, qq, skype, telegram, url, wechat, whatsapp, zalo) has the
   * same four views: a LinearLayout container, an AppCompatImageView icon, a TextView for the
   * value, and a textViewCopy TextView. The fields are in name order, so one channel's four views
   * are spread across the list rather than grouped.
   */
  @NonNull
  public final LinearLayout emailContentLayout;

  @NonNull
  public final AppCompatImageView emailImageIcon;

  /**
   * Held as the included layout's own binding, not as a plain View, so its inner views are reached
   * through this object's fields. It is built during bind from the view found under this id.
   */
  @NonNull
  public final LayoutJoinVenturePartnerDetailsBinding joinVenturePartnerDetails;

  @NonNull
  public final LinearLayout lineContentLayout;

  @NonNull
  public final AppCompatImageView lineImageIcon;

  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * Not a separate child: bind assigns it the root itself cast to ScrollView, so this field and
   * getRoot() return the same object.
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
  public final TextView textEmail;

  @NonNull
  public final TextView textLine;

  @NonNull
  public final TextView textQQ;

  @NonNull
  public final TextView textSkype;

  @NonNull
  public final TextView textTelegram;

  @NonNull
  public final TextView textUrl;

  @NonNull
  public final TextView textViewCopyEmail;

  @NonNull
  public final TextView textViewCopyLine;

  @NonNull
  public final TextView textViewCopyQQ;

  @NonNull
  public final TextView textViewCopySkype;

  @NonNull
  public final TextView textViewCopyTelegram;

  @NonNull
  public final TextView textViewCopyUrl;

  @NonNull
  public final TextView textViewCopyWeChat;

  @NonNull
  public final TextView textViewCopyWhatsapp;

  @NonNull
  public final TextView textViewCopyZalo;

  @NonNull
  public final TextView textWeChat;

  @NonNull
  public final TextView textWhatsapp;

  @NonNull
  public final TextView textZalo;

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
  public final LinearLayout zaloContentLayout;

  @NonNull
  public final AppCompatImageView zaloImageIcon;

  private ActivityPartnershipBinding(@NonNull ScrollView rootView, @NonNull Button btnJoinUs,
      @NonNull Button btnLogin, @NonNull LinearLayout emailContentLayout,
      @NonNull AppCompatImageView emailImageIcon,
      @NonNull LayoutJoinVenturePartnerDetailsBinding joinVenturePartnerDetails,
      @NonNull LinearLayout lineContentLayout, @NonNull AppCompatImageView lineImageIcon,
      @NonNull AppCompatImageView logoImage, @NonNull ScrollView partnershipBackground,
      @NonNull LinearLayout qqContentLayout, @NonNull AppCompatImageView qqImageIcon,
      @NonNull LinearLayout skypeContentLayout, @NonNull AppCompatImageView skypeImageIcon,
      @NonNull LinearLayout telegramContentLayout,
      @NonNull AppCompatImageView telegramImageIcon, @NonNull TextView textEmail,
      @NonNull TextView textLine, @NonNull TextView textQQ, @NonNull TextView textSkype,
      @NonNull TextView textTelegram, @NonNull TextView textUrl,
      @NonNull TextView textViewCopyEmail, @NonNull TextView textViewCopyLine,
      @NonNull TextView textViewCopyQQ, @NonNull TextView textViewCopySkype,
      @NonNull TextView textViewCopyTelegram, @NonNull TextView textViewCopyUrl,
      @NonNull TextView textViewCopyWeChat, @NonNull TextView textViewCopyWhatsapp,
      @NonNull TextView textViewCopyZalo, @NonNull TextView textWeChat,
      @NonNull TextView textWhatsapp, @NonNull TextView textZalo,
      @NonNull LinearLayout urlContentLayout, @NonNull AppCompatImageView urlImageIcon,
      @NonNull LinearLayout wechatContentLayout, @NonNull AppCompatImageView wechatImageIcon,
      @NonNull LinearLayout whatsappContentLayout, @NonNull AppCompatImageView whatsappImageIcon,
      @NonNull LinearLayout zaloContentLayout, @NonNull AppCompatImageView zaloImageIcon) {
    this.rootView = rootView;
    this.btnJoinUs = btnJoinUs;
    this.btnLogin = btnLogin;
    this.emailContentLayout = emailContentLayout;
    this.emailImageIcon = emailImageIcon;
    this.joinVenturePartnerDetails = joinVenturePartnerDetails;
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
    this.textEmail = textEmail;
    this.textLine = textLine;
    this.textQQ = textQQ;
    this.textSkype = textSkype;
    this.textTelegram = textTelegram;
    this.textUrl = textUrl;
    this.textViewCopyEmail = textViewCopyEmail;
    this.textViewCopyLine = textViewCopyLine;
    this.textViewCopyQQ = textViewCopyQQ;
    this.textViewCopySkype = textViewCopySkype;
    this.textViewCopyTelegram = textViewCopyTelegram;
    this.textViewCopyUrl = textViewCopyUrl;
    this.textViewCopyWeChat = textViewCopyWeChat;
    this.textViewCopyWhatsapp = textViewCopyWhatsapp;
    this.textViewCopyZalo = textViewCopyZalo;
    this.textWeChat = textWeChat;
    this.textWhatsapp = textWhatsapp;
    this.textZalo = textZalo;
    this.urlContentLayout = urlContentLayout;
    this.urlImageIcon = urlImageIcon;
    this.wechatContentLayout = wechatContentLayout;
    this.wechatImageIcon = wechatImageIcon;
    this.whatsappContentLayout = whatsappContentLayout;
    this.whatsappImageIcon = whatsappImageIcon;
    this.zaloContentLayout = zaloContentLayout;
    this.zaloImageIcon = zaloImageIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored root without any lookup. The binding itself is not a View, so callers
    // take the whole view tree from here.
    return rootView;
  }

  @NonNull
  public static ActivityPartnershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params at this
    // point and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Here parent only
    // supplies matching layout params, and the explicit addView below does the attaching, so
    // inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_partnership, parent, false);
    // When attachToParent is true, parent is dereferenced on the next line, so a caller asking for
    // attachment must pass a non-null parent despite the @Nullable mark.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind then throws for a missing id, the inflated tree
    // stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPartnershipBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first one missing ends the lookup.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with break. Because
    // id always holds the last id tried, the code after the block knows which view was missing.
    // For example, if textSkype is absent, id equals R.id.textSkype when the break happens, and
    // the message names that resource.
    missingId: {
      id = R.id.btnJoinUs;
      // Each lookup searches under rootView by id and returns the declared type through a generic
      // return. A view whose id matches but whose class differs would fail with ClassCastException
      // at this assignment instead of reaching the missing-id path.
      Button btnJoinUs = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinUs == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.joinVenturePartnerDetails;
      // Fetched as a plain View because the stored field is the nested binding. The null check
      // here covers only this outer view.
      View joinVenturePartnerDetails = ViewBindings.findChildViewById(rootView, id);
      if (joinVenturePartnerDetails == null) {
        break missingId;
      }
      // The wrapping happens at once, before the remaining lookups, so anything the nested bind
      // throws surfaces ahead of a missing id further down this list.
      LayoutJoinVenturePartnerDetailsBinding binding_joinVenturePartnerDetails = LayoutJoinVenturePartnerDetailsBinding.bind(joinVenturePartnerDetails);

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

      id = R.id.logoImage;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself, so it gets no null check. The
      // cast throws ClassCastException if bind was handed a view that is not a ScrollView.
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

      id = R.id.textEmail;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textLine;
      TextView textLine = ViewBindings.findChildViewById(rootView, id);
      if (textLine == null) {
        break missingId;
      }

      id = R.id.textQQ;
      TextView textQQ = ViewBindings.findChildViewById(rootView, id);
      if (textQQ == null) {
        break missingId;
      }

      id = R.id.textSkype;
      TextView textSkype = ViewBindings.findChildViewById(rootView, id);
      if (textSkype == null) {
        break missingId;
      }

      id = R.id.textTelegram;
      TextView textTelegram = ViewBindings.findChildViewById(rootView, id);
      if (textTelegram == null) {
        break missingId;
      }

      id = R.id.textUrl;
      TextView textUrl = ViewBindings.findChildViewById(rootView, id);
      if (textUrl == null) {
        break missingId;
      }

      id = R.id.textViewCopyEmail;
      TextView textViewCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopyEmail == null) {
        break missingId;
      }

      id = R.id.textViewCopyLine;
      TextView textViewCopyLine = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopyLine == null) {
        break missingId;
      }

      id = R.id.textViewCopyQQ;
      TextView textViewCopyQQ = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopyQQ == null) {
        break missingId;
      }

      id = R.id.textViewCopySkype;
      TextView textViewCopySkype = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopySkype == null) {
        break missingId;
      }

      id = R.id.textViewCopyTelegram;
      TextView textViewCopyTelegram = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopyTelegram == null) {
        break missingId;
      }

      id = R.id.textViewCopyUrl;
      TextView textViewCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopyUrl == null) {
        break missingId;
      }

      id = R.id.textViewCopyWeChat;
      TextView textViewCopyWeChat = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopyWeChat == null) {
        break missingId;
      }

      id = R.id.textViewCopyWhatsapp;
      TextView textViewCopyWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopyWhatsapp == null) {
        break missingId;
      }

      id = R.id.textViewCopyZalo;
      TextView textViewCopyZalo = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopyZalo == null) {
        break missingId;
      }

      id = R.id.textWeChat;
      TextView textWeChat = ViewBindings.findChildViewById(rootView, id);
      if (textWeChat == null) {
        break missingId;
      }

      id = R.id.textWhatsapp;
      TextView textWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textWhatsapp == null) {
        break missingId;
      }

      id = R.id.textZalo;
      TextView textZalo = ViewBindings.findChildViewById(rootView, id);
      if (textZalo == null) {
        break missingId;
      }

      // The url, wechat, whatsapp and zalo views come last only because of name order. Moving a
      // lookup changes nothing except which id gets reported when more than one is missing, since
      // only the first missing id is reported.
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

      id = R.id.zaloContentLayout;
      LinearLayout zaloContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (zaloContentLayout == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means every id resolved.
      id = R.id.zaloImageIcon;
      AppCompatImageView zaloImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (zaloImageIcon == null) {
        break missingId;
      }

      // Passes rootView cast once more as the root, and partnershipBackground as its own argument;
      // both are the same object.
      return new ActivityPartnershipBinding((ScrollView) rootView, btnJoinUs, btnLogin,
          emailContentLayout, emailImageIcon, binding_joinVenturePartnerDetails, lineContentLayout,
          lineImageIcon, logoImage, partnershipBackground, qqContentLayout, qqImageIcon,
          skypeContentLayout, skypeImageIcon, telegramContentLayout, telegramImageIcon, textEmail,
          textLine, textQQ, textSkype, textTelegram, textUrl, textViewCopyEmail, textViewCopyLine,
          textViewCopyQQ, textViewCopySkype, textViewCopyTelegram, textViewCopyUrl,
          textViewCopyWeChat, textViewCopyWhatsapp, textViewCopyZalo, textWeChat, textWhatsapp,
          textZalo, urlContentLayout, urlImageIcon, wechatContentLayout, wechatImageIcon,
          whatsappContentLayout, whatsappImageIcon, zaloContentLayout, zaloImageIcon);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/entry name, so the message reads as a resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required id fail at bind time, before any screen
    // code could touch a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
