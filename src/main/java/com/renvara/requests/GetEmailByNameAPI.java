/*
 * Sends a login name to the server's abnormal-login email endpoint and turns the reply into a
 * GetEmailByNameResult. Callers chain setLoginName and addGetEmailByNameCallback, then call
 * request or requestRx. getApiPath wraps the JSON from generateParamsJson as the request body.
 * request hands each parsed result to every registered callback and sends errors to the inherited
 * defaultOnErrorConsumer.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.GetEmailByNameResult;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetEmailByNameAPI extends CoreRequest {

    private String loginName;

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService apiManagerService) {
        return apiManagerService.abnormalLoginGetEmail(RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString()));
    }

    /**
     * Adds no check of its own, so a null or empty loginName is not rejected here.
     */
    @Override
    protected Observable<String> validateParams() {
        return super.validateParams();
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject obj = super.generateParamsJson();
        try {
            // If loginName was never set it is null, and Android's JSONObject.put then removes the
            // key, so the body carries only the base fields.
            obj.put("loginame", loginName);
        } catch (JSONException e) {
            // On a JSONException a fresh base object from the superclass is sent instead, without
            // the login name.
            return super.generateParamsJson();
        }
        return obj;

    }


    @Override
    public Observable<GetEmailByNameResult> requestRx(Context context) {
        return super.baseExecute(context).map(GetEmailByNameResult::newInstance);
    }

    @Override
    public void request(Context context) {
        this.requestRx(context).subscribe(getEmailByNameResult -> {
            if (obraroCallBackList.size() > 0) {
                // The cast relies on every entry being a GetEmailByNameCallback, which holds for
                // entries added through addGetEmailByNameCallback.
                for (ObraroCallBack obraroCallBack : obraroCallBackList) {
                    ((GetEmailByNameCallback) obraroCallBack).onSuccess(getEmailByNameResult);
                }
            }
        }, defaultOnErrorConsumer);
    }

    public interface GetEmailByNameCallback extends ObraroCallBack {
        void onSuccess(GetEmailByNameResult result);
    }


    public GetEmailByNameAPI addGetEmailByNameCallback(GetEmailByNameCallback getEmailByNameCallback) {
        this.obraroCallBackList.add(getEmailByNameCallback);
        return this;
    }


    public GetEmailByNameAPI setLoginName(String loginName) {
        this.loginName = loginName;
        return this;
    }

}
