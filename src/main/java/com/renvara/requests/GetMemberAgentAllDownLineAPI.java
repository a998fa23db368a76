/*
 * Lists the agent's downline: the base body goes through the service's downline call, and
 * requestRx turns each element of the data array into an AgentDownline.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.JsonOpt;
import com.renvara.entity.agency.AgentDownline;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public class GetMemberAgentAllDownLineAPI extends CoreRequest {
    GetMemberAgentAllDownLineAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getMemberAgentDownLine(jsonBody());
    }

    @Override
    public Observable<ArrayList<AgentDownline>> requestRx(Context context) {
        // No parameters are added here, so the request carries only the base body.
        return super.baseExecute(context).map(json -> JsonOpt.list(json.optJSONArray("data"), AgentDownline::newInstance));
    }
}
