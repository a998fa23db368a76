/*
 * Updates the status of a self-consult message identified by id. The fluent setters store id and
 * status, generateParamsJson sends them as "id" and "msgstatus", and getApiPath posts the JSON.
 * requestRx yields a SimpleApiResult. request subscribes to that stream itself and hands each
 * result to the callbacks registered through addUpdateSelfConsultStatusCallback, so callbacks have
 * to be added before request is called.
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

public class UpdateSelfConsultStatusAPI extends CoreRequest {
    private String id;
    private String status;

    @Override
    public void request(Context context) {
        // Failures go to the inherited defaultOnErrorConsumer, not to the registered callbacks.
        requestRx(context).subscribe(updateSelfConsultStatusResult -> {
            if (obraroCallBackList.size() > 0) {
                // Every entry is cast to UpdateSelfConsultStatusCallback, so for this request the
                // shared list must hold only that type.
                for (ObraroCallBack callBack : obraroCallBackList) {
                    ((UpdateSelfConsultStatusCallback) callBack).onSuccess(updateSelfConsultStatusResult);
                }
            }
        }, defaultOnErrorConsumer);
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("id", id);
            json.put("msgstatus", status);
        } catch (JSONException e) {
            // If a put throws, a fresh base object is returned, so neither id nor status is sent.
            return super.generateParamsJson();
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.updateSelfConsultStatus(RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString()));
    }

    public void addUpdateSelfConsultStatusCallback(UpdateSelfConsultStatusCallback callback) {
        obraroCallBackList.add(callback);
    }

    public UpdateSelfConsultStatusAPI setId(String id) {
        this.id = id;
        return this;
    }

    public UpdateSelfConsultStatusAPI setStatus(String status) {
        this.status = status;
        return this;
    }

    public interface UpdateSelfConsultStatusCallback extends ObraroCallBack {
        void onSuccess(SimpleApiResult result);
    }
}
