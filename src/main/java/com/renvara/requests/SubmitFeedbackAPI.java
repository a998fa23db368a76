/*
 * Sends a feedback entry made of an id, title, message, verify code and cover, together with the
 * current session id, and parses the reply into a SimpleApiResult. Chaining setters fill the
 * fields, and addSubmitFeedbackCallback registers listeners in the inherited callback list.
 * generateParamsJson extends the parent's parameters, and getApiPath posts them through
 * CallSDKService.submitFeedback. request subscribes to requestRx, which runs
 * checkInnerResponseCodes on each parsed result before the callbacks see it.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SubmitFeedbackAPI extends CoreRequest {

    private String id;
    private String title;
    private String message;
    private String verifyCode;
    private String cover;

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context)
                .map(SimpleApiResult::newInstance).doOnNext(checkInnerResponseCodes);
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject paramsJson = super.generateParamsJson();
        try {
            // Any of these fields left null is left out of the body, since put with null removes
            // the key.
            paramsJson.put("id", id);
            paramsJson.put("title", title);
            paramsJson.put("message", message);
            paramsJson.put("verifycode", verifyCode);
            paramsJson.put("cover", cover);
            // The session id is not stored in a field; it is read from the inherited getSessionId
            // each time the body is built, so it reflects that method's value when getApiPath
            // runs.
            paramsJson.put("jsessionid", getSessionId());
        } catch (JSONException e) {
            return super.generateParamsJson();
        }
        return paramsJson;
    }

    @Override
    public void request(Context context) {
        requestRx(context)
                .subscribe((simpleApiResult) -> {
            if (obraroCallBackList.size() > 0) {
                // Callbacks are cast to SubmitFeedbackCallback, so registering them through
                // addSubmitFeedbackCallback keeps the cast valid.
                for (ObraroCallBack cb : obraroCallBackList) {
                    ((SubmitFeedbackCallback) cb).onSuccess(simpleApiResult);
                }
            }
        }, defaultOnErrorConsumer);
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.submitFeedback(RequestBody.create(MediaType
                .parse("application/json"), SubmitFeedbackAPI.this.generateParamsJson().toString()));
    }

    public SubmitFeedbackAPI addSubmitFeedbackCallback(SubmitFeedbackCallback obraroCallBack) {
        this.obraroCallBackList.add(obraroCallBack);
        return this;
    }


    public SubmitFeedbackAPI setId(String id) {
        this.id = id;
        return this;
    }

    public SubmitFeedbackAPI setTitle(String title) {
        this.title = title;
        return this;
    }

    public SubmitFeedbackAPI setMessage(String message) {
        this.message = message;
        return this;
    }

    public SubmitFeedbackAPI setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
        return this;
    }

    public SubmitFeedbackAPI setCover(String cover) {
        this.cover = cover;
        return this;
    }

    public interface SubmitFeedbackCallback extends ObraroCallBack {
        void onSuccess(SimpleApiResult simpleApiResult);
    }
}
