/*
 * Requests entry into a game and returns the server's EnterGameResult. The setters store options,
 * and getApi copies all five into a new EnterGameAPI request each time it is called. enterGame
 * sends that request without changing the result.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.EnterGameResult
import com.renvara.entity.gameplatform.Playable
import com.renvara.requests.EnterGameAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkEnterGameApi(context: Context?) : BaseKzSdkRx<EnterGameResult>(context) {

    override fun doRequest(): Observable<EnterGameResult> {
        return enterGame()
    }

    override fun execute(): Observable<EnterGameResult> {
        return baseExecute()
    }

    /**
     * Defaults: no playable, not demo, no user agent, auto transfer on and mobile request on. A
     * caller that sets nothing therefore asks for a real, mobile session with auto transfer.
     */
    private var playable: Playable? = null
    private var isDemo = false
    private var userAgent: String? = null
    private var isAutoTransfer = true
    private var requestMobile = true

    /**
     * These setters return Unit, so unlike the builder calls in getApi they cannot be chained.
     */
    fun setPlayable(playable: Playable?) {
        this.playable = playable
    }

    fun setIsDemo(isDemo: Boolean) {
        this.isDemo = isDemo
    }

    fun setRequestMobile(requestMobile: Boolean) {
        this.requestMobile = requestMobile
    }

    fun setUserAgent(userAgent: String?) {
        this.userAgent = userAgent
    }

    fun setAutoTransfer(autoTransfer: Boolean) {
        isAutoTransfer = autoTransfer
    }

    private fun enterGame(): Observable<EnterGameResult> {
        return getApi().requestRx(context)
    }

    /**
     * Every option is set on each request, including a null playable or user agent.
     */
    override fun getApi(): EnterGameAPI {
        return ObraroAPI.enterGame()
            .setIsAutoTransfer(isAutoTransfer)
            .setIsDemo(isDemo)
            .setRequestMobile(requestMobile)
            .setPlayable(playable)
            .setUserAgent(userAgent)
    }
}
