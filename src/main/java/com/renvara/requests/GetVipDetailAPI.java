/*
 * Fetches VIP detail through getVIPDetailV2 with only the inherited parameters, passing the whole
 * response object to VipDetail.newInstance.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.VipDetail;

import io.reactivex.Observable;

import retrofit2.Response;

public class GetVipDetailAPI extends CoreRequest {
    GetVipDetailAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getVIPDetailV2(jsonBody());
    }

    @Override
    public Observable<VipDetail> requestRx(Context context) {
        return super.baseExecute(context).map(VipDetail::newInstance);
    }
}
