/*
 * Operations the KYC screen requests: load records, submit a document, delete a record.
 */
package com.obraro.ui.kyc

import android.content.Context

interface KycPresenter {
    fun getMemberKycRecord(context: Context)
    fun submitMemberKyc(context: Context, cover: String, remark: String)
    fun deleteMemberKycRecord(context: Context, id: String)
}
