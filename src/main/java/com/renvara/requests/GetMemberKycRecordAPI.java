/*
 * Loads the member's KYC record: the base body goes through the service's KYC-record call, and
 * requestRx converts the JSON reply into a GetMemberKycRecordResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.GetMemberKycRecordResult;

import io.reactivex.Observable;

import retrofit2.Response;

public class GetMemberKycRecordAPI extends CoreRequest {
    GetMemberKycRecordAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getMemberKycRecord(jsonBody());
    }

    @Override
    public Observable<GetMemberKycRecordResult> requestRx(Context context) {
        return super.baseExecute(context).map(GetMemberKycRecordResult::newInstance);
    }
}
