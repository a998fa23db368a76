/*
 * Binds the views of the withdrawal screen layout to typed final fields, so callers can reach each
 * widget without their own findViewById calls. Control enters through either inflate overload,
 * which inflates R.layout.activity_withdraw and hands the new root to bind, or through bind
 * directly with a view tree built elsewhere. bind looks up every required child by ID in a fixed
 * order and wraps two of them in their own binding classes. Only when every lookup succeeds does
 * it pass the results to the private constructor; the first absent ID ends the search and becomes
 * a NullPointerException naming that ID. A finished instance never changes, and getRoot returns
 * the RelativeLayout at the top of the tree.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CollapsibleBankList;
import com.obraro.ui.custom.CollapsibleQpWallet;
import com.obraro.ui.custom.CustomCollapsibleWheelView;
import com.obraro.ui.custom.CustomCollapsibleWheelView2;
import com.obraro.ui.custom.CustomSpinner;

/**
 * A view binding implementation for layouts that fits Android View Binding standard.
 */
public final class ActivityWithdrawBinding implements ViewBinding {

    /** Reference to the root view */
    @NonNull
    private final RelativeLayout rootView;

    /** Reference to the view bound by this class */
    @NonNull
    public final LinearLayout LinearLayoutForWater;

    /** Reference to the view bound by this class */
    @NonNull
    public final LinearLayout addBankCardButtonContainer;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView addTransactionSubmitButton;

    /** Reference to the view bound by this class */
    @NonNull
    public final CollapsibleBankList collapsibleBankList;

    /** Reference to the view bound by this class */
    @NonNull
    public final CollapsibleQpWallet collapsibleQpWallet;

    /** Reference to the view bound by this class */
    @NonNull
    public final RelativeLayout cryptoConversion;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView cryptoReminder1;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView cryptoReminder2;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView cryptoReminder3;

    /** Reference to the view bound by this class */
    @NonNull
    public final ViewKeyboardcoverBinding keyboardCoverContainer;

    /** Reference to the view bound by this class */
    @NonNull
    public final AppCompatTextView lblPhoneCountry;

    /** Reference to the view bound by this class */
    @NonNull
    public final LinearLayout llWithdrawAmount;

    /** Reference to the view bound by this class */
    @NonNull
    public final LinearLayoutCompat llWithdrawalDesc;

    /** Reference to the view bound by this class */
    @NonNull
    public final ProgressBar mainAccountLoadingBar;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView moneyCurrencyActualAmountTv;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView moneyCurrencyTv;

    /** Reference to the view bound by this class */
    @NonNull
    public final RelativeLayout otherWithdrawContentLayout;

    /** Reference to the view bound by this class */
    @NonNull
    public final CustomSpinner phoneCountrySpinner;

    /** Reference to the view bound by this class */
    @NonNull
    public final AppCompatEditText phoneNumberEditText;

    /** Reference to the view bound by this class */
    @NonNull
    public final LinearLayout phoneVerificationContainer;

    /** Reference to the view bound by this class */
    @NonNull
    public final AppCompatTextView phoneVerifyCodeButton;

    /** Reference to the view bound by this class */
    @NonNull
    public final AppCompatEditText phoneVerifyCodeEditText;

    /** Reference to the view bound by this class */
    @NonNull
    public final AppCompatEditText qpAccountEditText;

    /** Reference to the view bound by this class */
    @NonNull
    public final Group qpAccountGroup;

    /** Reference to the view bound by this class */
    @NonNull
    public final AppCompatTextView qpAccountLabel;

    /** Reference to the view bound by this class */
    @NonNull
    public final AppCompatTextView quickPay;

    /** Reference to the view bound by this class */
    @NonNull
    public final ConstraintLayout quickPayContainer;

    /** Reference to the view bound by this class */
    @NonNull
    public final AppCompatTextView quickPayLabel;

    /** Reference to the view bound by this class */
    @NonNull
    public final LinearLayout recyclerViewSubmitButton;

    /** Reference to the view bound by this class */
    @NonNull
    public final LinearLayout requiredRealNameBlockContainer;

    /** Reference to the view bound by this class */
    @NonNull
    public final RecyclerView rvWithdrawalAmount;

    /** Reference to the view bound by this class */
    @NonNull
    public final LinearLayout submitContainer;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView textViewCustomerSupport;

    /** Reference to the view bound by this class */
    @NonNull
    public final LinearLayout textViewMore;

    /** Reference to the view bound by this class */
    @NonNull
    public final AppCompatTextView textViewTitle;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView textWithdrawalTerms;

    /** Reference to the view bound by this class */
    @NonNull
    public final LinearLayout topWithdrawContentLayout;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView tvChooseYourBank;

    /** Reference to the view bound by this class */
    @NonNull
    public final AppCompatTextView tvWithdrawalDesc;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView userWithdrawGotoCSBottom;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView userWithdrawGotoCSBottom2;

    /** Reference to the view bound by this class */
    @NonNull
    public final LinearLayout userWithdrawGotoCSContainer;

    /** Reference to the view bound by this class */
    @NonNull
    public final LinearLayout userWithdrawGotoCSContainer2;

    /** Reference to the view bound by this class */
    @NonNull
    public final ViewholderWaterWagerBinding waterContainer;

    /** Reference to the view bound by this class */
    @NonNull
    public final AppCompatEditText withdrawAmountEditText;

    /** Reference to the view bound by this class */
    @NonNull
    public final AppCompatImageView withdrawBankCardImage;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView withdrawBankCardLabel;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView withdrawBankCardName;

    /** Reference to the view bound by this class */
    @NonNull
    public final CustomCollapsibleWheelView withdrawBankCardSelector;

    /** Reference to the view bound by this class */
    @NonNull
    public final CustomCollapsibleWheelView2 withdrawBankSelector;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView withdrawMainBalance;

    /** Reference to the view bound by this class */
    @NonNull
    public final AppCompatImageView withdrawMainBalanceImage;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView withdrawMainBalanceTitle;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView withdrawNewCryptoSelectWallet;

    /** Reference to the view bound by this class */
    @NonNull
    public final LinearLayout withdrawOnProcessingContainer;

    /** Reference to the view bound by this class */
    @NonNull
    public final LinearLayout withdrawPasswordContainer;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView withdrawProcessingMessageRow1;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView withdrawProcessingMessageRow2;

    /** Reference to the view bound by this class */
    @NonNull
    public final RecyclerView withdrawRecyclerView;

    /** Reference to the view bound by this class */
    @NonNull
    public final LinearLayout withdrawRecyclerViewContent;

    /** Reference to the view bound by this class */
    @NonNull
    public final AppCompatImageView withdrawRefreshBalanceButton;

    /** Reference to the view bound by this class */
    @NonNull
    public final LinearLayout withdrawSelectBankCardContainer;

    /** Reference to the view bound by this class */
    @NonNull
    public final RecyclerView withdrawSelectionList;

    /** Reference to the view bound by this class */
    @NonNull
    public final LinearLayout withdrawSubmitButton;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView withdrawTitle;

    /** Reference to the view bound by this class */
    @NonNull
    public final AppCompatEditText withdrawWdPasswordEditText;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView withdrawalActualAmount;

    /** Reference to the view bound by this class */
    @NonNull
    public final LinearLayout withdrawalActualAmountLayout;

    /** Reference to the view bound by this class */
    @NonNull
    public final LinearLayout withdrawalAmountContainer;

    /** Reference to the view bound by this class */
    @NonNull
    public final ScrollView withdrawalContainer;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView withdrawalFeeTextView;

    /** Reference to the view bound by this class */
    @NonNull
    public final LinearLayout withdrawalInnerContainer;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView withdrawalLimitTextView;

    /** Reference to the view bound by this class */
    @NonNull
    public final TextView withdrawalOneClickRecyclingButton;

    /** Reference to the view bound by this class */
    @NonNull
    public final AppCompatImageView withdrawalProcessingImage;

    /** Reference to the view bound by this class */
    @NonNull
    public final LinearLayout withdrawalSubmitButton;

    private ActivityWithdrawBinding(
        @NonNull RelativeLayout rootView,
        @NonNull LinearLayout LinearLayoutForWater,
        @NonNull LinearLayout addBankCardButtonContainer,
        @NonNull TextView addTransactionSubmitButton,
        @NonNull CollapsibleBankList collapsibleBankList,
        @NonNull CollapsibleQpWallet collapsibleQpWallet,
        @NonNull RelativeLayout cryptoConversion,
        @NonNull TextView cryptoReminder1,
        @NonNull TextView cryptoReminder2,
        @NonNull TextView cryptoReminder3,
        @NonNull ViewKeyboardcoverBinding keyboardCoverContainer,
        @NonNull AppCompatTextView lblPhoneCountry,
        @NonNull LinearLayout llWithdrawAmount,
        @NonNull LinearLayoutCompat llWithdrawalDesc,
        @NonNull ProgressBar mainAccountLoadingBar,
        @NonNull TextView moneyCurrencyActualAmountTv,
        @NonNull TextView moneyCurrencyTv,
        @NonNull RelativeLayout otherWithdrawContentLayout,
        @NonNull CustomSpinner phoneCountrySpinner,
        @NonNull AppCompatEditText phoneNumberEditText,
        @NonNull LinearLayout phoneVerificationContainer,
        @NonNull AppCompatTextView phoneVerifyCodeButton,
        @NonNull AppCompatEditText phoneVerifyCodeEditText,
        @NonNull AppCompatEditText qpAccountEditText,
        @NonNull Group qpAccountGroup,
        @NonNull AppCompatTextView qpAccountLabel,
        @NonNull AppCompatTextView quickPay,
        @NonNull ConstraintLayout quickPayContainer,
        @NonNull AppCompatTextView quickPayLabel,
        @NonNull LinearLayout recyclerViewSubmitButton,
        @NonNull LinearLayout requiredRealNameBlockContainer,
        @NonNull RecyclerView rvWithdrawalAmount,
        @NonNull LinearLayout submitContainer,
        @NonNull TextView textViewCustomerSupport,
        @NonNull LinearLayout textViewMore,
        @NonNull AppCompatTextView textViewTitle,
        @NonNull TextView textWithdrawalTerms,
        @NonNull LinearLayout topWithdrawContentLayout,
        @NonNull TextView tvChooseYourBank,
        @NonNull AppCompatTextView tvWithdrawalDesc,
        @NonNull TextView userWithdrawGotoCSBottom,
        @NonNull TextView userWithdrawGotoCSBottom2,
        @NonNull LinearLayout userWithdrawGotoCSContainer,
        @NonNull LinearLayout userWithdrawGotoCSContainer2,
        @NonNull ViewholderWaterWagerBinding waterContainer,
        @NonNull AppCompatEditText withdrawAmountEditText,
        @NonNull AppCompatImageView withdrawBankCardImage,
        @NonNull TextView withdrawBankCardLabel,
        @NonNull TextView withdrawBankCardName,
        @NonNull CustomCollapsibleWheelView withdrawBankCardSelector,
        @NonNull CustomCollapsibleWheelView2 withdrawBankSelector,
        @NonNull TextView withdrawMainBalance,
        @NonNull AppCompatImageView withdrawMainBalanceImage,
        @NonNull TextView withdrawMainBalanceTitle,
        @NonNull TextView withdrawNewCryptoSelectWallet,
        @NonNull LinearLayout withdrawOnProcessingContainer,
        @NonNull LinearLayout withdrawPasswordContainer,
        @NonNull TextView withdrawProcessingMessageRow1,
        @NonNull TextView withdrawProcessingMessageRow2,
        @NonNull RecyclerView withdrawRecyclerView,
        @NonNull LinearLayout withdrawRecyclerViewContent,
        @NonNull AppCompatImageView withdrawRefreshBalanceButton,
        @NonNull LinearLayout withdrawSelectBankCardContainer,
        @NonNull RecyclerView withdrawSelectionList,
        @NonNull LinearLayout withdrawSubmitButton,
        @NonNull TextView withdrawTitle,
        @NonNull AppCompatEditText withdrawWdPasswordEditText,
        @NonNull TextView withdrawalActualAmount,
        @NonNull LinearLayout withdrawalActualAmountLayout,
        @NonNull LinearLayout withdrawalAmountContainer,
        @NonNull ScrollView withdrawalContainer,
        @NonNull TextView withdrawalFeeTextView,
        @NonNull LinearLayout withdrawalInnerContainer,
        @NonNull TextView withdrawalLimitTextView,
        @NonNull TextView withdrawalOneClickRecyclingButton,
        @NonNull AppCompatImageView withdrawalProcessingImage,
        @NonNull LinearLayout withdrawalSubmitButton
    ) {
        // rootView stays private and is exposed only through getRoot, which is what the
        // ViewBinding interface requires. Every other field is public and final, so callers read
        // views directly and no reference can be replaced after construction.
        this.rootView = rootView;
        // The field keeps the capital first letter of its layout ID, unlike every other field
        // here, so callers must spell it exactly as LinearLayoutForWater.
        this.LinearLayoutForWater = LinearLayoutForWater;
        this.addBankCardButtonContainer = addBankCardButtonContainer;
        this.addTransactionSubmitButton = addTransactionSubmitButton;
        this.collapsibleBankList = collapsibleBankList;
        this.collapsibleQpWallet = collapsibleQpWallet;
        this.cryptoConversion = cryptoConversion;
        this.cryptoReminder1 = cryptoReminder1;
        this.cryptoReminder2 = cryptoReminder2;
        this.cryptoReminder3 = cryptoReminder3;
        // Holds the ViewKeyboardcoverBinding built in bind rather than the raw container view, so
        // the children of that container are reached through this nested object.
        this.keyboardCoverContainer = keyboardCoverContainer;
        this.lblPhoneCountry = lblPhoneCountry;
        this.llWithdrawAmount = llWithdrawAmount;
        this.llWithdrawalDesc = llWithdrawalDesc;
        this.mainAccountLoadingBar = mainAccountLoadingBar;
        this.moneyCurrencyActualAmountTv = moneyCurrencyActualAmountTv;
        this.moneyCurrencyTv = moneyCurrencyTv;
        this.otherWithdrawContentLayout = otherWithdrawContentLayout;
        this.phoneCountrySpinner = phoneCountrySpinner;
        this.phoneNumberEditText = phoneNumberEditText;
        this.phoneVerificationContainer = phoneVerificationContainer;
        this.phoneVerifyCodeButton = phoneVerifyCodeButton;
        this.phoneVerifyCodeEditText = phoneVerifyCodeEditText;
        this.qpAccountEditText = qpAccountEditText;
        // A ConstraintLayout Group stored like any other view, so callers can act on it through
        // this field just as they act on the widgets.
        this.qpAccountGroup = qpAccountGroup;
        this.qpAccountLabel = qpAccountLabel;
        this.quickPay = quickPay;
        this.quickPayContainer = quickPayContainer;
        this.quickPayLabel = quickPayLabel;
        this.recyclerViewSubmitButton = recyclerViewSubmitButton;
        this.requiredRealNameBlockContainer = requiredRealNameBlockContainer;
        // This is one of the three RecyclerView fields, together with withdrawRecyclerView and
        // withdrawSelectionList. Nothing in this class gives any of them an adapter, so that setup
        // is left to the code that uses the binding.
        this.rvWithdrawalAmount = rvWithdrawalAmount;
        this.submitContainer = submitContainer;
        this.textViewCustomerSupport = textViewCustomerSupport;
        this.textViewMore = textViewMore;
        this.textViewTitle = textViewTitle;
        this.textWithdrawalTerms = textWithdrawalTerms;
        this.topWithdrawContentLayout = topWithdrawContentLayout;
        this.tvChooseYourBank = tvChooseYourBank;
        this.tvWithdrawalDesc = tvWithdrawalDesc;
        this.userWithdrawGotoCSBottom = userWithdrawGotoCSBottom;
        this.userWithdrawGotoCSBottom2 = userWithdrawGotoCSBottom2;
        this.userWithdrawGotoCSContainer = userWithdrawGotoCSContainer;
        this.userWithdrawGotoCSContainer2 = userWithdrawGotoCSContainer2;
        // Like keyboardCoverContainer, this field holds the nested ViewholderWaterWagerBinding
        // made in bind, not the View found under R.id.waterContainer.
        this.waterContainer = waterContainer;
        this.withdrawAmountEditText = withdrawAmountEditText;
        this.withdrawBankCardImage = withdrawBankCardImage;
        this.withdrawBankCardLabel = withdrawBankCardLabel;
        this.withdrawBankCardName = withdrawBankCardName;
        this.withdrawBankCardSelector = withdrawBankCardSelector;
        this.withdrawBankSelector = withdrawBankSelector;
        this.withdrawMainBalance = withdrawMainBalance;
        this.withdrawMainBalanceImage = withdrawMainBalanceImage;
        this.withdrawMainBalanceTitle = withdrawMainBalanceTitle;
        this.withdrawNewCryptoSelectWallet = withdrawNewCryptoSelectWallet;
        this.withdrawOnProcessingContainer = withdrawOnProcessingContainer;
        this.withdrawPasswordContainer = withdrawPasswordContainer;
        this.withdrawProcessingMessageRow1 = withdrawProcessingMessageRow1;
        this.withdrawProcessingMessageRow2 = withdrawProcessingMessageRow2;
        this.withdrawRecyclerView = withdrawRecyclerView;
        this.withdrawRecyclerViewContent = withdrawRecyclerViewContent;
        this.withdrawRefreshBalanceButton = withdrawRefreshBalanceButton;
        this.withdrawSelectBankCardContainer = withdrawSelectBankCardContainer;
        this.withdrawSelectionList = withdrawSelectionList;
        this.withdrawSubmitButton = withdrawSubmitButton;
        this.withdrawTitle = withdrawTitle;
        this.withdrawWdPasswordEditText = withdrawWdPasswordEditText;
        this.withdrawalActualAmount = withdrawalActualAmount;
        this.withdrawalActualAmountLayout = withdrawalActualAmountLayout;
        this.withdrawalAmountContainer = withdrawalAmountContainer;
        this.withdrawalContainer = withdrawalContainer;
        this.withdrawalFeeTextView = withdrawalFeeTextView;
        this.withdrawalInnerContainer = withdrawalInnerContainer;
        this.withdrawalLimitTextView = withdrawalLimitTextView;
        this.withdrawalOneClickRecyclingButton = withdrawalOneClickRecyclingButton;
        this.withdrawalProcessingImage = withdrawalProcessingImage;
        // Nothing else runs here: no listeners are attached, no text is set and no visibility
        // changes. Building a binding therefore only collects references and has no visible effect
        // on the screen.
        this.withdrawalSubmitButton = withdrawalSubmitButton;
    }

    /**
     * The return type is narrowed from View to RelativeLayout, so callers can use RelativeLayout
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // No null check is needed, because the only caller of the constructor passes the non-null
        // root that bind has already cast.
        return rootView;
    }

    /**
     * Inflates the layout with no parent and leaves it unattached. Because there is no parent to
     * resolve them against, the root's layout_ attributes from the XML have no effect, and the
     * caller decides where to place the returned root.
     */
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false for attachToParent is required here, since parent is null and the
        // three-argument overload dereferences parent when that flag is true.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. parent may be null only when attachToParent is false; with
     * true, a null parent throws NullPointerException at addView before bind runs. The returned
     * binding always wraps the layout's own root, never parent, whichever flag is passed.
     */
    @NonNull
    public static ActivityWithdrawBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater is always called with attachToRoot false, even when the caller asked to
        // attach. A non-null parent still supplies matching layout params, but inflate then
        // returns the layout's root instead of parent, and bind needs that root. Attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
        // This branch carries out the attach that the inflate call above skipped, and only when
        // the caller requested it.
        if (attachToParent) {
            // Appends the root as the last child of parent, using the layout params created during
            // inflation.
            parent.addView(root);
        }

        // bind runs after any attach. If a required view is missing, the exception is thrown while
        // the root is already a child of parent.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a RelativeLayout and whose descendants carry every ID
     * below with a compatible class, whether or not it came from inflate. Failure is always
     * reported by throwing and never by returning null, so a returned binding always has every
     * field set.
     */
    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the error path after the block can still read it.
        // Each lookup stores its ID here first, so when a break fires, id still names the view
        // that was not found.
        int id;
        // A labeled block used as a structured early exit. Each break missingId skips all
        // remaining lookups and the return, and lands on the throw below. Labels and local
        // variables live in separate namespaces, so the String named missingId after the block
        // does not clash with this label.
        missingId:
        {
            // Lookups run in field-name order, with uppercase before lowercase, which is why
            // LinearLayoutForWater comes first. That order decides which ID is reported when
            // several are absent. For example, if both withdrawTitle and withdrawalSubmitButton
            // were missing, the search would stop at withdrawTitle and only that name would appear
            // in the message.
            id = R.id.LinearLayoutForWater;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when nothing matches. Its result type is inferred from this local, so
            // the cast to LinearLayout happens on assignment. A view of another class under this
            // ID therefore throws ClassCastException here instead of producing the missing-view
            // message. Every lookup below behaves the same way.
            LinearLayout LinearLayoutForWater = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutForWater == null) {
                // The break leaves id set to R.id.LinearLayoutForWater. Every later block follows
                // the same pattern of setting id, looking it up and breaking on null, so the value
                // of id at the exit always identifies the first absent view.
                break missingId;
            }

            id = R.id.addBankCardButtonContainer;
            LinearLayout addBankCardButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (addBankCardButtonContainer == null) {
                break missingId;
            }

            id = R.id.addTransactionSubmitButton;
            TextView addTransactionSubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (addTransactionSubmitButton == null) {
                break missingId;
            }

            // CollapsibleBankList and CollapsibleQpWallet are project view classes, but the lookup
            // treats them like any View. The assignment cast means the layout must declare these
            // classes, or subclasses of them, under these IDs.
            id = R.id.collapsibleBankList;
            CollapsibleBankList collapsibleBankList = ViewBindings.findChildViewById(rootView, id);
            if (collapsibleBankList == null) {
                break missingId;
            }

            id = R.id.collapsibleQpWallet;
            CollapsibleQpWallet collapsibleQpWallet = ViewBindings.findChildViewById(rootView, id);
            if (collapsibleQpWallet == null) {
                break missingId;
            }

            id = R.id.cryptoConversion;
            RelativeLayout cryptoConversion = ViewBindings.findChildViewById(rootView, id);
            if (cryptoConversion == null) {
                break missingId;
            }

            // The R.id constant keeps the underscored layout name crypto_reminder_1, while the
            // local and the field use cryptoReminder1. A text search for one spelling will not
            // find the other.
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

            id = R.id.crypto_reminder_3;
            TextView cryptoReminder3 = ViewBindings.findChildViewById(rootView, id);
            if (cryptoReminder3 == null) {
                break missingId;
            }

            // Looked up as a plain View because at this point only the container's presence is
            // checked. How its contents are typed is left to the nested binding created below.
            id = R.id.keyboardCoverContainer;
            View keyboardCoverContainer = ViewBindings.findChildViewById(rootView, id);
            if (keyboardCoverContainer == null) {
                break missingId;
            }
            // The found container is handed to ViewKeyboardcoverBinding.bind, and that nested
            // object, not the raw view, goes to the constructor. This happens before the remaining
            // lookups, so if a later ID turns out to be missing, the nested binding is built and
            // then discarded.
            ViewKeyboardcoverBinding bindingKeyboardCoverContainer
                = ViewKeyboardcoverBinding.bind(keyboardCoverContainer);

            id = R.id.lblPhoneCountry;
            AppCompatTextView lblPhoneCountry = ViewBindings.findChildViewById(rootView, id);
            if (lblPhoneCountry == null) {
                break missingId;
            }

            id = R.id.llWithdrawAmount;
            LinearLayout llWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
            if (llWithdrawAmount == null) {
                break missingId;
            }

            id = R.id.llWithdrawalDesc;
            LinearLayoutCompat llWithdrawalDesc = ViewBindings.findChildViewById(rootView, id);
            if (llWithdrawalDesc == null) {
                break missingId;
            }

            id = R.id.mainAccountLoadingBar;
            ProgressBar mainAccountLoadingBar = ViewBindings.findChildViewById(rootView, id);
            if (mainAccountLoadingBar == null) {
                break missingId;
            }

            id = R.id.moneyCurrencyActualAmountTv;
            TextView moneyCurrencyActualAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (moneyCurrencyActualAmountTv == null) {
                break missingId;
            }

            id = R.id.moneyCurrencyTv;
            TextView moneyCurrencyTv = ViewBindings.findChildViewById(rootView, id);
            if (moneyCurrencyTv == null) {
                break missingId;
            }

            id = R.id.otherWithdrawContentLayout;
            RelativeLayout otherWithdrawContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherWithdrawContentLayout == null) {
                break missingId;
            }

            // CustomSpinner is a project class. As with the collapsible lists, a plain spinner
            // under this ID would fail the assignment cast rather than count as missing.
            id = R.id.phoneCountrySpinner;
            CustomSpinner phoneCountrySpinner = ViewBindings.findChildViewById(rootView, id);
            if (phoneCountrySpinner == null) {
                break missingId;
            }

            id = R.id.phoneNumberEditText;
            AppCompatEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberEditText == null) {
                break missingId;
            }

            id = R.id.phoneVerificationContainer;
            LinearLayout phoneVerificationContainer = ViewBindings.findChildViewById(rootView, id);
            if (phoneVerificationContainer == null) {
                break missingId;
            }

            id = R.id.phoneVerifyCodeButton;
            AppCompatTextView phoneVerifyCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (phoneVerifyCodeButton == null) {
                break missingId;
            }

            id = R.id.phoneVerifyCodeEditText;
            AppCompatEditText phoneVerifyCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneVerifyCodeEditText == null) {
                break missingId;
            }

            id = R.id.qpAccountEditText;
            AppCompatEditText qpAccountEditText = ViewBindings.findChildViewById(rootView, id);
            if (qpAccountEditText == null) {
                break missingId;
            }

            // Group is a ConstraintLayout helper and is still a View with an ID, so it is found
            // and null-checked exactly like the visible widgets.
            id = R.id.qpAccountGroup;
            Group qpAccountGroup = ViewBindings.findChildViewById(rootView, id);
            if (qpAccountGroup == null) {
                break missingId;
            }

            id = R.id.qpAccountLabel;
            AppCompatTextView qpAccountLabel = ViewBindings.findChildViewById(rootView, id);
            if (qpAccountLabel == null) {
                break missingId;
            }

            id = R.id.quickPay;
            AppCompatTextView quickPay = ViewBindings.findChildViewById(rootView, id);
            if (quickPay == null) {
                break missingId;
            }

            id = R.id.quickPayContainer;
            ConstraintLayout quickPayContainer = ViewBindings.findChildViewById(rootView, id);
            if (quickPayContainer == null) {
                break missingId;
            }

            id = R.id.quickPayLabel;
            AppCompatTextView quickPayLabel = ViewBindings.findChildViewById(rootView, id);
            if (quickPayLabel == null) {
                break missingId;
            }

            id = R.id.recyclerViewSubmitButton;
            LinearLayout recyclerViewSubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSubmitButton == null) {
                break missingId;
            }

            id = R.id.requiredRealNameBlockContainer;
            LinearLayout requiredRealNameBlockContainer = ViewBindings.findChildViewById(rootView, id);
            if (requiredRealNameBlockContainer == null) {
                break missingId;
            }

            id = R.id.rvWithdrawalAmount;
            RecyclerView rvWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
            if (rvWithdrawalAmount == null) {
                break missingId;
            }

            id = R.id.submitContainer;
            LinearLayout submitContainer = ViewBindings.findChildViewById(rootView, id);
            if (submitContainer == null) {
                break missingId;
            }

            id = R.id.textViewCustomerSupport;
            TextView textViewCustomerSupport = ViewBindings.findChildViewById(rootView, id);
            if (textViewCustomerSupport == null) {
                break missingId;
            }

            // The declared type here is LinearLayout, so callers get LinearLayout methods on this
            // field.
            id = R.id.textViewMore;
            LinearLayout textViewMore = ViewBindings.findChildViewById(rootView, id);
            if (textViewMore == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // This ID is another underscored layout name, text_withdrawal_terms, which maps to the
            // camel-case field textWithdrawalTerms.
            id = R.id.text_withdrawal_terms;
            TextView textWithdrawalTerms = ViewBindings.findChildViewById(rootView, id);
            if (textWithdrawalTerms == null) {
                break missingId;
            }

            id = R.id.topWithdrawContentLayout;
            LinearLayout topWithdrawContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (topWithdrawContentLayout == null) {
                break missingId;
            }

            id = R.id.tvChooseYourBank;
            TextView tvChooseYourBank = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseYourBank == null) {
                break missingId;
            }

            id = R.id.tvWithdrawalDesc;
            AppCompatTextView tvWithdrawalDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawalDesc == null) {
                break missingId;
            }

            // The ID mixes underscores with the uppercase CS. The field keeps CS intact and
            // capitalizes each underscore-separated part, giving userWithdrawGotoCSBottom.
            id = R.id.user_withdraw_gotoCS_bottom;
            TextView userWithdrawGotoCSBottom = ViewBindings.findChildViewById(rootView, id);
            if (userWithdrawGotoCSBottom == null) {
                break missingId;
            }

            // The trailing _2 in the ID becomes the suffix 2 in the field name, so the two bottom
            // views differ only in that final digit.
            id = R.id.user_withdraw_gotoCS_bottom_2;
            TextView userWithdrawGotoCSBottom2 = ViewBindings.findChildViewById(rootView, id);
            if (userWithdrawGotoCSBottom2 == null) {
                break missingId;
            }

            id = R.id.user_withdraw_gotoCS_container;
            LinearLayout userWithdrawGotoCSContainer = ViewBindings.findChildViewById(rootView, id);
            if (userWithdrawGotoCSContainer == null) {
                break missingId;
            }

            id = R.id.user_withdraw_gotoCS_container_2;
            LinearLayout userWithdrawGotoCSContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (userWithdrawGotoCSContainer2 == null) {
                break missingId;
            }

            // Checked as a plain View for the same reason as keyboardCoverContainer: its children
            // are typed by the nested binding created next.
            id = R.id.waterContainer;
            View waterContainer = ViewBindings.findChildViewById(rootView, id);
            if (waterContainer == null) {
                break missingId;
            }
            // The nested ViewholderWaterWagerBinding replaces the raw view as the constructor
            // argument. Like the keyboard cover binding, it is dropped if any lookup after this
            // point fails.
            ViewholderWaterWagerBinding bindingWaterContainer = ViewholderWaterWagerBinding.bind(waterContainer);

            id = R.id.withdrawAmountEditText;
            AppCompatEditText withdrawAmountEditText = ViewBindings.findChildViewById(rootView, id);
            if (withdrawAmountEditText == null) {
                break missingId;
            }

            id = R.id.withdrawBankCardImage;
            AppCompatImageView withdrawBankCardImage = ViewBindings.findChildViewById(rootView, id);
            if (withdrawBankCardImage == null) {
                break missingId;
            }

            id = R.id.withdrawBankCardLabel;
            TextView withdrawBankCardLabel = ViewBindings.findChildViewById(rootView, id);
            if (withdrawBankCardLabel == null) {
                break missingId;
            }

            id = R.id.withdrawBankCardName;
            TextView withdrawBankCardName = ViewBindings.findChildViewById(rootView, id);
            if (withdrawBankCardName == null) {
                break missingId;
            }

            // The two selectors below use distinct classes, CustomCollapsibleWheelView and
            // CustomCollapsibleWheelView2. Swapping them in the layout fails the assignment casts,
            // even though both IDs would still be present.
            id = R.id.withdrawBankCardSelector;
            CustomCollapsibleWheelView withdrawBankCardSelector = ViewBindings.findChildViewById(rootView, id);
            if (withdrawBankCardSelector == null) {
                break missingId;
            }

            id = R.id.withdrawBankSelector;
            CustomCollapsibleWheelView2 withdrawBankSelector = ViewBindings.findChildViewById(rootView, id);
            if (withdrawBankSelector == null) {
                break missingId;
            }

            id = R.id.withdrawMainBalance;
            TextView withdrawMainBalance = ViewBindings.findChildViewById(rootView, id);
            if (withdrawMainBalance == null) {
                break missingId;
            }

            id = R.id.withdrawMainBalanceImage;
            AppCompatImageView withdrawMainBalanceImage = ViewBindings.findChildViewById(rootView, id);
            if (withdrawMainBalanceImage == null) {
                break missingId;
            }

            id = R.id.withdrawMainBalanceTitle;
            TextView withdrawMainBalanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (withdrawMainBalanceTitle == null) {
                break missingId;
            }

            id = R.id.withdrawNewCryptoSelectWallet;
            TextView withdrawNewCryptoSelectWallet = ViewBindings.findChildViewById(rootView, id);
            if (withdrawNewCryptoSelectWallet == null) {
                break missingId;
            }

            id = R.id.withdrawOnProcessingContainer;
            LinearLayout withdrawOnProcessingContainer = ViewBindings.findChildViewById(rootView, id);
            if (withdrawOnProcessingContainer == null) {
                break missingId;
            }

            id = R.id.withdrawPasswordContainer;
            LinearLayout withdrawPasswordContainer = ViewBindings.findChildViewById(rootView, id);
            if (withdrawPasswordContainer == null) {
                break missingId;
            }

            id = R.id.withdrawProcessingMessageRow1;
            TextView withdrawProcessingMessageRow1 = ViewBindings.findChildViewById(rootView, id);
            if (withdrawProcessingMessageRow1 == null) {
                break missingId;
            }

            id = R.id.withdrawProcessingMessageRow2;
            TextView withdrawProcessingMessageRow2 = ViewBindings.findChildViewById(rootView, id);
            if (withdrawProcessingMessageRow2 == null) {
                break missingId;
            }

            // The next two IDs differ only by the Content suffix and resolve to different types:
            // withdrawRecyclerView is a RecyclerView, while withdrawRecyclerViewContent is a
            // LinearLayout.
            id = R.id.withdrawRecyclerView;
            RecyclerView withdrawRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (withdrawRecyclerView == null) {
                break missingId;
            }

            id = R.id.withdrawRecyclerViewContent;
            LinearLayout withdrawRecyclerViewContent = ViewBindings.findChildViewById(rootView, id);
            if (withdrawRecyclerViewContent == null) {
                break missingId;
            }

            id = R.id.withdrawRefreshBalanceButton;
            AppCompatImageView withdrawRefreshBalanceButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawRefreshBalanceButton == null) {
                break missingId;
            }

            id = R.id.withdrawSelectBankCardContainer;
            LinearLayout withdrawSelectBankCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (withdrawSelectBankCardContainer == null) {
                break missingId;
            }

            id = R.id.withdrawSelectionList;
            RecyclerView withdrawSelectionList = ViewBindings.findChildViewById(rootView, id);
            if (withdrawSelectionList == null) {
                break missingId;
            }

            id = R.id.withdrawSubmitButton;
            LinearLayout withdrawSubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawSubmitButton == null) {
                break missingId;
            }

            id = R.id.withdrawTitle;
            TextView withdrawTitle = ViewBindings.findChildViewById(rootView, id);
            if (withdrawTitle == null) {
                break missingId;
            }

            id = R.id.withdrawWdPasswordEditText;
            AppCompatEditText withdrawWdPasswordEditText = ViewBindings.findChildViewById(rootView, id);
            if (withdrawWdPasswordEditText == null) {
                break missingId;
            }

            // withdrawal_actual_amount is underscored, while the next ID,
            // withdrawalActualAmountLayout, is camel case. Their fields differ only by the Layout
            // suffix and hold a TextView and a LinearLayout respectively.
            id = R.id.withdrawal_actual_amount;
            TextView withdrawalActualAmount = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalActualAmount == null) {
                break missingId;
            }

            id = R.id.withdrawalActualAmountLayout;
            LinearLayout withdrawalActualAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalActualAmountLayout == null) {
                break missingId;
            }

            id = R.id.withdrawal_amount_container;
            LinearLayout withdrawalAmountContainer = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalAmountContainer == null) {
                break missingId;
            }

            // This ScrollView is found among the descendants, so it is not the root; the root
            // passed in must still be the RelativeLayout that the final cast expects.
            id = R.id.withdrawalContainer;
            ScrollView withdrawalContainer = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalContainer == null) {
                break missingId;
            }

            id = R.id.withdrawalFeeTextView;
            TextView withdrawalFeeTextView = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalFeeTextView == null) {
                break missingId;
            }

            id = R.id.withdrawalInnerContainer;
            LinearLayout withdrawalInnerContainer = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalInnerContainer == null) {
                break missingId;
            }

            id = R.id.withdrawalLimitTextView;
            TextView withdrawalLimitTextView = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalLimitTextView == null) {
                break missingId;
            }

            id = R.id.withdrawalOneClickRecyclingButton;
            TextView withdrawalOneClickRecyclingButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalOneClickRecyclingButton == null) {
                break missingId;
            }

            id = R.id.withdrawalProcessingImage;
            AppCompatImageView withdrawalProcessingImage = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalProcessingImage == null) {
                break missingId;
            }

            // This is the last lookup. Passing its null check means every required ID resolved,
            // and control falls through to the return.
            id = R.id.withdrawal_submit_button;
            LinearLayout withdrawalSubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalSubmitButton == null) {
                break missingId;
            }

            // Reached only when no break fired, so every argument is non-null. The cast of
            // rootView to RelativeLayout is the one check outside the missing-ID path: a root of
            // another type throws ClassCastException only after all lookups have succeeded. The
            // two nested bindings take the places of their raw container views, and all arguments
            // must keep the constructor's parameter order.
            return new ActivityWithdrawBinding(
                (RelativeLayout) rootView, LinearLayoutForWater, addBankCardButtonContainer, addTransactionSubmitButton, collapsibleBankList, collapsibleQpWallet, cryptoConversion, cryptoReminder1, cryptoReminder2, cryptoReminder3, bindingKeyboardCoverContainer, lblPhoneCountry, llWithdrawAmount, llWithdrawalDesc, mainAccountLoadingBar, moneyCurrencyActualAmountTv, moneyCurrencyTv, otherWithdrawContentLayout, phoneCountrySpinner, phoneNumberEditText, phoneVerificationContainer, phoneVerifyCodeButton, phoneVerifyCodeEditText, qpAccountEditText, qpAccountGroup, qpAccountLabel, quickPay, quickPayContainer, quickPayLabel, recyclerViewSubmitButton, requiredRealNameBlockContainer, rvWithdrawalAmount, submitContainer, textViewCustomerSupport, textViewMore, textViewTitle, textWithdrawalTerms, topWithdrawContentLayout, tvChooseYourBank, tvWithdrawalDesc, userWithdrawGotoCSBottom, userWithdrawGotoCSBottom2, userWithdrawGotoCSContainer, userWithdrawGotoCSContainer2, bindingWaterContainer, withdrawAmountEditText, withdrawBankCardImage, withdrawBankCardLabel, withdrawBankCardName, withdrawBankCardSelector, withdrawBankSelector, withdrawMainBalance, withdrawMainBalanceImage, withdrawMainBalanceTitle, withdrawNewCryptoSelectWallet, withdrawOnProcessingContainer, withdrawPasswordContainer, withdrawProcessingMessageRow1, withdrawProcessingMessageRow2, withdrawRecyclerView, withdrawRecyclerViewContent, withdrawRefreshBalanceButton, withdrawSelectBankCardContainer, withdrawSelectionList, withdrawSubmitButton, withdrawTitle, withdrawWdPasswordEditText, withdrawalActualAmount, withdrawalActualAmountLayout, withdrawalAmountContainer, withdrawalContainer, withdrawalFeeTextView, withdrawalInnerContainer, withdrawalLimitTextView, withdrawalOneClickRecyclingButton, withdrawalProcessingImage, withdrawalSubmitButton
            );
        }
        // Reached only through a break. The numeric id left by the failed lookup is resolved
        // through rootView's Resources so that the message names the view rather than showing a
        // raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as a NullPointerException whose message carries the full
        // resource name, in the form package:type/entry. For example: "Missing required view with
        // ID: com.obraro.obraro:id/withdrawTitle". Only the first missing view is reported, even if
        // several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
