/*
 * Requests a page of withdraw records. The setters store offset, page size and an optional date
 * range, and generateParamsJson adds these and a fixed type of W to the base parameters.
 * getApiPath posts them to the same getTransactionHistory call that GetTransferRecordAPI uses with
 * type T. requestRx wraps the whole response in a GetWithdrawRecordResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.GetWithdrawRecordResult;
import com.renvara.util.Constant;

import io.reactivex.Observable;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetWithdrawRecordAPI extends CoreRequest {
    /**
     * Unset paging values stay null, and org.json's put removes a key whose value is null, so they
     * are left out.
     */
    private Integer paramOffset;
    private Integer paramPageCount;
    /**
     * The Calendar objects are kept by reference and only read when the parameters are built.
     */
    private Calendar paramStartDateCalendar;
    private Calendar paramEndDateCalendar;

    GetWithdrawRecordAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        // A JSONException ends the puts early and is swallowed; whatever was added so far is
        // returned.
        try {
            json.put("offset", paramOffset);
            json.put("pagecount", paramPageCount);
            if (paramStartDateCalendar != null) json.put("start", Constant.FULL_DATE_FORMAT.format(paramStartDateCalendar.getTime()));
            if (paramEndDateCalendar != null) json.put("end", Constant.FULL_DATE_FORMAT.format(paramEndDateCalendar.getTime()));
            // Fixed and always present, written after the dates; it selects withdraw records on
            // the shared transaction-history call.
            json.put("type", "W");
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getTransactionHistory(jsonBody());
    }

    @Override
    public Observable<GetWithdrawRecordResult> requestRx(Context context) {
        // Unlike GetTransferRecordAPI, which parses only the data array, this passes the full
        // response object.
        return super.baseExecute(context).map(GetWithdrawRecordResult::newInstance);
    }

    public GetWithdrawRecordAPI setParamOffset(Integer paramOffset) {
        this.paramOffset = paramOffset;
        return this;
    }

    public GetWithdrawRecordAPI setParamPageCount(Integer paramPageCount) {
        this.paramPageCount = paramPageCount;
        return this;
    }

    public GetWithdrawRecordAPI setParamStartDateCalendar(Calendar paramStartDateCalendar) {
        this.paramStartDateCalendar = paramStartDateCalendar;
        return this;
    }

    public GetWithdrawRecordAPI setParamEndDateCalendar(Calendar paramEndDateCalendar) {
        this.paramEndDateCalendar = paramEndDateCalendar;
        return this;
    }
}
