/*
 * Copies SDK BonusReturn records into a KZSerializable subclass; the private constructor means
 * instances come only from asList.
 */
package com.obraro.`object`

import com.obraro.`object`.game.KZSerializable
import com.renvara.entity.BonusReturn

class BonusReturnInfo private constructor(item: BonusReturn?) : BonusReturn(), KZSerializable {

    /**
     * Runs after the BonusReturn() super call and overwrites its defaults with the source's nine
     * fields; a null item keeps the defaults.
     */
    init {
        if (item != null) {
            actName = item.actName
            gp = item.gp
            amount = item.amount
            created = item.created
            dno = item.dno
            type = item.type
            currency = item.currency
            validBet = item.validBet
            typeId = item.typeId
        }
    }

    companion object {
        /**
         * Maps each record to one copy, keeping the input order.
         */
        fun asList(records: ArrayList<BonusReturn>): ArrayList<BonusReturnInfo> {
            val list = ArrayList<BonusReturnInfo>()
            records.forEach { list.add(BonusReturnInfo(it)) }
            return list
        }
    }
}
