/*
 * Builds an activity application and posts it to getActApply, reducing the reply to its "message".
 * The application carries an activity id, a bet number, a gift id, recipient, phone, area and
 * address fields, a form id, and an optional list of answered form fields. Each field has a
 * chaining setter and a plain getter. generateParamsJson writes the scalar fields first and then
 * flattens the form list into one name-to-answer object.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.ActivityForm;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ApplyActivityAPI extends CoreRequest {
    /**
     * Sent under the key "id", not "actid" as in the other activity requests.
     */
    private String paramActid;
    private String paramBetNo;
    private String paramGiftId;
    /**
     * The field and its accessors keep the spelling Receipient, but the wire key is "recipient".
     */
    private String paramReceipient;
    private String paramPhone;
    private String paramArea;
    private String paramAddress;
    private String paramFormId;
    /**
     * Optional: when null, no "formdetail" key is written; when empty, an empty object {} is sent.
     */
    private ArrayList<ActivityForm> activityFormList;

    ApplyActivityAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("id", paramActid);
            json.put("betno", paramBetNo);
            json.put("giftid", paramGiftId);
            json.put("recipient", paramReceipient);
            json.put("phone", paramPhone);
            json.put("area", paramArea);
            json.put("address", paramAddress);
            json.put("formid", paramFormId);
            // Example: forms named "size" and "color" with answers "L" and "red" give
            // "formdetail": {"size":"L","color":"red"}.
            if (activityFormList != null) {
                JSONObject formDetail = new JSONObject();
                // Names act as keys, so a repeated name keeps only its last answer, and a null
                // answer removes that name. A null name makes put throw, and since the catch sits
                // outside the loop, the whole "formdetail" key is then skipped.
                for (ActivityForm form : activityFormList) formDetail.put(form.getName(), form.getAnswer());
                json.put("formdetail", formDetail);
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getActApply(jsonBody());
    }

    @Override
    public Observable<String> requestRx(Context context) {
        // Only the reply's "message" text is emitted; optString gives "" when it is absent.
        return super.baseExecute(context).map(json -> json.optString("message"));
    }

    public ApplyActivityAPI setParamActid(String paramActid) {
        this.paramActid = paramActid;
        return this;
    }

    public String getParamActid() {
        return paramActid;
    }

    public ApplyActivityAPI setParamBetNo(String paramBetNo) {
        this.paramBetNo = paramBetNo;
        return this;
    }

    public String getParamBetNo() {
        return paramBetNo;
    }

    public ApplyActivityAPI setParamGiftId(String paramGiftId) {
        this.paramGiftId = paramGiftId;
        return this;
    }

    public String getParamGiftId() {
        return paramGiftId;
    }

    public ApplyActivityAPI setParamReceipient(String paramReceipient) {
        this.paramReceipient = paramReceipient;
        return this;
    }

    public String getParamReceipient() {
        return paramReceipient;
    }

    public ApplyActivityAPI setParamPhone(String paramPhone) {
        this.paramPhone = paramPhone;
        return this;
    }

    public String getParamPhone() {
        return paramPhone;
    }

    public ApplyActivityAPI setParamArea(String paramArea) {
        this.paramArea = paramArea;
        return this;
    }

    public String getParamArea() {
        return paramArea;
    }

    public ApplyActivityAPI setParamAddress(String paramAddress) {
        this.paramAddress = paramAddress;
        return this;
    }

    public String getParamAddress() {
        return paramAddress;
    }

    public ApplyActivityAPI setParamFormId(String paramFormId) {
        this.paramFormId = paramFormId;
        return this;
    }

    public String getParamFormId() {
        return paramFormId;
    }

    public ApplyActivityAPI setActivityFormList(ArrayList<ActivityForm> activityFormList) {
        this.activityFormList = activityFormList;
        return this;
    }

    public ArrayList<ActivityForm> getActivityFormList() {
        return activityFormList;
    }

    /**
     * Adds a no-argument onSuccess to ObraroCallBack, so success carries no data from the reply.
     */
    public interface ActivityApplyCallBack extends ObraroCallBack {
        void onSuccess();
    }
}
