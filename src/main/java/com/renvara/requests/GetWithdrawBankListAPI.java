/*
 * Fetches the withdrawal bank list through getWdBanksList using only the inherited parameters; the
 * whole response object, not only its data member, is given to WithdrawInfo.newInstance.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.WithdrawInfo;

import io.reactivex.Observable;

import retrofit2.Response;

public class GetWithdrawBankListAPI extends CoreRequest {
    GetWithdrawBankListAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getWdBanksList(jsonBody());
    }

    @Override
    public Observable<WithdrawInfo> requestRx(Context context) {
        return super.baseExecute(context).map(WithdrawInfo::newInstance);
    }
}
