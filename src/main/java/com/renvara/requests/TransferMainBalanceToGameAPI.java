/*
 * Requests a transfer from the main wallet to the game account named by gpid through
 * transferMainWalletToGame, and maps the reply into a TransferMainBalanceToGameResult. It also
 * re-exposes setIgnoreStatusCode so that flag can be set within the same setter chain.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.TransferMainBalanceToGameResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class TransferMainBalanceToGameAPI extends CoreRequest {
    private String gpid;

    TransferMainBalanceToGameAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("gpid", gpid);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.transferMainWalletToGame(jsonBody());
    }

    @Override
    public Observable<TransferMainBalanceToGameResult> requestRx(Context context) {
        return super.baseExecute(context).map(TransferMainBalanceToGameResult::newInstance);
    }

    public TransferMainBalanceToGameAPI setGpid(String gpid) {
        this.gpid = gpid;
        return this;
    }

    /**
     * Narrows the return type to this class, so a chain such as
     * setGpid(id).setIgnoreStatusCode(true) keeps the concrete type. The flag itself is handled
     * entirely by the superclass call.
     */
    @Override
    public TransferMainBalanceToGameAPI setIgnoreStatusCode(boolean ignoreStatusCode) {
        super.setIgnoreStatusCode(ignoreStatusCode);
        return this;
    }
}
