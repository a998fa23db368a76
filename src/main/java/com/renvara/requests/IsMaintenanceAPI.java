/*
 * Asks whether the service is under maintenance by calling isMaintenance with only the inherited
 * parameters, and turns the response object into an IsMaintenanceResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.IsMaintenanceResult;

import io.reactivex.Observable;

import retrofit2.Response;

public class IsMaintenanceAPI extends CoreRequest {
    IsMaintenanceAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.isMaintenance(jsonBody());
    }

    @Override
    public Observable<IsMaintenanceResult> requestRx(Context context) {
        return super.baseExecute(context).map(IsMaintenanceResult::newInstance);
    }
}
