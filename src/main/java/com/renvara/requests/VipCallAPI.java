/*
 * Posts a message whose only field is content as a JSON body through vipCall. requestRx maps the
 * response to SimpleApiResult and runs checkInnerResponseCodes on each result, with no option to
 * skip it.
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

/**
 * 留言<br>
 */
public class VipCallAPI extends CoreRequest {
    private String content;

    @Override
    public void request(Context context) {
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context)
                .map(SimpleApiResult::newInstance)
                .doOnNext(checkInnerResponseCodes);
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject params = super.generateParamsJson();
        try {
            params.put("content", content);
        } catch (JSONException e) {
            // A JSON error drops the content and sends only the base parameters from a second
            // super call.
            return super.generateParamsJson();
        }
        return params;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString());
        return service.vipCall(body);
    }

    /**
     * 设置提交内容
     *
     * @param content 提交信息
     * @return API
     */
    public VipCallAPI setContent(String content) {
        this.content = content;
        return this;
    }
}
