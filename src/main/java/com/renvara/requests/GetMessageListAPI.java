/*
 * Fetches a page of message history. Setters store the offset, page size and an optional date
 * range. generateParamsJson writes them onto the base parameters as offset, pagecount, start and
 * end. requestRx sends the body through the message-history call and maps the reply into a
 * GetMessageListResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.GetMessageListResult;
import com.renvara.util.Constant;

import io.reactivex.Observable;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetMessageListAPI extends CoreRequest {
    private Integer paramOffset;
    private Integer paramPageCount;
    private Calendar paramStartDateCalendar;
    private Calendar paramEndDateCalendar;

    GetMessageListAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // Offset and page count are boxed, so put drops an unset value. For example, offset 20
            // with pagecount 10 sends both keys, while an unset offset sends only pagecount.
            json.put("offset", paramOffset);
            json.put("pagecount", paramPageCount);
            // Each date is formatted with the shared full-date formatter only when its calendar is
            // set.
            if (paramStartDateCalendar != null) json.put("start", Constant.FULL_DATE_FORMAT.format(paramStartDateCalendar.getTime()));
            if (paramEndDateCalendar != null) json.put("end", Constant.FULL_DATE_FORMAT.format(paramEndDateCalendar.getTime()));
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getMessageHistory(jsonBody());
    }

    @Override
    public Observable<GetMessageListResult> requestRx(Context context) {
        return super.baseExecute(context).map(GetMessageListResult::newInstance);
    }

    /**
     * Setters return this so paging and dates can be chained before requestRx.
     */
    public GetMessageListAPI setParamOffset(Integer paramOffset) {
        this.paramOffset = paramOffset;
        return this;
    }

    public GetMessageListAPI setParamPageCount(Integer paramPageCount) {
        this.paramPageCount = paramPageCount;
        return this;
    }

    public GetMessageListAPI setParamStartDateCalendar(Calendar paramStartDateCalendar) {
        this.paramStartDateCalendar = paramStartDateCalendar;
        return this;
    }

    public GetMessageListAPI setParamEndDateCalendar(Calendar paramEndDateCalendar) {
        this.paramEndDateCalendar = paramEndDateCalendar;
        return this;
    }
}
