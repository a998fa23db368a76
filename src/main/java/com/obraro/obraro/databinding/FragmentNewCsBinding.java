/*
 * Wraps the fragment_new_cs layout and hands callers typed references to its child views, so they
 * need no lookups of their own. The two inflate methods build the view tree from that layout and
 * pass its root to bind. bind looks up every required child by id in a fixed order and fails at
 * the first one it cannot find. The progress bar region is handed to ViewProgressBarBinding and
 * held as that nested binding, not as a plain view. Each reference is final and set once in the
 * private constructor, so a binding cannot be re-pointed at other views after bind returns it.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances exist only through bind, directly or through an inflate call, because the constructor
 * is private; each one belongs to the single view tree it was bound against.
 */
public final class FragmentNewCsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the root it is given to RelativeLayout,
   * so only layouts whose top element is a RelativeLayout can produce this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first view in each numbered text group (cs2Text, csText, playerConsultText, selfCareText)
   * and emailText are typed AppCompatTextView, while the later numbered entries are plain
   * TextView, matching the classes bind asks for.
   */
  @NonNull
  public final AppCompatTextView cs2Text1;

  @NonNull
  public final TextView cs2Text2;

  @NonNull
  public final TextView cs2Text3;

  @NonNull
  public final TextView csGreetingText;

  @NonNull
  public final TextView csGreetingText2;

  /**
   * csTelephone is a LinearLayout separate from the four numbered containers below; bind resolves
   * all of them from the root, so nothing here tells which one nests inside another.
   */
  @NonNull
  public final LinearLayout csTelephone;

  /**
   * The telephone views come in four parallel sets with suffixes 0 to 3: a container, a label, a
   * number and a copy button. Code that fills row n should use the fields carrying the same suffix
   * n in all four sets.
   */
  @NonNull
  public final LinearLayout csTelephoneContainer0;

  @NonNull
  public final LinearLayout csTelephoneContainer1;

  @NonNull
  public final LinearLayout csTelephoneContainer2;

  @NonNull
  public final LinearLayout csTelephoneContainer3;

  /**
   * Field names spell "Lable" without the double underscore of their ids (for example
   * cs__telephone_lable_TV_0), so search for the id spelling when matching these fields to the
   * layout XML.
   */
  @NonNull
  public final TextView csTelephoneLableTV0;

  @NonNull
  public final TextView csTelephoneLableTV1;

  @NonNull
  public final TextView csTelephoneLableTV2;

  @NonNull
  public final TextView csTelephoneLableTV3;

  /**
   * These four are typed Button, not TextView, despite the TV in their names; bind looks them up
   * as Button.
   */
  @NonNull
  public final Button csTelephoneNumberCopyTV0;

  @NonNull
  public final Button csTelephoneNumberCopyTV1;

  @NonNull
  public final Button csTelephoneNumberCopyTV2;

  @NonNull
  public final Button csTelephoneNumberCopyTV3;

  /**
   * Number text views, one per telephone row, sharing the 0 to 3 suffix with the label and copy
   * button of the same row.
   */
  @NonNull
  public final TextView csTelephoneNumberTV0;

  @NonNull
  public final TextView csTelephoneNumberTV1;

  @NonNull
  public final TextView csTelephoneNumberTV2;

  @NonNull
  public final TextView csTelephoneNumberTV3;

  @NonNull
  public final AppCompatTextView csText1;

  @NonNull
  public final TextView csText2;

  @NonNull
  public final TextView csText3;

  /**
   * Image view resolved like the other children; this class sets no drawable or other state on it.
   */
  @NonNull
  public final AppCompatImageView csTopCurve;

  /**
   * The block containers csView, csView2, emailView, playerConsult and selfCare are LinearLayouts,
   * while the two numbered containers are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout csView;

  @NonNull
  public final RelativeLayout csView1Container;

  @NonNull
  public final LinearLayout csView2;

  @NonNull
  public final RelativeLayout csView2Container;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final TextView emailText2;

  @NonNull
  public final LinearLayout emailView;

  /**
   * Four image views with separate ids; each is bound on its own, and none is derived from
   * another.
   */
  @NonNull
  public final AppCompatImageView fragmentNewCsBoxArrow;

  @NonNull
  public final AppCompatImageView fragmentNewCsBoxArrow2;

  @NonNull
  public final AppCompatImageView fragmentNewCsBoxArrow3;

  @NonNull
  public final AppCompatImageView fragmentNewCsBoxArrowTop;

  /**
   * Title text view; this class never writes its text.
   */
  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout playerConsult;

  @NonNull
  public final AppCompatTextView playerConsultText;

  @NonNull
  public final TextView playerConsultText2;

  @NonNull
  public final TextView playerConsultText3;

  /**
   * Held as a nested binding rather than a View: reach the included views through this object's
   * own fields, and its root through its getRoot.
   */
  @NonNull
  public final ViewProgressBarBinding progressBarContainer;

  /**
   * The RecyclerView is only located here; setting its adapter and layout manager is left to the
   * code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvSocialContact;

  @NonNull
  public final LinearLayout selfCare;

  @NonNull
  public final AppCompatTextView selfCareText;

  @NonNull
  public final TextView selfCareText2;

  @NonNull
  public final TextView selfCareText3;

  /**
   * Typed as the RoundedImageView class from the makeramen library, so the layout element with
   * this id must be that class.
   */
  @NonNull
  public final RoundedImageView userDirectoryProfile;

  /**
   * The CardView and its LinearLayout child field are bound separately by id, like every other
   * view in this class.
   */
  @NonNull
  public final CardView welcomeView;

  @NonNull
  public final LinearLayout welcomeViewLinearLayout;

  /**
   * Every parameter is expected non-null; bind only reaches this constructor after each lookup has
   * returned a view, so the annotations hold on that path.
   */
  private FragmentNewCsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cs2Text1, @NonNull TextView cs2Text2, @NonNull TextView cs2Text3,
      @NonNull TextView csGreetingText, @NonNull TextView csGreetingText2,
      @NonNull LinearLayout csTelephone, @NonNull LinearLayout csTelephoneContainer0,
      @NonNull LinearLayout csTelephoneContainer1, @NonNull LinearLayout csTelephoneContainer2,
      @NonNull LinearLayout csTelephoneContainer3, @NonNull TextView csTelephoneLableTV0,
      @NonNull TextView csTelephoneLableTV1, @NonNull TextView csTelephoneLableTV2,
      @NonNull TextView csTelephoneLableTV3, @NonNull Button csTelephoneNumberCopyTV0,
      @NonNull Button csTelephoneNumberCopyTV1, @NonNull Button csTelephoneNumberCopyTV2,
      @NonNull Button csTelephoneNumberCopyTV3, @NonNull TextView csTelephoneNumberTV0,
      @NonNull TextView csTelephoneNumberTV1, @NonNull TextView csTelephoneNumberTV2,
      @NonNull TextView csTelephoneNumberTV3, @NonNull AppCompatTextView csText1,
      @NonNull TextView csText2, @NonNull TextView csText3, @NonNull AppCompatImageView csTopCurve,
      @NonNull LinearLayout csView, @NonNull RelativeLayout csView1Container,
      @NonNull LinearLayout csView2, @NonNull RelativeLayout csView2Container,
      @NonNull AppCompatTextView emailText, @NonNull TextView emailText2,
      @NonNull LinearLayout emailView, @NonNull AppCompatImageView fragmentNewCsBoxArrow,
      @NonNull AppCompatImageView fragmentNewCsBoxArrow2,
      @NonNull AppCompatImageView fragmentNewCsBoxArrow3,
      @NonNull AppCompatImageView fragmentNewCsBoxArrowTop, @NonNull TextView pageTitle,
      @NonNull LinearLayout playerConsult, @NonNull AppCompatTextView playerConsultText,
      @NonNull TextView playerConsultText2, @NonNull TextView playerConsultText3,
      @NonNull ViewProgressBarBinding progressBarContainer,
      @NonNull RecyclerView rvSocialContact, @NonNull LinearLayout selfCare,
      @NonNull AppCompatTextView selfCareText, @NonNull TextView selfCareText2,
      @NonNull TextView selfCareText3, @NonNull RoundedImageView userDirectoryProfile,
      @NonNull CardView welcomeView, @NonNull LinearLayout welcomeViewLinearLayout) {
    // Straight field assignments in declaration order; nothing is copied or checked here.
    this.rootView = rootView;
    this.cs2Text1 = cs2Text1;
    this.cs2Text2 = cs2Text2;
    this.cs2Text3 = cs2Text3;
    this.csGreetingText = csGreetingText;
    this.csGreetingText2 = csGreetingText2;
    this.csTelephone = csTelephone;
    this.csTelephoneContainer0 = csTelephoneContainer0;
    this.csTelephoneContainer1 = csTelephoneContainer1;
    this.csTelephoneContainer2 = csTelephoneContainer2;
    this.csTelephoneContainer3 = csTelephoneContainer3;
    this.csTelephoneLableTV0 = csTelephoneLableTV0;
    this.csTelephoneLableTV1 = csTelephoneLableTV1;
    this.csTelephoneLableTV2 = csTelephoneLableTV2;
    this.csTelephoneLableTV3 = csTelephoneLableTV3;
    this.csTelephoneNumberCopyTV0 = csTelephoneNumberCopyTV0;
    this.csTelephoneNumberCopyTV1 = csTelephoneNumberCopyTV1;
    this.csTelephoneNumberCopyTV2 = csTelephoneNumberCopyTV2;
    this.csTelephoneNumberCopyTV3 = csTelephoneNumberCopyTV3;
    this.csTelephoneNumberTV0 = csTelephoneNumberTV0;
    this.csTelephoneNumberTV1 = csTelephoneNumberTV1;
    this.csTelephoneNumberTV2 = csTelephoneNumberTV2;
    this.csTelephoneNumberTV3 = csTelephoneNumberTV3;
    this.csText1 = csText1;
    this.csText2 = csText2;
    this.csText3 = csText3;
    this.csTopCurve = csTopCurve;
    this.csView = csView;
    this.csView1Container = csView1Container;
    this.csView2 = csView2;
    this.csView2Container = csView2Container;
    this.emailText = emailText;
    this.emailText2 = emailText2;
    this.emailView = emailView;
    this.fragmentNewCsBoxArrow = fragmentNewCsBoxArrow;
    this.fragmentNewCsBoxArrow2 = fragmentNewCsBoxArrow2;
    this.fragmentNewCsBoxArrow3 = fragmentNewCsBoxArrow3;
    this.fragmentNewCsBoxArrowTop = fragmentNewCsBoxArrowTop;
    this.pageTitle = pageTitle;
    this.playerConsult = playerConsult;
    this.playerConsultText = playerConsultText;
    this.playerConsultText2 = playerConsultText2;
    this.playerConsultText3 = playerConsultText3;
    this.progressBarContainer = progressBarContainer;
    this.rvSocialContact = rvSocialContact;
    this.selfCare = selfCare;
    this.selfCareText = selfCareText;
    this.selfCareText2 = selfCareText2;
    this.selfCareText3 = selfCareText3;
    this.userDirectoryProfile = userDirectoryProfile;
    this.welcomeView = welcomeView;
    this.welcomeViewLinearLayout = welcomeViewLinearLayout;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout parameters are not resolved
   * against any container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentNewCsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, while false
    // keeps the inflater from attaching; attaching is done explicitly below so the order stays
    // inflate, attach, bind.
    View root = inflater.inflate(R.layout.fragment_new_cs, parent, false);
    // When attachToParent is true the parent must be non-null: with a null parent this call throws
    // NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view raises from bind even though the root
    // may already sit inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, which lets callers bind a tree inflated
   * elsewhere; that tree's root must be a RelativeLayout and must contain every id looked up
   * below.
   */
  @NonNull
  public static FragmentNewCsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below, with its id.
    int id;
    // The labeled block ends either in the return at its end or in a break, so falling out of it
    // always means a lookup returned null and id holds the id that failed.
    missingId: {
      // id is assigned before every lookup so the error path can report it; the checks run in this
      // fixed order and stop at the first miss, so if both cs_text_1 and email_view were absent,
      // only cs_text_1 would be named.
      id = R.id.cs_2_text_1;
      AppCompatTextView cs2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (cs2Text1 == null) {
        break missingId;
      }

      id = R.id.cs_2_text_2;
      TextView cs2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (cs2Text2 == null) {
        break missingId;
      }

      id = R.id.cs_2_text_3;
      TextView cs2Text3 = ViewBindings.findChildViewById(rootView, id);
      if (cs2Text3 == null) {
        break missingId;
      }

      id = R.id.cs_greeting_text;
      TextView csGreetingText = ViewBindings.findChildViewById(rootView, id);
      if (csGreetingText == null) {
        break missingId;
      }

      id = R.id.cs_greeting_text2;
      TextView csGreetingText2 = ViewBindings.findChildViewById(rootView, id);
      if (csGreetingText2 == null) {
        break missingId;
      }

      id = R.id.cs_telephone;
      LinearLayout csTelephone = ViewBindings.findChildViewById(rootView, id);
      if (csTelephone == null) {
        break missingId;
      }

      id = R.id.cs_telephone_container_0;
      LinearLayout csTelephoneContainer0 = ViewBindings.findChildViewById(rootView, id);
      if (csTelephoneContainer0 == null) {
        break missingId;
      }

      id = R.id.cs_telephone_container_1;
      LinearLayout csTelephoneContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (csTelephoneContainer1 == null) {
        break missingId;
      }

      id = R.id.cs_telephone_container_2;
      LinearLayout csTelephoneContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (csTelephoneContainer2 == null) {
        break missingId;
      }

      id = R.id.cs_telephone_container_3;
      LinearLayout csTelephoneContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (csTelephoneContainer3 == null) {
        break missingId;
      }

      // The four label ids use a double underscore after cs, unlike the other telephone ids, and
      // must be matched exactly in the layout.
      id = R.id.cs__telephone_lable_TV_0;
      TextView csTelephoneLableTV0 = ViewBindings.findChildViewById(rootView, id);
      if (csTelephoneLableTV0 == null) {
        break missingId;
      }

      id = R.id.cs__telephone_lable_TV_1;
      TextView csTelephoneLableTV1 = ViewBindings.findChildViewById(rootView, id);
      if (csTelephoneLableTV1 == null) {
        break missingId;
      }

      id = R.id.cs__telephone_lable_TV_2;
      TextView csTelephoneLableTV2 = ViewBindings.findChildViewById(rootView, id);
      if (csTelephoneLableTV2 == null) {
        break missingId;
      }

      id = R.id.cs__telephone_lable_TV_3;
      TextView csTelephoneLableTV3 = ViewBindings.findChildViewById(rootView, id);
      if (csTelephoneLableTV3 == null) {
        break missingId;
      }

      id = R.id.cs_telephone_number_copy_TV_0;
      Button csTelephoneNumberCopyTV0 = ViewBindings.findChildViewById(rootView, id);
      if (csTelephoneNumberCopyTV0 == null) {
        break missingId;
      }

      id = R.id.cs_telephone_number_copy_TV_1;
      Button csTelephoneNumberCopyTV1 = ViewBindings.findChildViewById(rootView, id);
      if (csTelephoneNumberCopyTV1 == null) {
        break missingId;
      }

      id = R.id.cs_telephone_number_copy_TV_2;
      Button csTelephoneNumberCopyTV2 = ViewBindings.findChildViewById(rootView, id);
      if (csTelephoneNumberCopyTV2 == null) {
        break missingId;
      }

      id = R.id.cs_telephone_number_copy_TV_3;
      Button csTelephoneNumberCopyTV3 = ViewBindings.findChildViewById(rootView, id);
      if (csTelephoneNumberCopyTV3 == null) {
        break missingId;
      }

      id = R.id.cs_telephone_number_TV_0;
      TextView csTelephoneNumberTV0 = ViewBindings.findChildViewById(rootView, id);
      if (csTelephoneNumberTV0 == null) {
        break missingId;
      }

      id = R.id.cs_telephone_number_TV_1;
      TextView csTelephoneNumberTV1 = ViewBindings.findChildViewById(rootView, id);
      if (csTelephoneNumberTV1 == null) {
        break missingId;
      }

      id = R.id.cs_telephone_number_TV_2;
      TextView csTelephoneNumberTV2 = ViewBindings.findChildViewById(rootView, id);
      if (csTelephoneNumberTV2 == null) {
        break missingId;
      }

      id = R.id.cs_telephone_number_TV_3;
      TextView csTelephoneNumberTV3 = ViewBindings.findChildViewById(rootView, id);
      if (csTelephoneNumberTV3 == null) {
        break missingId;
      }

      id = R.id.cs_text_1;
      AppCompatTextView csText1 = ViewBindings.findChildViewById(rootView, id);
      if (csText1 == null) {
        break missingId;
      }

      id = R.id.cs_text_2;
      TextView csText2 = ViewBindings.findChildViewById(rootView, id);
      if (csText2 == null) {
        break missingId;
      }

      id = R.id.cs_text_3;
      TextView csText3 = ViewBindings.findChildViewById(rootView, id);
      if (csText3 == null) {
        break missingId;
      }

      id = R.id.cs_top_curve;
      AppCompatImageView csTopCurve = ViewBindings.findChildViewById(rootView, id);
      if (csTopCurve == null) {
        break missingId;
      }

      id = R.id.cs_view;
      LinearLayout csView = ViewBindings.findChildViewById(rootView, id);
      if (csView == null) {
        break missingId;
      }

      id = R.id.cs_view_1_container;
      RelativeLayout csView1Container = ViewBindings.findChildViewById(rootView, id);
      if (csView1Container == null) {
        break missingId;
      }

      id = R.id.cs_view_2;
      LinearLayout csView2 = ViewBindings.findChildViewById(rootView, id);
      if (csView2 == null) {
        break missingId;
      }

      id = R.id.cs_view_2_container;
      RelativeLayout csView2Container = ViewBindings.findChildViewById(rootView, id);
      if (csView2Container == null) {
        break missingId;
      }

      id = R.id.email_text;
      AppCompatTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.email_text_2;
      TextView emailText2 = ViewBindings.findChildViewById(rootView, id);
      if (emailText2 == null) {
        break missingId;
      }

      id = R.id.email_view;
      LinearLayout emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.fragment_new_cs_box_arrow;
      AppCompatImageView fragmentNewCsBoxArrow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewCsBoxArrow == null) {
        break missingId;
      }

      id = R.id.fragment_new_cs_box_arrow2;
      AppCompatImageView fragmentNewCsBoxArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewCsBoxArrow2 == null) {
        break missingId;
      }

      id = R.id.fragment_new_cs_box_arrow3;
      AppCompatImageView fragmentNewCsBoxArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewCsBoxArrow3 == null) {
        break missingId;
      }

      id = R.id.fragment_new_cs_box_arrow_top;
      AppCompatImageView fragmentNewCsBoxArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewCsBoxArrowTop == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.player_consult;
      LinearLayout playerConsult = ViewBindings.findChildViewById(rootView, id);
      if (playerConsult == null) {
        break missingId;
      }

      id = R.id.player_consult_text;
      AppCompatTextView playerConsultText = ViewBindings.findChildViewById(rootView, id);
      if (playerConsultText == null) {
        break missingId;
      }

      id = R.id.player_consult_text_2;
      TextView playerConsultText2 = ViewBindings.findChildViewById(rootView, id);
      if (playerConsultText2 == null) {
        break missingId;
      }

      id = R.id.player_consult_text_3;
      TextView playerConsultText3 = ViewBindings.findChildViewById(rootView, id);
      if (playerConsultText3 == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      // Looked up as a plain View because its own binding class, not this one, knows the types
      // inside it.
      View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      // The nested bind runs on the found view before the remaining lookups, so any exception it
      // raises leaves this method directly instead of through the missingId path.
      ViewProgressBarBinding binding_progressBarContainer = ViewProgressBarBinding.bind(progressBarContainer);

      // Lookups continue only after the nested binding is built; a missing rvSocialContact is
      // reported after any error raised inside the progress bar binding.
      id = R.id.rvSocialContact;
      RecyclerView rvSocialContact = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialContact == null) {
        break missingId;
      }

      id = R.id.self_care;
      LinearLayout selfCare = ViewBindings.findChildViewById(rootView, id);
      if (selfCare == null) {
        break missingId;
      }

      id = R.id.self_care_text;
      AppCompatTextView selfCareText = ViewBindings.findChildViewById(rootView, id);
      if (selfCareText == null) {
        break missingId;
      }

      id = R.id.self_care_text_2;
      TextView selfCareText2 = ViewBindings.findChildViewById(rootView, id);
      if (selfCareText2 == null) {
        break missingId;
      }

      id = R.id.self_care_text_3;
      TextView selfCareText3 = ViewBindings.findChildViewById(rootView, id);
      if (selfCareText3 == null) {
        break missingId;
      }

      id = R.id.userDirectoryProfile;
      RoundedImageView userDirectoryProfile = ViewBindings.findChildViewById(rootView, id);
      if (userDirectoryProfile == null) {
        break missingId;
      }

      id = R.id.welcome_view;
      CardView welcomeView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeView == null) {
        break missingId;
      }

      id = R.id.welcome_view_linear_layout;
      LinearLayout welcomeViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomeViewLinearLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child view was found.
      return new FragmentNewCsBinding((RelativeLayout) rootView, cs2Text1, cs2Text2, cs2Text3,
          csGreetingText, csGreetingText2, csTelephone, csTelephoneContainer0,
          csTelephoneContainer1, csTelephoneContainer2, csTelephoneContainer3, csTelephoneLableTV0,
          csTelephoneLableTV1, csTelephoneLableTV2, csTelephoneLableTV3, csTelephoneNumberCopyTV0,
          csTelephoneNumberCopyTV1, csTelephoneNumberCopyTV2, csTelephoneNumberCopyTV3,
          csTelephoneNumberTV0, csTelephoneNumberTV1, csTelephoneNumberTV2, csTelephoneNumberTV3,
          csText1, csText2, csText3, csTopCurve, csView, csView1Container, csView2,
          csView2Container, emailText, emailText2, emailView, fragmentNewCsBoxArrow,
          fragmentNewCsBoxArrow2, fragmentNewCsBoxArrow3, fragmentNewCsBoxArrowTop, pageTitle,
          playerConsult, playerConsultText, playerConsultText2, playerConsultText3,
          binding_progressBarContainer, rvSocialContact, selfCare, selfCareText, selfCareText2,
          selfCareText3, userDirectoryProfile, welcomeView, welcomeViewLinearLayout);
    }
    // The numeric id is turned into its resource name of the form package:type/entry, so the
    // message reads like "...:id/email_view" rather than an unreadable integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with that name; callers cannot get back a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
