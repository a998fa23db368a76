/*
 * Retrofit interface whose two calls both POST a JSON body to the root path of the base URL and
 * return RxJava Observables; maintenance data comes wrapped in the generic KzResponse envelope,
 * while getSign yields a bare SignResponse.
 */
package com.obraro.asynchttpclient.im_service

import com.obraro.asynchttpclient.im_service.request.IMRequest
import com.obraro.asynchttpclient.im_service.request.SignRequest
import com.obraro.asynchttpclient.im_service.response.GameMaintenanceResponse
import com.obraro.asynchttpclient.im_service.response.KzResponse
import com.obraro.asynchttpclient.im_service.response.SignResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface IMService {
    @POST("/")
    fun getMaintenance(@Body body: IMRequest): Observable<KzResponse<GameMaintenanceResponse>>

    @POST("/")
    fun getSign(@Body body: SignRequest): Observable<SignResponse>
}
