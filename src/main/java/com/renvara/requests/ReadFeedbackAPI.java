/*
 * Sends a feedback id to the readFeedback endpoint and maps the reply to a SimpleApiResult.
 * setFeedbackId stores the id, generateParamsJson adds it under "id" to the base parameters, and
 * getApiPath posts that JSON. The result goes to requestRx subscribers, or through request to each
 * registered ReadFeedbackCallback. With no declared constructor, the class gets Java's public
 * default one, so code outside the package can create it.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ReadFeedbackAPI extends CoreRequest{
    /**
     * Stays null until setFeedbackId is called, and must be set before getApiPath builds the body.
     */
    private String feedbackId;

    @Override
    public Observable<SimpleApiResult> requestRx(final Context ctx) {
        return super.baseExecute(ctx).map(new Function<JSONObject, SimpleApiResult>() {
            @Override
            public SimpleApiResult apply(JSONObject json) throws Exception {
                return SimpleApiResult.newInstance(json);
            }
        });
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject result = super.generateParamsJson();
        try {
            result.put("id",feedbackId);
        } catch (JSONException je) {

            // The fallback discards the partly built object and sends the base parameters without
            // "id".
            result = super.generateParamsJson();
        }

        return result;
    }

    @Override
    public void request(Context ctx) {

        requestRx(ctx).subscribe(new Consumer<SimpleApiResult>() {
            @Override
            public void accept(SimpleApiResult simpleApiResult) throws Exception {
                // Each registered entry is cast to ReadFeedbackCallback and gets the same result
                // object. Failures go to the inherited defaultOnErrorConsumer instead of these
                // callbacks.
                if (obraroCallBackList.size() > 0) {

                    for (ObraroCallBack callBack : obraroCallBackList) {

                        ((ReadFeedbackCallback) callBack).onSuccess(simpleApiResult);
                    }
                }
            }
        },defaultOnErrorConsumer);


    }

    public interface ReadFeedbackCallback extends ObraroCallBack{

        void onSuccess(SimpleApiResult simpleApiResult);
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString());
        return service.readFeedback(body);
    }

    public ReadFeedbackAPI addReadFeedbackCallback(ReadFeedbackCallback mReadFeedbackCallback) {
        this.obraroCallBackList.add(mReadFeedbackCallback);
        return this;
    }

    public ReadFeedbackAPI setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
        return this;
    }
}
