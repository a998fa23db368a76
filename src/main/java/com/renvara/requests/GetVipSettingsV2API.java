/*
 * Fetches VIP settings through getVIPSettingV2 with only the inherited parameters; requestRx maps
 * each emitted response object to a VipSettingV2.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.VipSettingV2;

import io.reactivex.Observable;

import retrofit2.Response;

public class GetVipSettingsV2API extends CoreRequest {
    GetVipSettingsV2API() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getVIPSettingV2(jsonBody());
    }

    @Override
    public Observable<VipSettingV2> requestRx(Context context) {
        return super.baseExecute(context).map(VipSettingV2::newInstance);
    }
}
