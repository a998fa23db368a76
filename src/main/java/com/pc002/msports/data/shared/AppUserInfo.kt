/*
 * Keeps session values in memory and falls back to NeoSharedPreference for any value that is still
 * empty. Each getter returns its cached field when it is non-empty; otherwise it loads the stored
 * value and caches it. setUserInfo is the only writer outside the class for four of these values,
 * and isExpire checks them.
 */
package com.pc002.msports.data.shared

import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.data.local.NeoSharedPreference

class AppUserInfo(private val neoSharedPreference: NeoSharedPreference){
    var cc: String = ""
        get() {
            // An empty stored value is never cached, so every read reloads from preferences until
            // a non-empty value arrives.
            if (field.isEmpty()) {
                field = neoSharedPreference.cc
                return field
            }
            return field.safeString()
        }
        private set

    var vc: String = ""
        get() {
            if (field.isEmpty()) {
                field = neoSharedPreference.vc
                return field
            }
            return field.safeString()
        }
        private set

    var userToken: String = ""
        get() {
            if (field.isEmpty()) {
                field = neoSharedPreference.userToken
                return field
            }
            return field.safeString()
        }
        private set

    var memberCode: String = ""
        get() {
            if (field.isEmpty()) {
                field = neoSharedPreference.memberCode
                return field
            }
            return field.safeString()
        }
        private set

    var playerSpreadGroup: String = "A"
    var playerCurrency: String = ""
        get() {
            if (field.isEmpty()) {
                field = neoSharedPreference.playerCurrency
                return field
            }
            return field.safeString()
        }
        private set

    /**
     * This writes memory only, and playerCurrency is left unchanged.
     */
    fun setUserInfo(cc: String, vc: String, userInfo: String, memberCode: String) {
        this.cc = cc
        this.vc = vc
        userToken = userInfo
        this.memberCode = memberCode
    }

    /**
     * Each getter may read preferences here.
     */
    fun isExpire(): Boolean {
        return cc.isEmpty() || vc.isEmpty() || userToken.isEmpty()
    }
}
