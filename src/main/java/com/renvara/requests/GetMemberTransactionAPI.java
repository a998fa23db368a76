/*
 * Requests a page of member transactions between two dates and turns the response's data array
 * into a list of MemberTransaction objects. Callers set the paging, dates, platform and currency
 * through chainable setters, then subscribe to requestRx, which maps the JSONObject emitted by the
 * inherited baseExecute. getApiPath sends the JSON built by generateParamsJson as the body of the
 * service's getMemberTransaction call. Both dates must be set before the body is built. The
 * currency is exposed through getCurrency but is not written into the JSON body.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.MemberTransaction;
import com.renvara.util.Constant;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetMemberTransactionAPI extends CoreRequest implements RequireCurrency {
    /**
     * Defaults ask for the first page of 10 entries: offset 0, pagecount 10.
     */
    private Integer pageCount = 10;
    private Integer offset = 0;
    private Calendar startDateCalendar;
    private Calendar endDateCalendar;
    private String currency;
    private String platform;

    @Override
    public Observable<ArrayList<MemberTransaction>> requestRx(Context context) {
        return super.baseExecute(context)
                .map(jsonObject -> {
                    ArrayList<MemberTransaction> memberTransactionList = new ArrayList<>();
                    // Each element of the data array becomes one MemberTransaction, in array
                    // order, so the list keeps the server's ordering.
                    JSONArray jsonArray = jsonObject.optJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        MemberTransaction transaction = MemberTransaction.newInstance(jsonArray.optJSONObject(i));
                        memberTransactionList.add(transaction);
                    }

                    return memberTransactionList;
                });
    }

    @Override
    protected JSONObject generateParamsJson() {
        // Starts from the base parameters and adds the transaction query fields to that same
        // object.
        JSONObject jsonObject = super.generateParamsJson();

        try {
            // Both calendars are formatted with Constant.FULL_DATE_FORMAT, so they must be
            // non-null by this point.
            jsonObject.put("start", Constant.FULL_DATE_FORMAT.format(startDateCalendar.getTime()));
            jsonObject.put("end", Constant.FULL_DATE_FORMAT.format(endDateCalendar.getTime()));
            jsonObject.put("offset", offset);
            jsonObject.put("pagecount", pageCount);
            jsonObject.put("type", "B");
            jsonObject.put("platform", platform);
        } catch (JSONException e) {
            // On a JSONException, a fresh base parameter object is returned, so no partly filled
            // query fields are sent.
            return super.generateParamsJson();
        }

        return jsonObject;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
        return callSDKService.getMemberTransaction(RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString()));
    }

    @Override
    public void request(Context context) {
    }

    /**
     * Each setter returns this, so calls can be chained before requestRx.
     */
    public GetMemberTransactionAPI setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
        return this;
    }

    public GetMemberTransactionAPI setOffset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public GetMemberTransactionAPI setStartDateCalendar(Calendar startDateCalendar) {
        this.startDateCalendar = startDateCalendar;
        return this;
    }

    public GetMemberTransactionAPI setEndDateCalendar(Calendar endDateCalendar) {
        this.endDateCalendar = endDateCalendar;
        return this;
    }

    public GetMemberTransactionAPI setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public GetMemberTransactionAPI setPlatform(String platform) {
        this.platform = platform;
        return this;
    }
}
