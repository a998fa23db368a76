/*
 * Fetches the game account list: the base body goes through the service's account-list call, and
 * requestRx turns the array under the data key into GamePlatformAccount objects.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.JsonOpt;
import com.renvara.entity.gameplatform.GamePlatformAccount;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public class GetGameAccountListAPI extends CoreRequest {
    GetGameAccountListAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getGameAccountList(jsonBody());
    }

    @Override
    public Observable<ArrayList<GamePlatformAccount>> requestRx(Context context) {
        // Each array element becomes one account via newInstance.
        return super.baseExecute(context).map(json -> JsonOpt.list(json.optJSONArray("data"), GamePlatformAccount::newInstance));
    }
}
