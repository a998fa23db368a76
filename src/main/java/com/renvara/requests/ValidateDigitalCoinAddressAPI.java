/*
 * Asks the server whether an address is valid for a given option. setOptionId and setAddress store
 * the two values, generateParamsJson adds them as "optionid" and "address", and getApiPath posts
 * that JSON. requestRx maps the reply into a ValidateDigitalCoinAddressResult. Unlike the receipt
 * uploads, no inner response-code check runs on the result.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.ValidateDigitalCoinAddressResult;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ValidateDigitalCoinAddressAPI extends CoreRequest {
    private String optionId;
    private String address;

    @Override
    public void request(Context context) {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("optionid", optionId);
            json.put("address", address);
        } catch (JSONException je) {
            return super.generateParamsJson();
        }
        return json;
    }

    public ValidateDigitalCoinAddressAPI setOptionId(String optionId) {
        this.optionId = optionId;
        return this;
    }

    public ValidateDigitalCoinAddressAPI setAddress(String address) {
        this.address = address;
        return this;
    }

    @Override
    public Observable<ValidateDigitalCoinAddressResult> requestRx(Context context) {
        return super.baseExecute(context).map(ValidateDigitalCoinAddressResult::newInstance);
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        // The body is rebuilt from the current fields on each call, so setters used in between
        // affect the next request.
        return service.validateDigitalCoinAddress(RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString()));
    }
}
