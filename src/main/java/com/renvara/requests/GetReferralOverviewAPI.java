/*
 * Requests a referral overview for a date range and turns the reply into ReferralOverviewData. The
 * caller sets both calendars through the chained setters, then calls requestRx to get an
 * Observable, or request to push the result to every registered callback. The body sent through
 * CallSDKService is the parameters from CoreRequest plus start and end dates formatted with
 * Constant.DATE_FORMAT.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.ReferralOverviewData;
import com.renvara.util.Constant;

import io.reactivex.Observable;

import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetReferralOverviewAPI extends CoreRequest {

    /**
     * Both calendars must be set before the parameters are built, because generateParamsJson calls
     * getTime on each with no null check.
     */
    private Calendar startDateCalendar, endDateCalendar;

    public interface GetReferralOverviewCallBack extends ObraroCallBack {
        void onSuccess(ReferralOverviewData data);
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getReferralOverview(RequestBody.create(MediaType.parse("application/json")
                , generateParamsJson().toString()));
    }

    @Override
    protected Observable<String> validateParams() {
        return super.validateParams();
    }

    @Override
    protected JSONObject generateParamsJson() {
        // Adds to the parameters from CoreRequest rather than replacing them, so the fields it
        // supplies stay in the body.
        JSONObject parameters = super.generateParamsJson();
        try {
            parameters.put("start", Constant.DATE_FORMAT.format(startDateCalendar.getTime()));
            parameters.put("end", Constant.DATE_FORMAT.format(endDateCalendar.getTime()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parameters;
    }

    @Override
    public Observable<ReferralOverviewData> requestRx(Context context) {
        return super.baseExecute(context)
                .map(ReferralOverviewData::newInstance);
    }

    @Override
    public void request(Context context) {
        // Errors go to defaultOnErrorConsumer, so callbacks only ever see a successful result.
        requestRx(context).subscribe(referralOverviewData -> {
            if (obraroCallBackList.size() > 0) {
                // The cast relies on each callback having been added through
                // addGetReferralOverviewCallBack.
                for (ObraroCallBack callBack : obraroCallBackList) {
                    ((GetReferralOverviewCallBack) callBack).onSuccess(referralOverviewData);
                }
            }
        },defaultOnErrorConsumer);
    }

    /**
     * Returns this so callback registration can be chained with the date setters.
     */
    public GetReferralOverviewAPI addGetReferralOverviewCallBack(GetReferralOverviewCallBack callBack) {
        obraroCallBackList.add(callBack);
        return this;
    }

    public GetReferralOverviewAPI setStartDateCalendar(Calendar startDateCalendar) {
        this.startDateCalendar = startDateCalendar;
        return this;
    }

    public GetReferralOverviewAPI setEndDateCalendar(Calendar endDateCalendar) {
        this.endDateCalendar = endDateCalendar;
        return this;
    }
}
