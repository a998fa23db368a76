/*
 * Loads popular events for the user's selected time zone and publishes each result list to the
 * dialog through popularEventItems. getPopularEvent subscribes to the repository's Rx stream on an
 * IO thread, receives results on the main thread and sends failures to the injected error handler.
 * Every ICommonErrorHandling member delegates to that same mErrorHandler, so network state and
 * error flags come from it alone.
 */
package com.pc002.msports.feature.recommended_popular_events

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.core.model.NetworkState
import com.pc002.msports.core.util.SingleLiveData
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.repository.IPopularRepository
import com.pc002.msports.model.popular_events.PopularEventModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class RecommendPopularEventsViewModel(
    private val mErrorHandler: ICommonErrorHandling,
    private val mEventInfoRepository: IPopularRepository,
    private val mSharedPreference: NeoSharedPreference
) :
    BaseViewModel(mErrorHandler), ICommonErrorHandling {

    private val _popularEventItems = SingleLiveData<List<PopularEventModel>>()
    val popularEventItems: SingleLiveData<List<PopularEventModel>> = _popularEventItems

    /**
     * Only setPopularOrder changes this counter, adding one per call from its starting value of 0.
     */
    private var popularOrder = 0

    fun getPopularEvent() {
        // The coroutine only wraps the subscription; Rx's subscribeOn and observeOn pick the
        // threads, not this scope.
        viewModelScope.launch {
            // The time zone is read from shared preferences at call time, so each call uses the
            // current selection.
            val eventInfoObservable = mEventInfoRepository.getEventByCategory(
                mSharedPreference.timeZoneSelected
            )
                .subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
            val disposable: Disposable = eventInfoObservable.subscribe({
                // This runs on the main thread because of observeOn above, which is why the value
                // can be set directly.
                _popularEventItems.value = it
            }, {
                // The single-argument overload is used, so no caller-specific default error action
                // is supplied.
                mErrorHandler.handleCommonError(it)
            })
            // Hands the subscription to the base class so it is disposed on destroy instead of
            // outliving the view model.
            disposable.addToDisposablesOnDestroy()
        }
    }

    fun setPopularOrder() {
        popularOrder += 1
    }

    override val networkStateLiveData: LiveData<NetworkState>
        get() = mErrorHandler.networkStateLiveData

    override fun dispose(ignore: ICommonErrorHandling) {
        mErrorHandler.dispose(ignore)
    }

    override fun handleCommonError(
        throwable: Throwable,
        defaultErrorAction: () -> Unit
    ) {
        mErrorHandler.handleCommonError(throwable, defaultErrorAction)
    }

    override val isApiNotFoundLiveData: LiveData<Boolean>
        get() = mErrorHandler.isApiNotFoundLiveData

    override val isExpiredTokenLiveData: LiveData<Boolean>
        get() = mErrorHandler.isExpiredTokenLiveData
}
