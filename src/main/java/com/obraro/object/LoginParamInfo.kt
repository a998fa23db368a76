/*
 * Groups every input one login attempt may carry, across password, social and phone sign-in.
 */
package com.obraro.`object`

/**
 * Only twoFaCode is mutable, and it defaults to null.
 */
data class LoginParamInfo(val isMember: Boolean, val username: String?, val password: String?, val rememberPwd: Boolean, val captchaValidate: String, val verifyCode: String, val platform: String?, val socialId: String?, val token: String?, val phoneCountry: String?, val phone: String?, val smsCode: String?, var twoFaCode: String? = null)
