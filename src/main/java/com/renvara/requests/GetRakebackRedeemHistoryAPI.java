/*
 * Requests a page of rakeback redeem history. The fluent setters store filter values, and
 * generateParamsJson copies them onto the base parameter object. getApiPath posts jsonBody() to
 * getRakeBackRedeemHistory, and requestRx hands the whole response object to
 * RakebackRedeemHistoryResult.newInstance. Each setter returns this, so calls can be chained
 * before requestRx.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.RakebackRedeemHistoryResult;
import com.renvara.util.Constant;

import io.reactivex.Observable;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetRakebackRedeemHistoryAPI extends CoreRequest {
    /**
     * All filter fields are reference types and start null; org.json's put removes the key for a
     * null value, so anything never set is left out of the parameters.
     */
    private Integer pageCount;
    private String currency;
    private Integer offset;
    private String gpType;
    private String gpid;
    /**
     * The date setters keep the caller's Calendar object itself, not a copy, so changes made to it
     * before the parameters are built still show in start and end.
     */
    private Calendar startDateCalendar;
    private Calendar endDateCalendar;

    GetRakebackRedeemHistoryAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        // Keys are added to the object from the superclass, so its entries stay unless a key here
        // has the same name, in which case put overwrites it.
        JSONObject json = super.generateParamsJson();
        // A JSONException at any put stops the remaining puts and is swallowed, so the object
        // built up to that point is still returned.
        try {
            json.put("pagecount", pageCount);
            json.put("currency", currency);
            json.put("offset", offset);
            json.put("gptype", gpType);
            json.put("gpid", gpid);
            // Each date is formatted from Calendar.getTime() with Constant.FULL_DATE_FORMAT at
            // build time; a null calendar leaves its key out.
            if (startDateCalendar != null) json.put("start", Constant.FULL_DATE_FORMAT.format(startDateCalendar.getTime()));
            if (endDateCalendar != null) json.put("end", Constant.FULL_DATE_FORMAT.format(endDateCalendar.getTime()));
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getRakeBackRedeemHistory(jsonBody());
    }

    @Override
    public Observable<RakebackRedeemHistoryResult> requestRx(Context context) {
        return super.baseExecute(context).map(RakebackRedeemHistoryResult::newInstance);
    }

    public GetRakebackRedeemHistoryAPI setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
        return this;
    }

    public GetRakebackRedeemHistoryAPI setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public GetRakebackRedeemHistoryAPI setOffset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public GetRakebackRedeemHistoryAPI setGpType(String gpType) {
        this.gpType = gpType;
        return this;
    }

    public GetRakebackRedeemHistoryAPI setGpid(String gpid) {
        this.gpid = gpid;
        return this;
    }

    public GetRakebackRedeemHistoryAPI setStartDateCalendar(Calendar startDateCalendar) {
        this.startDateCalendar = startDateCalendar;
        return this;
    }

    public GetRakebackRedeemHistoryAPI setEndDateCalendar(Calendar endDateCalendar) {
        this.endDateCalendar = endDateCalendar;
        return this;
    }
}
