/*
 * Routes a thrown error either to one of three observable flags or to a caller-supplied fallback.
 * handleCommonError tests the connection, token, unauthorized, server-code and not-found cases in
 * that order and returns at the first match, so each error raises at most one flag. Observers see
 * only read-only LiveData views of the private fields.
 */
package com.pc002.msports.core.composition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pc002.msports.core.exception.ApiNotFoundException
import com.pc002.msports.core.exception.ExpiredTokenException
import com.pc002.msports.core.exception.NeoCommonException
import com.pc002.msports.core.exception.NoConnectionException
import com.pc002.msports.core.exception.SBLostTokenException
import com.pc002.msports.core.functional.ApiError
import com.pc002.msports.core.model.NetworkState

class CommonErrorHandling : ICommonErrorHandling {
    private val _networkStateLiveData = MutableLiveData<NetworkState>(NetworkState.IsChecking)
    private val _isExpiredTokenLiveData = MutableLiveData(false)
    private val _isApiNotFoundLiveData = MutableLiveData(false)

    override val networkStateLiveData: LiveData<NetworkState> get() = _networkStateLiveData
    override val isExpiredTokenLiveData: LiveData<Boolean> get() = _isExpiredTokenLiveData
    override val isApiNotFoundLiveData: LiveData<Boolean> get() = _isApiNotFoundLiveData

    override fun handleCommonError(throwable: Throwable, defaultErrorAction: () -> Unit) {
        // Connection failures store the throwable's message, or an empty string when it has none,
        // and skip the fallback.
        if (throwable is NoConnectionException || throwable == ApiError.Connection)  {
            _networkStateLiveData.postValue(NetworkState.NoConnection(throwable.message ?: ""))
            return
        }

        if (throwable is SBLostTokenException) {
            // Assigning value is synchronous, so these token branches must run on the main thread,
            // while the postValue branches may run on any thread.
            _isExpiredTokenLiveData.value = true
            return
        }

        if (throwable is ExpiredTokenException) {
            _isExpiredTokenLiveData.value = true
            return
        }

        if (throwable is ApiError.Unauthorized) {
            _isExpiredTokenLiveData.value = true
            return
        }

        if (throwable is NeoCommonException) {
            // For example, errorCode 401 flags an expired token, while the default UN_KNOWN of -1
            // runs the fallback.
            if (throwable.errorCode == 401) {
                _isExpiredTokenLiveData.postValue(true)
            } else {
                defaultErrorAction.invoke()
            }
            return
        }

        if (throwable is ApiNotFoundException || throwable == ApiError.ApiNotFound) {
            // Only this flag branch also runs the fallback, and it runs it before the flag is
            // posted.
            defaultErrorAction.invoke()
            _isApiNotFoundLiveData.postValue(true)
            return
        }

        defaultErrorAction.invoke()
    }

    override fun dispose(ignore: ICommonErrorHandling) {

    }
}
