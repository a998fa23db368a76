/*
 * Grabs a red pocket for one activity. Callers set the activity id and an optional currency, then
 * call request or requestRx. generateParamsJson adds those fields to the base parameters,
 * getApiPath posts them as JSON, and requestRx maps each response into a RedPocketInfo. request
 * subscribes to requestRx, hands each result to every registered callback, and passes errors to
 * defaultOnErrorConsumer.
 */
package com.renvara.requests;

import android.content.Context;
import android.text.TextUtils;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.RedPocketInfo;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * 搶紅包接口
 */
public class GrabRedPocketV2API extends CoreRequest {
    /**
     * Always written as actid, but with org.json a null value removes the key, so an unset id is
     * left out of the body.
     */
    private String actid;
    private String currency;

    /**
     * Package-private: only classes in com.renvara.requests can create this request.
     */
    GrabRedPocketV2API() {
    }

    @Override
    public void request(Context context) {
        requestRx(context).subscribe(responseData -> {
            // Every listener in the list must implement GrabRedPocketV2CallBack, since each one is
            // cast to that type before onSuccess is called.
            if (obraroCallBackList.size() > 0) {
                for (ObraroCallBack obraroCallBack : obraroCallBackList) {
                    ((GrabRedPocketV2CallBack) obraroCallBack).onSuccess(responseData);
                }
            }
        }, defaultOnErrorConsumer);
    }

    @Override
    public Observable<RedPocketInfo> requestRx(Context context) {
        return super.baseExecute(context)
                .map(RedPocketInfo::newInstance);
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
        return callSDKService.grabRedPocketV2
                (RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString()));
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject paramsJson = super.generateParamsJson();
        try {
            paramsJson.put("actid", actid);
            // TextUtils.isEmpty is true for both null and the empty string, so either one leaves
            // currency out of the body.
            if (!TextUtils.isEmpty(currency)) {
                paramsJson.put("currency", currency);
            }
        } catch (JSONException e) {
            // If a put fails, fresh base parameters are returned, which drops both actid and
            // currency.
            return super.generateParamsJson();
        }
        return paramsJson;
    }

    /**
     * Setters return this so they can be chained before request or requestRx.
     */
    public GrabRedPocketV2API setActid(String actid) {
        this.actid = actid;
        return this;
    }

    public GrabRedPocketV2API setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public interface GrabRedPocketV2CallBack extends ObraroCallBack {

        void onSuccess(RedPocketInfo redPocketInfo);
    }

}
