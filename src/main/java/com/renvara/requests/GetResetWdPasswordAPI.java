/*
 * Resets the Wd password in two steps. It first fetches a public key through
 * ObraroAPI.getPwdEncryptionKey and stores it. It then runs the base request, whose JSON carries
 * the password encrypted with that key. The reply becomes a SimpleApiResult and is passed through
 * checkInnerResponseCodes.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SimpleApiResult;
import com.renvara.util.PasswordEncryption;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetResetWdPasswordAPI extends CoreRequest {

    private String password;
    /**
     * Filled by requestRx from the key request and read by generateParamsJson, so the key step has
     * to come first.
     */
    private String publicKey = "";

    @Override
    public void request(final Context context) {
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return ObraroAPI.getPwdEncryptionKey().requestRx(context).flatMap(s -> {
            // Stored before baseExecute is called, so the encryption in generateParamsJson uses
            // this key.
            publicKey = s;
            return super.baseExecute(context).map(SimpleApiResult::newInstance).doOnNext(checkInnerResponseCodes);
        });
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject param = super.generateParamsJson();
        try {
            param.put("new_password", PasswordEncryption.encrypt(password,publicKey));
        } catch (JSONException e) {
            return super.generateParamsJson();
        }
        return param;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.resetWdPassword(RequestBody.create(MediaType.parse("application/json"),
                generateParamsJson().toString()));
    }

    public GetResetWdPasswordAPI setPassword(String password) {
        this.password = password;
        return this;
    }
}
