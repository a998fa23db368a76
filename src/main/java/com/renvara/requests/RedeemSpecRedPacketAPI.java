/*
 * Redeems one specific red packet. setActid stores the id, generateParamsJson adds it to the base
 * fields under "actid", the body goes to the redeemSpecRedPacket endpoint, and each reply is
 * parsed into a RedeemSpecRedPacketResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.RedeemSpecRedPacketResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class RedeemSpecRedPacketAPI extends CoreRequest {
    private String actid;

    RedeemSpecRedPacketAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // A null actid leaves the key out, because JSONObject.put with null removes the
            // mapping. Nothing here checks that an id was set before the request is sent.
            json.put("actid", actid);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.redeemSpecRedPacket(jsonBody());
    }

    @Override
    public Observable<RedeemSpecRedPacketResult> requestRx(Context context) {
        return super.baseExecute(context).map(RedeemSpecRedPacketResult::newInstance);
    }

    public RedeemSpecRedPacketAPI setActid(String actid) {
        this.actid = actid;
        return this;
    }
}
