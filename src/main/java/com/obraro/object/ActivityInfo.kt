/*
 * Wraps SDK ActivityItem objects in a KZSerializable subclass by copying each property through
 * setters. The id, join flag and creation time live in this class's own backing fields, and their
 * getters are overridden. Reading them on an ActivityInfo therefore returns the values copied here
 * rather than the parent's state. Instances are made empty or through asList.
 */
package com.obraro.`object`

import com.obraro.`object`.game.KZSerializable
import com.renvara.entity.ActivityItem

class ActivityInfo : ActivityItem, KZSerializable {

    constructor() : super()

    /**
     * A null source leaves everything at its defaults. setActId, setCanJoin and setCreated write
     * to the fields below; the other setters go to the parent.
     */
    private constructor(ori: ActivityItem?) {
        if (ori != null) {
            this.setActId(ori.actId)
            this.setCanJoin(ori.canJoin())
            this.setActivityType(ori.activityType)
            this.setActName(ori.actName)
            this.setActDesc(ori.actDesc)
            this.setContent(ori.content)
            this.setCover(ori.cover)
            this.setDisplayOrder(ori.displayOrder)
            this.setShow(ori.show)
            this.setRedirectType(ori.redirectType)
            this.setRedirectUrl(ori.redirectUrl)
            this.setPublishDate(ori.publishDate)
            this.setExpiredDate(ori.expiredDate)
            this.setGroupNames(ori.groupNames)
            this.setCreated(ori.created)
            this.setActivityReferDpt(ori.activityReferDpt)
            this.setActivitySignIn7Days(ori.activitySignIn7Days)
            this.setOriginalActTypeId(ori.originalActTypeId)
            this.setShowProgressBar(ori.isShowProgressBar)
            this.setDepositAmount(ori.getDepositAmount())
            this.setExpiredDays(ori.expiredDays)
            this.setAvailableDptAmt(ori.availableDptAmt)
            this.setActivityGift(ori.activityGift)
            this.setIsGift(ori.isGift)
            this.setActivityFrontType(ori.activityFrontType)
            this.setMultiActivityFrontType(ori.multiActivityFrontType)
            this.setCurrency(ori.getCurrency())
            this.setMobileCoverClickAction(ori.mobileCoverClickAction)
            this.setMobileCoverRedirectUrl(ori.mobileCoverRedirectUrl)
        }
    }

    /**
     * Backing fields for the three overridden getters; they stay null or false until their setters
     * run.
     */
    private var mActId: String? = null
    private var mCanJoin = false
    private var mCreated: String? = null

    override fun getCreated(): String? {
        return mCreated
    }

    fun setCreated(created: String?) {
        mCreated = created
    }

    fun setActId(activityId: String?) {
        mActId = activityId
    }

	override fun getActId(): String? {
		return mActId
	}

    fun setCanJoin(canJoin: Boolean) {
        mCanJoin = canJoin
    }

    /**
     * Returns the copied join flag, which is false until setCanJoin is called.
     */
    override fun canJoin(): Boolean {
        return mCanJoin
    }

    companion object {

        /**
         * Wraps each SDK activity item in an [ActivityInfo].
         *
         * @param activityItems the SDK activity items
         * @return the wrapped items
         */
        @JvmStatic
        fun asList(activityItems: ArrayList<ActivityItem>): ArrayList<ActivityInfo> {
            val list = ArrayList<ActivityInfo>()
            // Builds one new ActivityInfo per element, keeping the input order.
            activityItems.forEach { list.add(ActivityInfo(it)) }
            return list
        }
    }
}
