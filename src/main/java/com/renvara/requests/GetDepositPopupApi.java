/*
 * Requests deposit popup data, and requestRx turns the response string from baseExecute into a
 * DepositPopupResponse.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.DepositPopupResponse;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class GetDepositPopupApi extends CoreRequest {

    @Override
    public Observable<DepositPopupResponse> requestRx(Context context) {
        return super.baseExecute(context)
                .map(DepositPopupResponse::newInstance);
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
        // No fields are added here, so the JSON body carries only what the base generateParamsJson
        // supplies.
        return callSDKService.getDepositPopup(
                RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString())
        );
    }

    @Override
    public void request(Context context) {

    }
}
