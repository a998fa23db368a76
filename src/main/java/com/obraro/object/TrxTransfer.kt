/*
 * Wraps TransferRecord entries in a KZSerializable subclass. The init block assigns twelve fields,
 * covering both the incoming and the outgoing game provider. The constructor is private, so asList
 * is the only entry point.
 */
package com.obraro.`object`

import com.obraro.`object`.game.KZSerializable
import com.renvara.entity.TransferRecord

class TrxTransfer private constructor(ori: TransferRecord?) : TransferRecord(), KZSerializable {

    init {
        // A null source leaves every field at its TransferRecord default. A parent field not
        // listed here is never carried over.
        ori?.let {
            this.created = ori.created
            this.dno = ori.dno
            this.finalResult = ori.finalResult
            this.inGpid = ori.inGpid
            this.inGpImage = ori.inGpImage
            this.inGpName = ori.inGpName
            this.outGpid = ori.outGpid
            this.outGpImage = ori.outGpImage
            this.outGpName = ori.outGpName
            this.remark = ori.remark
            this.statusCode = ori.statusCode
            this.transAmount = ori.transAmount
        }
    }

    companion object {
        /**
         * Keeps input order and size; empty input yields an empty list.
         */
        fun asList(records: ArrayList<TransferRecord>): ArrayList<TrxTransfer> {
            val tempRecords = arrayListOf<TrxTransfer>()
            for (record in records) {
                TrxTransfer(record).also { tempRecords.add(it) }
            }
            return tempRecords
        }
    }
}
