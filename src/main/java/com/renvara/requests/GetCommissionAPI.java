/*
 * Fetches agent commissions with no parameters of its own. The body goes to getCommission, and the
 * reply's "data" array becomes a list of AgentCommission via JsonOpt.list.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.JsonOpt;
import com.renvara.entity.agency.AgentCommission;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public class GetCommissionAPI extends CoreRequest {
    GetCommissionAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getCommission(jsonBody());
    }

    @Override
    public Observable<ArrayList<AgentCommission>> requestRx(Context context) {
        // optJSONArray returns null when "data" is missing or not an array.
        return super.baseExecute(context).map(json -> JsonOpt.list(json.optJSONArray("data"), AgentCommission::newInstance));
    }
}
