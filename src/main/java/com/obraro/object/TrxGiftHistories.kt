/*
 * Wraps GiftHistory entries in a KZSerializable subclass. The init block assigns nineteen fields
 * from the source record. The constructor is private, so instances come only from asList.
 */
package com.obraro.`object`

import com.obraro.`object`.game.KZSerializable
import com.renvara.entity.GiftHistory

/**
 * Here the source parameter is non-null and the init block has no null guard, so every element
 * passed through asList must be a real GiftHistory.
 */
class TrxGiftHistories private constructor(ori: GiftHistory) : GiftHistory(), KZSerializable {

    init {
        this.refNo = ori.refNo
        this.giftId = ori.giftId
        this.actId = ori.actId
        this.actName = ori.actName
        this.calcMethod = ori.calcMethod
        this.depositValidHours = ori.depositValidHours
        // This flag is copied through an explicit setter call, reading the value through the
        // isCalcTotalDeposit getter, instead of by property assignment.
        this.setIsCalcTotalDeposit(ori.isCalcTotalDeposit)
        this.calcTotalDepositHour = ori.calcTotalDepositHour
        this.giftName = ori.giftName
        this.giftPicUrl = ori.giftPicUrl
        this.requirementAmount = ori.requirementAmount
        this.resultAmount = ori.resultAmount
        this.created = ori.created
        this.startTime = ori.startTime
        this.endTime = ori.endTime
        this.redeemTime = ori.redeemTime
        this.courierNo = ori.courierNo
        this.playerRedeemStatus = ori.playerRedeemStatus
        this.sno = ori.sno
    }

    companion object {
        /**
         * Output keeps input order and size; empty input yields an empty list.
         */
        fun asList(records: ArrayList<GiftHistory>): ArrayList<TrxGiftHistories> {
            val tempRecords = arrayListOf<TrxGiftHistories>()
            for (record in records) {
                TrxGiftHistories(record).also { tempRecords.add(it) }
            }
            return tempRecords
        }
    }
}
