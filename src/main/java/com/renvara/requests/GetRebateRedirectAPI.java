/*
 * Fetches a rebate redirect for a given dno and player and maps the response JSON to a
 * RebateRedirectResult through requestRx. setDno and setPlayerId store the values that
 * generateParamsJson adds to the base parameters, which getApiPath posts as an application/json
 * body; both setters return this for chaining.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.RebateRedirectResult;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetRebateRedirectAPI extends CoreRequest {

    private String dno;
    private String playerId;

    @Override
    public Observable<RebateRedirectResult> requestRx(Context context) {
        return super.baseExecute(context).map(RebateRedirectResult::newInstance);
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject jsonObject = super.generateParamsJson();
        try{
            // A null field leaves its key out, because JSONObject.put with a null value removes
            // the mapping.
            jsonObject.put("dno",dno);
            // The player id is sent under the key "uid".
            jsonObject.put("uid",playerId);
            return jsonObject;
        }catch (JSONException e){
            // If either put throws, fresh base parameters are returned with neither "dno" nor
            // "uid".
            return super.generateParamsJson();
        }
    }

    @Override
    public void request(Context context) {

    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
        return callSDKService.getRebateRedirect(RequestBody.create(MediaType.parse("application/json"),
                generateParamsJson().toString()));
    }


    public GetRebateRedirectAPI setDno(String dno) {
        this.dno = dno;
        return this;
    }

    public GetRebateRedirectAPI setPlayerId(String playerId) {
        this.playerId = playerId;
        return this;
    }

}
