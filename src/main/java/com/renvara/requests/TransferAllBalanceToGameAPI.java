/*
 * Requests moving the full balance into one game account via transferAllBalToGame, with the target
 * id as the only added parameter, and maps the reply to a SimpleApiResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class TransferAllBalanceToGameAPI extends CoreRequest {
    /**
     * The value from setAccountId is sent under the key gpid, the same key
     * TransferMainBalanceToGameAPI uses for its gpid field.
     */
    private String accountId;

    TransferAllBalanceToGameAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("gpid", accountId);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.transferAllBalToGame(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    public TransferAllBalanceToGameAPI setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }
}
