/*
 * Loads the user's balance from the repository on an IO thread and publishes loading, success or
 * failure states to LiveData on the main thread. getBalanceInfoState picks the account-info or
 * balance endpoint by wallet mode. The last successful result is cached for getBalanceInfo, and
 * dispose cancels all requests.
 */
package com.pc002.msports.feature.shared.balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pc002.msports.OddsSdk
import com.pc002.msports.core.exception.NeoCommonException
import com.pc002.msports.core.util.result.DataState
import com.pc002.msports.data.repository.IUserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class BalanceInfoDelegate(private val userRepository: IUserRepository) : IBalanceInfoDelegate {

    private val _balanceInfoState = MutableLiveData<DataState<BalanceInfo>>()
    override val balanceInfoState: LiveData<DataState<BalanceInfo>>
        get() = _balanceInfoState

    /**
     * Holds every request subscription so that dispose can cancel them together; anything added
     * after dispose is disposed at once.
     */
    private val mDisposablesOnDestroy = CompositeDisposable()
    /**
     * Null until the first successful load; a failure keeps the previous value.
     */
    private var currentBalanceInfo : BalanceInfo? = null

    override fun getBalanceInfo() = currentBalanceInfo


    /**
     * Call on the main thread, because doOnSubscribe runs on the caller's thread and sets
     * LiveData.value. Wallet mode is read on every call.
     */
    override fun getBalanceInfoState() {
        if(OddsSdk.isSeamlessWallet) {
            getSeamlessWallet()
        }else{
            getTransferWallet()
        }
    }

    private fun getSeamlessWallet() {
        // doFinally runs after success, error or disposal, so observers receive Loading(false)
        // after the Success or Failure value.
        userRepository.getAccInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _balanceInfoState.value = DataState.Loading(true) }
            .doFinally { _balanceInfoState.value = DataState.Loading(false)}
            .subscribe({
                if (it != null) {
                    // Keeps both the balance and the selected currency from the account info.
                    currentBalanceInfo = BalanceInfo(it.balance, it.selectedCurrency)
                    _balanceInfoState.value = DataState.Success(currentBalanceInfo!!)
                } else {
                    _balanceInfoState.value = DataState.Failure(NeoCommonException("empty data"))
                }
            }, {
                _balanceInfoState.value = DataState.Failure(it)
            })
            .addTo(mDisposablesOnDestroy)
    }

    private fun getTransferWallet() {
        userRepository.getBalance()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _balanceInfoState.value = DataState.Loading(true) }
            .doFinally { _balanceInfoState.value = DataState.Loading(false)}
            .subscribe({
                if (it != null) {
                    // Only sportBalance is kept, so selectedCurrencyBalanceModel stays null in
                    // this mode.
                    currentBalanceInfo = BalanceInfo(it.sportBalance)
                    _balanceInfoState.value = DataState.Success(currentBalanceInfo!!)
                } else {
                    _balanceInfoState.value = DataState.Failure(NeoCommonException("empty data"))
                }
            }, {
                _balanceInfoState.value = DataState.Failure(it)
            })
            .addTo(mDisposablesOnDestroy)
    }

    /**
     * The argument is unused. Disposing the composite is final, so any later load is cancelled as
     * soon as it starts.
     */
    override fun dispose(ignore: IBalanceInfoDelegate) {
        mDisposablesOnDestroy.dispose()
    }
}
