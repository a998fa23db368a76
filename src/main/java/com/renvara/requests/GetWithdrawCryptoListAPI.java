/*
 * Fetches the withdrawal crypto list with no extra parameters via getWithdrawCryptoList, and maps
 * each response object emitted by baseExecute to a GetWithdrawCryptoListResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.GetWithdrawCryptoListResult;

import io.reactivex.Observable;

import retrofit2.Response;

public class GetWithdrawCryptoListAPI extends CoreRequest {
    GetWithdrawCryptoListAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getWithdrawCryptoList(jsonBody());
    }

    @Override
    public Observable<GetWithdrawCryptoListResult> requestRx(Context context) {
        return super.baseExecute(context).map(GetWithdrawCryptoListResult::newInstance);
    }
}
