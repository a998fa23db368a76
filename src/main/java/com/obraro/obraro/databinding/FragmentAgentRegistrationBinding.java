/*
 * Holds typed references to the views of the fragment_agent_registration layout, so callers can
 * reach them without their own lookups. inflate builds the view tree from that layout and hands
 * its root to bind. bind looks up every required child by R.id in a fixed order and passes them
 * all to the private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so a returned instance always has every field set.
 * getRoot returns the RelativeLayout that bind received, which is the view to place on screen.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomRotateView;
import com.obraro.ui.custom.CustomSpinner;
import com.obraro.ui.custom_date_picker.CustomCollapsibleDatePicker;

public final class FragmentAgentRegistrationBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same View object bind was given, cast to RelativeLayout, and
   * getRoot returns it. It is private, so callers reach it only through the ViewBinding interface
   * method.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.agentLoginButton in bind; every public field here is looked up by the R.id
   * of the same name. All public fields are final and set once in the constructor, so they keep
   * pointing at the views of the tree this instance was built from.
   */
  @NonNull
  public final AppCompatTextView agentLoginButton;

  /**
   * Container rows like this one are typed as LinearLayout. If the layout declares an unrelated
   * view class under this id, bind fails with a ClassCastException at the lookup rather than
   * returning null.
   */
  @NonNull
  public final LinearLayout agentVentureRegBirthContainer;

  /**
   * Fields, constructor parameters and bind lookups all follow the same order, sorted by id name.
   * Keeping the three listings aligned is what lets the long positional constructor call in bind
   * line up with the parameters.
   */
  @NonNull
  public final LinearLayout agentVentureRegEmailContainer;

  @NonNull
  public final LinearLayout agentVentureRegFbContainer;

  @NonNull
  public final LinearLayout agentVentureRegLineContainer;

  @NonNull
  public final LinearLayout agentVentureRegPhoneContainer;

  /**
   * Phone country views come as three separate fields: this text view, a LinearLayout container
   * and a CustomSpinner. bind resolves them in that order, text view first.
   */
  @NonNull
  public final AppCompatTextView agentVentureRegPhoneCountry;

  /**
   * Sorts after agentVentureRegPhoneContainer because "Cont" precedes "Coun", which is why the
   * phone container and the phone country views are interleaved in every listing.
   */
  @NonNull
  public final LinearLayout agentVentureRegPhoneCountryContainer;

  /**
   * Typed as the app's own CustomSpinner, so the layout must use that class or a subclass under
   * this id for bind's assignment to succeed.
   */
  @NonNull
  public final CustomSpinner agentVentureRegPhoneCountrySpinner;

  @NonNull
  public final LinearLayout agentVentureRegQQContainer;

  @NonNull
  public final LinearLayout agentVentureRegRealNameContainer;

  @NonNull
  public final LinearLayout agentVentureRegReferralCodeContainer;

  @NonNull
  public final LinearLayout agentVentureRegSkypeContainer;

  @NonNull
  public final LinearLayout agentVentureRegTelegramContainer;

  /**
   * Each agentVentureRegWarning...Container field in this class has a matching
   * agentVentureRegWarning...Tv TextView, and bind looks up the container just before its text
   * view. For example, the Birth container is resolved before agentVentureRegWarningBirthTv.
   */
  @NonNull
  public final LinearLayout agentVentureRegWarningBirthContainer;

  /**
   * A plain TextView rather than AppCompatTextView, unlike agentLoginButton. The declared type
   * only has to be the inflated view's own class or a superclass of it.
   */
  @NonNull
  public final TextView agentVentureRegWarningBirthTv;

  /**
   * The CaptchaCode warning pair sits between the Birth and ConfirmPassword pairs because "Ca"
   * sorts before "Co".
   */
  @NonNull
  public final LinearLayout agentVentureRegWarningCaptchaCodeContainer;

  /**
   * Unlike most warning pairs, CaptchaCode has no agentVentureReg...Container input row of the
   * same name. The nearby inputs are the verificationCode...VentureRegPage fields and
   * jointVentureRegCodeEdittext.
   */
  @NonNull
  public final TextView agentVentureRegWarningCaptchaCodeTv;

  @NonNull
  public final LinearLayout agentVentureRegWarningConfirmPasswordContainer;

  /**
   * Separate TextView from agentVentureRegWarningPasswordTv, so the confirm and plain password
   * warnings can be set independently through their own references.
   */
  @NonNull
  public final TextView agentVentureRegWarningConfirmPasswordTv;

  @NonNull
  public final LinearLayout agentVentureRegWarningEmailContainer;

  @NonNull
  public final TextView agentVentureRegWarningEmailTv;

  @NonNull
  public final LinearLayout agentVentureRegWarningFbContainer;

  @NonNull
  public final TextView agentVentureRegWarningFbTv;

  @NonNull
  public final LinearLayout agentVentureRegWarningLineContainer;

  @NonNull
  public final TextView agentVentureRegWarningLineTv;

  @NonNull
  public final LinearLayout agentVentureRegWarningPasswordContainer;

  @NonNull
  public final TextView agentVentureRegWarningPasswordTv;

  /**
   * The Phone warning pair is independent of the three phone country fields. Binding does not
   * require the warning to sit inside agentVentureRegPhoneContainer, only that each id exists
   * somewhere below the root.
   */
  @NonNull
  public final LinearLayout agentVentureRegWarningPhoneContainer;

  @NonNull
  public final TextView agentVentureRegWarningPhoneTv;

  @NonNull
  public final LinearLayout agentVentureRegWarningQQContainer;

  @NonNull
  public final TextView agentVentureRegWarningQQTv;

  @NonNull
  public final LinearLayout agentVentureRegWarningRealNameContainer;

  @NonNull
  public final TextView agentVentureRegWarningRealNameTv;

  @NonNull
  public final LinearLayout agentVentureRegWarningReferralCodeContainer;

  @NonNull
  public final TextView agentVentureRegWarningReferralCodeTv;

  @NonNull
  public final LinearLayout agentVentureRegWarningSkypeContainer;

  @NonNull
  public final TextView agentVentureRegWarningSkypeTv;

  @NonNull
  public final LinearLayout agentVentureRegWarningTelegramContainer;

  @NonNull
  public final TextView agentVentureRegWarningTelegramTv;

  @NonNull
  public final LinearLayout agentVentureRegWarningUsernameContainer;

  @NonNull
  public final TextView agentVentureRegWarningUsernameTv;

  /**
   * Warning pairs after Username follow the Wechat, Whatsapp, WithdrawPassword order used by the
   * input containers, since "e" < "h" < "i" after the shared W.
   */
  @NonNull
  public final LinearLayout agentVentureRegWarningWechatContainer;

  @NonNull
  public final TextView agentVentureRegWarningWechatTv;

  @NonNull
  public final LinearLayout agentVentureRegWarningWhatsappContainer;

  @NonNull
  public final TextView agentVentureRegWarningWhatsappTv;

  /**
   * WithdrawPassword is the last warning pair. Its container and text view are the final
   * agentVentureRegWarning lookups before bind moves on to the plain input containers.
   */
  @NonNull
  public final LinearLayout agentVentureRegWarningWithdrawPasswordContainer;

  @NonNull
  public final TextView agentVentureRegWarningWithdrawPasswordTv;

  /**
   * Input containers for Wechat, Whatsapp and WithdrawPassword come after all the warning pairs in
   * every listing because their names sort after "Warning".
   */
  @NonNull
  public final LinearLayout agentVentureRegWechatContainer;

  @NonNull
  public final LinearLayout agentVentureRegWhatsappContainer;

  @NonNull
  public final LinearLayout agentVentureRegWithdrawPasswordContainer;

  /**
   * Typed as the app's CustomCollapsibleDatePicker and the only field of that class here. bind
   * resolves it right after the last agentVentureReg container.
   */
  @NonNull
  public final CustomCollapsibleDatePicker customCollapsibleDatePicker;

  /**
   * The four ivIcon image fields (ConfirmPassword, Password, Username, WithdrawPassword) are
   * distinct from the four memberReg...HintImg image fields with the same suffixes. Both sets are
   * required, and each is looked up by its own id.
   */
  @NonNull
  public final AppCompatImageView ivIconConfirmPassword;

  /**
   * Even though ivIconPassword and memberRegPasswordHintImg share a suffix and a type, they are
   * different ids. Passing one where the other belongs in the constructor call would compile and
   * silently bind the wrong view.
   */
  @NonNull
  public final AppCompatImageView ivIconPassword;

  @NonNull
  public final AppCompatImageView ivIconUsername;

  @NonNull
  public final AppCompatImageView ivIconWithdrawPassword;

  /**
   * Text inputs are typed as AppCompatEditText, so the layout must inflate that class or a
   * subclass under each jointVentureReg...Edittext id. The binding holds only the widgets; it
   * reads, writes and validates no text.
   */
  @NonNull
  public final AppCompatEditText jointVentureRegAccountEdittext;

  /**
   * Birth has both this edit text and the collapsible date picker field. The binding itself sets
   * up no link between them.
   */
  @NonNull
  public final AppCompatEditText jointVentureRegBirthEdittext;

  /**
   * jointVentureRegCodeEdittext and jointVentureRegReferralCodeEdittext are distinct fields bound
   * to distinct ids. Each is found only by its exact R.id name.
   */
  @NonNull
  public final AppCompatEditText jointVentureRegCodeEdittext;

  @NonNull
  public final AppCompatEditText jointVentureRegEmailEdittext;

  @NonNull
  public final AppCompatEditText jointVentureRegFbEdittext;

  @NonNull
  public final AppCompatEditText jointVentureRegLineEdittext;

  /**
   * The confirm field precedes the plain password field in every listing because its id sorts
   * first: "PasswordC" comes before "PasswordE".
   */
  @NonNull
  public final AppCompatEditText jointVentureRegPasswordConfirmEdittext;

  @NonNull
  public final AppCompatEditText jointVentureRegPasswordEdittext;

  /**
   * Phone input is a plain edit text; the country choice lives in the separate
   * agentVentureRegPhoneCountry text view and spinner fields.
   */
  @NonNull
  public final AppCompatEditText jointVentureRegPhoneEdittext;

  @NonNull
  public final AppCompatEditText jointVentureRegQQEdittext;

  @NonNull
  public final AppCompatEditText jointVentureRegRealNameEdittext;

  @NonNull
  public final AppCompatEditText jointVentureRegReferralCodeEdittext;

  @NonNull
  public final AppCompatEditText jointVentureRegSkypeEdittext;

  @NonNull
  public final AppCompatEditText jointVentureRegTelegramEdittext;

  @NonNull
  public final AppCompatEditText jointVentureRegWechatEdittext;

  @NonNull
  public final AppCompatEditText jointVentureRegWhatsappEdittext;

  /**
   * Last jointVentureReg input. bind fetches it just before the login-area views that start with
   * loginAsGuessLoginButton.
   */
  @NonNull
  public final AppCompatEditText jointVentureRegWithdrawPasswordEdittext;

  /**
   * Among the fields whose names end in Button, only agentLoginButton is a text view.
   * loginAsGuessLoginButton, loginPageButton, userLoginButton, userRegisterButton and
   * ventureRegRegisterButton are all LinearLayouts.
   */
  @NonNull
  public final LinearLayout loginAsGuessLoginButton;

  /**
   * Image view looked up right after loginAsGuessLoginButton. The binding does not require it to
   * be a child of that container, only to exist under the root.
   */
  @NonNull
  public final AppCompatImageView loginGuestIcon;

  @NonNull
  public final LinearLayout loginPageButton;

  /**
   * The memberReg...HintImg images pair by suffix with the ivIcon images but are looked up by
   * their own ids. A layout missing either set fails bind.
   */
  @NonNull
  public final AppCompatImageView memberRegConfirmPasswordHintImg;

  @NonNull
  public final AppCompatImageView memberRegPasswordHintImg;

  @NonNull
  public final AppCompatImageView memberRegUsernameHintImg;

  @NonNull
  public final AppCompatImageView memberRegWithdrawPasswordHintImg;

  /**
   * A plain TextView under R.id.normalTextView. A layout change that swaps it for another TextView
   * subclass still binds, because the field type is the base class.
   */
  @NonNull
  public final TextView normalTextView;

  /**
   * The only nested RelativeLayout field. It has the same class as the root but is a separate
   * view, found among rootView's descendants.
   */
  @NonNull
  public final RelativeLayout rlLoginAsGuestAndAgentLogin;

  /**
   * CustomRotateView is an app class. The binding only stores the reference and calls no methods
   * on it.
   */
  @NonNull
  public final CustomRotateView rotateTextView;

  /**
   * Looked up by R.id.userContainer like any other field. Being a container gives it no special
   * role in bind.
   */
  @NonNull
  public final LinearLayout userContainer;

  /**
   * userLoginButton and userRegisterButton each come with a separate AppCompatTextView field
   * (...Tv), which bind looks up right after its container.
   */
  @NonNull
  public final LinearLayout userLoginButton;

  @NonNull
  public final AppCompatTextView userLoginButtonTv;

  @NonNull
  public final LinearLayout userRegisterButton;

  @NonNull
  public final AppCompatTextView userRegisterButtonTv;

  /**
   * Sorts after the user... fields because "v" follows "u". It and the two verificationCode fields
   * are the last lookups in bind.
   */
  @NonNull
  public final LinearLayout ventureRegRegisterButton;

  /**
   * A LinearLayout container paired by name with verificationCodeImgVentureRegPage. The binding
   * does not check that the image sits inside it.
   */
  @NonNull
  public final LinearLayout verificationCodeContainerVentureRegPage;

  /**
   * The final lookup in bind. When it succeeds, the constructor is called with every local
   * gathered so far.
   */
  @NonNull
  public final AppCompatImageView verificationCodeImgVentureRegPage;

  private FragmentAgentRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView agentLoginButton, @NonNull LinearLayout agentVentureRegBirthContainer,
      @NonNull LinearLayout agentVentureRegEmailContainer,
      @NonNull LinearLayout agentVentureRegFbContainer,
      @NonNull LinearLayout agentVentureRegLineContainer,
      @NonNull LinearLayout agentVentureRegPhoneContainer,
      @NonNull AppCompatTextView agentVentureRegPhoneCountry,
      @NonNull LinearLayout agentVentureRegPhoneCountryContainer,
      @NonNull CustomSpinner agentVentureRegPhoneCountrySpinner,
      @NonNull LinearLayout agentVentureRegQQContainer,
      @NonNull LinearLayout agentVentureRegRealNameContainer,
      @NonNull LinearLayout agentVentureRegReferralCodeContainer,
      @NonNull LinearLayout agentVentureRegSkypeContainer,
      @NonNull LinearLayout agentVentureRegTelegramContainer,
      @NonNull LinearLayout agentVentureRegWarningBirthContainer,
      @NonNull TextView agentVentureRegWarningBirthTv,
      @NonNull LinearLayout agentVentureRegWarningCaptchaCodeContainer,
      @NonNull TextView agentVentureRegWarningCaptchaCodeTv,
      @NonNull LinearLayout agentVentureRegWarningConfirmPasswordContainer,
      @NonNull TextView agentVentureRegWarningConfirmPasswordTv,
      @NonNull LinearLayout agentVentureRegWarningEmailContainer,
      @NonNull TextView agentVentureRegWarningEmailTv,
      @NonNull LinearLayout agentVentureRegWarningFbContainer, @NonNull TextView agentVentureRegWarningFbTv,
      @NonNull LinearLayout agentVentureRegWarningLineContainer, @NonNull TextView agentVentureRegWarningLineTv,
      @NonNull LinearLayout agentVentureRegWarningPasswordContainer,
      @NonNull TextView agentVentureRegWarningPasswordTv,
      @NonNull LinearLayout agentVentureRegWarningPhoneContainer, @NonNull TextView agentVentureRegWarningPhoneTv,
      @NonNull LinearLayout agentVentureRegWarningQQContainer, @NonNull TextView agentVentureRegWarningQQTv,
      @NonNull LinearLayout agentVentureRegWarningRealNameContainer,
      @NonNull TextView agentVentureRegWarningRealNameTv,
      @NonNull LinearLayout agentVentureRegWarningReferralCodeContainer,
      @NonNull TextView agentVentureRegWarningReferralCodeTv,
      @NonNull LinearLayout agentVentureRegWarningSkypeContainer,
      @NonNull TextView agentVentureRegWarningSkypeTv,
      @NonNull LinearLayout agentVentureRegWarningTelegramContainer,
      @NonNull TextView agentVentureRegWarningTelegramTv,
      @NonNull LinearLayout agentVentureRegWarningUsernameContainer,
      @NonNull TextView agentVentureRegWarningUsernameTv,
      @NonNull LinearLayout agentVentureRegWarningWechatContainer,
      @NonNull TextView agentVentureRegWarningWechatTv,
      @NonNull LinearLayout agentVentureRegWarningWhatsappContainer,
      @NonNull TextView agentVentureRegWarningWhatsappTv,
      @NonNull LinearLayout agentVentureRegWarningWithdrawPasswordContainer,
      @NonNull TextView agentVentureRegWarningWithdrawPasswordTv,
      @NonNull LinearLayout agentVentureRegWechatContainer,
      @NonNull LinearLayout agentVentureRegWhatsappContainer,
      @NonNull LinearLayout agentVentureRegWithdrawPasswordContainer,
      @NonNull CustomCollapsibleDatePicker customCollapsibleDatePicker,
      @NonNull AppCompatImageView ivIconConfirmPassword, @NonNull AppCompatImageView ivIconPassword,
      @NonNull AppCompatImageView ivIconUsername, @NonNull AppCompatImageView ivIconWithdrawPassword,
      @NonNull AppCompatEditText jointVentureRegAccountEdittext,
      @NonNull AppCompatEditText jointVentureRegBirthEdittext,
      @NonNull AppCompatEditText jointVentureRegCodeEdittext,
      @NonNull AppCompatEditText jointVentureRegEmailEdittext,
      @NonNull AppCompatEditText jointVentureRegFbEdittext,
      @NonNull AppCompatEditText jointVentureRegLineEdittext,
      @NonNull AppCompatEditText jointVentureRegPasswordConfirmEdittext,
      @NonNull AppCompatEditText jointVentureRegPasswordEdittext,
      @NonNull AppCompatEditText jointVentureRegPhoneEdittext,
      @NonNull AppCompatEditText jointVentureRegQQEdittext,
      @NonNull AppCompatEditText jointVentureRegRealNameEdittext,
      @NonNull AppCompatEditText jointVentureRegReferralCodeEdittext,
      @NonNull AppCompatEditText jointVentureRegSkypeEdittext,
      @NonNull AppCompatEditText jointVentureRegTelegramEdittext,
      @NonNull AppCompatEditText jointVentureRegWechatEdittext,
      @NonNull AppCompatEditText jointVentureRegWhatsappEdittext,
      @NonNull AppCompatEditText jointVentureRegWithdrawPasswordEdittext,
      @NonNull LinearLayout loginAsGuessLoginButton, @NonNull AppCompatImageView loginGuestIcon,
      @NonNull LinearLayout loginPageButton, @NonNull AppCompatImageView memberRegConfirmPasswordHintImg,
      @NonNull AppCompatImageView memberRegPasswordHintImg,
      @NonNull AppCompatImageView memberRegUsernameHintImg,
      @NonNull AppCompatImageView memberRegWithdrawPasswordHintImg, @NonNull TextView normalTextView,
      @NonNull RelativeLayout rlLoginAsGuestAndAgentLogin, @NonNull CustomRotateView rotateTextView,
      @NonNull LinearLayout userContainer, @NonNull LinearLayout userLoginButton,
      @NonNull AppCompatTextView userLoginButtonTv, @NonNull LinearLayout userRegisterButton,
      @NonNull AppCompatTextView userRegisterButtonTv,
      @NonNull LinearLayout ventureRegRegisterButton,
      @NonNull LinearLayout verificationCodeContainerVentureRegPage,
      @NonNull AppCompatImageView verificationCodeImgVentureRegPage) {
    // Plain field stores with no checks. The instance refers to the same view objects that are in
    // the tree, so changes made through a field show up in the displayed layout.
    this.rootView = rootView;
    this.agentLoginButton = agentLoginButton;
    this.agentVentureRegBirthContainer = agentVentureRegBirthContainer;
    this.agentVentureRegEmailContainer = agentVentureRegEmailContainer;
    this.agentVentureRegFbContainer = agentVentureRegFbContainer;
    this.agentVentureRegLineContainer = agentVentureRegLineContainer;
    this.agentVentureRegPhoneContainer = agentVentureRegPhoneContainer;
    this.agentVentureRegPhoneCountry = agentVentureRegPhoneCountry;
    this.agentVentureRegPhoneCountryContainer = agentVentureRegPhoneCountryContainer;
    this.agentVentureRegPhoneCountrySpinner = agentVentureRegPhoneCountrySpinner;
    this.agentVentureRegQQContainer = agentVentureRegQQContainer;
    this.agentVentureRegRealNameContainer = agentVentureRegRealNameContainer;
    this.agentVentureRegReferralCodeContainer = agentVentureRegReferralCodeContainer;
    this.agentVentureRegSkypeContainer = agentVentureRegSkypeContainer;
    this.agentVentureRegTelegramContainer = agentVentureRegTelegramContainer;
    this.agentVentureRegWarningBirthContainer = agentVentureRegWarningBirthContainer;
    this.agentVentureRegWarningBirthTv = agentVentureRegWarningBirthTv;
    this.agentVentureRegWarningCaptchaCodeContainer = agentVentureRegWarningCaptchaCodeContainer;
    this.agentVentureRegWarningCaptchaCodeTv = agentVentureRegWarningCaptchaCodeTv;
    this.agentVentureRegWarningConfirmPasswordContainer = agentVentureRegWarningConfirmPasswordContainer;
    this.agentVentureRegWarningConfirmPasswordTv = agentVentureRegWarningConfirmPasswordTv;
    this.agentVentureRegWarningEmailContainer = agentVentureRegWarningEmailContainer;
    this.agentVentureRegWarningEmailTv = agentVentureRegWarningEmailTv;
    this.agentVentureRegWarningFbContainer = agentVentureRegWarningFbContainer;
    this.agentVentureRegWarningFbTv = agentVentureRegWarningFbTv;
    this.agentVentureRegWarningLineContainer = agentVentureRegWarningLineContainer;
    this.agentVentureRegWarningLineTv = agentVentureRegWarningLineTv;
    this.agentVentureRegWarningPasswordContainer = agentVentureRegWarningPasswordContainer;
    this.agentVentureRegWarningPasswordTv = agentVentureRegWarningPasswordTv;
    this.agentVentureRegWarningPhoneContainer = agentVentureRegWarningPhoneContainer;
    this.agentVentureRegWarningPhoneTv = agentVentureRegWarningPhoneTv;
    this.agentVentureRegWarningQQContainer = agentVentureRegWarningQQContainer;
    this.agentVentureRegWarningQQTv = agentVentureRegWarningQQTv;
    this.agentVentureRegWarningRealNameContainer = agentVentureRegWarningRealNameContainer;
    this.agentVentureRegWarningRealNameTv = agentVentureRegWarningRealNameTv;
    this.agentVentureRegWarningReferralCodeContainer = agentVentureRegWarningReferralCodeContainer;
    this.agentVentureRegWarningReferralCodeTv = agentVentureRegWarningReferralCodeTv;
    this.agentVentureRegWarningSkypeContainer = agentVentureRegWarningSkypeContainer;
    this.agentVentureRegWarningSkypeTv = agentVentureRegWarningSkypeTv;
    this.agentVentureRegWarningTelegramContainer = agentVentureRegWarningTelegramContainer;
    this.agentVentureRegWarningTelegramTv = agentVentureRegWarningTelegramTv;
    this.agentVentureRegWarningUsernameContainer = agentVentureRegWarningUsernameContainer;
    this.agentVentureRegWarningUsernameTv = agentVentureRegWarningUsernameTv;
    this.agentVentureRegWarningWechatContainer = agentVentureRegWarningWechatContainer;
    this.agentVentureRegWarningWechatTv = agentVentureRegWarningWechatTv;
    this.agentVentureRegWarningWhatsappContainer = agentVentureRegWarningWhatsappContainer;
    this.agentVentureRegWarningWhatsappTv = agentVentureRegWarningWhatsappTv;
    this.agentVentureRegWarningWithdrawPasswordContainer = agentVentureRegWarningWithdrawPasswordContainer;
    this.agentVentureRegWarningWithdrawPasswordTv = agentVentureRegWarningWithdrawPasswordTv;
    this.agentVentureRegWechatContainer = agentVentureRegWechatContainer;
    this.agentVentureRegWhatsappContainer = agentVentureRegWhatsappContainer;
    this.agentVentureRegWithdrawPasswordContainer = agentVentureRegWithdrawPasswordContainer;
    this.customCollapsibleDatePicker = customCollapsibleDatePicker;
    this.ivIconConfirmPassword = ivIconConfirmPassword;
    this.ivIconPassword = ivIconPassword;
    this.ivIconUsername = ivIconUsername;
    this.ivIconWithdrawPassword = ivIconWithdrawPassword;
    this.jointVentureRegAccountEdittext = jointVentureRegAccountEdittext;
    this.jointVentureRegBirthEdittext = jointVentureRegBirthEdittext;
    this.jointVentureRegCodeEdittext = jointVentureRegCodeEdittext;
    this.jointVentureRegEmailEdittext = jointVentureRegEmailEdittext;
    this.jointVentureRegFbEdittext = jointVentureRegFbEdittext;
    this.jointVentureRegLineEdittext = jointVentureRegLineEdittext;
    this.jointVentureRegPasswordConfirmEdittext = jointVentureRegPasswordConfirmEdittext;
    this.jointVentureRegPasswordEdittext = jointVentureRegPasswordEdittext;
    this.jointVentureRegPhoneEdittext = jointVentureRegPhoneEdittext;
    this.jointVentureRegQQEdittext = jointVentureRegQQEdittext;
    this.jointVentureRegRealNameEdittext = jointVentureRegRealNameEdittext;
    this.jointVentureRegReferralCodeEdittext = jointVentureRegReferralCodeEdittext;
    this.jointVentureRegSkypeEdittext = jointVentureRegSkypeEdittext;
    this.jointVentureRegTelegramEdittext = jointVentureRegTelegramEdittext;
    this.jointVentureRegWechatEdittext = jointVentureRegWechatEdittext;
    this.jointVentureRegWhatsappEdittext = jointVentureRegWhatsappEdittext;
    this.jointVentureRegWithdrawPasswordEdittext = jointVentureRegWithdrawPasswordEdittext;
    this.loginAsGuessLoginButton = loginAsGuessLoginButton;
    this.loginGuestIcon = loginGuestIcon;
    this.loginPageButton = loginPageButton;
    this.memberRegConfirmPasswordHintImg = memberRegConfirmPasswordHintImg;
    this.memberRegPasswordHintImg = memberRegPasswordHintImg;
    this.memberRegUsernameHintImg = memberRegUsernameHintImg;
    this.memberRegWithdrawPasswordHintImg = memberRegWithdrawPasswordHintImg;
    this.normalTextView = normalTextView;
    this.rlLoginAsGuestAndAgentLogin = rlLoginAsGuestAndAgentLogin;
    this.rotateTextView = rotateTextView;
    this.userContainer = userContainer;
    this.userLoginButton = userLoginButton;
    this.userLoginButtonTv = userLoginButtonTv;
    this.userRegisterButton = userRegisterButton;
    this.userRegisterButtonTv = userRegisterButtonTv;
    this.ventureRegRegisterButton = ventureRegRegisterButton;
    this.verificationCodeContainerVentureRegPage = verificationCodeContainerVentureRegPage;
    this.verificationCodeImgVentureRegPage = verificationCodeImgVentureRegPage;
  }

  /**
   * Meets ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get the
   * concrete root class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. It passes null and false, so no parent is available
   * to build LayoutParams for the root and nothing is attached; the caller adds the root to a
   * container later.
   */
  @NonNull
  public static FragmentAgentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds. parent may be null only when
   * attachToParent is false, because the attach step calls addView on it directly.
   */
  @NonNull
  public static FragmentAgentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking LayoutInflater not to attach still lets it create LayoutParams
    // for the root from parent. The root's layout attributes are therefore kept, and attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.fragment_agent_registration, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the inflated tree
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, not parent, so lookups stay inside this layout's
    // tree even after it is attached to a larger container.
    return bind(root);
  }

  /**
   * Can also be used on its own for a tree inflated elsewhere, as long as rootView is a
   * RelativeLayout with every required id below it. ViewBindings.findChildViewById searches
   * rootView's descendants and returns null when none has the id.
   */
  @NonNull
  public static FragmentAgentRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Labeled block: every break missingId skips the remaining lookups and the return, landing on
    // the throw after the block. So only the first missing id in lookup order is reported. For
    // instance, if both agentLoginButton and userContainer were absent, the message would name
    // only agentLoginButton.
    missingId: {
      // Setting id before the lookup keeps it pointing at the view being fetched. Moving this
      // assignment after the null check would make the error name the previous id.
      id = R.id.agentLoginButton;
      // findChildViewById is generic, so its result is cast to the local's declared type on
      // assignment. A view of an unrelated class under this id throws ClassCastException here
      // instead of taking the missing-view path.
      AppCompatTextView agentLoginButton = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant carries this id. The break leaves id holding
      // R.id.agentLoginButton for the error message.
      if (agentLoginButton == null) {
        break missingId;
      }

      // Each remaining block repeats the same three steps: set id, look up, break on null. Adding
      // a view means adding a field, a constructor parameter, an assignment and one more block of
      // this form, then passing the new local in the final constructor call.
      id = R.id.agentVentureRegBirthContainer;
      LinearLayout agentVentureRegBirthContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegBirthContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegEmailContainer;
      LinearLayout agentVentureRegEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegEmailContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegFbContainer;
      LinearLayout agentVentureRegFbContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegFbContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegLineContainer;
      LinearLayout agentVentureRegLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegLineContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegPhoneContainer;
      LinearLayout agentVentureRegPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegPhoneContainer == null) {
        break missingId;
      }

      // The phone country text view is looked up between the phone container and the country
      // container, following the shared sort order. A layout missing all three views reports
      // agentVentureRegPhoneContainer first.
      id = R.id.agentVentureRegPhoneCountry;
      AppCompatTextView agentVentureRegPhoneCountry = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegPhoneCountry == null) {
        break missingId;
      }

      id = R.id.agentVentureRegPhoneCountryContainer;
      LinearLayout agentVentureRegPhoneCountryContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegPhoneCountryContainer == null) {
        break missingId;
      }

      // If the layout puts a plain spinner under this id rather than CustomSpinner, this
      // assignment throws ClassCastException, because the declared local type is the app class.
      id = R.id.agentVentureRegPhoneCountrySpinner;
      CustomSpinner agentVentureRegPhoneCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegPhoneCountrySpinner == null) {
        break missingId;
      }

      id = R.id.agentVentureRegQQContainer;
      LinearLayout agentVentureRegQQContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegQQContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegRealNameContainer;
      LinearLayout agentVentureRegRealNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegRealNameContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegReferralCodeContainer;
      LinearLayout agentVentureRegReferralCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegReferralCodeContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegSkypeContainer;
      LinearLayout agentVentureRegSkypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegSkypeContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegTelegramContainer;
      LinearLayout agentVentureRegTelegramContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegTelegramContainer == null) {
        break missingId;
      }

      // Warning pairs are looked up container first, then text view. A layout that drops only the
      // text view still fails, with the Tv id in the message.
      id = R.id.agentVentureRegWarningBirthContainer;
      LinearLayout agentVentureRegWarningBirthContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningBirthContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningBirthTv;
      TextView agentVentureRegWarningBirthTv = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningBirthTv == null) {
        break missingId;
      }

      // Start of the CaptchaCode pair; it sorts before ConfirmPassword, so a layout missing both
      // reports the CaptchaCode container.
      id = R.id.agentVentureRegWarningCaptchaCodeContainer;
      LinearLayout agentVentureRegWarningCaptchaCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningCaptchaCodeContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningCaptchaCodeTv;
      TextView agentVentureRegWarningCaptchaCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningCaptchaCodeTv == null) {
        break missingId;
      }

      // The ConfirmPassword pair is checked before the plain Password pair, which comes several
      // blocks later after Email, Fb and Line.
      id = R.id.agentVentureRegWarningConfirmPasswordContainer;
      LinearLayout agentVentureRegWarningConfirmPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningConfirmPasswordContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningConfirmPasswordTv;
      TextView agentVentureRegWarningConfirmPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningConfirmPasswordTv == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningEmailContainer;
      LinearLayout agentVentureRegWarningEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningEmailContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningEmailTv;
      TextView agentVentureRegWarningEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningEmailTv == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningFbContainer;
      LinearLayout agentVentureRegWarningFbContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningFbContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningFbTv;
      TextView agentVentureRegWarningFbTv = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningFbTv == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningLineContainer;
      LinearLayout agentVentureRegWarningLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningLineContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningLineTv;
      TextView agentVentureRegWarningLineTv = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningLineTv == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningPasswordContainer;
      LinearLayout agentVentureRegWarningPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningPasswordContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningPasswordTv;
      TextView agentVentureRegWarningPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningPasswordTv == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningPhoneContainer;
      LinearLayout agentVentureRegWarningPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningPhoneContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningPhoneTv;
      TextView agentVentureRegWarningPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningPhoneTv == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningQQContainer;
      LinearLayout agentVentureRegWarningQQContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningQQContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningQQTv;
      TextView agentVentureRegWarningQQTv = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningQQTv == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningRealNameContainer;
      LinearLayout agentVentureRegWarningRealNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningRealNameContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningRealNameTv;
      TextView agentVentureRegWarningRealNameTv = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningRealNameTv == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningReferralCodeContainer;
      LinearLayout agentVentureRegWarningReferralCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningReferralCodeContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningReferralCodeTv;
      TextView agentVentureRegWarningReferralCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningReferralCodeTv == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningSkypeContainer;
      LinearLayout agentVentureRegWarningSkypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningSkypeContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningSkypeTv;
      TextView agentVentureRegWarningSkypeTv = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningSkypeTv == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningTelegramContainer;
      LinearLayout agentVentureRegWarningTelegramContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningTelegramContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningTelegramTv;
      TextView agentVentureRegWarningTelegramTv = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningTelegramTv == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningUsernameContainer;
      LinearLayout agentVentureRegWarningUsernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningUsernameContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningUsernameTv;
      TextView agentVentureRegWarningUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningUsernameTv == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningWechatContainer;
      LinearLayout agentVentureRegWarningWechatContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningWechatContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningWechatTv;
      TextView agentVentureRegWarningWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningWechatTv == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningWhatsappContainer;
      LinearLayout agentVentureRegWarningWhatsappContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningWhatsappContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningWhatsappTv;
      TextView agentVentureRegWarningWhatsappTv = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningWhatsappTv == null) {
        break missingId;
      }

      // The WithdrawPassword warning pair closes the warning lookups. After it come the Wechat,
      // Whatsapp and WithdrawPassword input containers.
      id = R.id.agentVentureRegWarningWithdrawPasswordContainer;
      LinearLayout agentVentureRegWarningWithdrawPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningWithdrawPasswordContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWarningWithdrawPasswordTv;
      TextView agentVentureRegWarningWithdrawPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWarningWithdrawPasswordTv == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWechatContainer;
      LinearLayout agentVentureRegWechatContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWechatContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWhatsappContainer;
      LinearLayout agentVentureRegWhatsappContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWhatsappContainer == null) {
        break missingId;
      }

      id = R.id.agentVentureRegWithdrawPasswordContainer;
      LinearLayout agentVentureRegWithdrawPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentVentureRegWithdrawPasswordContainer == null) {
        break missingId;
      }

      // The date picker is fetched like any other view. Its custom class only affects the cast on
      // assignment, not how the id is found.
      id = R.id.customCollapsibleDatePicker;
      CustomCollapsibleDatePicker customCollapsibleDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (customCollapsibleDatePicker == null) {
        break missingId;
      }

      // The ivIcon images are looked up in the order ConfirmPassword, Password, Username,
      // WithdrawPassword, matching the field order.
      id = R.id.ivIconConfirmPassword;
      AppCompatImageView ivIconConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivIconConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ivIconPassword;
      AppCompatImageView ivIconPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPassword == null) {
        break missingId;
      }

      id = R.id.ivIconUsername;
      AppCompatImageView ivIconUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivIconUsername == null) {
        break missingId;
      }

      id = R.id.ivIconWithdrawPassword;
      AppCompatImageView ivIconWithdrawPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWithdrawPassword == null) {
        break missingId;
      }

      // The jointVentureReg edit texts start here with Account and run through WithdrawPassword.
      // Each must be an AppCompatEditText or a subclass, or the assignment throws.
      id = R.id.jointVentureRegAccountEdittext;
      AppCompatEditText jointVentureRegAccountEdittext = ViewBindings.findChildViewById(rootView, id);
      if (jointVentureRegAccountEdittext == null) {
        break missingId;
      }

      id = R.id.jointVentureRegBirthEdittext;
      AppCompatEditText jointVentureRegBirthEdittext = ViewBindings.findChildViewById(rootView, id);
      if (jointVentureRegBirthEdittext == null) {
        break missingId;
      }

      id = R.id.jointVentureRegCodeEdittext;
      AppCompatEditText jointVentureRegCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (jointVentureRegCodeEdittext == null) {
        break missingId;
      }

      id = R.id.jointVentureRegEmailEdittext;
      AppCompatEditText jointVentureRegEmailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (jointVentureRegEmailEdittext == null) {
        break missingId;
      }

      id = R.id.jointVentureRegFbEdittext;
      AppCompatEditText jointVentureRegFbEdittext = ViewBindings.findChildViewById(rootView, id);
      if (jointVentureRegFbEdittext == null) {
        break missingId;
      }

      id = R.id.jointVentureRegLineEdittext;
      AppCompatEditText jointVentureRegLineEdittext = ViewBindings.findChildViewById(rootView, id);
      if (jointVentureRegLineEdittext == null) {
        break missingId;
      }

      // PasswordConfirm is checked before Password here, the reverse of the warning pairs'
      // ConfirmPassword and Password names, because these ids put Confirm after Password.
      id = R.id.jointVentureRegPasswordConfirmEdittext;
      AppCompatEditText jointVentureRegPasswordConfirmEdittext = ViewBindings.findChildViewById(rootView, id);
      if (jointVentureRegPasswordConfirmEdittext == null) {
        break missingId;
      }

      id = R.id.jointVentureRegPasswordEdittext;
      AppCompatEditText jointVentureRegPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (jointVentureRegPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.jointVentureRegPhoneEdittext;
      AppCompatEditText jointVentureRegPhoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (jointVentureRegPhoneEdittext == null) {
        break missingId;
      }

      id = R.id.jointVentureRegQQEdittext;
      AppCompatEditText jointVentureRegQQEdittext = ViewBindings.findChildViewById(rootView, id);
      if (jointVentureRegQQEdittext == null) {
        break missingId;
      }

      id = R.id.jointVentureRegRealNameEdittext;
      AppCompatEditText jointVentureRegRealNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (jointVentureRegRealNameEdittext == null) {
        break missingId;
      }

      id = R.id.jointVentureRegReferralCodeEdittext;
      AppCompatEditText jointVentureRegReferralCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (jointVentureRegReferralCodeEdittext == null) {
        break missingId;
      }

      id = R.id.jointVentureRegSkypeEdittext;
      AppCompatEditText jointVentureRegSkypeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (jointVentureRegSkypeEdittext == null) {
        break missingId;
      }

      id = R.id.jointVentureRegTelegramEdittext;
      AppCompatEditText jointVentureRegTelegramEdittext = ViewBindings.findChildViewById(rootView, id);
      if (jointVentureRegTelegramEdittext == null) {
        break missingId;
      }

      id = R.id.jointVentureRegWechatEdittext;
      AppCompatEditText jointVentureRegWechatEdittext = ViewBindings.findChildViewById(rootView, id);
      if (jointVentureRegWechatEdittext == null) {
        break missingId;
      }

      id = R.id.jointVentureRegWhatsappEdittext;
      AppCompatEditText jointVentureRegWhatsappEdittext = ViewBindings.findChildViewById(rootView, id);
      if (jointVentureRegWhatsappEdittext == null) {
        break missingId;
      }

      id = R.id.jointVentureRegWithdrawPasswordEdittext;
      AppCompatEditText jointVentureRegWithdrawPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (jointVentureRegWithdrawPasswordEdittext == null) {
        break missingId;
      }

      // The login-area views follow the edit texts: loginAsGuessLoginButton, then loginGuestIcon,
      // then loginPageButton.
      id = R.id.loginAsGuessLoginButton;
      LinearLayout loginAsGuessLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginAsGuessLoginButton == null) {
        break missingId;
      }

      id = R.id.loginGuestIcon;
      AppCompatImageView loginGuestIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginGuestIcon == null) {
        break missingId;
      }

      id = R.id.loginPageButton;
      LinearLayout loginPageButton = ViewBindings.findChildViewById(rootView, id);
      if (loginPageButton == null) {
        break missingId;
      }

      // The memberReg hint images use the same suffix order as the ivIcon images, so both sets are
      // fetched in the same relative sequence.
      id = R.id.memberRegConfirmPasswordHintImg;
      AppCompatImageView memberRegConfirmPasswordHintImg = ViewBindings.findChildViewById(rootView, id);
      if (memberRegConfirmPasswordHintImg == null) {
        break missingId;
      }

      id = R.id.memberRegPasswordHintImg;
      AppCompatImageView memberRegPasswordHintImg = ViewBindings.findChildViewById(rootView, id);
      if (memberRegPasswordHintImg == null) {
        break missingId;
      }

      id = R.id.memberRegUsernameHintImg;
      AppCompatImageView memberRegUsernameHintImg = ViewBindings.findChildViewById(rootView, id);
      if (memberRegUsernameHintImg == null) {
        break missingId;
      }

      id = R.id.memberRegWithdrawPasswordHintImg;
      AppCompatImageView memberRegWithdrawPasswordHintImg = ViewBindings.findChildViewById(rootView, id);
      if (memberRegWithdrawPasswordHintImg == null) {
        break missingId;
      }

      id = R.id.normalTextView;
      TextView normalTextView = ViewBindings.findChildViewById(rootView, id);
      if (normalTextView == null) {
        break missingId;
      }

      // Found as a descendant, not compared with rootView, even though both are RelativeLayouts.
      // The root itself never satisfies a child lookup.
      id = R.id.rlLoginAsGuestAndAgentLogin;
      RelativeLayout rlLoginAsGuestAndAgentLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginAsGuestAndAgentLogin == null) {
        break missingId;
      }

      id = R.id.rotateTextView;
      CustomRotateView rotateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rotateTextView == null) {
        break missingId;
      }

      // The user-area lookups alternate container and text view: userLoginButton,
      // userLoginButtonTv, userRegisterButton, userRegisterButtonTv, after userContainer.
      id = R.id.userContainer;
      LinearLayout userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      id = R.id.userLoginButton;
      LinearLayout userLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (userLoginButton == null) {
        break missingId;
      }

      id = R.id.userLoginButtonTv;
      AppCompatTextView userLoginButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (userLoginButtonTv == null) {
        break missingId;
      }

      id = R.id.userRegisterButton;
      LinearLayout userRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterButton == null) {
        break missingId;
      }

      id = R.id.userRegisterButtonTv;
      AppCompatTextView userRegisterButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterButtonTv == null) {
        break missingId;
      }

      // Typed as LinearLayout like the other ...Button fields apart from agentLoginButton.
      id = R.id.ventureRegRegisterButton;
      LinearLayout ventureRegRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (ventureRegRegisterButton == null) {
        break missingId;
      }

      id = R.id.verificationCodeContainerVentureRegPage;
      LinearLayout verificationCodeContainerVentureRegPage = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeContainerVentureRegPage == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, id still holds R.id.verificationCodeImgVentureRegPage but is
      // never read again, because control reaches the return.
      id = R.id.verificationCodeImgVentureRegPage;
      AppCompatImageView verificationCodeImgVentureRegPage = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeImgVentureRegPage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. If bind is called on another view
      // type, it throws ClassCastException here, after all child lookups have passed. Arguments
      // follow the constructor's parameter order exactly.
      return new FragmentAgentRegistrationBinding((RelativeLayout) rootView, agentLoginButton,
          agentVentureRegBirthContainer, agentVentureRegEmailContainer, agentVentureRegFbContainer,
          agentVentureRegLineContainer, agentVentureRegPhoneContainer, agentVentureRegPhoneCountry,
          agentVentureRegPhoneCountryContainer, agentVentureRegPhoneCountrySpinner,
          agentVentureRegQQContainer, agentVentureRegRealNameContainer,
          agentVentureRegReferralCodeContainer, agentVentureRegSkypeContainer,
          agentVentureRegTelegramContainer, agentVentureRegWarningBirthContainer,
          agentVentureRegWarningBirthTv, agentVentureRegWarningCaptchaCodeContainer,
          agentVentureRegWarningCaptchaCodeTv, agentVentureRegWarningConfirmPasswordContainer,
          agentVentureRegWarningConfirmPasswordTv, agentVentureRegWarningEmailContainer,
          agentVentureRegWarningEmailTv, agentVentureRegWarningFbContainer,
          agentVentureRegWarningFbTv, agentVentureRegWarningLineContainer,
          agentVentureRegWarningLineTv, agentVentureRegWarningPasswordContainer,
          agentVentureRegWarningPasswordTv, agentVentureRegWarningPhoneContainer,
          agentVentureRegWarningPhoneTv, agentVentureRegWarningQQContainer,
          agentVentureRegWarningQQTv, agentVentureRegWarningRealNameContainer,
          agentVentureRegWarningRealNameTv, agentVentureRegWarningReferralCodeContainer,
          agentVentureRegWarningReferralCodeTv, agentVentureRegWarningSkypeContainer,
          agentVentureRegWarningSkypeTv, agentVentureRegWarningTelegramContainer,
          agentVentureRegWarningTelegramTv, agentVentureRegWarningUsernameContainer,
          agentVentureRegWarningUsernameTv, agentVentureRegWarningWechatContainer,
          agentVentureRegWarningWechatTv, agentVentureRegWarningWhatsappContainer,
          agentVentureRegWarningWhatsappTv, agentVentureRegWarningWithdrawPasswordContainer,
          agentVentureRegWarningWithdrawPasswordTv, agentVentureRegWechatContainer,
          agentVentureRegWhatsappContainer, agentVentureRegWithdrawPasswordContainer,
          customCollapsibleDatePicker, ivIconConfirmPassword, ivIconPassword, ivIconUsername,
          ivIconWithdrawPassword, jointVentureRegAccountEdittext, jointVentureRegBirthEdittext,
          jointVentureRegCodeEdittext, jointVentureRegEmailEdittext, jointVentureRegFbEdittext,
          jointVentureRegLineEdittext, jointVentureRegPasswordConfirmEdittext,
          jointVentureRegPasswordEdittext, jointVentureRegPhoneEdittext, jointVentureRegQQEdittext,
          jointVentureRegRealNameEdittext, jointVentureRegReferralCodeEdittext,
          jointVentureRegSkypeEdittext, jointVentureRegTelegramEdittext,
          jointVentureRegWechatEdittext, jointVentureRegWhatsappEdittext,
          jointVentureRegWithdrawPasswordEdittext, loginAsGuessLoginButton, loginGuestIcon,
          loginPageButton, memberRegConfirmPasswordHintImg, memberRegPasswordHintImg,
          memberRegUsernameHintImg, memberRegWithdrawPasswordHintImg, normalTextView,
          rlLoginAsGuestAndAgentLogin, rotateTextView, userContainer, userLoginButton,
          userLoginButtonTv, userRegisterButton, userRegisterButtonTv, ventureRegRegisterButton,
          verificationCodeContainerVentureRegPage, verificationCodeImgVentureRegPage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of the form package:type/entry, so a failed birth-container lookup yields a name ending
    // in id/agentVentureRegBirthContainer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an exception rather than returned as null, so callers never get a partly bound
    // instance. concat joins the fixed prefix and the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
