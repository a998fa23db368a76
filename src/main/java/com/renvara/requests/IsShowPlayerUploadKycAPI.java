/*
 * Asks whether the player KYC upload should be shown: getApiPath calls getShowMemKycUpload with
 * the inherited jsonBody(), and requestRx maps the response to an IsShowPlayerUploadKycResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.IsShowPlayerUploadKycResult;

import io.reactivex.Observable;

import retrofit2.Response;

public class IsShowPlayerUploadKycAPI extends CoreRequest {
    IsShowPlayerUploadKycAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getShowMemKycUpload(jsonBody());
    }

    @Override
    public Observable<IsShowPlayerUploadKycResult> requestRx(Context context) {
        return super.baseExecute(context).map(IsShowPlayerUploadKycResult::newInstance);
    }
}
