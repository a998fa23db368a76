/*
 * Wraps DepositRecord entries in a KZSerializable subclass. The init block assigns eight fields
 * from the source record. The constructor is private, so asList is the only way to build
 * instances.
 */
package com.obraro.`object`

import com.obraro.`object`.game.KZSerializable
import com.renvara.entity.DepositRecord

class TrxDeposit private constructor(ori: DepositRecord?) : DepositRecord(), KZSerializable {

    init {
        // A null source leaves every field at its DepositRecord default.
        ori?.let {
            this.actualDepositAmount = ori.actualDepositAmount
            this.created = ori.created
            this.dno = ori.dno
            this.requestAmount = ori.requestAmount
            this.status = ori.status
            this.statusCode = ori.statusCode
            this.transType = ori.transType
            this.successAmount = ori.successAmount
        }
    }
    companion object {
        /**
         * Keeps input order and size; empty input yields an empty list.
         */
        fun asList(records: ArrayList<DepositRecord>): ArrayList<TrxDeposit> {
            val tempRecords = arrayListOf<TrxDeposit>()
            for (record in records) {
                TrxDeposit(record).also { tempRecords.add(it) }
            }
            return tempRecords
        }
    }
}
