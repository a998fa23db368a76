/*
 * Binds the deposit screen layout R.layout.activity_deposit to typed, final fields, one per view
 * it names, so callers use fields instead of repeated findViewById calls. Both inflate methods
 * inflate that layout and pass its root to bind. bind looks up each id below the root in one fixed
 * sequence, wraps four included sub-layouts in their own binding classes, and passes every result
 * to the private constructor. The first id that cannot be found ends the lookups with a
 * NullPointerException, so every field of a constructed instance refers to a real view. The
 * instance holds no state beyond these references, and the views belong to the inflated tree.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CollapsibleCustomList;
import com.obraro.ui.custom.CollapsibleList;
import com.obraro.ui.custom.CollapsiblePaymentBank;
import com.obraro.ui.custom.CollapsiblePaymentGroup;
import com.obraro.ui.custom.CollapsiblePaymentList;
import com.obraro.ui.custom.CollapsibleRekeningBankList;
import com.obraro.ui.custom_date_picker.CryptoCollapsibleDatePicker;

/**
 * Instances come only from bind, either directly or through an inflate method. Every public field
 * is final and set once in the constructor, so a binding keeps pointing at the same view objects
 * for its whole life, even if code later removes those views from the screen.
 */
public final class ActivityDepositBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and reached through getRoot. The public field parent
   * holds the same object, because bind takes both from the one rootView argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.USDTDepositAmountContainer, the first id bind looks up, so a layout without this
   * container fails before any other check runs. This id keeps capital letters, unlike the usdt_
   * ids near the end of the class, which are snake case.
   */
  @NonNull
  public final LinearLayout USDTDepositAmountContainer;

  /**
   * Bound to R.id.atm_depositor_name. Underscore ids in the layout become camel-case fields here,
   * so a search of the layout for this field name finds nothing. Search for the underscore
   * spelling, as for every field whose lookup in bind uses an underscore id.
   */
  @NonNull
  public final AppCompatEditText atmDepositorName;

  @NonNull
  public final LinearLayout atmDepositorNameContainer;

  /**
   * Bound to R.id.atm_depositor_name_text. It is a plain TextView, distinct from the editable
   * atmDepositorName. The two are found by separate ids, and nothing in this class links their
   * contents.
   */
  @NonNull
  public final TextView atmDepositorNameText;

  @NonNull
  public final LinearLayout atmPaymentAttachmentContainer;

  /**
   * Held as a RecyclerView, and the binding attaches nothing to it. A RecyclerView shows no items
   * until a caller sets a layout manager and an adapter, so the screen's setup code must supply
   * both, here and for every other RecyclerView field.
   */
  @NonNull
  public final RecyclerView atmQuickAmountRV;

  /**
   * Bound to R.id.atm_transaction_note. It has the AppCompatEditText type that this class uses for
   * each editable input, such as the amount, note, number and depositor-name fields.
   */
  @NonNull
  public final AppCompatEditText atmTransactionNote;

  @NonNull
  public final TextView attachmentName;

  /**
   * The binding sets no image or text on this preview or on attachmentName. Both show whatever the
   * layout declares until other code changes them.
   */
  @NonNull
  public final AppCompatImageView attachmentPreviewImageView;

  /**
   * Bound to R.id.btnSubmit. depositCryptoSubmitBtn, depositSuccessButton and depositFailedButton
   * are separate Button fields with their own ids, so a click listener set on one does not reach
   * the others.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * One of six fields typed with the custom Collapsible widgets. The binding only stores the
   * reference. Any setup these widgets need must come from the code that uses this binding.
   */
  @NonNull
  public final CollapsibleCustomList collapsibleCustomListSelector;

  /**
   * Bound to R.id.collapsibleList. Field and id share the same spelling here, as they do for most
   * camel-case ids in this layout.
   */
  @NonNull
  public final CollapsibleList collapsibleList;

  @NonNull
  public final CollapsiblePaymentBank collapsiblePaymentBankSelector;

  @NonNull
  public final CollapsiblePaymentGroup collapsiblePaymentGroupSelector;

  @NonNull
  public final CollapsiblePaymentList collapsiblePaymentListSelector;

  /**
   * The word rekening is kept as the id spells it. This field, phoneDepositRekeningSelector,
   * phoneRekeningName and rekeningBankLayout all carry it, so a search for that word finds all
   * four.
   */
  @NonNull
  public final CollapsibleRekeningBankList collapsibleRekeningBankListSelector;

  /**
   * Bound to R.id.cryptoAddressClipper as a TextView. cryptoAmountClipper,
   * cryptoTradeCenterClipper and phoneNumberClipper share the naming and the type, and the binding
   * attaches no listener to any of them.
   */
  @NonNull
  public final TextView cryptoAddressClipper;

  @NonNull
  public final TextView cryptoAmountClipper;

  /**
   * Bound to R.id.crypto_atm_address. Id styles are mixed in this group: crypto_atm_address,
   * crypto_atm_amount, crypto_atm_amount_text and crypto_atm_name are snake case, while
   * cryptoAtmPaymentQrContainer and cryptoAtmPaymentQrImageView are camel case.
   */
  @NonNull
  public final TextView cryptoAtmAddress;

  @NonNull
  public final TextView cryptoAtmAmount;

  @NonNull
  public final TextView cryptoAtmAmountText;

  @NonNull
  public final TextView cryptoAtmName;

  /**
   * A LinearLayout container that holds its QR image view by name. The two are looked up by
   * separate ids, so the image is found even if a caller hides this container.
   */
  @NonNull
  public final LinearLayout cryptoAtmPaymentQrContainer;

  @NonNull
  public final AppCompatImageView cryptoAtmPaymentQrImageView;

  @NonNull
  public final TextView cryptoAttachmentName;

  @NonNull
  public final AppCompatImageView cryptoAttachmentPreviewImageView;

  /**
   * Declared as TextView although the name ends in Button. The assignment in bind still succeeds
   * if the layout uses a Button, since Button extends TextView, but it fails if the layout puts a
   * non-TextView under this id. fileChooserButton and phoneFileChooserButton are typed the same
   * way.
   */
  @NonNull
  public final TextView cryptoFileChooserButton;

  /**
   * An AppCompatImageView with no image set by the binding. depositNewCryptoCryptoImage is a
   * separate image view with its own id.
   */
  @NonNull
  public final AppCompatImageView cryptoImage;

  @NonNull
  public final TextView cryptoName;

  /**
   * Bound to R.id.crypto_name_text, while cryptoName uses the camel-case id R.id.cryptoName. The
   * two fields differ only by the Text suffix, yet they are distinct views.
   */
  @NonNull
  public final TextView cryptoNameText;

  @NonNull
  public final TextView cryptoQRText;

  /**
   * Bound to R.id.crypto_reminder_1. The digit after the underscore joins the name directly,
   * giving cryptoReminder1; crypto_reminder_2 maps the same way.
   */
  @NonNull
  public final TextView cryptoReminder1;

  @NonNull
  public final TextView cryptoReminder2;

  /**
   * The only one of the three cryptoText fields typed as AppCompatTextView. cryptoText2 and
   * cryptoText3 are plain TextView, so the AppCompat-specific methods are available without a cast
   * only on this field.
   */
  @NonNull
  public final AppCompatTextView cryptoText1;

  @NonNull
  public final TextView cryptoText2;

  @NonNull
  public final TextView cryptoText3;

  @NonNull
  public final TextView cryptoTradeCenter;

  /**
   * Bound to the camel-case R.id.cryptoTradeCenterClipper. Its neighbours cryptoTradeCenter and
   * cryptoTradeCenterContainer come from the snake-case ids crypto_trade_center and
   * crypto_trade_center_container.
   */
  @NonNull
  public final TextView cryptoTradeCenterClipper;

  @NonNull
  public final LinearLayout cryptoTradeCenterContainer;

  @NonNull
  public final LinearLayout cryptoTypeAttachmentContainer;

  /**
   * Typed as CryptoCollapsibleDatePicker from the custom_date_picker package, a different package
   * from the Collapsible selectors. The field name drops the Crypto prefix that its type carries.
   */
  @NonNull
  public final CryptoCollapsibleDatePicker customCollapsibleDatePicker;

  /**
   * datePickerContainer and datePickerSelector form one date-picker pair. usdtDatePickerContainer
   * and usdtDatePickerSelector form a second, separately bound pair, and this class keeps no link
   * between the two.
   */
  @NonNull
  public final LinearLayout datePickerContainer;

  @NonNull
  public final TextView datePickerSelector;

  /**
   * Bound to R.id.deposit_amount_remark, one of the few deposit-prefixed ids written in snake
   * case.
   */
  @NonNull
  public final TextView depositAmountRemark;

  /**
   * A RecyclerView kept apart from depositRecyclerView by its own id. It needs its own layout
   * manager and adapter.
   */
  @NonNull
  public final RecyclerView depositAnnouncementRecyclerView;

  @NonNull
  public final LinearLayout depositAtmTransactionNoteContainer;

  /**
   * One of three NestedScrollView fields, with depositCryptoSecondPage and
   * depositNewCryptoContainer. A NestedScrollView takes a single direct child, so content added at
   * run time has to go inside that child rather than onto this view.
   */
  @NonNull
  public final NestedScrollView depositContainer;

  @NonNull
  public final TextView depositCryptoAddressLbl;

  @NonNull
  public final LinearLayout depositCryptoContainer;

  @NonNull
  public final NestedScrollView depositCryptoSecondPage;

  /**
   * Bound to R.id.deposit_crypto_submit_btn. The field name spells out Btn, so searches for Button
   * miss this field.
   */
  @NonNull
  public final Button depositCryptoSubmitBtn;

  @NonNull
  public final TextView depositDescFooter;

  @NonNull
  public final TextView depositDescTextView;

  @NonNull
  public final Button depositFailedButton;

  /**
   * A LinearLayout found by id like every other view here. Hiding or removing it does not change
   * the references the other fields hold.
   */
  @NonNull
  public final LinearLayout depositMainContainer;

  /**
   * A RecyclerView for the new-crypto agreement types, separate from depositUSDTAgreements. Each
   * one needs its own adapter.
   */
  @NonNull
  public final RecyclerView depositNewCryptoAgreementTypes;

  @NonNull
  public final NestedScrollView depositNewCryptoContainer;

  /**
   * AppCompatTextView bound to R.id.depositNewCryptoCopyAddress. The binding attaches no click
   * handling, so any copy action must be wired by the caller.
   */
  @NonNull
  public final AppCompatTextView depositNewCryptoCopyAddress;

  @NonNull
  public final AppCompatTextView depositNewCryptoCryptoAddress;

  /**
   * The word Crypto appears twice because the id R.id.depositNewCryptoCryptoImage spells it that
   * way. depositNewCryptoCryptoAddress and depositNewCryptoCryptoName follow the same pattern.
   */
  @NonNull
  public final AppCompatImageView depositNewCryptoCryptoImage;

  @NonNull
  public final TextView depositNewCryptoCryptoName;

  @NonNull
  public final LinearLayout depositNewCryptoDescriptionContainer;

  @NonNull
  public final LinearLayout depositNewCryptoMainContainer;

  @NonNull
  public final LinearLayout depositNewCryptoQRContainer;

  @NonNull
  public final AppCompatImageView depositNewCryptoQRImage;

  @NonNull
  public final AppCompatTextView depositNewCryptoReminder;

  @NonNull
  public final AppCompatTextView depositNewCryptoSelectWallet;

  /**
   * A TextView, while depositNewCryptoReminder and depositNewCryptoSelectWallet next to it are
   * AppCompatTextView. The declared type follows each id's view in the layout.
   */
  @NonNull
  public final TextView depositNewCryptoTitle;

  /**
   * Note Normal in place of Crypto in this name. The field is a plain TextView, unlike the
   * AppCompatTextView depositNewCryptoSelectWallet.
   */
  @NonNull
  public final TextView depositNewNormalSelectWallet;

  @NonNull
  public final AppCompatImageView depositPaymentListImage;

  @NonNull
  public final AppCompatTextView depositPaymentListName;

  /**
   * The name reads RecycleView, not RecyclerView, matching the id
   * R.id.depositPaymentListRecycleView. Its wrapper is depositPaymentListRecycleViewSelector, a
   * LinearLayout.
   */
  @NonNull
  public final RecyclerView depositPaymentListRecycleView;

  @NonNull
  public final LinearLayout depositPaymentListRecycleViewSelector;

  @NonNull
  public final LinearLayout depositPaymentListSelector;

  /**
   * Typed as RelativeLayout, unlike the LinearLayout used by the other option and selector
   * containers. Changing the layout element to another ViewGroup type would break the assignment
   * in bind.
   */
  @NonNull
  public final RelativeLayout depositPrepaidCardOption;

  @NonNull
  public final LinearLayout depositProcessingContainer;

  /**
   * depositProcessingImage, depositProcessingText and depositProcessingText2 sit with the
   * container depositProcessingContainer under separate ids. The binding gives none of them
   * content.
   */
  @NonNull
  public final AppCompatImageView depositProcessingImage;

  @NonNull
  public final TextView depositProcessingText;

  @NonNull
  public final TextView depositProcessingText2;

  @NonNull
  public final TextView depositRateHint;

  @NonNull
  public final RecyclerView depositRecyclerView;

  @NonNull
  public final TextView depositReminderBeforeNote;

  /**
   * One of two ConstraintLayout fields, the other being understandCryptoLink. It holds the
   * reminder views by name, but each reminder view is bound directly by its own id.
   */
  @NonNull
  public final ConstraintLayout depositReminderContainer;

  /**
   * The reminder details are four separate fields numbered from 0 to 3, not an array. Adding a
   * fifth means adding a field, a constructor parameter, an assignment and a lookup.
   */
  @NonNull
  public final TextView depositReminderDetail0;

  @NonNull
  public final TextView depositReminderDetail1;

  @NonNull
  public final TextView depositReminderDetail2;

  @NonNull
  public final TextView depositReminderDetail3;

  @NonNull
  public final TextView depositReminderTitle;

  /**
   * A Button bound to R.id.depositSuccessButton. depositFailedButton and processingButtonContainer
   * are looked up separately, so the binding places no order or exclusivity between them.
   */
  @NonNull
  public final Button depositSuccessButton;

  /**
   * depositThirdPartyName sits with depositThirdPartySelector and
   * depositThirdPartySelectorContainer, each bound by its own id.
   */
  @NonNull
  public final AppCompatTextView depositThirdPartyName;

  @NonNull
  public final LinearLayout depositThirdPartySelector;

  @NonNull
  public final LinearLayout depositThirdPartySelectorContainer;

  @NonNull
  public final LinearLayout depositUSDTAgreementSelector;

  /**
   * depositUSDTAgreements, depositUSDTAmount and depositUSDTTypes are all RecyclerView fields. The
   * typed USDT amount input is the separate AppCompatEditText usdtDepositAmount.
   */
  @NonNull
  public final RecyclerView depositUSDTAgreements;

  /**
   * Despite the name, this is a RecyclerView, not a text field. Reading an amount from it needs
   * the adapter's data, not getText.
   */
  @NonNull
  public final RecyclerView depositUSDTAmount;

  @NonNull
  public final RecyclerView depositUSDTTypes;

  @NonNull
  public final LinearLayout depositUSDTTypesSelector;

  @NonNull
  public final TextView depositUsdtAgreementLbl;

  @NonNull
  public final TextView depositUsdtTypeLbl;

  /**
   * Typed as plain View, so any view class under R.id.dividerLine binds. Only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View dividerLine;

  /**
   * The only field with the et prefix. The other amount inputs, such as phoneDepositAmount,
   * usdtDepositAmount and thirdPartyDepositAmountEditText, use other naming.
   */
  @NonNull
  public final AppCompatEditText etAtmDepositAmount;

  /**
   * Bound to R.id.fileChooserButton as a TextView. cryptoFileChooserButton and
   * phoneFileChooserButton are separate views, so a listener on one does not serve the others.
   */
  @NonNull
  public final TextView fileChooserButton;

  /**
   * fixAmountList and phoneFixAmountList are two RecyclerViews with separate ids. Each one needs
   * its own adapter.
   */
  @NonNull
  public final RecyclerView fixAmountList;

  /**
   * Holds a binding object, not a view. bind finds the include's root by id and wraps it in the
   * included layout's own binding class, so the inner views are reached through this object's
   * members rather than fields of this class.
   */
  @NonNull
  public final IncludeDepositBobipayInfoBinding iclBobipay;

  @NonNull
  public final LinearLayout instructionATMContainer;

  @NonNull
  public final AppCompatTextView instructionATMText;

  @NonNull
  public final LinearLayout instructionCryptoContainer;

  @NonNull
  public final AppCompatTextView instructionCryptoText;

  @NonNull
  public final LinearLayout instructionThirdPartyContainer;

  @NonNull
  public final AppCompatTextView instructionThirdPartyText;

  @NonNull
  public final TextView lblAtmActualAmount;

  /**
   * Despite the ll prefix, this holds a LayoutAtmAccountInfoBinding, not a LinearLayout. bind
   * wraps the view found under R.id.llAtmAccountInfo in that binding.
   */
  @NonNull
  public final LayoutAtmAccountInfoBinding llAtmAccountInfo;

  @NonNull
  public final LinearLayout llAtmActualAmount;

  @NonNull
  public final LinearLayout llAtmPaymentDetails;

  @NonNull
  public final LinearLayout llCryptoName;

  @NonNull
  public final LinearLayout llDepositAtmAmount;

  @NonNull
  public final LinearLayout llDepositContainer;

  @NonNull
  public final LinearLayout llUsdtNoteContainer;

  /**
   * Seven moneyCurrency TextViews follow, one per deposit section. The binding sets none of their
   * text. moneyCurrencyThirdPartDepositTv and moneyCurrencyThirdPartyTv are spelled differently
   * and are distinct views.
   */
  @NonNull
  public final TextView moneyCurrencyATMTv;

  @NonNull
  public final TextView moneyCurrencyDepositActualAmountTv;

  @NonNull
  public final TextView moneyCurrencyPhoneDepositTv;

  @NonNull
  public final TextView moneyCurrencyThirdPartDepositTv;

  @NonNull
  public final TextView moneyCurrencyThirdPartyTv;

  @NonNull
  public final TextView moneyCurrencyTv;

  @NonNull
  public final TextView moneyCurrencyUSDTTv;

  /**
   * offlineDepositContent, offlineDepositLayout and offlineDepositTitle are bound by their own
   * ids, so the content and the title stay reachable when the layout is hidden.
   */
  @NonNull
  public final TextView offlineDepositContent;

  @NonNull
  public final LinearLayout offlineDepositLayout;

  @NonNull
  public final TextView offlineDepositTitle;

  /**
   * The same object as the private rootView, cast to RelativeLayout during bind. This field and
   * getRoot return one instance, and unlike every other field it is not found by an id lookup.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView phoneAttachmentName;

  @NonNull
  public final AppCompatImageView phoneAttachmentPreviewImageView;

  /**
   * Bound to R.id.phone_deposit_actual_amount. With phone_deposit_actual_amount_layout and
   * phone_deposit_actual_amount_text it forms a snake-case trio, while phoneDepositAmountContainer
   * in the same area uses camel case.
   */
  @NonNull
  public final TextView phoneDepositActualAmount;

  @NonNull
  public final LinearLayout phoneDepositActualAmountLayout;

  @NonNull
  public final TextView phoneDepositActualAmountText;

  /**
   * Bound to R.id.phone_deposit_amount as an AppCompatEditText. The nearby phoneFixAmountList is a
   * separate RecyclerView, and the binding copies nothing between them.
   */
  @NonNull
  public final AppCompatEditText phoneDepositAmount;

  @NonNull
  public final LinearLayout phoneDepositAmountContainer;

  @NonNull
  public final LinearLayout phoneDepositContainer;

  @NonNull
  public final LinearLayout phoneDepositDetails;

  @NonNull
  public final AppCompatImageView phoneDepositImage;

  @NonNull
  public final AppCompatTextView phoneDepositName;

  /**
   * Bound to R.id.phone_deposit_number as an editable field. phoneNumber, bound to
   * R.id.phone_number, is a plain TextView, so the two are easy to confuse.
   */
  @NonNull
  public final AppCompatEditText phoneDepositNumber;

  @NonNull
  public final TextView phoneDepositNumberText;

  @NonNull
  public final LinearLayout phoneDepositRekeningSelector;

  @NonNull
  public final LinearLayout phoneDepositSelector;

  @NonNull
  public final TextView phoneDepositTextView;

  @NonNull
  public final TextView phoneFileChooserButton;

  @NonNull
  public final RecyclerView phoneFixAmountList;

  /**
   * A read-only TextView bound to R.id.phone_number. phoneNumberClipper, from a camel-case id, is
   * its separate neighbour.
   */
  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView phoneNumberClipper;

  @NonNull
  public final LinearLayout phonePaymentGateway;

  @NonNull
  public final AppCompatTextView phoneRekeningName;

  /**
   * prepaidCardEditText, prepaidCardLabel and prepaidCardTitle are bound independently of
   * depositPrepaidCardOption, the RelativeLayout that holds them by name.
   */
  @NonNull
  public final AppCompatEditText prepaidCardEditText;

  @NonNull
  public final TextView prepaidCardLabel;

  @NonNull
  public final TextView prepaidCardTitle;

  @NonNull
  public final LinearLayout processingButtonContainer;

  /**
   * A ViewProgressBarBinding, not a view. bind looks up R.id.progressBarContainer as a plain View
   * and passes it to that class's bind, so the progress views are reached through this object.
   */
  @NonNull
  public final ViewProgressBarBinding progressBarContainer;

  @NonNull
  public final LinearLayout rekeningBankLayout;

  /**
   * The only AppCompatTextView here whose name starts with select. depositNewCryptoSelectWallet is
   * another select-named view with its own id.
   */
  @NonNull
  public final AppCompatTextView selectPaymentTypeTitle;

  /**
   * Bound to R.id.serial_deposit_number. Its label serialDepositNumberText also uses a snake-case
   * id, while the container serialNumberLayout does not.
   */
  @NonNull
  public final AppCompatEditText serialDepositNumber;

  @NonNull
  public final TextView serialDepositNumberText;

  @NonNull
  public final LinearLayout serialNumberLayout;

  /**
   * textViewCryptoCustomerSupport and textViewCustomerSupport are two TextViews with separate ids.
   * The binding attaches no link or click handling to either.
   */
  @NonNull
  public final TextView textViewCryptoCustomerSupport;

  @NonNull
  public final TextView textViewCustomerSupport;

  @NonNull
  public final TextView textViewDownloadGoPay;

  @NonNull
  public final LinearLayout thirdPartyCryptoContainer;

  /**
   * Holds a LayoutThirdPartyCryptoBinding for the include found under R.id.thirdPartyCryptoLayout.
   * thirdPartyCryptoContainer, a LinearLayout, is a separate lookup, so the two must not be
   * treated as the same view.
   */
  @NonNull
  public final LayoutThirdPartyCryptoBinding thirdPartyCryptoLayout;

  @NonNull
  public final AppCompatTextView thirdPartyCryptoSelector;

  /**
   * Bound to R.id.third_party_custom_field as a LinearLayout. The binding adds no children, so any
   * fields shown inside it come from the layout or from code run later.
   */
  @NonNull
  public final LinearLayout thirdPartyCustomField;

  @NonNull
  public final TextView thirdPartyDepositActualAmount;

  @NonNull
  public final LinearLayout thirdPartyDepositActualAmountLayout;

  /**
   * Typed as plain View, so any view class under R.id.third_party_deposit_actual_amount_separator
   * binds.
   */
  @NonNull
  public final View thirdPartyDepositActualAmountSeparator;

  @NonNull
  public final TextView thirdPartyDepositActualAmountText;

  @NonNull
  public final LinearLayout thirdPartyDepositAmountContainer;

  /**
   * The third-party amount input. It sits with thirdPartyDepositAmountContainer and
   * thirdPartyQuickAmountRV, but all three are separate lookups.
   */
  @NonNull
  public final AppCompatEditText thirdPartyDepositAmountEditText;

  /**
   * The id mixes styles as R.id.thirdPartyDepositAmount_Tips, and its container uses
   * R.id.thirdPartyDepositAmount_Tips_Container. The underscores are dropped in both field names.
   */
  @NonNull
  public final TextView thirdPartyDepositAmountTips;

  @NonNull
  public final LinearLayout thirdPartyDepositAmountTipsContainer;

  @NonNull
  public final LinearLayout thirdPartyDepositDetails;

  /**
   * Bound to R.id.third_party_deposit_option as a LinearLayout, while depositPrepaidCardOption is
   * a RelativeLayout. Option containers in this class do not share one type.
   */
  @NonNull
  public final LinearLayout thirdPartyDepositOption;

  @NonNull
  public final AppCompatEditText thirdPartyDepositorName;

  @NonNull
  public final LinearLayout thirdPartyDepositorNameContainer;

  @NonNull
  public final RecyclerView thirdPartyQuickAmountRV;

  /**
   * tvAtmActualAmount and lblAtmActualAmount are two TextViews under the llAtmActualAmount
   * container. The binding fills neither.
   */
  @NonNull
  public final TextView tvAtmActualAmount;

  /**
   * A ConstraintLayout bound to R.id.understand_crypto_link. usdtUnderstandCryptoLink, bound to
   * R.id.usdt_understand_crypto_link, is a separate LinearLayout with a similar name.
   */
  @NonNull
  public final ConstraintLayout understandCryptoLink;

  @NonNull
  public final AppCompatImageView understandCryptoLinkArrow;

  /**
   * Typed as plain View, like dividerLine and the actual-amount separator. Any view class under
   * its id satisfies the lookup.
   */
  @NonNull
  public final View understandCryptoLinkDivider;

  @NonNull
  public final TextView understandCryptoLinkLbl;

  @NonNull
  public final LinearLayout usdtDatePickerContainer;

  @NonNull
  public final TextView usdtDatePickerSelector;

  /**
   * Bound to R.id.usdt_deposit_amount. Its label usdtDepositAmountText and the camel-case
   * container USDTDepositAmountContainer at the top of the class are separate lookups.
   */
  @NonNull
  public final AppCompatEditText usdtDepositAmount;

  @NonNull
  public final TextView usdtDepositAmountText;

  @NonNull
  public final LinearLayout usdtDepositDetails;

  /**
   * Bound to R.id.usdt_deposit_note as an AppCompatEditText, paired by name with the label
   * usdtDepositNoteText and held inside llUsdtNoteContainer by name.
   */
  @NonNull
  public final AppCompatEditText usdtDepositNote;

  @NonNull
  public final TextView usdtDepositNoteText;

  /**
   * The last field, and the last id bind looks up, so a layout without it still fails after every
   * other lookup has succeeded.
   */
  @NonNull
  public final LinearLayout usdtUnderstandCryptoLink;

  private ActivityDepositBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout USDTDepositAmountContainer, @NonNull AppCompatEditText atmDepositorName,
      @NonNull LinearLayout atmDepositorNameContainer, @NonNull TextView atmDepositorNameText,
      @NonNull LinearLayout atmPaymentAttachmentContainer, @NonNull RecyclerView atmQuickAmountRV,
      @NonNull AppCompatEditText atmTransactionNote, @NonNull TextView attachmentName,
      @NonNull AppCompatImageView attachmentPreviewImageView, @NonNull Button btnSubmit,
      @NonNull CollapsibleCustomList collapsibleCustomListSelector,
      @NonNull CollapsibleList collapsibleList,
      @NonNull CollapsiblePaymentBank collapsiblePaymentBankSelector,
      @NonNull CollapsiblePaymentGroup collapsiblePaymentGroupSelector,
      @NonNull CollapsiblePaymentList collapsiblePaymentListSelector,
      @NonNull CollapsibleRekeningBankList collapsibleRekeningBankListSelector,
      @NonNull TextView cryptoAddressClipper, @NonNull TextView cryptoAmountClipper,
      @NonNull TextView cryptoAtmAddress, @NonNull TextView cryptoAtmAmount,
      @NonNull TextView cryptoAtmAmountText, @NonNull TextView cryptoAtmName,
      @NonNull LinearLayout cryptoAtmPaymentQrContainer,
      @NonNull AppCompatImageView cryptoAtmPaymentQrImageView,
      @NonNull TextView cryptoAttachmentName,
      @NonNull AppCompatImageView cryptoAttachmentPreviewImageView,
      @NonNull TextView cryptoFileChooserButton, @NonNull AppCompatImageView cryptoImage,
      @NonNull TextView cryptoName, @NonNull TextView cryptoNameText,
      @NonNull TextView cryptoQRText, @NonNull TextView cryptoReminder1,
      @NonNull TextView cryptoReminder2, @NonNull AppCompatTextView cryptoText1,
      @NonNull TextView cryptoText2, @NonNull TextView cryptoText3,
      @NonNull TextView cryptoTradeCenter, @NonNull TextView cryptoTradeCenterClipper,
      @NonNull LinearLayout cryptoTradeCenterContainer,
      @NonNull LinearLayout cryptoTypeAttachmentContainer,
      @NonNull CryptoCollapsibleDatePicker customCollapsibleDatePicker,
      @NonNull LinearLayout datePickerContainer, @NonNull TextView datePickerSelector,
      @NonNull TextView depositAmountRemark,
      @NonNull RecyclerView depositAnnouncementRecyclerView,
      @NonNull LinearLayout depositAtmTransactionNoteContainer,
      @NonNull NestedScrollView depositContainer, @NonNull TextView depositCryptoAddressLbl,
      @NonNull LinearLayout depositCryptoContainer,
      @NonNull NestedScrollView depositCryptoSecondPage,
      @NonNull Button depositCryptoSubmitBtn, @NonNull TextView depositDescFooter,
      @NonNull TextView depositDescTextView, @NonNull Button depositFailedButton,
      @NonNull LinearLayout depositMainContainer,
      @NonNull RecyclerView depositNewCryptoAgreementTypes,
      @NonNull NestedScrollView depositNewCryptoContainer,
      @NonNull AppCompatTextView depositNewCryptoCopyAddress,
      @NonNull AppCompatTextView depositNewCryptoCryptoAddress,
      @NonNull AppCompatImageView depositNewCryptoCryptoImage,
      @NonNull TextView depositNewCryptoCryptoName,
      @NonNull LinearLayout depositNewCryptoDescriptionContainer,
      @NonNull LinearLayout depositNewCryptoMainContainer,
      @NonNull LinearLayout depositNewCryptoQRContainer,
      @NonNull AppCompatImageView depositNewCryptoQRImage,
      @NonNull AppCompatTextView depositNewCryptoReminder,
      @NonNull AppCompatTextView depositNewCryptoSelectWallet,
      @NonNull TextView depositNewCryptoTitle, @NonNull TextView depositNewNormalSelectWallet,
      @NonNull AppCompatImageView depositPaymentListImage,
      @NonNull AppCompatTextView depositPaymentListName,
      @NonNull RecyclerView depositPaymentListRecycleView,
      @NonNull LinearLayout depositPaymentListRecycleViewSelector,
      @NonNull LinearLayout depositPaymentListSelector,
      @NonNull RelativeLayout depositPrepaidCardOption,
      @NonNull LinearLayout depositProcessingContainer,
      @NonNull AppCompatImageView depositProcessingImage,
      @NonNull TextView depositProcessingText, @NonNull TextView depositProcessingText2,
      @NonNull TextView depositRateHint, @NonNull RecyclerView depositRecyclerView,
      @NonNull TextView depositReminderBeforeNote,
      @NonNull ConstraintLayout depositReminderContainer,
      @NonNull TextView depositReminderDetail0, @NonNull TextView depositReminderDetail1,
      @NonNull TextView depositReminderDetail2, @NonNull TextView depositReminderDetail3,
      @NonNull TextView depositReminderTitle, @NonNull Button depositSuccessButton,
      @NonNull AppCompatTextView depositThirdPartyName,
      @NonNull LinearLayout depositThirdPartySelector,
      @NonNull LinearLayout depositThirdPartySelectorContainer,
      @NonNull LinearLayout depositUSDTAgreementSelector,
      @NonNull RecyclerView depositUSDTAgreements, @NonNull RecyclerView depositUSDTAmount,
      @NonNull RecyclerView depositUSDTTypes, @NonNull LinearLayout depositUSDTTypesSelector,
      @NonNull TextView depositUsdtAgreementLbl, @NonNull TextView depositUsdtTypeLbl,
      @NonNull View dividerLine, @NonNull AppCompatEditText etAtmDepositAmount,
      @NonNull TextView fileChooserButton, @NonNull RecyclerView fixAmountList,
      @NonNull IncludeDepositBobipayInfoBinding iclBobipay,
      @NonNull LinearLayout instructionATMContainer,
      @NonNull AppCompatTextView instructionATMText,
      @NonNull LinearLayout instructionCryptoContainer,
      @NonNull AppCompatTextView instructionCryptoText,
      @NonNull LinearLayout instructionThirdPartyContainer,
      @NonNull AppCompatTextView instructionThirdPartyText,
      @NonNull TextView lblAtmActualAmount, @NonNull LayoutAtmAccountInfoBinding llAtmAccountInfo,
      @NonNull LinearLayout llAtmActualAmount, @NonNull LinearLayout llAtmPaymentDetails,
      @NonNull LinearLayout llCryptoName, @NonNull LinearLayout llDepositAtmAmount,
      @NonNull LinearLayout llDepositContainer, @NonNull LinearLayout llUsdtNoteContainer,
      @NonNull TextView moneyCurrencyATMTv, @NonNull TextView moneyCurrencyDepositActualAmountTv,
      @NonNull TextView moneyCurrencyPhoneDepositTv,
      @NonNull TextView moneyCurrencyThirdPartDepositTv,
      @NonNull TextView moneyCurrencyThirdPartyTv, @NonNull TextView moneyCurrencyTv,
      @NonNull TextView moneyCurrencyUSDTTv, @NonNull TextView offlineDepositContent,
      @NonNull LinearLayout offlineDepositLayout, @NonNull TextView offlineDepositTitle,
      @NonNull RelativeLayout parent, @NonNull TextView phoneAttachmentName,
      @NonNull AppCompatImageView phoneAttachmentPreviewImageView,
      @NonNull TextView phoneDepositActualAmount,
      @NonNull LinearLayout phoneDepositActualAmountLayout,
      @NonNull TextView phoneDepositActualAmountText,
      @NonNull AppCompatEditText phoneDepositAmount,
      @NonNull LinearLayout phoneDepositAmountContainer,
      @NonNull LinearLayout phoneDepositContainer, @NonNull LinearLayout phoneDepositDetails,
      @NonNull AppCompatImageView phoneDepositImage, @NonNull AppCompatTextView phoneDepositName,
      @NonNull AppCompatEditText phoneDepositNumber, @NonNull TextView phoneDepositNumberText,
      @NonNull LinearLayout phoneDepositRekeningSelector,
      @NonNull LinearLayout phoneDepositSelector, @NonNull TextView phoneDepositTextView,
      @NonNull TextView phoneFileChooserButton, @NonNull RecyclerView phoneFixAmountList,
      @NonNull TextView phoneNumber, @NonNull TextView phoneNumberClipper,
      @NonNull LinearLayout phonePaymentGateway, @NonNull AppCompatTextView phoneRekeningName,
      @NonNull AppCompatEditText prepaidCardEditText, @NonNull TextView prepaidCardLabel,
      @NonNull TextView prepaidCardTitle, @NonNull LinearLayout processingButtonContainer,
      @NonNull ViewProgressBarBinding progressBarContainer,
      @NonNull LinearLayout rekeningBankLayout, @NonNull AppCompatTextView selectPaymentTypeTitle,
      @NonNull AppCompatEditText serialDepositNumber, @NonNull TextView serialDepositNumberText,
      @NonNull LinearLayout serialNumberLayout,
      @NonNull TextView textViewCryptoCustomerSupport,
      @NonNull TextView textViewCustomerSupport, @NonNull TextView textViewDownloadGoPay,
      @NonNull LinearLayout thirdPartyCryptoContainer,
      @NonNull LayoutThirdPartyCryptoBinding thirdPartyCryptoLayout,
      @NonNull AppCompatTextView thirdPartyCryptoSelector,
      @NonNull LinearLayout thirdPartyCustomField, @NonNull TextView thirdPartyDepositActualAmount,
      @NonNull LinearLayout thirdPartyDepositActualAmountLayout,
      @NonNull View thirdPartyDepositActualAmountSeparator,
      @NonNull TextView thirdPartyDepositActualAmountText,
      @NonNull LinearLayout thirdPartyDepositAmountContainer,
      @NonNull AppCompatEditText thirdPartyDepositAmountEditText,
      @NonNull TextView thirdPartyDepositAmountTips,
      @NonNull LinearLayout thirdPartyDepositAmountTipsContainer,
      @NonNull LinearLayout thirdPartyDepositDetails,
      @NonNull LinearLayout thirdPartyDepositOption,
      @NonNull AppCompatEditText thirdPartyDepositorName,
      @NonNull LinearLayout thirdPartyDepositorNameContainer,
      @NonNull RecyclerView thirdPartyQuickAmountRV, @NonNull TextView tvAtmActualAmount,
      @NonNull ConstraintLayout understandCryptoLink,
      @NonNull AppCompatImageView understandCryptoLinkArrow,
      @NonNull View understandCryptoLinkDivider, @NonNull TextView understandCryptoLinkLbl,
      @NonNull LinearLayout usdtDatePickerContainer,
      @NonNull TextView usdtDatePickerSelector, @NonNull AppCompatEditText usdtDepositAmount,
      @NonNull TextView usdtDepositAmountText, @NonNull LinearLayout usdtDepositDetails,
      @NonNull AppCompatEditText usdtDepositNote, @NonNull TextView usdtDepositNoteText,
      @NonNull LinearLayout usdtUnderstandCryptoLink) {
    // Plain reference assignments with no copying or checks. The fields are final, so the binding
    // cannot be repointed, though the views themselves stay fully mutable.
    this.rootView = rootView;
    this.USDTDepositAmountContainer = USDTDepositAmountContainer;
    this.atmDepositorName = atmDepositorName;
    this.atmDepositorNameContainer = atmDepositorNameContainer;
    this.atmDepositorNameText = atmDepositorNameText;
    this.atmPaymentAttachmentContainer = atmPaymentAttachmentContainer;
    this.atmQuickAmountRV = atmQuickAmountRV;
    this.atmTransactionNote = atmTransactionNote;
    this.attachmentName = attachmentName;
    this.attachmentPreviewImageView = attachmentPreviewImageView;
    this.btnSubmit = btnSubmit;
    this.collapsibleCustomListSelector = collapsibleCustomListSelector;
    this.collapsibleList = collapsibleList;
    this.collapsiblePaymentBankSelector = collapsiblePaymentBankSelector;
    this.collapsiblePaymentGroupSelector = collapsiblePaymentGroupSelector;
    this.collapsiblePaymentListSelector = collapsiblePaymentListSelector;
    this.collapsibleRekeningBankListSelector = collapsibleRekeningBankListSelector;
    this.cryptoAddressClipper = cryptoAddressClipper;
    this.cryptoAmountClipper = cryptoAmountClipper;
    this.cryptoAtmAddress = cryptoAtmAddress;
    this.cryptoAtmAmount = cryptoAtmAmount;
    this.cryptoAtmAmountText = cryptoAtmAmountText;
    this.cryptoAtmName = cryptoAtmName;
    this.cryptoAtmPaymentQrContainer = cryptoAtmPaymentQrContainer;
    this.cryptoAtmPaymentQrImageView = cryptoAtmPaymentQrImageView;
    this.cryptoAttachmentName = cryptoAttachmentName;
    this.cryptoAttachmentPreviewImageView = cryptoAttachmentPreviewImageView;
    this.cryptoFileChooserButton = cryptoFileChooserButton;
    this.cryptoImage = cryptoImage;
    this.cryptoName = cryptoName;
    this.cryptoNameText = cryptoNameText;
    this.cryptoQRText = cryptoQRText;
    this.cryptoReminder1 = cryptoReminder1;
    this.cryptoReminder2 = cryptoReminder2;
    this.cryptoText1 = cryptoText1;
    this.cryptoText2 = cryptoText2;
    this.cryptoText3 = cryptoText3;
    this.cryptoTradeCenter = cryptoTradeCenter;
    this.cryptoTradeCenterClipper = cryptoTradeCenterClipper;
    this.cryptoTradeCenterContainer = cryptoTradeCenterContainer;
    this.cryptoTypeAttachmentContainer = cryptoTypeAttachmentContainer;
    this.customCollapsibleDatePicker = customCollapsibleDatePicker;
    this.datePickerContainer = datePickerContainer;
    this.datePickerSelector = datePickerSelector;
    this.depositAmountRemark = depositAmountRemark;
    this.depositAnnouncementRecyclerView = depositAnnouncementRecyclerView;
    this.depositAtmTransactionNoteContainer = depositAtmTransactionNoteContainer;
    this.depositContainer = depositContainer;
    this.depositCryptoAddressLbl = depositCryptoAddressLbl;
    this.depositCryptoContainer = depositCryptoContainer;
    this.depositCryptoSecondPage = depositCryptoSecondPage;
    this.depositCryptoSubmitBtn = depositCryptoSubmitBtn;
    this.depositDescFooter = depositDescFooter;
    this.depositDescTextView = depositDescTextView;
    this.depositFailedButton = depositFailedButton;
    this.depositMainContainer = depositMainContainer;
    this.depositNewCryptoAgreementTypes = depositNewCryptoAgreementTypes;
    this.depositNewCryptoContainer = depositNewCryptoContainer;
    this.depositNewCryptoCopyAddress = depositNewCryptoCopyAddress;
    this.depositNewCryptoCryptoAddress = depositNewCryptoCryptoAddress;
    this.depositNewCryptoCryptoImage = depositNewCryptoCryptoImage;
    this.depositNewCryptoCryptoName = depositNewCryptoCryptoName;
    this.depositNewCryptoDescriptionContainer = depositNewCryptoDescriptionContainer;
    this.depositNewCryptoMainContainer = depositNewCryptoMainContainer;
    this.depositNewCryptoQRContainer = depositNewCryptoQRContainer;
    this.depositNewCryptoQRImage = depositNewCryptoQRImage;
    this.depositNewCryptoReminder = depositNewCryptoReminder;
    this.depositNewCryptoSelectWallet = depositNewCryptoSelectWallet;
    this.depositNewCryptoTitle = depositNewCryptoTitle;
    this.depositNewNormalSelectWallet = depositNewNormalSelectWallet;
    this.depositPaymentListImage = depositPaymentListImage;
    this.depositPaymentListName = depositPaymentListName;
    this.depositPaymentListRecycleView = depositPaymentListRecycleView;
    this.depositPaymentListRecycleViewSelector = depositPaymentListRecycleViewSelector;
    this.depositPaymentListSelector = depositPaymentListSelector;
    this.depositPrepaidCardOption = depositPrepaidCardOption;
    this.depositProcessingContainer = depositProcessingContainer;
    this.depositProcessingImage = depositProcessingImage;
    this.depositProcessingText = depositProcessingText;
    this.depositProcessingText2 = depositProcessingText2;
    this.depositRateHint = depositRateHint;
    this.depositRecyclerView = depositRecyclerView;
    this.depositReminderBeforeNote = depositReminderBeforeNote;
    this.depositReminderContainer = depositReminderContainer;
    this.depositReminderDetail0 = depositReminderDetail0;
    this.depositReminderDetail1 = depositReminderDetail1;
    this.depositReminderDetail2 = depositReminderDetail2;
    this.depositReminderDetail3 = depositReminderDetail3;
    this.depositReminderTitle = depositReminderTitle;
    this.depositSuccessButton = depositSuccessButton;
    this.depositThirdPartyName = depositThirdPartyName;
    this.depositThirdPartySelector = depositThirdPartySelector;
    this.depositThirdPartySelectorContainer = depositThirdPartySelectorContainer;
    this.depositUSDTAgreementSelector = depositUSDTAgreementSelector;
    this.depositUSDTAgreements = depositUSDTAgreements;
    this.depositUSDTAmount = depositUSDTAmount;
    this.depositUSDTTypes = depositUSDTTypes;
    this.depositUSDTTypesSelector = depositUSDTTypesSelector;
    this.depositUsdtAgreementLbl = depositUsdtAgreementLbl;
    this.depositUsdtTypeLbl = depositUsdtTypeLbl;
    this.dividerLine = dividerLine;
    this.etAtmDepositAmount = etAtmDepositAmount;
    this.fileChooserButton = fileChooserButton;
    this.fixAmountList = fixAmountList;
    this.iclBobipay = iclBobipay;
    this.instructionATMContainer = instructionATMContainer;
    this.instructionATMText = instructionATMText;
    this.instructionCryptoContainer = instructionCryptoContainer;
    this.instructionCryptoText = instructionCryptoText;
    this.instructionThirdPartyContainer = instructionThirdPartyContainer;
    this.instructionThirdPartyText = instructionThirdPartyText;
    this.lblAtmActualAmount = lblAtmActualAmount;
    this.llAtmAccountInfo = llAtmAccountInfo;
    this.llAtmActualAmount = llAtmActualAmount;
    this.llAtmPaymentDetails = llAtmPaymentDetails;
    this.llCryptoName = llCryptoName;
    this.llDepositAtmAmount = llDepositAtmAmount;
    this.llDepositContainer = llDepositContainer;
    this.llUsdtNoteContainer = llUsdtNoteContainer;
    this.moneyCurrencyATMTv = moneyCurrencyATMTv;
    this.moneyCurrencyDepositActualAmountTv = moneyCurrencyDepositActualAmountTv;
    this.moneyCurrencyPhoneDepositTv = moneyCurrencyPhoneDepositTv;
    this.moneyCurrencyThirdPartDepositTv = moneyCurrencyThirdPartDepositTv;
    this.moneyCurrencyThirdPartyTv = moneyCurrencyThirdPartyTv;
    this.moneyCurrencyTv = moneyCurrencyTv;
    this.moneyCurrencyUSDTTv = moneyCurrencyUSDTTv;
    this.offlineDepositContent = offlineDepositContent;
    this.offlineDepositLayout = offlineDepositLayout;
    this.offlineDepositTitle = offlineDepositTitle;
    this.parent = parent;
    this.phoneAttachmentName = phoneAttachmentName;
    this.phoneAttachmentPreviewImageView = phoneAttachmentPreviewImageView;
    this.phoneDepositActualAmount = phoneDepositActualAmount;
    this.phoneDepositActualAmountLayout = phoneDepositActualAmountLayout;
    this.phoneDepositActualAmountText = phoneDepositActualAmountText;
    this.phoneDepositAmount = phoneDepositAmount;
    this.phoneDepositAmountContainer = phoneDepositAmountContainer;
    this.phoneDepositContainer = phoneDepositContainer;
    this.phoneDepositDetails = phoneDepositDetails;
    this.phoneDepositImage = phoneDepositImage;
    this.phoneDepositName = phoneDepositName;
    this.phoneDepositNumber = phoneDepositNumber;
    this.phoneDepositNumberText = phoneDepositNumberText;
    this.phoneDepositRekeningSelector = phoneDepositRekeningSelector;
    this.phoneDepositSelector = phoneDepositSelector;
    this.phoneDepositTextView = phoneDepositTextView;
    this.phoneFileChooserButton = phoneFileChooserButton;
    this.phoneFixAmountList = phoneFixAmountList;
    this.phoneNumber = phoneNumber;
    this.phoneNumberClipper = phoneNumberClipper;
    this.phonePaymentGateway = phonePaymentGateway;
    this.phoneRekeningName = phoneRekeningName;
    this.prepaidCardEditText = prepaidCardEditText;
    this.prepaidCardLabel = prepaidCardLabel;
    this.prepaidCardTitle = prepaidCardTitle;
    this.processingButtonContainer = processingButtonContainer;
    this.progressBarContainer = progressBarContainer;
    this.rekeningBankLayout = rekeningBankLayout;
    this.selectPaymentTypeTitle = selectPaymentTypeTitle;
    this.serialDepositNumber = serialDepositNumber;
    this.serialDepositNumberText = serialDepositNumberText;
    this.serialNumberLayout = serialNumberLayout;
    this.textViewCryptoCustomerSupport = textViewCryptoCustomerSupport;
    this.textViewCustomerSupport = textViewCustomerSupport;
    this.textViewDownloadGoPay = textViewDownloadGoPay;
    this.thirdPartyCryptoContainer = thirdPartyCryptoContainer;
    this.thirdPartyCryptoLayout = thirdPartyCryptoLayout;
    this.thirdPartyCryptoSelector = thirdPartyCryptoSelector;
    this.thirdPartyCustomField = thirdPartyCustomField;
    this.thirdPartyDepositActualAmount = thirdPartyDepositActualAmount;
    this.thirdPartyDepositActualAmountLayout = thirdPartyDepositActualAmountLayout;
    this.thirdPartyDepositActualAmountSeparator = thirdPartyDepositActualAmountSeparator;
    this.thirdPartyDepositActualAmountText = thirdPartyDepositActualAmountText;
    this.thirdPartyDepositAmountContainer = thirdPartyDepositAmountContainer;
    this.thirdPartyDepositAmountEditText = thirdPartyDepositAmountEditText;
    this.thirdPartyDepositAmountTips = thirdPartyDepositAmountTips;
    this.thirdPartyDepositAmountTipsContainer = thirdPartyDepositAmountTipsContainer;
    this.thirdPartyDepositDetails = thirdPartyDepositDetails;
    this.thirdPartyDepositOption = thirdPartyDepositOption;
    this.thirdPartyDepositorName = thirdPartyDepositorName;
    this.thirdPartyDepositorNameContainer = thirdPartyDepositorNameContainer;
    this.thirdPartyQuickAmountRV = thirdPartyQuickAmountRV;
    this.tvAtmActualAmount = tvAtmActualAmount;
    this.understandCryptoLink = understandCryptoLink;
    this.understandCryptoLinkArrow = understandCryptoLinkArrow;
    this.understandCryptoLinkDivider = understandCryptoLinkDivider;
    this.understandCryptoLinkLbl = understandCryptoLinkLbl;
    this.usdtDatePickerContainer = usdtDatePickerContainer;
    this.usdtDatePickerSelector = usdtDatePickerSelector;
    this.usdtDepositAmount = usdtDepositAmount;
    this.usdtDepositAmountText = usdtDepositAmountText;
    this.usdtDepositDetails = usdtDepositDetails;
    this.usdtDepositNote = usdtDepositNote;
    this.usdtDepositNoteText = usdtDepositNoteText;
    // Adding a view to this binding takes five matching edits: a field, a constructor parameter,
    // an assignment here, a lookup in bind, and an argument in the same position in bind's
    // constructor call.
    this.usdtUnderstandCryptoLink = usdtUnderstandCryptoLink;
  }

  /**
   * Returns the root as RelativeLayout, narrower than the View that ViewBinding.getRoot declares.
   * Callers get RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object that the public field parent refers to.
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, LayoutInflater does not apply the layout_
   * attributes of the layout's root element, because there is no parent to build layout params
   * from.
   */
  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. Otherwise the addView call throws a
   * NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies layout params, and
    // attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    // The root is added to parent before bind runs its lookups. If bind then throws, the root
    // stays attached to parent while no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Everything beyond inflating is left to bind, so both inflate paths run the same checks.
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first absent id. A ClassCastException occurs if the
   * root is not a RelativeLayout, or if a lookup finds a view of a different type than its field.
   */
  @NonNull
  public static ActivityDepositBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still in scope for the message built
    // after the block. Each lookup sets it immediately before searching.
    int id;
    // The block ends normally only through the return at its end. Every failed check breaks out
    // and falls through to the throw. For example, if every view up to cryptoAtmName is found but
    // cryptoAtmPaymentQrContainer is not, id holds R.id.cryptoAtmPaymentQrContainer at the break,
    // and the message names it.
    missingId: {
      id = R.id.USDTDepositAmountContainer;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself. Its
      // generic return is assigned without an explicit cast, so a view of another class under this
      // id fails with a ClassCastException at this assignment instead of the absent-id error.
      LinearLayout USDTDepositAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (USDTDepositAmountContainer == null) {
        break missingId;
      }

      id = R.id.atm_depositor_name;
      AppCompatEditText atmDepositorName = ViewBindings.findChildViewById(rootView, id);
      if (atmDepositorName == null) {
        break missingId;
      }

      id = R.id.atm_depositor_name_container;
      LinearLayout atmDepositorNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (atmDepositorNameContainer == null) {
        break missingId;
      }

      id = R.id.atm_depositor_name_text;
      TextView atmDepositorNameText = ViewBindings.findChildViewById(rootView, id);
      if (atmDepositorNameText == null) {
        break missingId;
      }

      id = R.id.atmPaymentAttachmentContainer;
      LinearLayout atmPaymentAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (atmPaymentAttachmentContainer == null) {
        break missingId;
      }

      // Each lookup repeats one pattern: set id, search, break on null. A new lookup added without
      // first updating id would report the previous view's id if it failed.
      id = R.id.atmQuickAmountRV;
      RecyclerView atmQuickAmountRV = ViewBindings.findChildViewById(rootView, id);
      if (atmQuickAmountRV == null) {
        break missingId;
      }

      id = R.id.atm_transaction_note;
      AppCompatEditText atmTransactionNote = ViewBindings.findChildViewById(rootView, id);
      if (atmTransactionNote == null) {
        break missingId;
      }

      id = R.id.attachmentName;
      TextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.attachmentPreviewImageView;
      AppCompatImageView attachmentPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreviewImageView == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.collapsibleCustomListSelector;
      // Custom widget type from com.obraro.ui.custom. The layout must declare this class or a
      // subclass under the id, and the same rule holds for the other Collapsible* lookups that
      // follow.
      CollapsibleCustomList collapsibleCustomListSelector = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleCustomListSelector == null) {
        break missingId;
      }

      id = R.id.collapsibleList;
      CollapsibleList collapsibleList = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleList == null) {
        break missingId;
      }

      id = R.id.collapsiblePaymentBankSelector;
      CollapsiblePaymentBank collapsiblePaymentBankSelector = ViewBindings.findChildViewById(rootView, id);
      if (collapsiblePaymentBankSelector == null) {
        break missingId;
      }

      id = R.id.collapsiblePaymentGroupSelector;
      CollapsiblePaymentGroup collapsiblePaymentGroupSelector = ViewBindings.findChildViewById(rootView, id);
      if (collapsiblePaymentGroupSelector == null) {
        break missingId;
      }

      id = R.id.collapsiblePaymentListSelector;
      CollapsiblePaymentList collapsiblePaymentListSelector = ViewBindings.findChildViewById(rootView, id);
      if (collapsiblePaymentListSelector == null) {
        break missingId;
      }

      id = R.id.collapsibleRekeningBankListSelector;
      CollapsibleRekeningBankList collapsibleRekeningBankListSelector = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleRekeningBankListSelector == null) {
        break missingId;
      }

      id = R.id.cryptoAddressClipper;
      TextView cryptoAddressClipper = ViewBindings.findChildViewById(rootView, id);
      if (cryptoAddressClipper == null) {
        break missingId;
      }

      id = R.id.cryptoAmountClipper;
      TextView cryptoAmountClipper = ViewBindings.findChildViewById(rootView, id);
      if (cryptoAmountClipper == null) {
        break missingId;
      }

      // Snake-case ids such as R.id.crypto_atm_address are looked up exactly as written in the
      // layout. Renaming the id there requires renaming it here and in R.
      id = R.id.crypto_atm_address;
      TextView cryptoAtmAddress = ViewBindings.findChildViewById(rootView, id);
      if (cryptoAtmAddress == null) {
        break missingId;
      }

      id = R.id.crypto_atm_amount;
      TextView cryptoAtmAmount = ViewBindings.findChildViewById(rootView, id);
      if (cryptoAtmAmount == null) {
        break missingId;
      }

      id = R.id.crypto_atm_amount_text;
      TextView cryptoAtmAmountText = ViewBindings.findChildViewById(rootView, id);
      if (cryptoAtmAmountText == null) {
        break missingId;
      }

      id = R.id.crypto_atm_name;
      TextView cryptoAtmName = ViewBindings.findChildViewById(rootView, id);
      if (cryptoAtmName == null) {
        break missingId;
      }

      id = R.id.cryptoAtmPaymentQrContainer;
      LinearLayout cryptoAtmPaymentQrContainer = ViewBindings.findChildViewById(rootView, id);
      if (cryptoAtmPaymentQrContainer == null) {
        break missingId;
      }

      id = R.id.cryptoAtmPaymentQrImageView;
      AppCompatImageView cryptoAtmPaymentQrImageView = ViewBindings.findChildViewById(rootView, id);
      if (cryptoAtmPaymentQrImageView == null) {
        break missingId;
      }

      id = R.id.cryptoAttachmentName;
      TextView cryptoAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (cryptoAttachmentName == null) {
        break missingId;
      }

      id = R.id.cryptoAttachmentPreviewImageView;
      AppCompatImageView cryptoAttachmentPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (cryptoAttachmentPreviewImageView == null) {
        break missingId;
      }

      id = R.id.cryptoFileChooserButton;
      TextView cryptoFileChooserButton = ViewBindings.findChildViewById(rootView, id);
      if (cryptoFileChooserButton == null) {
        break missingId;
      }

      id = R.id.cryptoImage;
      AppCompatImageView cryptoImage = ViewBindings.findChildViewById(rootView, id);
      if (cryptoImage == null) {
        break missingId;
      }

      id = R.id.cryptoName;
      TextView cryptoName = ViewBindings.findChildViewById(rootView, id);
      if (cryptoName == null) {
        break missingId;
      }

      id = R.id.crypto_name_text;
      TextView cryptoNameText = ViewBindings.findChildViewById(rootView, id);
      if (cryptoNameText == null) {
        break missingId;
      }

      id = R.id.cryptoQRText;
      TextView cryptoQRText = ViewBindings.findChildViewById(rootView, id);
      if (cryptoQRText == null) {
        break missingId;
      }

      id = R.id.crypto_reminder_1;
      TextView cryptoReminder1 = ViewBindings.findChildViewById(rootView, id);
      if (cryptoReminder1 == null) {
        break missingId;
      }

      id = R.id.crypto_reminder_2;
      TextView cryptoReminder2 = ViewBindings.findChildViewById(rootView, id);
      if (cryptoReminder2 == null) {
        break missingId;
      }

      id = R.id.cryptoText1;
      AppCompatTextView cryptoText1 = ViewBindings.findChildViewById(rootView, id);
      if (cryptoText1 == null) {
        break missingId;
      }

      id = R.id.cryptoText2;
      TextView cryptoText2 = ViewBindings.findChildViewById(rootView, id);
      if (cryptoText2 == null) {
        break missingId;
      }

      id = R.id.cryptoText3;
      TextView cryptoText3 = ViewBindings.findChildViewById(rootView, id);
      if (cryptoText3 == null) {
        break missingId;
      }

      id = R.id.crypto_trade_center;
      TextView cryptoTradeCenter = ViewBindings.findChildViewById(rootView, id);
      if (cryptoTradeCenter == null) {
        break missingId;
      }

      id = R.id.cryptoTradeCenterClipper;
      TextView cryptoTradeCenterClipper = ViewBindings.findChildViewById(rootView, id);
      if (cryptoTradeCenterClipper == null) {
        break missingId;
      }

      id = R.id.crypto_trade_center_container;
      LinearLayout cryptoTradeCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (cryptoTradeCenterContainer == null) {
        break missingId;
      }

      id = R.id.cryptoTypeAttachmentContainer;
      LinearLayout cryptoTypeAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cryptoTypeAttachmentContainer == null) {
        break missingId;
      }

      // The custom date picker from the custom_date_picker package is found the same way as the
      // Collapsible widgets, so the layout's element class must match CryptoCollapsibleDatePicker
      // or a subclass.
      id = R.id.customCollapsibleDatePicker;
      CryptoCollapsibleDatePicker customCollapsibleDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (customCollapsibleDatePicker == null) {
        break missingId;
      }

      id = R.id.datePickerContainer;
      LinearLayout datePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (datePickerContainer == null) {
        break missingId;
      }

      id = R.id.datePickerSelector;
      TextView datePickerSelector = ViewBindings.findChildViewById(rootView, id);
      if (datePickerSelector == null) {
        break missingId;
      }

      id = R.id.deposit_amount_remark;
      TextView depositAmountRemark = ViewBindings.findChildViewById(rootView, id);
      if (depositAmountRemark == null) {
        break missingId;
      }

      id = R.id.depositAnnouncementRecyclerView;
      RecyclerView depositAnnouncementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (depositAnnouncementRecyclerView == null) {
        break missingId;
      }

      id = R.id.depositAtmTransactionNoteContainer;
      LinearLayout depositAtmTransactionNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositAtmTransactionNoteContainer == null) {
        break missingId;
      }

      // The first NestedScrollView lookup. The lookup does not care which container this view sits
      // in, only that it lies somewhere below rootView.
      id = R.id.depositContainer;
      NestedScrollView depositContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositContainer == null) {
        break missingId;
      }

      id = R.id.depositCryptoAddressLbl;
      TextView depositCryptoAddressLbl = ViewBindings.findChildViewById(rootView, id);
      if (depositCryptoAddressLbl == null) {
        break missingId;
      }

      id = R.id.depositCryptoContainer;
      LinearLayout depositCryptoContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositCryptoContainer == null) {
        break missingId;
      }

      id = R.id.depositCryptoSecondPage;
      NestedScrollView depositCryptoSecondPage = ViewBindings.findChildViewById(rootView, id);
      if (depositCryptoSecondPage == null) {
        break missingId;
      }

      id = R.id.deposit_crypto_submit_btn;
      Button depositCryptoSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (depositCryptoSubmitBtn == null) {
        break missingId;
      }

      id = R.id.depositDescFooter;
      TextView depositDescFooter = ViewBindings.findChildViewById(rootView, id);
      if (depositDescFooter == null) {
        break missingId;
      }

      id = R.id.depositDescTextView;
      TextView depositDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (depositDescTextView == null) {
        break missingId;
      }

      id = R.id.depositFailedButton;
      Button depositFailedButton = ViewBindings.findChildViewById(rootView, id);
      if (depositFailedButton == null) {
        break missingId;
      }

      id = R.id.depositMainContainer;
      LinearLayout depositMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositMainContainer == null) {
        break missingId;
      }

      id = R.id.depositNewCryptoAgreementTypes;
      RecyclerView depositNewCryptoAgreementTypes = ViewBindings.findChildViewById(rootView, id);
      if (depositNewCryptoAgreementTypes == null) {
        break missingId;
      }

      id = R.id.depositNewCryptoContainer;
      NestedScrollView depositNewCryptoContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositNewCryptoContainer == null) {
        break missingId;
      }

      id = R.id.depositNewCryptoCopyAddress;
      AppCompatTextView depositNewCryptoCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (depositNewCryptoCopyAddress == null) {
        break missingId;
      }

      id = R.id.depositNewCryptoCryptoAddress;
      AppCompatTextView depositNewCryptoCryptoAddress = ViewBindings.findChildViewById(rootView, id);
      if (depositNewCryptoCryptoAddress == null) {
        break missingId;
      }

      id = R.id.depositNewCryptoCryptoImage;
      AppCompatImageView depositNewCryptoCryptoImage = ViewBindings.findChildViewById(rootView, id);
      if (depositNewCryptoCryptoImage == null) {
        break missingId;
      }

      id = R.id.depositNewCryptoCryptoName;
      TextView depositNewCryptoCryptoName = ViewBindings.findChildViewById(rootView, id);
      if (depositNewCryptoCryptoName == null) {
        break missingId;
      }

      id = R.id.depositNewCryptoDescriptionContainer;
      LinearLayout depositNewCryptoDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositNewCryptoDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.depositNewCryptoMainContainer;
      LinearLayout depositNewCryptoMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositNewCryptoMainContainer == null) {
        break missingId;
      }

      id = R.id.depositNewCryptoQRContainer;
      LinearLayout depositNewCryptoQRContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositNewCryptoQRContainer == null) {
        break missingId;
      }

      id = R.id.depositNewCryptoQRImage;
      AppCompatImageView depositNewCryptoQRImage = ViewBindings.findChildViewById(rootView, id);
      if (depositNewCryptoQRImage == null) {
        break missingId;
      }

      id = R.id.depositNewCryptoReminder;
      AppCompatTextView depositNewCryptoReminder = ViewBindings.findChildViewById(rootView, id);
      if (depositNewCryptoReminder == null) {
        break missingId;
      }

      id = R.id.depositNewCryptoSelectWallet;
      AppCompatTextView depositNewCryptoSelectWallet = ViewBindings.findChildViewById(rootView, id);
      if (depositNewCryptoSelectWallet == null) {
        break missingId;
      }

      id = R.id.depositNewCryptoTitle;
      TextView depositNewCryptoTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositNewCryptoTitle == null) {
        break missingId;
      }

      id = R.id.depositNewNormalSelectWallet;
      TextView depositNewNormalSelectWallet = ViewBindings.findChildViewById(rootView, id);
      if (depositNewNormalSelectWallet == null) {
        break missingId;
      }

      id = R.id.depositPaymentListImage;
      AppCompatImageView depositPaymentListImage = ViewBindings.findChildViewById(rootView, id);
      if (depositPaymentListImage == null) {
        break missingId;
      }

      id = R.id.depositPaymentListName;
      AppCompatTextView depositPaymentListName = ViewBindings.findChildViewById(rootView, id);
      if (depositPaymentListName == null) {
        break missingId;
      }

      id = R.id.depositPaymentListRecycleView;
      RecyclerView depositPaymentListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (depositPaymentListRecycleView == null) {
        break missingId;
      }

      id = R.id.depositPaymentListRecycleViewSelector;
      LinearLayout depositPaymentListRecycleViewSelector = ViewBindings.findChildViewById(rootView, id);
      if (depositPaymentListRecycleViewSelector == null) {
        break missingId;
      }

      id = R.id.depositPaymentListSelector;
      LinearLayout depositPaymentListSelector = ViewBindings.findChildViewById(rootView, id);
      if (depositPaymentListSelector == null) {
        break missingId;
      }

      // The layout element under R.id.depositPrepaidCardOption must be a RelativeLayout or a
      // subclass. Turning it into a LinearLayout would make this assignment fail with a
      // ClassCastException.
      id = R.id.depositPrepaidCardOption;
      RelativeLayout depositPrepaidCardOption = ViewBindings.findChildViewById(rootView, id);
      if (depositPrepaidCardOption == null) {
        break missingId;
      }

      id = R.id.depositProcessingContainer;
      LinearLayout depositProcessingContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositProcessingContainer == null) {
        break missingId;
      }

      id = R.id.depositProcessingImage;
      AppCompatImageView depositProcessingImage = ViewBindings.findChildViewById(rootView, id);
      if (depositProcessingImage == null) {
        break missingId;
      }

      id = R.id.depositProcessingText;
      TextView depositProcessingText = ViewBindings.findChildViewById(rootView, id);
      if (depositProcessingText == null) {
        break missingId;
      }

      id = R.id.depositProcessingText2;
      TextView depositProcessingText2 = ViewBindings.findChildViewById(rootView, id);
      if (depositProcessingText2 == null) {
        break missingId;
      }

      id = R.id.depositRateHint;
      TextView depositRateHint = ViewBindings.findChildViewById(rootView, id);
      if (depositRateHint == null) {
        break missingId;
      }

      id = R.id.depositRecyclerView;
      RecyclerView depositRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (depositRecyclerView == null) {
        break missingId;
      }

      id = R.id.depositReminderBeforeNote;
      TextView depositReminderBeforeNote = ViewBindings.findChildViewById(rootView, id);
      if (depositReminderBeforeNote == null) {
        break missingId;
      }

      // The first ConstraintLayout lookup. Its four detail views that follow are searched from
      // rootView as well, not from inside this container.
      id = R.id.depositReminderContainer;
      ConstraintLayout depositReminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositReminderContainer == null) {
        break missingId;
      }

      id = R.id.depositReminderDetail0;
      TextView depositReminderDetail0 = ViewBindings.findChildViewById(rootView, id);
      if (depositReminderDetail0 == null) {
        break missingId;
      }

      id = R.id.depositReminderDetail1;
      TextView depositReminderDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (depositReminderDetail1 == null) {
        break missingId;
      }

      id = R.id.depositReminderDetail2;
      TextView depositReminderDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (depositReminderDetail2 == null) {
        break missingId;
      }

      id = R.id.depositReminderDetail3;
      TextView depositReminderDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (depositReminderDetail3 == null) {
        break missingId;
      }

      id = R.id.depositReminderTitle;
      TextView depositReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositReminderTitle == null) {
        break missingId;
      }

      id = R.id.depositSuccessButton;
      Button depositSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (depositSuccessButton == null) {
        break missingId;
      }

      id = R.id.depositThirdPartyName;
      AppCompatTextView depositThirdPartyName = ViewBindings.findChildViewById(rootView, id);
      if (depositThirdPartyName == null) {
        break missingId;
      }

      id = R.id.depositThirdPartySelector;
      LinearLayout depositThirdPartySelector = ViewBindings.findChildViewById(rootView, id);
      if (depositThirdPartySelector == null) {
        break missingId;
      }

      id = R.id.depositThirdPartySelectorContainer;
      LinearLayout depositThirdPartySelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositThirdPartySelectorContainer == null) {
        break missingId;
      }

      id = R.id.depositUSDTAgreementSelector;
      LinearLayout depositUSDTAgreementSelector = ViewBindings.findChildViewById(rootView, id);
      if (depositUSDTAgreementSelector == null) {
        break missingId;
      }

      id = R.id.depositUSDTAgreements;
      RecyclerView depositUSDTAgreements = ViewBindings.findChildViewById(rootView, id);
      if (depositUSDTAgreements == null) {
        break missingId;
      }

      id = R.id.depositUSDTAmount;
      RecyclerView depositUSDTAmount = ViewBindings.findChildViewById(rootView, id);
      if (depositUSDTAmount == null) {
        break missingId;
      }

      id = R.id.depositUSDTTypes;
      RecyclerView depositUSDTTypes = ViewBindings.findChildViewById(rootView, id);
      if (depositUSDTTypes == null) {
        break missingId;
      }

      id = R.id.depositUSDTTypesSelector;
      LinearLayout depositUSDTTypesSelector = ViewBindings.findChildViewById(rootView, id);
      if (depositUSDTTypesSelector == null) {
        break missingId;
      }

      id = R.id.depositUsdtAgreementLbl;
      TextView depositUsdtAgreementLbl = ViewBindings.findChildViewById(rootView, id);
      if (depositUsdtAgreementLbl == null) {
        break missingId;
      }

      id = R.id.depositUsdtTypeLbl;
      TextView depositUsdtTypeLbl = ViewBindings.findChildViewById(rootView, id);
      if (depositUsdtTypeLbl == null) {
        break missingId;
      }

      // Typed as View, so this lookup cannot fail on class, only on absence.
      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.etAtmDepositAmount;
      AppCompatEditText etAtmDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAtmDepositAmount == null) {
        break missingId;
      }

      id = R.id.fileChooserButton;
      TextView fileChooserButton = ViewBindings.findChildViewById(rootView, id);
      if (fileChooserButton == null) {
        break missingId;
      }

      id = R.id.fixAmountList;
      RecyclerView fixAmountList = ViewBindings.findChildViewById(rootView, id);
      if (fixAmountList == null) {
        break missingId;
      }

      // An include is looked up as a plain View, because its root type belongs to the included
      // layout. The included binding class then handles it.
      id = R.id.iclBobipay;
      View iclBobipay = ViewBindings.findChildViewById(rootView, id);
      if (iclBobipay == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding, which is what the field stores. This runs
      // before the later lookups, so whatever that binding's bind does happens even if a later id
      // turns out to be absent.
      IncludeDepositBobipayInfoBinding iclBobipayBinding = IncludeDepositBobipayInfoBinding.bind(iclBobipay);

      id = R.id.instructionATMContainer;
      LinearLayout instructionATMContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructionATMContainer == null) {
        break missingId;
      }

      id = R.id.instructionATMText;
      AppCompatTextView instructionATMText = ViewBindings.findChildViewById(rootView, id);
      if (instructionATMText == null) {
        break missingId;
      }

      id = R.id.instructionCryptoContainer;
      LinearLayout instructionCryptoContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructionCryptoContainer == null) {
        break missingId;
      }

      id = R.id.instructionCryptoText;
      AppCompatTextView instructionCryptoText = ViewBindings.findChildViewById(rootView, id);
      if (instructionCryptoText == null) {
        break missingId;
      }

      id = R.id.instructionThirdPartyContainer;
      LinearLayout instructionThirdPartyContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructionThirdPartyContainer == null) {
        break missingId;
      }

      id = R.id.instructionThirdPartyText;
      AppCompatTextView instructionThirdPartyText = ViewBindings.findChildViewById(rootView, id);
      if (instructionThirdPartyText == null) {
        break missingId;
      }

      id = R.id.lblAtmActualAmount;
      TextView lblAtmActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAtmActualAmount == null) {
        break missingId;
      }

      // Found as a plain View, despite the ll prefix, because R.id.llAtmAccountInfo marks an
      // include.
      id = R.id.llAtmAccountInfo;
      View llAtmAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAtmAccountInfo == null) {
        break missingId;
      }
      // The wrapped binding, not the raw view, is what reaches the constructor and the
      // llAtmAccountInfo field.
      LayoutAtmAccountInfoBinding llAtmAccountInfoBinding = LayoutAtmAccountInfoBinding.bind(llAtmAccountInfo);

      id = R.id.llAtmActualAmount;
      LinearLayout llAtmActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAtmActualAmount == null) {
        break missingId;
      }

      id = R.id.llAtmPaymentDetails;
      LinearLayout llAtmPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (llAtmPaymentDetails == null) {
        break missingId;
      }

      id = R.id.llCryptoName;
      LinearLayout llCryptoName = ViewBindings.findChildViewById(rootView, id);
      if (llCryptoName == null) {
        break missingId;
      }

      id = R.id.llDepositAtmAmount;
      LinearLayout llDepositAtmAmount = ViewBindings.findChildViewById(rootView, id);
      if (llDepositAtmAmount == null) {
        break missingId;
      }

      id = R.id.llDepositContainer;
      LinearLayout llDepositContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDepositContainer == null) {
        break missingId;
      }

      id = R.id.llUsdtNoteContainer;
      LinearLayout llUsdtNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUsdtNoteContainer == null) {
        break missingId;
      }

      id = R.id.moneyCurrencyATMTv;
      TextView moneyCurrencyATMTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyCurrencyATMTv == null) {
        break missingId;
      }

      id = R.id.moneyCurrencyDepositActualAmountTv;
      TextView moneyCurrencyDepositActualAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyCurrencyDepositActualAmountTv == null) {
        break missingId;
      }

      id = R.id.moneyCurrencyPhoneDepositTv;
      TextView moneyCurrencyPhoneDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyCurrencyPhoneDepositTv == null) {
        break missingId;
      }

      id = R.id.moneyCurrencyThirdPartDepositTv;
      TextView moneyCurrencyThirdPartDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyCurrencyThirdPartDepositTv == null) {
        break missingId;
      }

      id = R.id.moneyCurrencyThirdPartyTv;
      TextView moneyCurrencyThirdPartyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyCurrencyThirdPartyTv == null) {
        break missingId;
      }

      id = R.id.moneyCurrencyTv;
      TextView moneyCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyCurrencyTv == null) {
        break missingId;
      }

      id = R.id.moneyCurrencyUSDTTv;
      TextView moneyCurrencyUSDTTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyCurrencyUSDTTv == null) {
        break missingId;
      }

      id = R.id.offlineDepositContent;
      TextView offlineDepositContent = ViewBindings.findChildViewById(rootView, id);
      if (offlineDepositContent == null) {
        break missingId;
      }

      id = R.id.offlineDepositLayout;
      LinearLayout offlineDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineDepositLayout == null) {
        break missingId;
      }

      id = R.id.offlineDepositTitle;
      TextView offlineDepositTitle = ViewBindings.findChildViewById(rootView, id);
      if (offlineDepositTitle == null) {
        break missingId;
      }

      // The root layout itself is exposed as "parent".
      RelativeLayout parent = (RelativeLayout) rootView;

      // This lookup runs only after the root cast just above has succeeded. A root that is not a
      // RelativeLayout throws a ClassCastException there, after the earlier lookups have passed,
      // rather than producing the absent-id message.
      id = R.id.phoneAttachmentName;
      TextView phoneAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (phoneAttachmentName == null) {
        break missingId;
      }

      id = R.id.phoneAttachmentPreviewImageView;
      AppCompatImageView phoneAttachmentPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneAttachmentPreviewImageView == null) {
        break missingId;
      }

      id = R.id.phone_deposit_actual_amount;
      TextView phoneDepositActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (phoneDepositActualAmount == null) {
        break missingId;
      }

      id = R.id.phone_deposit_actual_amount_layout;
      LinearLayout phoneDepositActualAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneDepositActualAmountLayout == null) {
        break missingId;
      }

      id = R.id.phone_deposit_actual_amount_text;
      TextView phoneDepositActualAmountText = ViewBindings.findChildViewById(rootView, id);
      if (phoneDepositActualAmountText == null) {
        break missingId;
      }

      id = R.id.phone_deposit_amount;
      AppCompatEditText phoneDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (phoneDepositAmount == null) {
        break missingId;
      }

      id = R.id.phoneDepositAmountContainer;
      LinearLayout phoneDepositAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneDepositAmountContainer == null) {
        break missingId;
      }

      id = R.id.phoneDepositContainer;
      LinearLayout phoneDepositContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneDepositContainer == null) {
        break missingId;
      }

      id = R.id.phone_deposit_details;
      LinearLayout phoneDepositDetails = ViewBindings.findChildViewById(rootView, id);
      if (phoneDepositDetails == null) {
        break missingId;
      }

      id = R.id.phoneDepositImage;
      AppCompatImageView phoneDepositImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneDepositImage == null) {
        break missingId;
      }

      id = R.id.phoneDepositName;
      AppCompatTextView phoneDepositName = ViewBindings.findChildViewById(rootView, id);
      if (phoneDepositName == null) {
        break missingId;
      }

      id = R.id.phone_deposit_number;
      AppCompatEditText phoneDepositNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneDepositNumber == null) {
        break missingId;
      }

      id = R.id.phone_deposit_number_text;
      TextView phoneDepositNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneDepositNumberText == null) {
        break missingId;
      }

      id = R.id.phoneDepositRekeningSelector;
      LinearLayout phoneDepositRekeningSelector = ViewBindings.findChildViewById(rootView, id);
      if (phoneDepositRekeningSelector == null) {
        break missingId;
      }

      id = R.id.phoneDepositSelector;
      LinearLayout phoneDepositSelector = ViewBindings.findChildViewById(rootView, id);
      if (phoneDepositSelector == null) {
        break missingId;
      }

      id = R.id.phoneDepositTextView;
      TextView phoneDepositTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneDepositTextView == null) {
        break missingId;
      }

      id = R.id.phoneFileChooserButton;
      TextView phoneFileChooserButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneFileChooserButton == null) {
        break missingId;
      }

      id = R.id.phoneFixAmountList;
      RecyclerView phoneFixAmountList = ViewBindings.findChildViewById(rootView, id);
      if (phoneFixAmountList == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberClipper;
      TextView phoneNumberClipper = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberClipper == null) {
        break missingId;
      }

      id = R.id.phonePaymentGateway;
      LinearLayout phonePaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (phonePaymentGateway == null) {
        break missingId;
      }

      id = R.id.phoneRekeningName;
      AppCompatTextView phoneRekeningName = ViewBindings.findChildViewById(rootView, id);
      if (phoneRekeningName == null) {
        break missingId;
      }

      id = R.id.prepaidCardEditText;
      AppCompatEditText prepaidCardEditText = ViewBindings.findChildViewById(rootView, id);
      if (prepaidCardEditText == null) {
        break missingId;
      }

      id = R.id.prepaidCardLabel;
      TextView prepaidCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (prepaidCardLabel == null) {
        break missingId;
      }

      id = R.id.prepaidCardTitle;
      TextView prepaidCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (prepaidCardTitle == null) {
        break missingId;
      }

      id = R.id.processingButtonContainer;
      LinearLayout processingButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (processingButtonContainer == null) {
        break missingId;
      }

      // Another include looked up as a plain View. The progress views inside it are not fields of
      // this class.
      id = R.id.progressBarContainer;
      View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      // The ViewProgressBarBinding built here is the value passed to the constructor as
      // progressBarContainer.
      ViewProgressBarBinding progressBarContainerBinding = ViewProgressBarBinding.bind(progressBarContainer);

      id = R.id.rekeningBankLayout;
      LinearLayout rekeningBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rekeningBankLayout == null) {
        break missingId;
      }

      id = R.id.selectPaymentTypeTitle;
      AppCompatTextView selectPaymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentTypeTitle == null) {
        break missingId;
      }

      id = R.id.serial_deposit_number;
      AppCompatEditText serialDepositNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialDepositNumber == null) {
        break missingId;
      }

      id = R.id.serial_deposit_number_text;
      TextView serialDepositNumberText = ViewBindings.findChildViewById(rootView, id);
      if (serialDepositNumberText == null) {
        break missingId;
      }

      id = R.id.serialNumberLayout;
      LinearLayout serialNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberLayout == null) {
        break missingId;
      }

      id = R.id.textViewCryptoCustomerSupport;
      TextView textViewCryptoCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (textViewCryptoCustomerSupport == null) {
        break missingId;
      }

      id = R.id.textViewCustomerSupport;
      TextView textViewCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerSupport == null) {
        break missingId;
      }

      id = R.id.textViewDownloadGoPay;
      TextView textViewDownloadGoPay = ViewBindings.findChildViewById(rootView, id);
      if (textViewDownloadGoPay == null) {
        break missingId;
      }

      id = R.id.thirdPartyCryptoContainer;
      LinearLayout thirdPartyCryptoContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyCryptoContainer == null) {
        break missingId;
      }

      // Found as a plain View. This view and the earlier thirdPartyCryptoContainer are distinct
      // lookups with distinct ids.
      id = R.id.thirdPartyCryptoLayout;
      View thirdPartyCryptoLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyCryptoLayout == null) {
        break missingId;
      }
      // The fourth and last include wrapped in its own binding before the remaining lookups run.
      LayoutThirdPartyCryptoBinding thirdPartyCryptoLayoutBinding = LayoutThirdPartyCryptoBinding.bind(thirdPartyCryptoLayout);

      id = R.id.thirdPartyCryptoSelector;
      AppCompatTextView thirdPartyCryptoSelector = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyCryptoSelector == null) {
        break missingId;
      }

      id = R.id.third_party_custom_field;
      LinearLayout thirdPartyCustomField = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyCustomField == null) {
        break missingId;
      }

      id = R.id.third_party_deposit_actual_amount;
      TextView thirdPartyDepositActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyDepositActualAmount == null) {
        break missingId;
      }

      id = R.id.third_party_deposit_actual_amount_layout;
      LinearLayout thirdPartyDepositActualAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyDepositActualAmountLayout == null) {
        break missingId;
      }

      // Accepts any View class, like the other separator and divider lookups.
      id = R.id.third_party_deposit_actual_amount_separator;
      View thirdPartyDepositActualAmountSeparator = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyDepositActualAmountSeparator == null) {
        break missingId;
      }

      id = R.id.third_party_deposit_actual_amount_text;
      TextView thirdPartyDepositActualAmountText = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyDepositActualAmountText == null) {
        break missingId;
      }

      id = R.id.thirdPartyDepositAmountContainer;
      LinearLayout thirdPartyDepositAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyDepositAmountContainer == null) {
        break missingId;
      }

      id = R.id.thirdPartyDepositAmountEditText;
      AppCompatEditText thirdPartyDepositAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyDepositAmountEditText == null) {
        break missingId;
      }

      // The id keeps its underscore as R.id.thirdPartyDepositAmount_Tips. A rename in the layout
      // must keep this reference in step.
      id = R.id.thirdPartyDepositAmount_Tips;
      TextView thirdPartyDepositAmountTips = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyDepositAmountTips == null) {
        break missingId;
      }

      id = R.id.thirdPartyDepositAmount_Tips_Container;
      LinearLayout thirdPartyDepositAmountTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyDepositAmountTipsContainer == null) {
        break missingId;
      }

      id = R.id.third_party_deposit_details;
      LinearLayout thirdPartyDepositDetails = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyDepositDetails == null) {
        break missingId;
      }

      id = R.id.third_party_deposit_option;
      LinearLayout thirdPartyDepositOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyDepositOption == null) {
        break missingId;
      }

      id = R.id.thirdPartyDepositorName;
      AppCompatEditText thirdPartyDepositorName = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyDepositorName == null) {
        break missingId;
      }

      id = R.id.thirdPartyDepositorNameContainer;
      LinearLayout thirdPartyDepositorNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyDepositorNameContainer == null) {
        break missingId;
      }

      id = R.id.thirdPartyQuickAmountRV;
      RecyclerView thirdPartyQuickAmountRV = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyQuickAmountRV == null) {
        break missingId;
      }

      id = R.id.tvAtmActualAmount;
      TextView tvAtmActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAtmActualAmount == null) {
        break missingId;
      }

      // Snake-case R.id.understand_crypto_link found as a ConstraintLayout. The later
      // R.id.usdt_understand_crypto_link is a separate LinearLayout lookup.
      id = R.id.understand_crypto_link;
      ConstraintLayout understandCryptoLink = ViewBindings.findChildViewById(rootView, id);
      if (understandCryptoLink == null) {
        break missingId;
      }

      id = R.id.understandCryptoLinkArrow;
      AppCompatImageView understandCryptoLinkArrow = ViewBindings.findChildViewById(rootView, id);
      if (understandCryptoLinkArrow == null) {
        break missingId;
      }

      id = R.id.understandCryptoLinkDivider;
      View understandCryptoLinkDivider = ViewBindings.findChildViewById(rootView, id);
      if (understandCryptoLinkDivider == null) {
        break missingId;
      }

      id = R.id.understandCryptoLinkLbl;
      TextView understandCryptoLinkLbl = ViewBindings.findChildViewById(rootView, id);
      if (understandCryptoLinkLbl == null) {
        break missingId;
      }

      id = R.id.usdtDatePickerContainer;
      LinearLayout usdtDatePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (usdtDatePickerContainer == null) {
        break missingId;
      }

      id = R.id.usdtDatePickerSelector;
      TextView usdtDatePickerSelector = ViewBindings.findChildViewById(rootView, id);
      if (usdtDatePickerSelector == null) {
        break missingId;
      }

      id = R.id.usdt_deposit_amount;
      AppCompatEditText usdtDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (usdtDepositAmount == null) {
        break missingId;
      }

      id = R.id.usdt_deposit_amount_text;
      TextView usdtDepositAmountText = ViewBindings.findChildViewById(rootView, id);
      if (usdtDepositAmountText == null) {
        break missingId;
      }

      id = R.id.usdt_deposit_details;
      LinearLayout usdtDepositDetails = ViewBindings.findChildViewById(rootView, id);
      if (usdtDepositDetails == null) {
        break missingId;
      }

      id = R.id.usdt_deposit_note;
      AppCompatEditText usdtDepositNote = ViewBindings.findChildViewById(rootView, id);
      if (usdtDepositNote == null) {
        break missingId;
      }

      id = R.id.usdt_deposit_note_text;
      TextView usdtDepositNoteText = ViewBindings.findChildViewById(rootView, id);
      if (usdtDepositNoteText == null) {
        break missingId;
      }

      // The final lookup. Once it passes, every field value is non-null and construction cannot
      // fail on an absent id.
      id = R.id.usdt_understand_crypto_link;
      LinearLayout usdtUnderstandCryptoLink = ViewBindings.findChildViewById(rootView, id);
      if (usdtUnderstandCryptoLink == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout again for the private field. Arguments must keep the
      // constructor's parameter order exactly, and the four include positions receive the wrapped
      // bindings rather than the raw views found by id.
      return new ActivityDepositBinding((RelativeLayout) rootView, USDTDepositAmountContainer,
          atmDepositorName, atmDepositorNameContainer, atmDepositorNameText,
          atmPaymentAttachmentContainer, atmQuickAmountRV, atmTransactionNote, attachmentName,
          attachmentPreviewImageView, btnSubmit, collapsibleCustomListSelector, collapsibleList,
          collapsiblePaymentBankSelector, collapsiblePaymentGroupSelector,
          collapsiblePaymentListSelector, collapsibleRekeningBankListSelector, cryptoAddressClipper,
          cryptoAmountClipper, cryptoAtmAddress, cryptoAtmAmount, cryptoAtmAmountText, cryptoAtmName,
          cryptoAtmPaymentQrContainer, cryptoAtmPaymentQrImageView, cryptoAttachmentName,
          cryptoAttachmentPreviewImageView, cryptoFileChooserButton, cryptoImage, cryptoName,
          cryptoNameText, cryptoQRText, cryptoReminder1, cryptoReminder2, cryptoText1, cryptoText2,
          cryptoText3, cryptoTradeCenter, cryptoTradeCenterClipper, cryptoTradeCenterContainer,
          cryptoTypeAttachmentContainer, customCollapsibleDatePicker, datePickerContainer,
          datePickerSelector, depositAmountRemark, depositAnnouncementRecyclerView,
          depositAtmTransactionNoteContainer, depositContainer, depositCryptoAddressLbl,
          depositCryptoContainer, depositCryptoSecondPage, depositCryptoSubmitBtn, depositDescFooter,
          depositDescTextView, depositFailedButton, depositMainContainer,
          depositNewCryptoAgreementTypes, depositNewCryptoContainer, depositNewCryptoCopyAddress,
          depositNewCryptoCryptoAddress, depositNewCryptoCryptoImage, depositNewCryptoCryptoName,
          depositNewCryptoDescriptionContainer, depositNewCryptoMainContainer,
          depositNewCryptoQRContainer, depositNewCryptoQRImage, depositNewCryptoReminder,
          depositNewCryptoSelectWallet, depositNewCryptoTitle, depositNewNormalSelectWallet,
          depositPaymentListImage, depositPaymentListName, depositPaymentListRecycleView,
          depositPaymentListRecycleViewSelector, depositPaymentListSelector,
          depositPrepaidCardOption, depositProcessingContainer, depositProcessingImage,
          depositProcessingText, depositProcessingText2, depositRateHint, depositRecyclerView,
          depositReminderBeforeNote, depositReminderContainer, depositReminderDetail0,
          depositReminderDetail1, depositReminderDetail2, depositReminderDetail3, depositReminderTitle,
          depositSuccessButton, depositThirdPartyName, depositThirdPartySelector,
          depositThirdPartySelectorContainer, depositUSDTAgreementSelector, depositUSDTAgreements,
          depositUSDTAmount, depositUSDTTypes, depositUSDTTypesSelector, depositUsdtAgreementLbl,
          depositUsdtTypeLbl, dividerLine, etAtmDepositAmount, fileChooserButton, fixAmountList,
          iclBobipayBinding, instructionATMContainer, instructionATMText,
          instructionCryptoContainer, instructionCryptoText, instructionThirdPartyContainer,
          instructionThirdPartyText, lblAtmActualAmount, llAtmAccountInfoBinding,
          llAtmActualAmount, llAtmPaymentDetails, llCryptoName, llDepositAtmAmount,
          llDepositContainer, llUsdtNoteContainer, moneyCurrencyATMTv, moneyCurrencyDepositActualAmountTv,
          moneyCurrencyPhoneDepositTv, moneyCurrencyThirdPartDepositTv, moneyCurrencyThirdPartyTv,
          moneyCurrencyTv, moneyCurrencyUSDTTv, offlineDepositContent, offlineDepositLayout,
          offlineDepositTitle, parent, phoneAttachmentName, phoneAttachmentPreviewImageView,
          phoneDepositActualAmount, phoneDepositActualAmountLayout, phoneDepositActualAmountText,
          phoneDepositAmount, phoneDepositAmountContainer, phoneDepositContainer, phoneDepositDetails,
          phoneDepositImage, phoneDepositName, phoneDepositNumber, phoneDepositNumberText,
          phoneDepositRekeningSelector, phoneDepositSelector, phoneDepositTextView,
          phoneFileChooserButton, phoneFixAmountList, phoneNumber, phoneNumberClipper,
          phonePaymentGateway, phoneRekeningName, prepaidCardEditText, prepaidCardLabel,
          prepaidCardTitle, processingButtonContainer, progressBarContainerBinding, rekeningBankLayout,
          selectPaymentTypeTitle, serialDepositNumber, serialDepositNumberText, serialNumberLayout,
          textViewCryptoCustomerSupport, textViewCustomerSupport, textViewDownloadGoPay,
          thirdPartyCryptoContainer, thirdPartyCryptoLayoutBinding, thirdPartyCryptoSelector,
          thirdPartyCustomField, thirdPartyDepositActualAmount, thirdPartyDepositActualAmountLayout,
          thirdPartyDepositActualAmountSeparator, thirdPartyDepositActualAmountText,
          thirdPartyDepositAmountContainer, thirdPartyDepositAmountEditText, thirdPartyDepositAmountTips,
          thirdPartyDepositAmountTipsContainer, thirdPartyDepositDetails, thirdPartyDepositOption,
          thirdPartyDepositorName, thirdPartyDepositorNameContainer, thirdPartyQuickAmountRV,
          tvAtmActualAmount, understandCryptoLink, understandCryptoLinkArrow,
          understandCryptoLinkDivider, understandCryptoLinkLbl, usdtDatePickerContainer,
          usdtDatePickerSelector, usdtDepositAmount, usdtDepositAmountText, usdtDepositDetails,
          usdtDepositNote, usdtDepositNoteText, usdtUnderstandCryptoLink);
    }
    // Only one id is ever reported. Lookups stop at the first break, so later absent views surface
    // one at a time on later runs. getResourceName returns the full "package:type/entry" form: an
    // absent btnSubmit reads "Missing required view with ID: com.obraro.obraro:id/btnSubmit". If the
    // id has no resource name, getResourceName throws Resources.NotFoundException instead of this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
