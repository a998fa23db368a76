/*
 * Holds the announcement screen's state as LiveData: the full marquee announcement list loaded
 * from the repository, a subset filtered by date, the date filter options, and loading and error
 * signals. getSportAnnouncementMarquee fetches announcements through an Rx chain, maps them to
 * models in reverse order and publishes them. updateFilterData then narrows that list by posting
 * date, so it produces null until a load has finished. Filter options come from a repository call
 * inside a coroutine, and updateSelectedFilter sets their selection flags by name.
 */
package com.pc002.msports.feature.announcement

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.core.util.SingleLiveData
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.mapper.toAnnouncementModel
import com.pc002.msports.data.remote.response.AnnouncementItem
import com.pc002.msports.data.repository.IAnnouncementRepository
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.filter_dialog.FilterItem
import com.pc002.msports.model.announcement.AnnouncementModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AnnouncementViewModel(
    private val mAnnouncementRepository: IAnnouncementRepository,
    private val mErrorHandling: ICommonErrorHandling,
    private val sharedPreference: NeoSharedPreference
) : BaseViewModel(mErrorHandling),
    ICommonErrorHandling by mErrorHandling {

    private val _errorMsg: MutableLiveData<String> = MutableLiveData()
    val errorMsg: LiveData<String>
        get() = _errorMsg

    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _announcementFilterItems: MutableLiveData<MutableList<AnnouncementModel>> =
        MutableLiveData()
    val announcementFilterItems: LiveData<MutableList<AnnouncementModel>>
        get() = _announcementFilterItems

    val listFilterOption: SingleLiveData<List<FilterItem>> = SingleLiveData()

    private val _announcementMarqueeContent: MutableLiveData<List<AnnouncementModel>> = MutableLiveData()

    val announcementMarqueeContent: MutableLiveData<List<AnnouncementModel>>
        get() = _announcementMarqueeContent

    /**
     * The launched Job is returned so callers can cancel it. The coroutine only calls the
     * repository and stores the resulting list.
     */
    fun getListDateFilterData(context: Context) = viewModelScope.launch {
        mAnnouncementRepository.getListAnnouncementDateFilter(context = context).also {
            listFilterOption.value = it.list
        }
    }

    fun updateSelectedFilter(name: String) {
        // Every option whose name equals the given name becomes selected and all others are
        // deselected. If nothing matches, all end up unselected; if no options were loaded, the
        // value stays null.
        listFilterOption.value = listFilterOption.value?.map {
            if (it.name == name) {
                it.copy(isSelected = true)
            } else {
                it.copy(isSelected = false)
            }
        }
    }

    fun updateFilterData(startDate: Date, endDate: Date) {
        _announcementFilterItems.value = announcementMarqueeContent.value?.filter {
            // Both bounds are inclusive and compared in milliseconds. For example, start and end
            // both at 00:00 on the same day keep only posts stamped exactly at midnight, so a
            // one-day range must end at the day's last millisecond to include later posts.
            it.postingDateValue.time in startDate.time..endDate.time
        }?.toMutableList()
    }

    fun getSportAnnouncementMarquee() = viewModelScope.launch {
        mAnnouncementRepository.getAnnouncementMarquee()
            .map { response ->
                getMarqueeAnnouncementDetail(response.announcement.defaultEmpty())
            }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // setValue is used here because this callback runs on the subscribing thread,
                // which is the view model's main-thread coroutine. doFinally sits before observeOn
                // and can run on the io thread, which is why it uses postValue.
                _loading.value = true
            }
            .doFinally {
                _loading.postValue(false)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                _announcementMarqueeContent.postValue(data)
            }, { e ->
                mErrorHandling.handleCommonError(e) {
                    // This handler runs after observeOn, on the main thread, so setValue is used;
                    // the stored message may be null.
                    _errorMsg.value = e.message
                }
            }).also {
                // The coroutine finishes as soon as subscribe returns, so cancelling its Job does
                // not stop the request. The disposable is handed to addToDisposablesOnDestroy
                // instead.
                it.addToDisposablesOnDestroy()
            }
    }

    private fun getMarqueeAnnouncementDetail(announcement: List<AnnouncementItem>): List<AnnouncementModel> {
        // Reverses the response order. For example, items A, B and C received in that order are
        // published as C, B, A.
        return announcement.map { it.toAnnouncementModel() }.reversed()
    }
}
