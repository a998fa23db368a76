/*
 * Contract for turning errors into observable connection, expired-token and not-found state;
 * defaultErrorAction defaults to a no-op.
 */
package com.pc002.msports.core.composition

import androidx.lifecycle.LiveData
import com.pc002.msports.core.model.NetworkState

/**
 * This interface is used to handle common errors.
 */
interface ICommonErrorHandling {
    val networkStateLiveData: LiveData<NetworkState>
    val isExpiredTokenLiveData: LiveData<Boolean>
    val isApiNotFoundLiveData: LiveData<Boolean>

    fun handleCommonError(throwable: Throwable, defaultErrorAction: () -> Unit = {})

    fun dispose(ignore: ICommonErrorHandling)
}
