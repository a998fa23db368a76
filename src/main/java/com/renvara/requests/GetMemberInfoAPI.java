/*
 * Retrieves member info: getApiPath sends the base body through the service's member-info call,
 * and requestRx maps the JSON reply into a MemberInfo.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.MemberInfo;

import io.reactivex.Observable;

import retrofit2.Response;

public class GetMemberInfoAPI extends CoreRequest {
    GetMemberInfoAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getMemberInfo(jsonBody());
    }

    @Override
    public Observable<MemberInfo> requestRx(Context context) {
        return super.baseExecute(context).map(MemberInfo::newInstance);
    }
}
