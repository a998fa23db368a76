/*
 * Fetches a referral report for a date range and currency. Setters store the calendars and the
 * currency, and generateParamsJson writes them onto the base parameters. requestRx sends the body
 * through the referral-report call and converts the data array into GetPlayerReferralReport rows.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.GetPlayerReferralReport;
import com.renvara.entity.JsonOpt;
import com.renvara.util.Constant;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetPlayerReferralReportAPI extends CoreRequest {
    private Calendar startDateCalendar;
    private Calendar endDateCalendar;
    private String currency;

    GetPlayerReferralReportAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // Unlike the other date-range requests here, the dates go through Constant.DATE_FORMAT
            // rather than FULL_DATE_FORMAT; a null calendar skips the key.
            if (startDateCalendar != null) json.put("start", Constant.DATE_FORMAT.format(startDateCalendar.getTime()));
            if (endDateCalendar != null) json.put("end", Constant.DATE_FORMAT.format(endDateCalendar.getTime()));
            // A null currency is dropped by put; any JSONException is swallowed and the partly
            // filled object is returned.
            json.put("currency", currency);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getReferralReport(jsonBody());
    }

    @Override
    public Observable<ArrayList<GetPlayerReferralReport>> requestRx(Context context) {
        return super.baseExecute(context).map(json -> JsonOpt.list(json.optJSONArray("data"), GetPlayerReferralReport::newInstance));
    }

    /**
     * Calendars are kept by reference and formatted only when parameters are generated, so later
     * changes to them show up in the body.
     */
    public GetPlayerReferralReportAPI setStartDateCalendar(Calendar startDateCalendar) {
        this.startDateCalendar = startDateCalendar;
        return this;
    }

    public GetPlayerReferralReportAPI setEndDateCalendar(Calendar endDateCalendar) {
        this.endDateCalendar = endDateCalendar;
        return this;
    }

    public GetPlayerReferralReportAPI setCurrency(String currency) {
        this.currency = currency;
        return this;
    }
}
