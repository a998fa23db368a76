/*
 * Builds a RegParam subclass that also implements KZSerializable, filled with the registration
 * settings of an existing RegParam.
 */
package com.obraro.`object`

import com.obraro.`object`.game.KZSerializable
import com.renvara.entity.RegParam

/**
 * The source may be null, and the instance always starts from RegParam's no-argument constructor.
 */
class RegistrationParameters(ori: RegParam?) : RegParam(), KZSerializable {
    init {
        // With a null source, no assignment runs and every property keeps its default from
        // RegParam().
        if (ori != null) {
            // Properties are set one at a time. Any RegParam property not named in this block
            // keeps its default in the new instance, so a newly added setting must be added here
            // too.
            regWithdrawPwdFormat = ori.regWithdrawPwdFormat
            regNameMin = ori.regNameMin
            regNameMax = ori.regNameMax
            regPwdFormat = ori.regPwdFormat
            regPwdMin = ori.regPwdMin
            regPwdMax = ori.regPwdMax
            dcode = ori.dcode
            verifyCode = ori.verifyCode
            regQQ = ori.regQQ
            regPwdConfirm = ori.regPwdConfirm
            regBirthday = ori.regBirthday
            regEmail = ori.regEmail
            regEmailDisplay = ori.regEmailDisplay
            regEmailVerify = ori.regEmailVerify
            regLegalAge = ori.regLegalAge
            regReferCode = ori.regReferCode
            regReferCodeDisplay = ori.regReferCodeDisplay
            regWithdrawPwd = ori.regWithdrawPwd
            regMarketing = ori.regMarketing
            // Phone settings are copied together: the field itself, whether it is displayed,
            // verification, country, and voice sending.
            regPhone = ori.regPhone
            regPhoneDisplay = ori.regPhoneDisplay
            regPhoneVerify = ori.regPhoneVerify
            regPhoneCountry = ori.regPhoneCountry
            regSendVoice = ori.regSendVoice
            regRealname = ori.regRealname
            // These are the social and messaging account fields. The matching regDisplay flags are
            // copied further down.
            regFacebook = ori.regFacebook
            regTelegram = ori.regTelegram
            regSkype = ori.regSkype
            regWhatsapp = ori.regWhatsapp
            regWeixin = ori.regWeixin
            regLine = ori.regLine
            regTiktok = ori.regTiktok
            regX = ori.regX
            regGoogle = ori.regGoogle
            regZalo = ori.regZalo
            regNickname = ori.regNickname
            regFriendReferCode = ori.regFriendReferCode
            regFriendReferCodeDisplay = ori.regFriendReferCodeDisplay
            referrerSameAgent = ori.referrerSameAgent
            regCaptcha = ori.regCaptcha
            regWithdrawBankCard = ori.regWithdrawBankCard
            regAllowChoseCurrency = ori.regAllowChoseCurrency
            // bankDictList and regCurrencyList are assigned directly from the source.
            bankDictList = ori.bankDictList
            regCurrencyList = ori.regCurrencyList
            regDisplayFacebook = ori.regDisplayFacebook
            regDisplayGoogle = ori.regDisplayGoogle
            regDisplayLine = ori.regDisplayLine
            regDisplayQQ = ori.regDisplayQQ
            regDisplaySkype = ori.regDisplaySkype
            regDisplayTelegram = ori.regDisplayTelegram
            regDisplayTiktok = ori.regDisplayTiktok
            regDisplayWeixin = ori.regDisplayWeixin
            regDisplayWhatsapp = ori.regDisplayWhatsapp
            regDisplayX = ori.regDisplayX
            regDisplayZalo = ori.regDisplayZalo
            regDisplayNickname = ori.regDisplayNickname
            regShowCaptchaBeforeOtp = ori.regShowCaptchaBeforeOtp
            regVerifyEitherEmailOrPhone = ori.regVerifyEitherEmailOrPhone
            // regNation is the last property copied.
            regNation = ori.regNation
        }
    }
}
