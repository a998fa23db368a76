/*
 * Requests one page of team history for an agent over a date range. It sends the same date and
 * page fields as the player history request, plus an "agent" value. The body goes to
 * getAgentTeamHistory and each reply maps to an AgentHistoryResult. Setters store values for
 * generateParamsJson to format, and the paired getters hand back what is stored, so a caller can
 * adjust one field, such as the page, for the next request.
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

public class GetAgentTeamHistoryAPI extends CoreRequest {
    /**
     * Held by reference, so edits to the Calendar after the setter call still reach the formatted
     * "start" and "end".
     */
    private Calendar startDateCalendar;
    private Calendar endDateCalendar;
    private Integer currentIndex;
    private String agent;

    GetAgentTeamHistoryAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            if (startDateCalendar != null) json.put("start", Constant.FULL_DATE_FORMAT.format(startDateCalendar.getTime()));
            if (endDateCalendar != null) json.put("end", Constant.FULL_DATE_FORMAT.format(endDateCalendar.getTime()));
            // page and agent are put without a check, but a null Integer or String still removes
            // the key. So a null page sends no "page" at all.
            json.put("page", currentIndex);
            json.put("agent", agent);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getAgentTeamHistory(jsonBody());
    }

    @Override
    public Observable<AgentHistoryResult> requestRx(Context context) {
        return super.baseExecute(context).map(AgentHistoryResult::newInstance);
    }

    public GetAgentTeamHistoryAPI setStartDateCalendar(Calendar startDateCalendar) {
        this.startDateCalendar = startDateCalendar;
        return this;
    }

    public Calendar getStartDateCalendar() {
        return startDateCalendar;
    }

    public GetAgentTeamHistoryAPI setEndDateCalendar(Calendar endDateCalendar) {
        this.endDateCalendar = endDateCalendar;
        return this;
    }

    public Calendar getEndDateCalendar() {
        return endDateCalendar;
    }

    public GetAgentTeamHistoryAPI setCurrentIndex(Integer currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    public Integer getCurrentIndex() {
        return currentIndex;
    }

    public GetAgentTeamHistoryAPI setAgent(String agent) {
        this.agent = agent;
        return this;
    }

    public String getAgent() {
        return agent;
    }
}
