/*
 * Requests a page of bonus records. The offset, page count and an optional date range are added to
 * the base parameters, and the body goes to getBonusList. requestRx turns the reply's "data" array
 * into a list of BonusReturn built by BonusReturn.newInstance.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.BonusReturn;
import com.renvara.entity.JsonOpt;
import com.renvara.util.Constant;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetBonusListAPI extends CoreRequest {
    /**
     * Null leaves the key out; a set Integer is sent as a JSON number.
     */
    private Integer paramOffset;
    private Integer paramPageCount;
    private Calendar paramStartDateCalendar;
    private Calendar paramEndDateCalendar;

    GetBonusListAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("offset", paramOffset);
            json.put("pagecount", paramPageCount);
            // A null Calendar sends no bound, so with only a start date set the JSON has "start"
            // but no "end".
            if (paramStartDateCalendar != null) json.put("start", Constant.FULL_DATE_FORMAT.format(paramStartDateCalendar.getTime()));
            if (paramEndDateCalendar != null) json.put("end", Constant.FULL_DATE_FORMAT.format(paramEndDateCalendar.getTime()));
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getBonusList(jsonBody());
    }

    @Override
    public Observable<ArrayList<BonusReturn>> requestRx(Context context) {
        // optJSONArray gives null when "data" is absent or not an array. JsonOpt.list builds the
        // list with BonusReturn.newInstance as the item factory.
        return super.baseExecute(context).map(json -> JsonOpt.list(json.optJSONArray("data"), BonusReturn::newInstance));
    }

    public GetBonusListAPI setParamOffset(Integer paramOffset) {
        this.paramOffset = paramOffset;
        return this;
    }

    public GetBonusListAPI setParamPageCount(Integer paramPageCount) {
        this.paramPageCount = paramPageCount;
        return this;
    }

    public GetBonusListAPI setParamStartDateCalendar(Calendar paramStartDateCalendar) {
        this.paramStartDateCalendar = paramStartDateCalendar;
        return this;
    }

    public GetBonusListAPI setParamEndDateCalendar(Calendar paramEndDateCalendar) {
        this.paramEndDateCalendar = paramEndDateCalendar;
        return this;
    }
}
