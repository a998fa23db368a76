package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.MemberInfo
import com.renvara.requests.ObraroAPI
import com.renvara.requests.ObraroRequestException
import com.renvara.requests.SocialLoginWebApiAPI
import io.reactivex.Observable

class GetKZSdkSocialLoginWebApi(context: Context) : BaseKzSdkRx<MemberInfo>(context) {
    /**
     * socialId and token start as null, while platform, provider and providerId start as "". All
     * of them are passed to the request as they stand.
     */
    private var socialId: String? = null
    private var token: String? = null
    private var platform: String? = ""
    private var provider: String? = ""
    private var providerId: String? = ""
    override fun execute(): Observable<MemberInfo> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<MemberInfo> {
        return getApi()
            .requestRx(context)
            .map {
                // Only status 0 counts as success. Status 1 or a null status both reach the throw
                // below, which the map operator delivers as onError rather than as a value. The
                // exception receives the status twice, then the message and two empty strings.
                if (it.status != null && it.status == 0) {
                    return@map it.memberInfo
                } else {
                    throw ObraroRequestException(
                        it.status,
                        it.status, it.message, "", ""
                    )

                }
            }
    }

    override fun getApi(): SocialLoginWebApiAPI {
        return ObraroAPI.socialLoginWebApi()
            .setSocialId(socialId)
            .setToken(token)
            .setPlatform(platform)
            .setProvider(provider)
            .setProviderId(providerId)
    }

    fun setSocialId(value: String?): GetKZSdkSocialLoginWebApi {
        socialId = value
        return this
    }

    fun setToken(value: String?): GetKZSdkSocialLoginWebApi {
        token = value
        return this
    }

    fun setPlatform(value: String?): GetKZSdkSocialLoginWebApi {
        platform = value
        return this
    }

    fun setProvider(value: String?): GetKZSdkSocialLoginWebApi {
        provider = value
        return this
    }

    fun setProviderId(value: String?): GetKZSdkSocialLoginWebApi {
        providerId = value
        return this
    }
}
