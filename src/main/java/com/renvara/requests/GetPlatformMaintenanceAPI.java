/*
 * Queries platform maintenance: getApiPath sends the base body through the service's maintenance
 * call, and requestRx maps the JSON reply into a PlatformMaintenanceApiResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.PlatformMaintenanceApiResult;

import io.reactivex.Observable;

import retrofit2.Response;

public class GetPlatformMaintenanceAPI extends CoreRequest {
    GetPlatformMaintenanceAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.platformMaintenance(jsonBody());
    }

    @Override
    public Observable<PlatformMaintenanceApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(PlatformMaintenanceApiResult::newInstance);
    }
}
