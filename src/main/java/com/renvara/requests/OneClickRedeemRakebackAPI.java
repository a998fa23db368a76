/*
 * Asks the server to redeem rakeback in one step. It adds no body fields of its own, sends the
 * inherited body to the oneClickRedeemRakeBack endpoint, and parses each reply into a
 * OneClickRedeemRakebackResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.OneClickRedeemRakebackResult;

import io.reactivex.Observable;

import retrofit2.Response;

public class OneClickRedeemRakebackAPI extends CoreRequest {
    OneClickRedeemRakebackAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.oneClickRedeemRakeBack(jsonBody());
    }

    @Override
    public Observable<OneClickRedeemRakebackResult> requestRx(Context context) {
        return super.baseExecute(context).map(OneClickRedeemRakebackResult::newInstance);
    }
}
