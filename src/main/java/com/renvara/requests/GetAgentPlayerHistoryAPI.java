/*
 * Requests one page of an agent's player history for a date range. Setters store the calendars and
 * page index, and generateParamsJson formats them onto the base parameters. getApiPath sends the
 * body to getAgentPlayerHistory, and requestRx maps each reply to an AgentHistoryResult. The
 * getters return the stored values, so a caller can read them back to build the next page or
 * range.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.AgentHistoryResult;
import com.renvara.util.Constant;

import io.reactivex.Observable;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetAgentPlayerHistoryAPI extends CoreRequest {
    /**
     * Stored by reference, not copied. The date is read only when generateParamsJson runs, so
     * changing the Calendar after setting it changes what is sent.
     */
    private Calendar startDateCalendar;
    private Calendar endDateCalendar;
    private Integer currentIndex;

    GetAgentPlayerHistoryAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // Each bound is optional. A null Calendar leaves "start" or "end" out, while a set one
            // is formatted with Constant.FULL_DATE_FORMAT.
            if (startDateCalendar != null) json.put("start", Constant.FULL_DATE_FORMAT.format(startDateCalendar.getTime()));
            if (endDateCalendar != null) json.put("end", Constant.FULL_DATE_FORMAT.format(endDateCalendar.getTime()));
            json.put("page", currentIndex);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getAgentPlayerHistory(jsonBody());
    }

    @Override
    public Observable<AgentHistoryResult> requestRx(Context context) {
        return super.baseExecute(context).map(AgentHistoryResult::newInstance);
    }

    public GetAgentPlayerHistoryAPI setStartDateCalendar(Calendar startDateCalendar) {
        this.startDateCalendar = startDateCalendar;
        return this;
    }

    public Calendar getStartDateCalendar() {
        return startDateCalendar;
    }

    public GetAgentPlayerHistoryAPI setEndDateCalendar(Calendar endDateCalendar) {
        this.endDateCalendar = endDateCalendar;
        return this;
    }

    public Calendar getEndDateCalendar() {
        return endDateCalendar;
    }

    public GetAgentPlayerHistoryAPI setCurrentIndex(Integer currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    public Integer getCurrentIndex() {
        return currentIndex;
    }
}
