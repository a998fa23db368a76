/*
 * Fetches banners with no parameters of its own, sending the body to getBanners and mapping each
 * reply JSONObject through GetBannerResult.newInstance.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.GetBannerResult;

import io.reactivex.Observable;

import retrofit2.Response;

public class GetBannersAPI extends CoreRequest {
    /**
     * Package-private constructor: instances are made only inside com.renvara.requests.
     */
    GetBannersAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getBanners(jsonBody());
    }

    @Override
    public Observable<GetBannerResult> requestRx(Context context) {
        return super.baseExecute(context).map(GetBannerResult::newInstance);
    }
}
