/*
 * Requests a page of bet history filtered by currency, game platform and date range. Six setters
 * store optional filters, and generateParamsJson writes them over the base parameters. getApiPath
 * sends the body to getBetHistory, and requestRx maps each reply to a HistoryListSummary. Paging
 * is given as an offset and a page count, not a page number.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.HistoryListSummary;
import com.renvara.util.Constant;

import io.reactivex.Observable;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetBetHistoryListAPI extends CoreRequest {
    private String paramCurrency;
    private String paramGpId;
    /**
     * Boxed, so leaving them unset omits "pagecount" and "offset" from the JSON instead of sending
     * 0.
     */
    private Integer pageCount;
    private Integer offset;
    private Calendar paramStartDateCalendar;
    private Calendar paramEndDateCalendar;

    GetBetHistoryListAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        // If a put throws, the catch skips the remaining puts and the partly filled object is
        // still returned.
        try {
            json.put("currency", paramCurrency);
            json.put("gpid", paramGpId);
            json.put("pagecount", pageCount);
            json.put("offset", offset);
            // Dates are formatted only when present, using Constant.FULL_DATE_FORMAT on the
            // Calendar's time at this moment. The Calendars are held by reference, so edits made
            // after the setter call show up here.
            if (paramStartDateCalendar != null) json.put("start", Constant.FULL_DATE_FORMAT.format(paramStartDateCalendar.getTime()));
            if (paramEndDateCalendar != null) json.put("end", Constant.FULL_DATE_FORMAT.format(paramEndDateCalendar.getTime()));
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getBetHistory(jsonBody());
    }

    @Override
    public Observable<HistoryListSummary> requestRx(Context context) {
        return super.baseExecute(context).map(HistoryListSummary::newInstance);
    }

    public GetBetHistoryListAPI setParamCurrency(String paramCurrency) {
        this.paramCurrency = paramCurrency;
        return this;
    }

    public GetBetHistoryListAPI setParamGpId(String paramGpId) {
        this.paramGpId = paramGpId;
        return this;
    }

    public GetBetHistoryListAPI setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
        return this;
    }

    public GetBetHistoryListAPI setOffset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public GetBetHistoryListAPI setParamStartDateCalendar(Calendar paramStartDateCalendar) {
        this.paramStartDateCalendar = paramStartDateCalendar;
        return this;
    }

    public GetBetHistoryListAPI setParamEndDateCalendar(Calendar paramEndDateCalendar) {
        this.paramEndDateCalendar = paramEndDateCalendar;
        return this;
    }
}
