/*
 * Wraps WithdrawRecord entries in a KZSerializable subclass. The init block assigns ten fields
 * from the source record. The constructor is private, so instances are built only through asList.
 */
package com.obraro.`object`

import com.obraro.`object`.game.KZSerializable
import com.renvara.entity.WithdrawRecord

class TrxWithdraw private constructor(ori: WithdrawRecord?) : WithdrawRecord(), KZSerializable {

    init {
        // A null source leaves every field at its WithdrawRecord default.
        ori?.let {
            this.actualWithdrawAmount = ori.actualWithdrawAmount
            this.created = ori.created
            this.dno = ori.dno
            this.requestAmount = ori.requestAmount
            this.status = ori.status
            this.statusCode = ori.statusCode
            this.transType = ori.transType
            this.withdrawFee = ori.withdrawFee
            // The cancel flag goes through the canCancel() and setCanCancel methods rather than
            // property syntax.
            this.setCanCancel(ori.canCancel())
            this.bankName = ori.bankName
        }
    }

    companion object {
        /**
         * Output keeps input order and size; empty input yields an empty list.
         */
        fun asList(records: ArrayList<WithdrawRecord>): ArrayList<TrxWithdraw> {
            val tempRecords = arrayListOf<TrxWithdraw>()
            for (record in records) {
                TrxWithdraw(record).also { tempRecords.add(it) }
            }
            return tempRecords
        }
    }
}
