/*
 * Fetches special red packet information with only the inherited parameters, calling the service's
 * getSpecRedPocketInfo and building the result from the whole response.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SpecRedPacketInfo;

import io.reactivex.Observable;

import retrofit2.Response;

public class GetSpecRedPacketInfoAPI extends CoreRequest {
    GetSpecRedPacketInfoAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getSpecRedPocketInfo(jsonBody());
    }

    @Override
    public Observable<SpecRedPacketInfo> requestRx(Context context) {
        // Unlike the list requests, the full response object, not its data member, goes to
        // SpecRedPacketInfo.newInstance.
        return super.baseExecute(context).map(SpecRedPacketInfo::newInstance);
    }
}
