/*
 * Checks whether a gift can be redeemed. The id and giftId given through fluent setters are added
 * to the inherited parameter JSON, which is posted to checkGiftRedeemable, and the response is
 * mapped to a CheckGiftRedeemableWebapiResult. validateParams reports a message when id is missing
 * and otherwise defers to the base checks. request subscribes to requestRx, hands the result to
 * each registered callback, and sends errors to the inherited defaultOnErrorConsumer.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.CheckGiftRedeemableWebapiResult;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class CheckGiftRedeemableAPI extends CoreRequest {

    private String id;
    private String giftId;

    CheckGiftRedeemableAPI(){}

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),generateParamsJson().toString());
        return service.checkGiftRedeemable(requestBody);
    }

    @Override
    protected Observable<String> validateParams() {

        // An empty string counts as missing, so setId("") yields the same message as null; giftId
        // is not checked here.
        if (id == null || id.length() == 0) {
            return Observable.just("ActID is not valid");
        }
        return super.validateParams();
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject params = super.generateParamsJson();
        try {
            // With org.json, putting a null value removes the key, so a giftId that was never set
            // leaves "giftid" out of the body instead of sending null.
            params.put("id",id);
            params.put("giftid",giftId);
        } catch (JSONException e) {
            //impossible
            return super.generateParamsJson();
        }
        return params;
    }

    @Override
    public Observable<CheckGiftRedeemableWebapiResult> requestRx(Context context) {
        return super.baseExecute(context)
                .map(CheckGiftRedeemableWebapiResult::newInstance);
    }

    @Override
    public void request(Context context) {
        requestRx(context)
                .subscribe(
                        apiResult -> {
                            if (obraroCallBackList.size() > 0) {
                                // Every entry in obraroCallBackList is cast to
                                // CheckGiftRedeemableCallBack, so a callback of another
                                // ObraroCallBack type in the list would throw ClassCastException
                                // inside the subscriber; the size check skips the loop when
                                // nothing is registered.
                                for (ObraroCallBack obraroCallBack : obraroCallBackList) {
                                    ((CheckGiftRedeemableAPI.CheckGiftRedeemableCallBack) obraroCallBack).onSuccess(apiResult);
                                }
                            }
                        }, defaultOnErrorConsumer);
    }


    /**
     * Callbacks accumulate in the inherited list and each one is notified on every successful
     * response.
     */
    public CheckGiftRedeemableAPI addCheckGiftRedeemableCallBack(CheckGiftRedeemableCallBack callBack) {
        obraroCallBackList.add(callBack);
        return this;
    }

    public CheckGiftRedeemableAPI setId(String id) {
        this.id = id;
        return this;
    }

    public CheckGiftRedeemableAPI setParamGiftId(String giftId) {
        this.giftId = giftId;
        return this;
    }


    public interface CheckGiftRedeemableCallBack extends ObraroCallBack {
        void onSuccess(CheckGiftRedeemableWebapiResult apiResult);
    }
}
