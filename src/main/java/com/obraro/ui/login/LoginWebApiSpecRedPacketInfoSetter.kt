/*
 * Hands a SpecRedPacketInfo to KZApplication.setSpecRedPacketInfo; the presenter's web login chain
 * calls it for each item.
 */
package com.obraro.ui.login

import com.obraro.KZApplication
import com.renvara.entity.SpecRedPacketInfo

internal object LoginWebApiSpecRedPacketInfoSetter : (SpecRedPacketInfo) -> Unit {
    override fun invoke(info: SpecRedPacketInfo) {
        KZApplication.setSpecRedPacketInfo(info)
    }
}
