/*
 * Fetches a page of agent withdrawal records within an optional date range. Setters store the
 * dates and page index, and getters return them. generateParamsJson writes the fields onto the
 * base parameters. requestRx sends the body through the agent-withdraw call and maps the data
 * array into AgentWithdrawal items.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.JsonOpt;
import com.renvara.entity.agency.AgentWithdrawal;
import com.renvara.util.Constant;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetMemberAgentWithdrawalAPI extends CoreRequest {
    private Calendar startDateCalendar;
    private Calendar endDateCalendar;
    private Integer currentIndex;

    GetMemberAgentWithdrawalAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // Dates are formatted only when set; for example, a start with no end sends only
            // start.
            if (startDateCalendar != null) json.put("start", Constant.FULL_DATE_FORMAT.format(startDateCalendar.getTime()));
            if (endDateCalendar != null) json.put("end", Constant.FULL_DATE_FORMAT.format(endDateCalendar.getTime()));
            // currentIndex is sent under the page key; left null, the key is dropped.
            json.put("page", currentIndex);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getMemberAgentWithdraw(jsonBody());
    }

    @Override
    public Observable<ArrayList<AgentWithdrawal>> requestRx(Context context) {
        return super.baseExecute(context).map(json -> JsonOpt.list(json.optJSONArray("data"), AgentWithdrawal::newInstance));
    }

    public GetMemberAgentWithdrawalAPI setStartDateCalendar(Calendar startDateCalendar) {
        this.startDateCalendar = startDateCalendar;
        return this;
    }

    /**
     * Returns the same Calendar instance the request holds, not a copy.
     */
    public Calendar getStartDateCalendar() {
        return startDateCalendar;
    }

    public GetMemberAgentWithdrawalAPI setEndDateCalendar(Calendar endDateCalendar) {
        this.endDateCalendar = endDateCalendar;
        return this;
    }

    public Calendar getEndDateCalendar() {
        return endDateCalendar;
    }

    /**
     * Chainable; the new index takes effect the next time parameters are generated.
     */
    public GetMemberAgentWithdrawalAPI setCurrentIndex(Integer currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    public Integer getCurrentIndex() {
        return currentIndex;
    }
}
