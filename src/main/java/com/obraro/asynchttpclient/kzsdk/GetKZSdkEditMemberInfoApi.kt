/*
 * Sends a member-profile edit and reports success as true. Callers first store values through the
 * setters, then call execute, which hands off to the inherited baseExecute. getApi copies the
 * stored fields into a fresh EditMemberInfoAPI request at that moment, so values set later only
 * reach later requests. editMemberInfo sends the request with requestRx and turns each response
 * into true, while errors flow through unchanged.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.util.extension.defaultZero
import com.renvara.entity.MemberInfo
import com.renvara.requests.EditMemberInfoAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable
import java.util.Calendar

class GetKZSdkEditMemberInfoApi(context: Context?) : BaseKzSdkRx<Boolean>(context) {


    private var nickname: String? = null
    private var phoneNo: String? = null
    private var phoneCountry: String? = null
    private var realname: String? = null
    private var qq: String? = null
    private var weixin: String? = null
    private var skype: String? = null
    private var facebook: String? = null
    private var line: String? = null
    private var whatsapp: String? = null
    private var telegram: String? = null
    private var zalo: String? = null
    private var email: String? = null
    private var tiktok: String? = null
    private var birthday: Calendar? = null
    private var x: String? = null
    private var google: String? = null
    private var preferredGameType: String? = null
    /**
     * Starts as PRIVATE, which getApi treats as "leave gender out of the request"; a null set
     * through setGender is not PRIVATE and is passed on.
     */
    private var gender: MemberInfo.Gender? = MemberInfo.Gender.PRIVATE
    private var address: String? = null

    override fun doRequest(): Observable<Boolean> {
        return editMemberInfo()
    }

    override fun execute(): Observable<Boolean> {
        return baseExecute()
    }

    /**
     * The response body is discarded: any emitted value becomes true, so callers learn only that
     * the call did not error.
     */
    private fun editMemberInfo(): Observable<Boolean> {
        return getApi().requestRx(context)
                .map { true }
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so email, phone, real name, address,
     * phone country and preferred game type are left off the request when blank. Nickname is
     * always passed, even when null.
     */
    override fun getApi(): EditMemberInfoAPI {
        val editMemberInfoAPI = ObraroAPI.editMemberInfo()
        if (!TextUtils.isEmpty(email))
            editMemberInfoAPI.setParamEmail(email)
        editMemberInfoAPI.setParamNickname(nickname)
        if (!TextUtils.isEmpty(phoneNo)) {
            editMemberInfoAPI.setParamPhone(phoneNo)
        }
        if (!TextUtils.isEmpty(realname))
            editMemberInfoAPI.setRealName(realname)
        if (!TextUtils.isEmpty(address))
            editMemberInfoAPI.setFullAddress(address)
        // Birthday is sent as three numbers; for example a Calendar holding 5 March 1990 has MONTH
        // 2, which is sent as 3, giving 1990, 3, 5.
        birthday?.let {
            // Calendar months are zero-based
            editMemberInfoAPI.setParamBirth(birthday?.get(Calendar.YEAR),birthday?.get(Calendar.MONTH).defaultZero() + 1,birthday?.get(Calendar.DAY_OF_MONTH))
        }
        if (gender != MemberInfo.Gender.PRIVATE)
            editMemberInfoAPI.setGender(gender)
        if (!TextUtils.isEmpty(phoneCountry))
            editMemberInfoAPI.setPhoneCountry(phoneCountry)
        if (!TextUtils.isEmpty(preferredGameType))
            editMemberInfoAPI.setPreferredGameType(preferredGameType)
        // The contact handles from here on are passed on every request, whether or not they were
        // set, with null when they were not.
        editMemberInfoAPI.setParamQq(qq)
        editMemberInfoAPI.setWeiXin(weixin)
        editMemberInfoAPI.setWhatsapp(whatsapp)
        editMemberInfoAPI.setTelegram(telegram)
        editMemberInfoAPI.setSkype(skype)
        editMemberInfoAPI.setFacebook(facebook)
        editMemberInfoAPI.setLine(line)
        editMemberInfoAPI.setZalo(zalo)
        editMemberInfoAPI.setTiktok(tiktok)
        editMemberInfoAPI.setX(x)
        editMemberInfoAPI.setGoogle(google)
        return editMemberInfoAPI
    }

    fun setEmail(email: String?) {
        this.email = email
    }

    fun setNickname(nickname: String?) {
        this.nickname = nickname
    }

    fun setPhoneNo(phoneNo: String?) {
        this.phoneNo = phoneNo
    }

    fun setQQ(qq: String?) {
        this.qq = qq
    }

    fun setWeixin(weixin: String?) {
        this.weixin = weixin
    }

    fun setRealname(realname: String?) {
        this.realname = realname
    }

    fun setBirthday(birthday: Calendar?) {
        this.birthday = birthday
    }

    fun setGender(gender: MemberInfo.Gender?) {
        this.gender = gender
    }

    fun setWhatsapp(whatsapp: String?) {
        this.whatsapp = whatsapp
    }

    fun setTelegram(telegram: String?) {
        this.telegram = telegram
    }

    fun setSkype(skype: String?) {
        this.skype = skype
    }

    fun setFacebook(facebook: String?) {
        this.facebook = facebook
    }

    fun setLine(line: String?) {
        this.line = line
    }

    fun setZalo(zalo: String?) {
        this.zalo = zalo
    }

    fun setTiktok(tiktok: String?) {
        this.tiktok = tiktok
    }

    fun setX(x: String?) {
        this.x = x
    }

    fun setGoogle(google: String?) {
        this.google = google
    }

    fun setPhoneCountry(phoneCountry: String?) {
        this.phoneCountry = phoneCountry
    }

    fun setAddress(address: String?) {
        this.address = address
    }

    /**
     * The only setter here that returns this for chaining, and the only one that takes a non-null
     * value.
     */
    fun setPreferredGameType(preferredGameType: String): GetKZSdkEditMemberInfoApi {
        this.preferredGameType = preferredGameType
        return this
    }


}
