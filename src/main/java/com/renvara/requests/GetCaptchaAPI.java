/*
 * Fetches a captcha with no parameters of its own, sending the body to getCaptcha and mapping each
 * reply JSONObject to a GetCaptchaResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.GetCaptchaResult;

import io.reactivex.Observable;

import retrofit2.Response;

public class GetCaptchaAPI extends CoreRequest {
    /**
     * Package-private, so creation is limited to com.renvara.requests.
     */
    GetCaptchaAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getCaptcha(jsonBody());
    }

    @Override
    public Observable<GetCaptchaResult> requestRx(Context context) {
        return super.baseExecute(context).map(GetCaptchaResult::newInstance);
    }
}
