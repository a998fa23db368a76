/*
 * Requests a page of transfer records. The setters store paging and date filters, and
 * generateParamsJson adds them plus a fixed type of T to the base parameters. getApiPath posts
 * jsonBody() to getTransactionHistory, and requestRx turns the data array into TransferRecord
 * objects. GetWithdrawRecordAPI uses the same service call with type W.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.JsonOpt;
import com.renvara.entity.TransferRecord;
import com.renvara.util.Constant;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetTransferRecordAPI extends CoreRequest {
    /**
     * Boxed Integer values: org.json's put removes the key when given null, so paging fields that
     * were never set are not sent.
     */
    private Integer paramOffset;
    private Integer paramPageCount;
    /**
     * Held by reference, so a Calendar changed after being set is read as it stands when the
     * parameters are built.
     */
    private Calendar paramStartDateCalendar;
    private Calendar paramEndDateCalendar;

    GetTransferRecordAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        // A JSONException at any put skips the later puts and is swallowed, returning the partly
        // filled object.
        try {
            json.put("offset", paramOffset);
            json.put("pagecount", paramPageCount);
            // Each date is formatted from Calendar.getTime() with Constant.FULL_DATE_FORMAT; a
            // missing calendar leaves start or end out.
            if (paramStartDateCalendar != null) json.put("start", Constant.FULL_DATE_FORMAT.format(paramStartDateCalendar.getTime()));
            if (paramEndDateCalendar != null) json.put("end", Constant.FULL_DATE_FORMAT.format(paramEndDateCalendar.getTime()));
            // Always sent, after the optional dates; this value is what separates transfer records
            // from the withdraw records requested with W on the same service call.
            json.put("type", "T");
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getTransactionHistory(jsonBody());
    }

    @Override
    public Observable<ArrayList<TransferRecord>> requestRx(Context context) {
        // optJSONArray gives null for an absent or non-array data member, and that null is what
        // JsonOpt.list receives.
        return super.baseExecute(context).map(json -> JsonOpt.list(json.optJSONArray("data"), TransferRecord::newInstance));
    }

    public GetTransferRecordAPI setParamOffset(Integer paramOffset) {
        this.paramOffset = paramOffset;
        return this;
    }

    public GetTransferRecordAPI setParamPageCount(Integer paramPageCount) {
        this.paramPageCount = paramPageCount;
        return this;
    }

    public GetTransferRecordAPI setParamStartDateCalendar(Calendar paramStartDateCalendar) {
        this.paramStartDateCalendar = paramStartDateCalendar;
        return this;
    }

    public GetTransferRecordAPI setParamEndDateCalendar(Calendar paramEndDateCalendar) {
        this.paramEndDateCalendar = paramEndDateCalendar;
        return this;
    }
}
