/*
 * Fetches province data with no parameters of its own: the inherited jsonBody() goes to
 * getProvinceInfo, and requestRx builds a list from the data array with Province.newInstance.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.JsonOpt;
import com.renvara.entity.Province;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public class GetProvinceInfoAPI extends CoreRequest {
    GetProvinceInfoAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getProvinceInfo(jsonBody());
    }

    @Override
    public Observable<ArrayList<Province>> requestRx(Context context) {
        // A missing or non-array data member makes optJSONArray return null, and that null is
        // passed on to JsonOpt.list.
        return super.baseExecute(context).map(json -> JsonOpt.list(json.optJSONArray("data"), Province::newInstance));
    }
}
