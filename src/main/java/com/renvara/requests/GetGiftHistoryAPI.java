/*
 * Retrieves gift history between optional start and end dates. The two setters store calendars.
 * generateParamsJson formats any that are set with the shared full-date formatter and adds them to
 * the base parameters. requestRx sends the body through the gift-log call and maps the data array
 * into GiftHistory entries.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.GiftHistory;
import com.renvara.entity.JsonOpt;
import com.renvara.util.Constant;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetGiftHistoryAPI extends CoreRequest {
    private Calendar paramStartDateCalendar;
    private Calendar paramEndDateCalendar;

    GetGiftHistoryAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // Each bound is independent; with neither set, the body holds only the base
            // parameters.
            if (paramStartDateCalendar != null) json.put("start", Constant.FULL_DATE_FORMAT.format(paramStartDateCalendar.getTime()));
            if (paramEndDateCalendar != null) json.put("end", Constant.FULL_DATE_FORMAT.format(paramEndDateCalendar.getTime()));
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getGiftLogs(jsonBody());
    }

    @Override
    public Observable<ArrayList<GiftHistory>> requestRx(Context context) {
        return super.baseExecute(context).map(json -> JsonOpt.list(json.optJSONArray("data"), GiftHistory::newInstance));
    }

    /**
     * Setters return this for chaining. The calendar is kept by reference, so changing it
     * afterwards changes what a later build sends.
     */
    public GetGiftHistoryAPI setParamStartDateCalendar(Calendar paramStartDateCalendar) {
        this.paramStartDateCalendar = paramStartDateCalendar;
        return this;
    }

    public GetGiftHistoryAPI setParamEndDateCalendar(Calendar paramEndDateCalendar) {
        this.paramEndDateCalendar = paramEndDateCalendar;
        return this;
    }
}
