/*
 * Fetches the Wtd payout duration settings and turns each emitted response into a
 * PayoutDurationResult. The result is only delivered through requestRx, because request(Context)
 * has an empty body.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.PayoutDurationResult;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class GetWtdPayoutDurationSettingsAPI extends CoreRequest {
    @Override
    public void request(Context context) {
    }

    @Override
    public Observable<PayoutDurationResult> requestRx(Context context) {
        // Each emitted value is built by PayoutDurationResult.newInstance and then passed to the
        // inherited checkInnerResponseCodes consumer before it reaches subscribers.
        return super.baseExecute(context)
                .map(PayoutDurationResult::newInstance)
                .doOnNext(checkInnerResponseCodes);
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
        // The body is the base parameter JSON with no extra fields, posted as application/json.
        return callSDKService.getWtdPayoutDurationSettings
                (RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString()));
    }
}
