/*
 * Fetches a page of agent sales history as commission summaries. Setters store the date range,
 * page index and player name, and matching getters return the stored values. generateParamsJson
 * writes the fields onto the base parameters. requestRx posts the body through the sales-history
 * call and maps the data array into AgentCommissionSummary items.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.JsonOpt;
import com.renvara.entity.agency.AgentCommissionSummary;
import com.renvara.util.Constant;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetMemberAgentSalesHistoryAPI extends CoreRequest {
    private Calendar startDateCalendar;
    private Calendar endDateCalendar;
    private Integer currentIndex;
    private String playerName;

    GetMemberAgentSalesHistoryAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            if (startDateCalendar != null) json.put("start", Constant.FULL_DATE_FORMAT.format(startDateCalendar.getTime()));
            if (endDateCalendar != null) json.put("end", Constant.FULL_DATE_FORMAT.format(endDateCalendar.getTime()));
            // The field is named currentIndex but is sent under the page key; a null value leaves
            // the key out.
            json.put("page", currentIndex);
            // Optional filter; a null value drops the key.
            json.put("playername", playerName);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getMemberAgentSalesHistory(jsonBody());
    }

    @Override
    public Observable<ArrayList<AgentCommissionSummary>> requestRx(Context context) {
        return super.baseExecute(context).map(json -> JsonOpt.list(json.optJSONArray("data"), AgentCommissionSummary::newInstance));
    }

    public GetMemberAgentSalesHistoryAPI setStartDateCalendar(Calendar startDateCalendar) {
        this.startDateCalendar = startDateCalendar;
        return this;
    }

    /**
     * Returns the stored calendar itself, so changes made through it alter the next request body.
     */
    public Calendar getStartDateCalendar() {
        return startDateCalendar;
    }

    public GetMemberAgentSalesHistoryAPI setEndDateCalendar(Calendar endDateCalendar) {
        this.endDateCalendar = endDateCalendar;
        return this;
    }

    public Calendar getEndDateCalendar() {
        return endDateCalendar;
    }

    /**
     * Changing the index and calling requestRx again builds a body with the new page, because
     * generateParamsJson reads the fields each time it runs.
     */
    public GetMemberAgentSalesHistoryAPI setCurrentIndex(Integer currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    public Integer getCurrentIndex() {
        return currentIndex;
    }

    public GetMemberAgentSalesHistoryAPI setPlayerName(String playerName) {
        this.playerName = playerName;
        return this;
    }

    public String getPlayerName() {
        return playerName;
    }
}
