/*
 * Hands a SpecRedPacketInfo to KZApplication.setSpecRedPacketInfo; the presenter's registration
 * login chain calls it for each item.
 */
package com.obraro.ui.login

import com.obraro.KZApplication
import com.renvara.entity.SpecRedPacketInfo

internal object LoginAsMemberSpecRedPacketInfoSetter : (SpecRedPacketInfo) -> Unit {
    override fun invoke(info: SpecRedPacketInfo) {
        KZApplication.setSpecRedPacketInfo(info)
    }
}
