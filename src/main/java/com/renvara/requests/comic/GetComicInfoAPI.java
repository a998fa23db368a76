/*
 * Queries comic information with optional filters. The chained setters fill the filter fields, and
 * generateParamsJson adds them to the CoreRequest base parameters each time it runs. getApiPath
 * posts that JSON through callSDKService.getComicInfo, and requestRx maps each response from
 * baseExecute to a GetComicInfoResult and passes it to checkInnerResponseCodes. Filters left null
 * are omitted from the body.
 */
package com.renvara.requests.comic;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.GetComicInfoResult;
import com.renvara.util.Constant;

import io.reactivex.Observable;

import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * 取得漫畫資訊
 */

public class GetComicInfoAPI extends CoreRequest {

    /**
     * Both flags default to false, so they are always sent unless a caller passes null to their
     * setter, which drops the key.
     */
    private Boolean isBanner = false;
    private Boolean isMostView = false;
    /**
     * Sent as is under "dateType". If it is never set it stays null and the key is left out.
     */
    private Integer dateType;
    /**
     * Used only to produce the "start" and "end" strings. A null calendar means that bound is not
     * sent at all.
     */
    private Calendar startDateCalendar;
    private Calendar endDateCalendar;

    private String comicId;
    private String comicName;
    private String comicType;

    @Override
    public void request(Context context) {
        // Not support
    }

    @Override
    public Observable<GetComicInfoResult> requestRx(Context context) {
        return super.baseExecute(context).map(GetComicInfoResult::newInstance).doOnNext(checkInnerResponseCodes);
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject jsonObject = super.generateParamsJson();

        try {
            jsonObject.put("isBanner", isBanner);
            jsonObject.put("isMostView", isMostView);
            jsonObject.put("dateType", dateType);
            jsonObject.put("comicid", comicId);
            jsonObject.put("comicname", comicName);
            jsonObject.put("comictype", comicType);

            // The calendar's current time is formatted with Constant.FULL_DATE_FORMAT, so the
            // server receives a date string, not a Date object or a count of milliseconds.
            if (startDateCalendar != null) {
                jsonObject.put("start", Constant.FULL_DATE_FORMAT.format(startDateCalendar.getTime()));
            }

            if (endDateCalendar != null) {
                jsonObject.put("end", Constant.FULL_DATE_FORMAT.format(endDateCalendar.getTime()));
            }

        } catch (JSONException e) {
            return super.generateParamsJson();
        }

        return jsonObject;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), this.generateParamsJson().toString());
        return callSDKService.getComicInfo(body);
    }


    ////////////////////////////////

    public GetComicInfoAPI setComicId(String comicId) {
        this.comicId = comicId;
        return this;
    }
    public GetComicInfoAPI setComicName(String comicName) {
        this.comicName = comicName;
        return this;
    }
    public GetComicInfoAPI setComicType(String comicType) {
        this.comicType = comicType;
        return this;
    }
    public GetComicInfoAPI setBanner(Boolean banner) {
        isBanner = banner;
        return this;
    }

    public GetComicInfoAPI setMostView(Boolean mostView) {
        isMostView = mostView;
        return this;
    }

    public GetComicInfoAPI setDateType(Integer dateType) {
        this.dateType = dateType;
        return this;
    }

    /**
     * Keeps the caller's Calendar object itself, so changing that object before the request is
     * built changes the "start" value that is sent.
     */
    public GetComicInfoAPI setStartDateCalendar(Calendar startDateCalendar) {
        this.startDateCalendar = startDateCalendar;
        return this;
    }

    public GetComicInfoAPI setEndDateCalendar(Calendar endDateCalendar) {
        this.endDateCalendar = endDateCalendar;
        return this;
    }
}
