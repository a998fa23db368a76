/*
 * Builds and sends a JSON request carrying a bbox, a rules value and a player name on top of the
 * parameters CoreRequest supplies, then parses the reply into a SimpleApiResult. Callers set the
 * three values through the chaining setters and then call requestRx. generateParamsJson assembles
 * the body that getApiPath posts through CallSDKService.sendE2Transaction.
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

public class SendE2TransactionAPI extends CoreRequest {
    private String bBox;
    private String businessRule;
    private String playerName;

    /**
     * Package-private, so only code in com.renvara.requests can create instances.
     */
    SendE2TransactionAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        // The body is the JSON text returned by generateParamsJson, sent with an application/json
        // content type.
        return service.sendE2Transaction(RequestBody.create(MediaType
                .parse("application/json"), SendE2TransactionAPI.this.generateParamsJson().toString()));
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject paramsJson = super.generateParamsJson();
        try {
            // A field left null is not sent, because JSONObject.put with a null value removes the
            // key instead of writing JSON null.
            paramsJson.put("bbox", bBox);
            paramsJson.put("rules", businessRule);
            paramsJson.put("playername", playerName);
        } catch (JSONException e) {
            // On a JSONException the method falls back to a second call to the parent builder, not
            // the partly filled object.
            return super.generateParamsJson();
        }
        return paramsJson;
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context)
                .map(SimpleApiResult::newInstance);
    }

    @Override
    public void request(Context context) {

    }

    public SendE2TransactionAPI setBbox(String bBox) {
        this.bBox = bBox;
        return this;
    }

    public SendE2TransactionAPI setBusinessRule(String businessRule) {
        this.businessRule = businessRule;
        return this;
    }

    public SendE2TransactionAPI setPlayerName(String playerName) {
        this.playerName = playerName;
        return this;
    }
}
