/*
 * Fetches mobile popups through the service's V2 popup call with the base body; requestRx turns
 * each element of the data array into a MobilePopupV2.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.JsonOpt;
import com.renvara.entity.MobilePopupV2;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public class GetMobilePopupV2API extends CoreRequest {
    GetMobilePopupV2API() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getMobilePopupV2(jsonBody());
    }

    @Override
    public Observable<ArrayList<MobilePopupV2>> requestRx(Context context) {
        return super.baseExecute(context).map(json -> JsonOpt.list(json.optJSONArray("data"), MobilePopupV2::newInstance));
    }
}
