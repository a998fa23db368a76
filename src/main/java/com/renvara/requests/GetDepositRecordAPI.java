/*
 * Fetches a page of deposit records. Callers chain the setters to store paging, a date range and a
 * status. generateParamsJson writes these onto the base parameters and always adds a fixed type
 * value. requestRx then sends the body through the service's transaction-history call and maps the
 * JSON reply into a GetDepositRecordResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.GetDepositRecordResult;
import com.renvara.util.Constant;

import io.reactivex.Observable;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetDepositRecordAPI extends CoreRequest {
    private Integer paramOffset;
    private Integer paramPageCount;
    private Calendar paramStartDateCalendar;
    private Calendar paramEndDateCalendar;
    private String paramStatus;

    /**
     * Package-private, so only code in this package can create the request.
     */
    GetDepositRecordAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        // Android's JSONObject.put removes the key when the value is null, so a field left unset
        // is absent from the body rather than sent as null.
        try {
            json.put("offset", paramOffset);
            json.put("pagecount", paramPageCount);
            // Dates go through the shared full-date formatter, and a null calendar skips the key
            // entirely. For example, setting only a start calendar sends start but no end.
            if (paramStartDateCalendar != null) json.put("start", Constant.FULL_DATE_FORMAT.format(paramStartDateCalendar.getTime()));
            if (paramEndDateCalendar != null) json.put("end", Constant.FULL_DATE_FORMAT.format(paramEndDateCalendar.getTime()));
            json.put("status", paramStatus);
            // Written on every call, whatever the setters hold.
            json.put("type", "D");
        } catch (JSONException ignored) {
        }
        // If a put fails, the exception is swallowed and the partly filled object is still
        // returned, so fields written before the failure stay and later ones are missing.
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getTransactionHistory(jsonBody());
    }

    @Override
    public Observable<GetDepositRecordResult> requestRx(Context context) {
        return super.baseExecute(context).map(GetDepositRecordResult::newInstance);
    }

    /**
     * Each setter stores its value and returns this so calls can be chained before requestRx;
     * nothing is validated here.
     */
    public GetDepositRecordAPI setParamOffset(Integer paramOffset) {
        this.paramOffset = paramOffset;
        return this;
    }

    public GetDepositRecordAPI setParamPageCount(Integer paramPageCount) {
        this.paramPageCount = paramPageCount;
        return this;
    }

    public GetDepositRecordAPI setParamStartDateCalendar(Calendar paramStartDateCalendar) {
        this.paramStartDateCalendar = paramStartDateCalendar;
        return this;
    }

    public GetDepositRecordAPI setParamEndDateCalendar(Calendar paramEndDateCalendar) {
        this.paramEndDateCalendar = paramEndDateCalendar;
        return this;
    }

    public GetDepositRecordAPI setParamStatus(String paramStatus) {
        this.paramStatus = paramStatus;
        return this;
    }
}
