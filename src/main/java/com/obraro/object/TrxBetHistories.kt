/*
 * Wraps HistoryListItem records in a subclass that also implements KZSerializable. The init block
 * assigns twelve fields from the source record. The constructor is private, so instances come only
 * from asList.
 */
package com.obraro.`object`

import com.obraro.`object`.game.KZSerializable
import com.renvara.entity.HistoryListItem

class TrxBetHistories private constructor(ori: HistoryListItem?) : HistoryListItem(), KZSerializable {

    init {
        // With a null source, every field keeps its HistoryListItem default. Any field of the
        // parent not assigned here also keeps its default.
        ori?.let {
            this.betAmt = ori.betAmt
            this.betContent = ori.betContent
            this.betNo = ori.betNo
            this.betTime = ori.betTime
            this.gpid = ori.gpid
            this.gpImage = ori.gpImage
            this.gpType = ori.gpType
            this.payout = ori.payout
            this.settleId = ori.settleId
            this.settleName = ori.settleName
            this.validAmt = ori.validAmt
            this.win = ori.win
        }
    }

    companion object {
        /**
         * Returns a new list with one wrapper per record, in the same order; empty input yields an
         * empty list.
         */
        fun asList(records: ArrayList<HistoryListItem>): ArrayList<TrxBetHistories> {
            val tempRecords = arrayListOf<TrxBetHistories>()
            for (record in records) {
                TrxBetHistories(record).also { tempRecords.add(it) }
            }
            return tempRecords
        }
    }
}
