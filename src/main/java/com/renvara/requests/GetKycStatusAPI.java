/*
 * Fetches the KYC status: the base body is sent through the service's KYC-status call, and
 * requestRx converts the JSON reply into a KycStatus.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.KycStatus;

import io.reactivex.Observable;

import retrofit2.Response;

public class GetKycStatusAPI extends CoreRequest {
    GetKycStatusAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getKycStatus(jsonBody());
    }

    @Override
    public Observable<KycStatus> requestRx(Context context) {
        return super.baseExecute(context).map(KycStatus::newInstance);
    }
}
