/*
 * Requests the deposit options: getApiPath hands the base JSON body to the service's
 * deposit-option call, and requestRx runs the base execution and turns the JSON reply into a
 * DepositOption.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.deposit.DepositOption;

import io.reactivex.Observable;

import retrofit2.Response;

public class GetDepositOptionAPI extends CoreRequest {
    GetDepositOptionAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getDepositOption(jsonBody());
    }

    @Override
    public Observable<DepositOption> requestRx(Context context) {
        return super.baseExecute(context).map(DepositOption::newInstance);
    }
}
