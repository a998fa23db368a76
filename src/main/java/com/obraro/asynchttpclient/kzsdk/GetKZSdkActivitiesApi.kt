/*
 * Fetches the activity list through GetActivityListAPI and caches it with KZGameCache.Client
 * before subscribers see it. execute hands off to the base class's baseExecute, doRequest supplies
 * the request stream, and getApi builds the request object.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.`object`.game.KZGameCache
import com.renvara.entity.ActivityItem
import com.renvara.requests.GetActivityListAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

import java.util.ArrayList

internal class GetKZSdkActivitiesApi(context: Context?) : BaseKzSdkRx<ArrayList<ActivityItem>>(context) {
    override fun execute(): Observable<ArrayList<ActivityItem>> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<ArrayList<ActivityItem>> {
        return getActivities()
    }

    private fun getActivities(): Observable<ArrayList<ActivityItem>> {
        // doOnNext runs before each list is passed downstream. So every item's content is blanked
        // in place, and both the stored list and the list the subscriber gets lack content.
        return getApi().setRunWithDiffHttpClient(true).requestRx(context)
                .doOnNext { activityItems ->
                    for (item in activityItems)
                        item.content = ""

                    KZGameCache.Client.putStoredActivities(context, activityItems)
                }
    }

    override fun getApi(): GetActivityListAPI {
        return ObraroAPI.getActivityList()
    }
}
