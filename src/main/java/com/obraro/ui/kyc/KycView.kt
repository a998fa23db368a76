/*
 * Callbacks the presenter uses to send KYC results to the screen. The records and upload-flag pair
 * arrives after every load, submit and delete.
 */
package com.obraro.ui.kyc

import com.obraro.baseclass.AbsView
import com.renvara.entity.GetMemberKycRecordResult
import com.renvara.entity.IsShowPlayerUploadKycResult
import com.renvara.entity.SubmitMemberKycResult
import kotlin.Pair

interface KycView: AbsView {
    fun getMemberKycRecordSuccess(kycPair: Pair<GetMemberKycRecordResult, IsShowPlayerUploadKycResult>)
    fun deleteMemberKycRecordSuccess()
    fun submitMemberKycResult(kycResult: SubmitMemberKycResult)
}
