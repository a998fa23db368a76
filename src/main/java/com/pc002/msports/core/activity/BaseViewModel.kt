/*
 * Base view model that routes RxJava and coroutine errors through an injected ICommonErrorHandling
 * and disposes subscriptions when cleared. Each error helper passes the throwable to
 * handleCommonError with a block that calls the caller's custom handler if one is given, and
 * otherwise posts the throwable message to errorMessageLiveData. Token-expiry, missing-API and
 * network state come from the same handler as LiveData, and the view model also acts as a
 * LifecycleOwner whose registry the hosting activity assigns.
 */
package com.pc002.msports.core.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.core.model.NetworkState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch

abstract class BaseViewModel(private val mCommonErrorHandling: ICommonErrorHandling) : ViewModel(), LifecycleObserver,
    LifecycleOwner {

    /**
     * Assigned by ViewModelActivity.initViewModel; while it is null, the lifecycle getter creates
     * a new registry on every access.
     */
    var lifecycleRegistry: LifecycleRegistry? = null
    private val mDisposablesOnDestroy = CompositeDisposable()
    protected val _errorMessageLiveData = MutableLiveData<String>()
    val errorMessageLiveData: LiveData<String> = _errorMessageLiveData

    /**
     * Ties an Rx subscription to this view model so that onCleared disposes it.
     */
    fun Disposable.addToDisposablesOnDestroy() {
        addTo(mDisposablesOnDestroy)
    }

    override fun onCleared() {
        super.onCleared()
        mDisposablesOnDestroy.dispose()
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry ?: LifecycleRegistry(this)

    /**
     * The identity map yields a separate LiveData that relays the handler's value only while it is
     * observed.
     */
    var isTokenExpiredLiveData: LiveData<Boolean> = mCommonErrorHandling.isExpiredTokenLiveData.map {
        it
    }
    var isNotFoundApiLiveData : LiveData<Boolean> = mCommonErrorHandling.isApiNotFoundLiveData.map {
        it
    }
    val currentNetworkStateLiveData : LiveData<NetworkState> = mCommonErrorHandling.networkStateLiveData

    protected open fun handleTokenExpiredError(
        throwable: Throwable,
        customHandle: (suspend (Throwable) -> Unit)? = null
    ) {
        // The suspend handler runs in viewModelScope, so it is cancelled if the view model is
        // cleared first.
        mCommonErrorHandling.handleCommonError(throwable) {
            customHandle?.let {
                //This is for Coroutine
                viewModelScope.launch {
                    customHandle.invoke(throwable)
                }
            } ?: run {
                _errorMessageLiveData.value = throwable.message
            }
        }
    }
    private fun handleTokenError(throwable: Throwable, customHandle: ((Throwable) -> Unit)? = null) {
        mCommonErrorHandling.handleCommonError(throwable) {
            customHandle?.let {
                customHandle.invoke(throwable)
            } ?: run {
                _errorMessageLiveData.value = throwable.message
            }
        }
    }
    protected open fun <T> Single<T>.handleTokenExpiredError(customHandle: ((Throwable) -> Unit)? = null): Single<T> {
        // doOnError only observes the error, so the error still reaches the subscriber after
        // handling.
        return this
            .doOnError {
                handleTokenError(it, customHandle)
            }
    }

    protected open fun <T> Observable<T>.handleTokenExpiredError(customHandle: ((Throwable) -> Unit)? = null): Observable<T> {
        return this
            .doOnError {
                handleTokenError(it, customHandle)
            }
    }
    /**
     * Same effect as the Observable handleTokenExpiredError, with the handling written inline
     * instead of going through handleTokenError.
     */
    protected open fun <T> Observable<T>.handleTokenExpiredErrorOnObservable(customHandle: ((Throwable) -> Unit)? = null): Observable<T> {
        return this
            .doOnError { error ->
                mCommonErrorHandling.handleCommonError(error) {
                    customHandle?.let {
                        customHandle.invoke(error)
                    } ?: run {
                        _errorMessageLiveData.value = error.message
                    }
                }
            }
    }
    /**
     * Takes the throwable directly, for callers that are not building an Rx chain.
     */
    protected fun handleNetworkError(
        ex: Throwable,
        customHandle: ((Throwable) -> Unit)? = null
    ) {
        mCommonErrorHandling.handleCommonError(ex) {
            customHandle?.let {
                customHandle.invoke(ex)
            } ?: run {
                _errorMessageLiveData.value = ex.message
            }
        }
    }

}
