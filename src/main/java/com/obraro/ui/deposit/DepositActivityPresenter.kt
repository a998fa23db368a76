/*
 * Presenter for the deposit screen: each method builds one or more SDK request objects, chains
 * their RxJava Observables and routes the results to the attached DepositActivityContract.View.
 * Most chains call view.onLoading on subscription and view.onFinishLoading on completion. Several
 * submit or finish calls flatMap into a fresh deposit-option request, so the view's success
 * callback receives the refreshed options rather than the submit response. Every subscription goes
 * through addDisposable except the popup poll, which keeps its own CompositeDisposable so that a
 * new poll can replace the old one and detachView can cancel it. Each deposit submission logs an
 * analytics success or fail event tagged with its method.
 */
package com.obraro.ui.deposit

import android.content.Context

import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkActivitiesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkCryptoDepositAddr2Api
import com.obraro.asynchttpclient.kzsdk.GetKZSdkCryptoDepositOptionApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositBobiPay2BalanceApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositBobiPay2LobbyApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositOptionApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositPopupAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositSubmitAtmAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositSubmitAtmDepositV2API
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositSubmitThirdPartyAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositThirdPartySettingAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEditMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEpGamePlatformApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkFinishDepositApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetCryptoDepositAddrAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetDepositFormFieldsApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkPhoneDepositSubmitAtmAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSubmitPrepaidCardDepositApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSwitchCurrencyApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkUpdateDepositPopupAPI
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.MainPageInfo
import com.obraro.util.AppsFlyerUtil
import com.renvara.entity.CurrencyBalance
import com.renvara.entity.DepositPopup
import com.renvara.entity.PlayerBankCard
import com.renvara.entity.deposit.AtmPayment
import com.renvara.entity.deposit.Crypto
import com.renvara.entity.deposit.CryptoAtmPayment
import com.renvara.entity.deposit.ThirdPartyPayment
import com.renvara.entity.deposit.ThirdPartyPaymentBank

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.math.BigDecimal
import java.util.Calendar
import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * The view and addDisposable used throughout are not declared here; they come from the supertypes.
 */
class DepositActivityPresenter : AbsPresenter<DepositActivityContract.View>(), DepositActivityContract.Presenter{

    /**
     * Submits a bank deposit with its slip image, then requests the deposit options; a failure in
     * either request goes to the error handler.
     */
    override fun submitAtmDepositRx(atmPayment: AtmPayment?, context: Context, imageInBase64: String?, depositAmt: Double?, depositorName: String?, transactionNote: String?, depositDate: String?) {
        addDisposable(GetKZSdkDepositSubmitAtmAPI(context)
                .setParamAtmPayment(atmPayment)
                .setParamAmount(depositAmt)
                .setParamDepositorName(depositorName)
                .setParamTransactionNumber(transactionNote)
                .setParamDepositDate(depositDate)
                .setDepositSlip(imageInBase64)
                .execute()
                .doOnSubscribe { view.onLoading() }
                .flatMap{ GetKZSdkDepositOptionApi(context).execute() }
                .subscribe({
                    // Logged only after both the submit and the option refresh succeed; when
                    // atmPayment is null the tag becomes "bcid = null".
                    AppsFlyerUtil.logEvent(context, "app_deposit_success", hashMapOf(
                            "af_param_1" to "method = bank",
                            "af_param_2" to ("bcid = " + atmPayment?.id)
                    ))
                    view.submitAtmDepositRxResponse(it)
                },{
                    // orEmpty puts an empty description here when the throwable has no message.
                    AppsFlyerUtil.logEvent(context, "app_deposit_fail", hashMapOf(
                            "af_param_1" to "method = bank",
                            "af_param_2" to ("bcid = " + atmPayment?.id),
                            "af_description" to it.message.orEmpty()
                    ))
                    view.submitAtmDepositRxThrowable(it)
                },{
                    // Runs only on normal completion; the error path skips this block, so
                    // onFinishLoading is not called from here after a failure.
                    view.onFinishLoading() }))
    }

    /**
     * The address and bcid sent come from selectedAgreement, while atmPayment supplies only the id
     * used in the analytics tags; depositDate and the crypto rate are passed through unchanged.
     */
    override fun submitAtmDepositV2Rx(atmPayment: CryptoAtmPayment?, context: Context, depositAmt: Double?, depositDate: String?, transactionNote: String?, cryptoRate: BigDecimal?, selectedAgreement: Crypto?, depositSlip: String?) {
        addDisposable(GetKZSdkDepositSubmitAtmDepositV2API(context)
                .setcAmount(depositAmt)
                .setcTransNo(transactionNote)
                .setDepositDate(depositDate)
                .setCryptoRate(cryptoRate)
                .setDepositSlip(depositSlip)
                .setAddress(selectedAgreement?.txid)
                .setDepositUser("")
                .setBcid(selectedAgreement?.bcid)
                .execute()
                .doOnSubscribe { view.onLoading() }
                .flatMap{ GetKZSdkDepositOptionApi(context).execute() }
                .subscribe({
                    AppsFlyerUtil.logEvent(context, "app_deposit_success", hashMapOf(
                            "af_param_1" to "method = usdt",
                            "af_param_2" to ("bcid = " + atmPayment?.id)
                    ))
                    view.submitAtmDepositV2RxResponse(it)
                },{
                    AppsFlyerUtil.logEvent(context, "app_deposit_fail", hashMapOf(
                            "af_param_1" to "method = usdt",
                            "af_param_2" to ("bcid = " +  atmPayment?.id),
                            "af_description" to it.message.orEmpty()
                    ))
                    // Errors share the view callback used by submitAtmDepositRx.
                    view.submitAtmDepositRxThrowable(it)
                },{view.onFinishLoading() }))
    }

    /**
     * The caller builds and configures the request; if it is null, nothing executes and
     * addDisposable receives null.
     */
    override fun getDepositAddress(getDepositOptionAPI: GetKZSdkGetCryptoDepositAddrAPI?) {
        addDisposable(getDepositOptionAPI?.execute()
                ?.doOnSubscribe { view.onLoading() }
                ?.subscribe({
                    view.getDepositAddressResponse(it)
                }, {
                    view.getDepositAddressThrowable(it)
                }, { view.onFinishLoading() }))
    }

    /**
     * Switches the player's currency, then reloads game platforms, activities and member info one
     * after another. Only the member info result reaches subscribe; the earlier results are
     * dropped. A failure at any step stops the chain and goes to switchCurrencyThrowable.
     */
    override fun switchCurrency(context: Context, currencyBalance: CurrencyBalance) {
        addDisposable(GetKZSdkSwitchCurrencyApi(context)
                .setCurrency(currencyBalance.currency)
                .execute()
                .doOnSubscribe { view.onLoading() }
                .flatMap {
                    GetKZSdkEpGamePlatformApi(context)
                            .platformOnly(true)
                            .showChild(true).execute()
                }
                .flatMap {
                    GetKZSdkActivitiesApi(context).execute()
                }
                .flatMap {
                    GetKZSdkMemberInfoApi(context).execute()
                }
                .subscribe({
                    // MainPageInfo is replaced before the view is notified, because
                    // requestGetCryptoDepositOptionRx reads playerCurrency from it.
                    KZApplication.setMainPageInfo(MainPageInfo.newInstance(it))
                    view.switchCurrencySuccess(currencyBalance)
                }, {
                    view.switchCurrencyThrowable(it)
                }, { view.onFinishLoading() }))
    }

    override fun requestThirdPartySettingRx(thirdPartyPayment: ThirdPartyPayment?, context: Context) {

        // The request gets a clone and the view callback gets the original thirdPartyPayment; if
        // clone throws CloneNotSupportedException, both get the same instance. A null payment
        // stays null.
        val listCopy = try {
            thirdPartyPayment?.clone()
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
            thirdPartyPayment
        }

        addDisposable(GetKZSdkDepositThirdPartySettingAPI(context)
                .setParamThirdPartyPayment(listCopy)
                .execute()
                .doOnSubscribe { view.onLoading() }
                .subscribe({
                    // Passes the original payment, not the clone, together with the settings
                    // result.
                    view.requestThirdPartySettingRxResponse(thirdPartyPayment, it)
                }, {
                    view.requestThirdPartySettingRxThrowable(it)
                }, { view.onFinishLoading() }))
    }

    override fun requestFinishDepositRx(complete: Boolean, context: Context) {
        // Sends status "1" when complete is true and "2" otherwise, then reloads deposit options
        // for the view.
        addDisposable(GetKZSdkFinishDepositApi(context)
                .setParamStatus(if(complete)"1" else "2")
                .execute()
                .doOnSubscribe { view.onLoading() }
                .flatMap{ GetKZSdkDepositOptionApi(context).execute() }
                .subscribe({
                    view.requestFinishDepositRxResponse(it)
                }, {
                    view.requestFinishDepositRxThrowable(it)
                }, {
                    view.onFinishLoading() }))
    }

    /**
     * The form data and depositor name go with the chosen payment channel.
     * suppressErrorToast(true) is set on this request.
     */
    override fun submitThirdPartyDepositRx(amount: Double, thirdPartyPaymentbank: ThirdPartyPaymentBank?, context: Context, formData: JSONObject?, depositorName: String?) {
        addDisposable(GetKZSdkDepositSubmitThirdPartyAPI(context)
                .setParamAmount(amount)
                .setParamThirdPartyPaymentChannel(thirdPartyPaymentbank)
                .setFormData(formData)
                .setPgDepositUsername(depositorName)
                .suppressErrorToast(true)
                .execute()
                .doOnSubscribe { view.onLoading() }
                .subscribe({
                    // The ppid comes from the bank's parent and reads "ppid = null" if either the
                    // bank or its parent is null.
                    AppsFlyerUtil.logEvent(context, "app_deposit_success", hashMapOf(
                            "af_param_1" to "method = third-party",
                            "af_param_2" to ("ppid = " + thirdPartyPaymentbank?.parent?.id)
                    ))
                    view.submitThirdPartyDepositRxResponse(it)
                },{
                    AppsFlyerUtil.logEvent(context, "app_deposit_fail", hashMapOf(
                            "af_param_1" to "method = third-party",
                            "af_param_2" to ("ppid = " + thirdPartyPaymentbank?.parent?.id),
                            "af_description" to it.message.orEmpty()
                    ))
                    view.submitThirdPartyDepositRxThrowable(it)
                }, {
                    view.onFinishLoading() }))
    }

    override fun requestGetDepositOptionRx(context: Context, fromStart: Boolean) {
        addDisposable(GetKZSdkDepositOptionApi(context)
                .execute()
                .doOnSubscribe { view.onLoading() }
                .subscribe({
                    // The same option result goes to one of two view callbacks, chosen by
                    // fromStart.
                    if (fromStart) {
                        view.requestGetDepositOptionFromStartRxResponse(it)
                    } else {
                        view.requestGetDepositOptionRxResponse(it)
                    }
                }, {
                    view.requestGetDepositOptionRxThrowable(it)
                }, {
                    view.onFinishLoading() }))
    }

    override fun requestGetCryptoDepositOptionRx(context: Context) {
        // The currency is read from the global MainPageInfo at call time, so it reflects the last
        // successful switchCurrency.
        addDisposable(GetKZSdkCryptoDepositOptionApi(context)
                .setCurrency(KZApplication.getMainPageInfo().playerCurrency)
                .execute()
                .doOnSubscribe { view.onLoading() }
                .subscribe({
                    view.requestGetCryptoDepositOptionRxResponse(it)
                }, {
                    // Errors reuse the general deposit-option error callback.
                    view.requestGetDepositOptionRxThrowable(it)
                }, {
                    view.onFinishLoading() }))
    }

    override fun submitPrepaidCardDepositRx(context: Context, serialId: String?) {
        addDisposable(GetKZSdkSubmitPrepaidCardDepositApi(context)
                .setSerialId(serialId)
                .execute()
                .doOnSubscribe { view.onLoading() }
                .subscribe({
                    // No bcid or ppid tag is sent for prepaid deposits, only the method.
                    AppsFlyerUtil.logEvent(context, "app_deposit_success", hashMapOf(
                            "af_param_1" to "method = prepaid"
                    ))
                    view.submitPrepaidCardDepositRxResponse(it)
                }, {
                    AppsFlyerUtil.logEvent(context, "app_deposit_fail", hashMapOf(
                            "af_param_1" to "method = prepaid",
                            "af_description" to it.message.orEmpty()
                    ))
                    // After a failure, only the loading state is ended; no view error callback is
                    // called for prepaid deposits.
                    view.onFinishLoading()
                }, {
                    view.onFinishLoading() }))
    }

    override fun submitPhoneDepositRx(bank: String?, context: Context, imageInBase64: String?, depositAmt: Double?, playerPhone: String?, bcid: String?, selectedBankCard: PlayerBankCard?, serialNumber: String?) {
        // The deposit date is taken from Calendar.getInstance() when the request is built, so it
        // is the current time, not a user-chosen date. The bank card id is null when no card is
        // selected.
        addDisposable(GetKZSdkPhoneDepositSubmitAtmAPI(context)
                .setBank(bank)
                .setParamAmount(depositAmt)
                .setPlayerPhone(playerPhone)
                .setUserBank(selectedBankCard?.playerBankId)
                .setTransno(serialNumber)
                .setParamBcid(bcid)
                .setDepositDate(Calendar.getInstance())
                .setDepositSlipBase64(imageInBase64)
                .execute()
                .doOnSubscribe { view.onLoading() }
                .flatMap{ GetKZSdkDepositOptionApi(context).execute() }
                .subscribe({
                    AppsFlyerUtil.logEvent(context, "app_deposit_success", hashMapOf(
                            "af_param_1" to "method = phone"
                    ))
                    // Phone deposits reuse the bank deposit's view callbacks and receive the
                    // refreshed deposit options.
                    view.submitAtmDepositRxResponse(it)
                },{
                    AppsFlyerUtil.logEvent(context, "app_deposit_fail", hashMapOf(
                            "af_param_1" to "method = phone",
                            "af_description" to it.message.orEmpty()
                    ))
                    view.submitAtmDepositRxThrowable(it)
                },{
                    view.onFinishLoading() }))
    }

    override fun requestGetDepositFormFieldRx(context: Context, thirdPartyPayment: ThirdPartyPayment?) {
        // Loads the extra form fields required for the given third-party payment.
        addDisposable(GetKZSdkGetDepositFormFieldsApi(context)
                .setThirdPartyPayment(thirdPartyPayment)
                .execute()
                .doOnSubscribe { view.onLoading() }
                .subscribe({
                    view.requestGetDepositFormFieldResponse(it)
                }, {
                    view.requestGetDepositFormFieldThrowable(it)
                }, {
                    view.onFinishLoading() }))
    }

    override fun getCryptoDepositAddr2(context: Context, ppid: String?, currency: String?) {
        addDisposable(GetKZSdkCryptoDepositAddr2Api(context)
                .setPpid(ppid)
                .setCryptocurrency(currency)
                .execute()
                .doOnSubscribe { view.onLoading() }
                .subscribe({
                    view.getCryptoDepositAddr2Response(it)
                }, {
                    // On failure, only the loading state is ended; the view gets no error
                    // callback.
                    view.onFinishLoading()
                }, {
                    view.onFinishLoading() }))
    }

    override fun getDepositBobiPay2LobbyAPI(context: Context, ppid: String?, optionId: String?) {
        // No onLoading call is made here, yet both the error and completion paths call
        // onFinishLoading. Only the url field of the result reaches the view.
        addDisposable(GetKZSdkDepositBobiPay2LobbyApi(context)
                .setOptionId(optionId)
                .setPpId(ppid)
                .execute()
                .subscribe({
                    view.getDepositBobiPay2LobbyResponse(it.url)
                }, {
                    view.onFinishLoading()
                }, {
                    view.onFinishLoading() }))
    }

    override fun getDepositBobiPay2BalanceApi(context: Context, ppid: String?, optionId: String?) {
        // Shows no loading indicator and passes no completion handler; errors are only printed,
        // and only the balance field reaches the view.
        addDisposable(GetKZSdkDepositBobiPay2BalanceApi(context)
                .setOptionId(optionId)
                .setPpId(ppid)
                .execute()
                .subscribe({
                    view.getDepositBobiPay2BalanceResponse(it.balance)
                }, {
                    it.printStackTrace()
                }))
    }

    /**
     * Runs an edit request that the caller has already configured. On success it starts a separate
     * member info fetch before notifying the view, so the two responses reach the view
     * independently.
     */
    fun getKZSdkEditMemberInfoApi(context: Context, getKZSdkEditMemberInfo: GetKZSdkEditMemberInfoApi) {
        addDisposable(getKZSdkEditMemberInfo
                .execute()
                .subscribe({
                    // This fetch is not waited on; its result arrives later through
                    // getKZSdkMemberInfoApiResponse, likely after the edit response.
                    getKZSdkMemberInfoApi(context)
                    view.getKZSdkEditMemberInfoApiResponse(it)
                }, {
                    // The string tag names the failing call for the view.
                    view.getKZSdkEditMemberInfoApiThrowable("getEditMemberInfo", it)
                }, {
                    view.onFinishLoading()
                }))
    }

    fun getKZSdkMemberInfoApi(context: Context) {
        // Has no loading callbacks and no completion handler.
        addDisposable(GetKZSdkMemberInfoApi(context).execute().subscribe({
            view.getKZSdkMemberInfoApiResponse(it)
        }, {
            view.getKZSdkMemberInfoApiThrowable(it)
        }))
    }

    /**
     * Kept apart from addDisposable so that each new poll can dispose the previous one; it stays
     * null until the first poll.
     */
    private var depositPopupDisposable: CompositeDisposable? = null

    // Polls for deposit popups every 15 seconds until a non-empty list arrives.
    fun getDepositPopups(context: Context, onSuccess: ((ArrayList<DepositPopup>) -> Unit)?) {
        // Disposing the old container stops any earlier poll, so at most one popup poll runs per
        // presenter at a time.
        depositPopupDisposable?.dispose()
        // A disposed CompositeDisposable immediately disposes anything added to it later, so a new
        // one is needed for each poll.
        depositPopupDisposable = CompositeDisposable()
        // defer creates a new request object on each resubscription. A call that takes over 10 s
        // fails with a timeout. Request errors and timeouts are retried 15 s later without limit
        // instead of reaching the error handler, and each completed call is repeated 15 s later.
        // Example: empty at t=0, empty around t=15, non-empty around t=30, which ends the poll.
        depositPopupDisposable?.add(Observable.defer {
            GetKZSdkDepositPopupAPI(context)
                .suppressError(true)
                .execute()
        }
            .timeout(10, TimeUnit.SECONDS)
            .retryWhen { it.delay(15, TimeUnit.SECONDS) }
            .repeatWhen { it.delay(15, TimeUnit.SECONDS) }
            .takeUntil { !it.depositPopups.isEmpty() }
            .subscribe({
                // takeUntil emits every response, including empty ones, and stops after the first
                // non-empty list, so onSuccess also runs with empty lists.
                onSuccess?.invoke(it.depositPopups)
            }, {
                it.printStackTrace()
            }))
    }

    fun updateDepositPopup(context: Context, dno: String) {
        // The response is ignored; errors are suppressed on the request and only printed here.
        addDisposable(GetKZSdkUpdateDepositPopupAPI(context, dno)
            .suppressError(true)
            .execute()
            .subscribe({

            }, {
                it.printStackTrace()
            })
        )
    }

    override fun detachView() {
        super.detachView()
        // The popup poll is not registered through addDisposable, so it is disposed here
        // separately.
        depositPopupDisposable?.dispose()
    }

}
