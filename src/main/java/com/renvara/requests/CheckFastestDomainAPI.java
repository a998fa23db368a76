/*
 * Builds a request that posts the inherited parameter JSON to the checkFastestDomain endpoint of
 * CallSDKService and maps the raw response into a SimpleApiResult. The constructor raises the
 * inherited isCheckFastestDomain flag, and the fluent setters must be called before requestRx is
 * subscribed for their values to be in effect.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class CheckFastestDomainAPI extends CoreRequest {
    private String checkDomainTimeout = "";

    /**
     * Package-private, so instances are made only inside com.renvara.requests. Sets the inherited
     * isCheckFastestDomain flag to mark this request as a domain check.
     */
    CheckFastestDomainAPI() {
        isCheckFastestDomain = true;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        // The body is rebuilt from generateParamsJson each time getApiPath runs, so it reflects
        // the parameters present at that moment.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),generateParamsJson().toString());
        return service.checkFastestDomain(requestBody);
    }

    @Override
    public void request(Context context) {

    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context)
                .map(SimpleApiResult::newInstance);
    }

    /**
     * [非必填] 設定域名測試逾時時間
     */
    public CheckFastestDomainAPI checkDomainTimeout(String checkDomainTimeout) {
        this.checkDomainTimeout = checkDomainTimeout;
        return this;
    }

    /**
     * Writes the inherited checkFastestBaseDomain field rather than a field of this class, and
     * returns this so calls can be chained.
     */
    public CheckFastestDomainAPI checkBaseDomain(String checkFastestBaseDomain) {
        this.checkFastestBaseDomain = checkFastestBaseDomain;
        return this;
    }


}
