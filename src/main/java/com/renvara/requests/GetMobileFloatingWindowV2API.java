/*
 * Fetches the mobile floating-window entries through the service's V2 call with the base body, and
 * requestRx converts the data array into MobileFloatingWindow items.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.JsonOpt;
import com.renvara.entity.MobileFloatingWindow;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public class GetMobileFloatingWindowV2API extends CoreRequest {
    GetMobileFloatingWindowV2API() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getMobileFloatingWindowV2(jsonBody());
    }

    @Override
    public Observable<ArrayList<MobileFloatingWindow>> requestRx(Context context) {
        // A reply without a data array passes null into JsonOpt.list.
        return super.baseExecute(context).map(json -> JsonOpt.list(json.optJSONArray("data"), MobileFloatingWindow::newInstance));
    }
}
