/*
 * Runs the network calls behind the important-message dialog. Each method builds an SDK request,
 * subscribes on the IO scheduler, delivers results on the main thread and registers the
 * subscription through addDisposable. The two withdraw flows cache the first response in
 * KZGameCache inside flatMap, then chain a deposit-option request, so that request starts only
 * after the cache is written. On success the data goes to the view and the dialog is dismissed. On
 * error the loading state ends and the dialog stays open.
 */
package com.obraro.ui.dialogfragment.important_message

import android.content.Context
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkCryptoDepositOptionApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositOptionApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkReadMessageApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRegistrationParamApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawBankListAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawCryptoListAPI
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.game.KZGameCache
import com.renvara.entity.Message
import com.renvara.entity.deposit.DepositOption
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ImportantMessagePresenterImpl : AbsPresenter<IMessageView>(), IMessagePresenter {
    /**
     * Loading shows on subscribe. On success the response is asserted non-null and handed to the
     * view before the dialog closes.
     */
    override fun getKZSdkRegistrationParamApi(context: Context) {
        addDisposable(
            GetKZSdkRegistrationParamApi(context).execute()
                .subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                .doOnSubscribe { view.onLoading() }
                .subscribe(
                    { registrationParamResponse ->
                        view.getRegistrationParamResponse(registrationParamResponse!!)
                        view.dismissDialog()
                    },
                    { t ->
                        view.onFinishLoading()
                    }
                )
        )
    }

    override fun getWithdrawBankList(context: Context) {
        val getKZSdkWithdrawBankListAPI = GetKZSdkWithdrawBankListAPI(context)
        addDisposable(
            getKZSdkWithdrawBankListAPI.execute().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.onLoading() }
                .flatMap {
                    // observeOn comes before flatMap, so this cache write runs on the main thread.
                    // It finishes before the deposit-option request is built.
                    KZGameCache.Client.putStoredWithdrawInfo(context, it)
                    val getKZSdkDepositOptionApi =
                        GetKZSdkDepositOptionApi(context)
                    // A failure in either the withdraw request or this request reaches the single
                    // error handler below.
                    return@flatMap getKZSdkDepositOptionApi.execute()
                }.subscribe({ result: DepositOption ->
                    view.toDeposit(result)
                    view.dismissDialog()
                }) { t: Throwable ->
                    view.onFinishLoading()
                }
        )
    }

    override fun getWithdrawCryptoList(context: Context) {
        val getKZSdkWithdrawCryptoListAPI = GetKZSdkWithdrawCryptoListAPI(context)
        addDisposable(
            getKZSdkWithdrawCryptoListAPI.execute().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.onLoading() }
                .flatMap {
                    KZGameCache.Client.putStoredWithdrawCryptoList(context, it)
                    val getKZSdkDepositOptionApi =
                        GetKZSdkCryptoDepositOptionApi(context)
                    // The crypto deposit request uses the player currency from the main page info.
                    // Its result is cached rather than passed on, so the chain emits only true,
                    // which the view receives as isCrypto.
                    getKZSdkDepositOptionApi.setCurrency(KZApplication.getMainPageInfo().playerCurrency)
                        .execute().flatMap {
                            KZGameCache.Client.putStoredCryptoDepositOption(
                                context, it
                            )
                            Observable.just(true)
                        }
                }.subscribe({ result: Boolean ->
                    view.toDeposit(isCrypto = result)
                    view.dismissDialog()
                }) { t: Throwable ->
                    view.onFinishLoading()
                }
        )
    }

    override fun readMessageRx(
        context: Context,
        position: Int,
        messageList: ArrayList<Message>
    ) {
        // The element is read once up front. position must be a valid index, or this throws before
        // any request is made.
        val message = messageList[position]
        addDisposable(
            GetKZSdkReadMessageApi(context)
                .setIds(arrayListOf(messageList[position].id))
                .suppressErrorToast(true)
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only the local Message object is flagged, and only after the request
                    // succeeds. On failure it stays unread and the error is only printed.
                    message.setIsRead(true)
                },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

}
