/*
 * Fetches transfer records for an optional date range and page window and turns the response into
 * a list of TrxTransfer. The setters store each filter as a nullable value, and getApi copies only
 * the non-null ones onto a new GetTransferRecordAPI request. doRequest maps the raw result through
 * TrxTransfer.asList, and execute goes through baseExecute in BaseKzSdkRx.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.`object`.TrxTransfer
import com.obraro.util.extension.default
import com.obraro.util.extension.defaultZero
import com.renvara.requests.GetTransferRecordAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable
import java.util.ArrayList
import java.util.Calendar

class GetKZSdkTransferRecordsApi constructor(context: Context?) : BaseKzSdkRx<ArrayList<TrxTransfer>>(context) {
    private var paramStartDateCalendar: Calendar? = null
    private var paramEndDateCalendar: Calendar? = null
    private var paramPageCount: Int? = null
    private var paramOffSet: Int? = null

    /**
     * 搜尋時間起始
     * @param paramStartDateCalendar
     */
    fun setParamStartDateCalendar(paramStartDateCalendar: Calendar?): GetKZSdkTransferRecordsApi {
        this.paramStartDateCalendar = paramStartDateCalendar
        return this
    }

    /**
     * 搜尋時間尾
     * @param paramEndDateCalendar
     */
    fun setParamEndDateCalendar(paramEndDateCalendar: Calendar?): GetKZSdkTransferRecordsApi {
        this.paramEndDateCalendar = paramEndDateCalendar
        return this
    }

    /**
     * 總數
     * @param paramPageCount
     */
    fun setParamPageCount(paramPageCount: Int?): GetKZSdkTransferRecordsApi {
        this.paramPageCount = paramPageCount
        return this
    }

    /**
     * 偏移量
     * @param paramOffSet
     */
    fun setParamOffSet(paramOffSet: Int?): GetKZSdkTransferRecordsApi {
        this.paramOffSet = paramOffSet
        return this
    }

    override fun execute(): Observable<ArrayList<TrxTransfer>> {
        return super.baseExecute()
    }

    override fun getApi(): GetTransferRecordAPI {
        val api = ObraroAPI.getTransferRecord()
        // Each let block runs only for a non-null field, so a filter that was never set, or was
        // set back to null, is not sent at all.
        paramOffSet?.let { api.setParamOffset(it.defaultZero()) }
        paramPageCount?.let { api.setParamPageCount(it.default(20)) }
        paramStartDateCalendar?.let { api.setParamStartDateCalendar(it) }
        paramEndDateCalendar?.let { api.setParamEndDateCalendar(it) }

        return api
    }

    override fun doRequest(): Observable<ArrayList<TrxTransfer>> {
        return getTransferRecords()
    }

    private fun getTransferRecords(): Observable<ArrayList<TrxTransfer>> {
        // map converts each emitted result with TrxTransfer.asList, while an error from requestRx
        // passes through map unchanged to the subscriber.
        return getApi().requestRx(context).map {transferRecords -> TrxTransfer.asList(transferRecords)}
    }

    private fun onFallback(): ArrayList<TrxTransfer> {
        return arrayListOf()
    }
}
