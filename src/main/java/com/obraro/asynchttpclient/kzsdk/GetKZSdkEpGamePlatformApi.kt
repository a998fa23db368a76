/*
 * Fetches game platform listings and records them on the client. Chainable setters choose the
 * platform type and the showAll, platformOnly and showChild filters. getApi turns these into a
 * GetEpGamePlatformAPI request, and doRequest sends it. Each list the request emits is stored in
 * KZGameCache (only when showChild is false) and in KZApplication before subscribers receive it.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.KZApplication
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.`object`.game.KZGameCache
import com.renvara.entity.gameplatform.GamePlatformContainer
import com.renvara.entity.gameplatform.GamePlatformType
import com.renvara.requests.GetEpGamePlatformAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkEpGamePlatformApi(context: Context) : BaseKzSdkRx<ArrayList<GamePlatformContainer>>(context) {

    /**
     * Null until setGpType runs, and passed to the request as null in that case.
     */
    private var gpType: GamePlatformType? = null
    private var showAll = false
    private var platformOnly = false
    private var showChild = false

    /**
     * doOnNext runs before downstream observers see the list, so the cache and application state
     * are already updated when a subscriber handles it.
     */
    override fun doRequest(): Observable<ArrayList<GamePlatformContainer>> {
        return getApi()
            .requestRx(context)
            .doOnNext { list ->
                // Child listings are not cached
                if (!showChild) KZGameCache.Client.putGamePlatformContainer(context, list)
                // Runs for child listings too, so a showChild request replaces the
                // application-wide list even though it skips the cache.
                KZApplication.setGamePlatformContainerList(list)
            }
    }

    override fun getApi(): GetEpGamePlatformAPI {
        return ObraroAPI.getEpGamePlatform()
            .setGpType(gpType)
            .setPlatformOnly(platformOnly)
            .setShowAll(showAll)
            .setShowChild(showChild)
    }

    override fun execute(): Observable<ArrayList<GamePlatformContainer>> {
        return baseExecute()
    }

    fun showAll(showAll: Boolean): GetKZSdkEpGamePlatformApi {
        this.showAll = showAll
        return this
    }

    fun platformOnly(platformOnly: Boolean): GetKZSdkEpGamePlatformApi {
        this.platformOnly = platformOnly
        return this
    }

    fun showChild(showChild: Boolean): GetKZSdkEpGamePlatformApi {
        this.showChild = showChild
        return this
    }

    fun setGpType(gpType: GamePlatformType): GetKZSdkEpGamePlatformApi{
        this.gpType = gpType
        return this
    }
}
