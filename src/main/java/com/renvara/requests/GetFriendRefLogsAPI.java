/*
 * Queries the friend-referral logs for a date range and page, optionally filtered by one or more
 * status codes. The setters and addStatus fill the fields, and generateParamsJson writes them onto
 * the base parameters. requestRx posts the body through the service's referral-log call and maps
 * the reply into a GetFriendRefLogResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.GetFriendRefLogResult;
import com.renvara.util.Constant;

import io.reactivex.Observable;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetFriendRefLogsAPI extends CoreRequest {
    private Calendar startDateCalendar;
    private Calendar endDateCalendar;
    private Integer page;

    GetFriendRefLogsAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            if (startDateCalendar != null) json.put("start", Constant.FULL_DATE_FORMAT.format(startDateCalendar.getTime()));
            if (endDateCalendar != null) json.put("end", Constant.FULL_DATE_FORMAT.format(endDateCalendar.getTime()));
            json.put("page", page);
            // The status key is sent only when at least one status was added, so an empty filter
            // is omitted rather than sent as an empty array.
            if (statusArray.length() > 0) json.put("status", statusArray);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getFriendsRefLogs(jsonBody());
    }

    @Override
    public Observable<GetFriendRefLogResult> requestRx(Context context) {
        return super.baseExecute(context).map(GetFriendRefLogResult::newInstance);
    }

    public GetFriendRefLogsAPI setStartDateCalendar(Calendar startDateCalendar) {
        this.startDateCalendar = startDateCalendar;
        return this;
    }

    public GetFriendRefLogsAPI setEndDateCalendar(Calendar endDateCalendar) {
        this.endDateCalendar = endDateCalendar;
        return this;
    }

    public GetFriendRefLogsAPI setPage(Integer page) {
        this.page = page;
        return this;
    }

    /**
     * Declared below the methods but still initialized when the object is built, so it is never
     * null when generateParamsJson runs. It lives as long as the request object, so statuses from
     * earlier addStatus calls are kept and sent again.
     */
    private final JSONArray statusArray = new JSONArray();

    /**
     * Appends without checking for duplicates: calling addStatus(1) twice sends [1,1].
     */
    public GetFriendRefLogsAPI addStatus(int status) {
        statusArray.put(status);
        return this;
    }
}
