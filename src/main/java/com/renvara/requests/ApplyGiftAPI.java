/*
 * Sends a gift application for an activity as a JSON body built from the values given to the
 * chained setters. generateParamsJson adds those values to the base parameters, and getApiPath
 * posts them through the service's applyGift call. requestRx turns the reply into either the
 * server message or an error. request subscribes to requestRx, notifies every registered callback
 * on success, and passes failures to the inherited error consumer. The setters must run before
 * requestRx or request, because the body is read from the fields when getApiPath runs.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.core.ObraroException;
import com.renvara.entity.ActivityForm;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ApplyGiftAPI extends CoreRequest {
    private String actid;
    private String giftId;
    private String recipient;
    private String phone;
    private String area;
    private String address;
    private String formId;
    /**
     * Each entry becomes one name-to-answer pair inside "formdetail"; a null list leaves
     * "formdetail" out of the body.
     */
    private ArrayList<ActivityForm> activityFormList;

    /**
     * Package-private, so instances are created only from within com.renvara.requests.
     */
    ApplyGiftAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService apiService) {
        return apiService.applyGift(RequestBody.create(MediaType.parse("application/json"),
                generateParamsJson().toString()));
    }

    @Override
    protected Observable<String> validateParams() {
        // A null or empty actid yields a one-item Observable holding the error text instead of
        // deferring to the base checks.
        if (actid == null || actid.length() == 0)
            return Observable.just("ActID is not valid");
        return super.validateParams();
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // actid is always written, while each optional field below is added only when it is
            // non-null.
            json.put("id", actid);        //活動 ID

            if (giftId != null) {
                json.put("giftid", giftId);
            }
            if (recipient != null) {
                json.put("recipient", recipient);
            }
            if (phone != null) {
                json.put("phone", phone);
            }
            if (area != null) {
                json.put("area", area);
            }
            if (address != null) {
                json.put("address", address);
            }
            if (formId != null) {
                json.put("formid", formId);
            }
            if (activityFormList != null) {
                // When several forms share a name, the last answer wins, and an empty list still
                // sends an empty object.
                JSONObject formdetail = new JSONObject();
                for (ActivityForm form : activityFormList) {
                    formdetail.put(form.getName(), form.getAnswer());
                }
                json.put("formdetail", formdetail);
            }

            return json;
        } catch (JSONException e) {
            // If any put throws, every field set here is dropped and only the base parameters are
            // sent.
            return super.generateParamsJson();
        }
    }

    @Override
    public Observable<String> requestRx(Context context) {
        return baseExecute(context)
                .doOnNext(result -> {
                    // A missing status reads as an empty string and so counts as failure; throwing
                    // here turns the item into an onError carrying msg, for example
                    // {"status":"1","msg":"full"} fails with "full".
                    if (!result.optString("status").equals("0")) {
                        throw new ObraroException(result.optString("msg"));
                    }
                })
                .map(result -> result.optString("msg", "Success"));
    }

    @Override
    public void request(Context context) {
        requestRx(context).subscribe(result -> {
            if (obraroCallBackList.size() > 0) {
                for (ObraroCallBack obraroCallBack : obraroCallBackList) {
                    ((ApplyActivityAPI.ActivityApplyCallBack) obraroCallBack).onSuccess();
                }
            }
        }, defaultOnErrorConsumer);
    }

    public ApplyGiftAPI addActivityApplyCallBack(ApplyActivityAPI.ActivityApplyCallBack callBack) {//add what you want to do in the callback function
        obraroCallBackList.add(callBack);
        return this;
    }

    public ApplyGiftAPI setParamActid(String actid) {
        this.actid = actid;
        return this;
    }

    public ApplyGiftAPI setParamGiftId(String giftId) {
        this.giftId = giftId;
        return this;
    }

    public ApplyGiftAPI setParamRecipient(String recipient) {
        this.recipient = recipient;
        return this;
    }

    public ApplyGiftAPI setParamPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public ApplyGiftAPI setParamArea(String area) {
        this.area = area;
        return this;
    }

    public ApplyGiftAPI setParamAddress(String address) {
        this.address = address;
        return this;
    }

    public ApplyGiftAPI setParamFormId(String formId) {
        this.formId = formId;
        return this;
    }

    public ApplyGiftAPI setActivityFormList(ArrayList<ActivityForm> activityFormList) {
        this.activityFormList = activityFormList;
        return this;
    }

    public interface ActivityApplyCallBack extends ObraroCallBack {
        void onSuccess();
    }

}
