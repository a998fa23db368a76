/*
 * Asks the server for the latest app build by posting version and type as JSON through
 * getLatestApp, and maps the reply to an AppUpdateInfo. request subscribes to requestRx, hands the
 * result to every registered CheckAppVersionCallBack, and sends errors to the inherited error
 * consumer.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.AppUpdateInfo;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class CheckAppVersionAPI extends CoreRequest {
    private String version;
    /**
     * Defaults to an empty string, so "type" is still sent when setType is never called; passing
     * null to setType removes the key instead.
     */
    private String type = "";

    CheckAppVersionAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        // Starts from an empty object rather than the base parameters, so only version and type
        // are sent unless a put fails.
        JSONObject json = new JSONObject();
        try {
            json.put("version", version);
            json.put("type", type);
            return json;
        } catch (JSONException e) {
            // Only on a JSONException does the body fall back to the base parameters, without
            // version or type.
            return super.generateParamsJson();
        }
    }

    @Override
    public Observable<AppUpdateInfo> requestRx(Context context) {
        return super.baseExecute(context).map(AppUpdateInfo::newInstance);
    }

    @Override
    public void request(Context context) {
        requestRx(context).subscribe(result -> {
            if (obraroCallBackList.size() > 0) {
                for (ObraroCallBack obraroCallBack : obraroCallBackList) {
                    ((CheckAppVersionCallBack) obraroCallBack).onSuccess(result);
                }
            }
        }, defaultOnErrorConsumer);
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService apiService) {
        return apiService.getLatestApp(RequestBody.create(MediaType.parse("application/json"),
                generateParamsJson().toString()));
    }

    public CheckAppVersionAPI setVersion(String version) {
        this.version = version;
        return this;
    }

    public CheckAppVersionAPI setType(String type) {
        this.type = type;
        return this;
    }

    public interface CheckAppVersionCallBack extends ObraroCallBack {
        void onSuccess(AppUpdateInfo result);
    }
}
