/*
 * Defines the deposit screen's contract as a View of result callbacks and a Presenter of requests,
 * both nested in one holder class. Presenter methods start loads and submissions for deposit
 * options, form fields, third-party settings, phone, ATM, prepaid-card and crypto deposits, and
 * currency switching, with results arriving on the View. Many results have a Response callback
 * paired with a Throwable one, but crypto options, the second crypto address call, BobiPay2,
 * prepaid-card and ATM V2 results have only a success callback.
 */
package com.obraro.ui.deposit

import android.content.Context
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetCryptoDepositAddrAPI
import com.obraro.baseclass.AbsView
import com.renvara.entity.CryptoDepositAddr
import com.renvara.entity.CryptoDepositOption
import com.renvara.entity.CurrencyBalance
import com.renvara.entity.MemberInfo
import com.renvara.entity.PlayerBankCard
import com.renvara.entity.deposit.AtmPayment
import com.renvara.entity.deposit.Crypto
import com.renvara.entity.deposit.CryptoAtmPayment
import com.renvara.entity.deposit.DepositFormFieldRow
import com.renvara.entity.deposit.DepositOption
import com.renvara.entity.deposit.ThirdPartyPayment
import com.renvara.entity.deposit.ThirdPartyPaymentBank
import com.renvara.entity.deposit.ThirdPartyPaymentSubmitAction
import com.renvara.requests.SubmitPrepaidCardDepositAPI
import org.json.JSONObject
import java.math.BigDecimal

class DepositActivityContract {
    /**
     * Error callbacks take the Throwable, except submitPhoneDepositRxThrowable, which takes
     * nothing, and the member-info edit failure, which also gets a type string.
     */
    interface View : AbsView {
        fun requestGetCryptoDepositOptionRxResponse(cryptoDepositOptions: ArrayList<CryptoDepositOption>)
        fun getDepositAddressResponse(data: CryptoDepositAddr)
        fun getCryptoDepositAddr2Response(cryptoAddress: CryptoDepositAddr)
        fun getDepositAddressThrowable(throwable: Throwable)
        fun getDepositBobiPay2LobbyResponse(url: String)
        fun getDepositBobiPay2BalanceResponse(balance: String)
        fun requestGetDepositOptionRxResponse(depositOption: DepositOption)
        fun requestGetDepositOptionRxThrowable(throwable: Throwable)
        fun requestGetDepositOptionFromStartRxResponse(depositOption: DepositOption)
        fun requestGetDepositFormFieldThrowable(throwable: Throwable)
        fun requestGetDepositFormFieldResponse(depositForm: ArrayList<DepositFormFieldRow>)
        /**
         * The original third-party setting may be null while the imported one is always present.
         */
        fun requestThirdPartySettingRxResponse(originalThirdPartyPayment: ThirdPartyPayment?,
                                               importedThirdPartyPayment: ThirdPartyPayment)
        fun requestThirdPartySettingRxThrowable(throwable: Throwable)

        fun getKZSdkMemberInfoApiResponse(memberInfo: MemberInfo)
        fun getKZSdkMemberInfoApiThrowable(throwable: Throwable)
        fun submitThirdPartyDepositRxResponse(
                thirdPartyPaymentSubmitAction: ThirdPartyPaymentSubmitAction)
        fun submitThirdPartyDepositRxThrowable(throwable: Throwable)
        fun requestFinishDepositRxResponse(depositOption: DepositOption)
        fun submitAtmDepositV2RxResponse(depositOption: DepositOption)
        fun requestFinishDepositRxThrowable(throwable: Throwable)
        fun submitPhoneDepositRxResponse()
        fun submitPhoneDepositRxThrowable()
        /**
         * Prepaid-card success carries the API's result type rather than a plain message string.
         */
        fun submitPrepaidCardDepositRxResponse(message: SubmitPrepaidCardDepositAPI.SubmitPrepaidCardDepositResult)
        fun submitAtmDepositRxResponse(depositOption: DepositOption)
        fun submitAtmDepositRxThrowable(throwable: Throwable)

        fun getKZSdkEditMemberInfoApiResponse(result: Boolean)
        fun getKZSdkEditMemberInfoApiThrowable(type: String, throwable: Throwable)

        fun switchCurrencySuccess(currencyBalance: CurrencyBalance)
        fun switchCurrencyThrowable(throwable: Throwable)
    }

    /**
     * Every request takes a Context except getDepositAddress, which instead takes a prebuilt
     * crypto address API object; many other arguments are nullable.
     */
    interface Presenter {
        /**
         * The View has both a plain and a FromStart response for deposit options alongside this
         * flag.
         */
        fun requestGetDepositOptionRx(context: Context, fromStart: Boolean)
        fun submitThirdPartyDepositRx(
                amount: Double,
                thirdPartyPaymentbank: ThirdPartyPaymentBank?,
                context: Context,
                formData: JSONObject?,
                depositorName: String?)
        fun requestFinishDepositRx(complete: Boolean, context: Context)
        fun requestThirdPartySettingRx(thirdPartyPayment: ThirdPartyPayment?, context: Context)
        /**
         * Phone deposits take the amount as a nullable Double, plus an optional base64 image and
         * selected bank card.
         */
        fun submitPhoneDepositRx(bank: String?, context: Context,
                                 imageInBase64: String?, depositAmt: Double?, playerPhone: String?,
                                 bcid: String?,
                                 selectedBankCard: PlayerBankCard?, serialNumber: String?)
        /**
         * Amounts here are Double while cryptoRate is a BigDecimal.
         */
        fun submitAtmDepositV2Rx(atmPayment: CryptoAtmPayment?,
                                 context: Context, depositAmt: Double?, depositDate: String?,
                                 transactionNote: String?, cryptoRate: BigDecimal?,
                                 selectedAgreement: Crypto?, depositSlip: String?)
        fun requestGetDepositFormFieldRx(context: Context, thirdPartyPayment: ThirdPartyPayment?)

        fun requestGetCryptoDepositOptionRx(context: Context)
        fun getDepositAddress(getDepositOptionAPI: GetKZSdkGetCryptoDepositAddrAPI?)
        fun getCryptoDepositAddr2(context: Context, ppid: String?, currency: String?)
        fun getDepositBobiPay2LobbyAPI(context: Context, ppid: String?, optionId: String?)
        fun getDepositBobiPay2BalanceApi(context: Context, ppid: String?, optionId: String?)
        fun submitAtmDepositRx(atmPayment: AtmPayment?, context: Context,
                               imageInBase64: String?, depositAmt: Double?,
                               depositorName: String?, transactionNote: String?,
                               depositDate: String?)
        fun submitPrepaidCardDepositRx(context: Context, serialId: String?)

        fun switchCurrency(context: Context, currencyBalance: CurrencyBalance)
    }
}
