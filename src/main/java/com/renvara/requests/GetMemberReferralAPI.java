/*
 * Gets the member's referral info through the service's V2 referral call, sending the base body
 * unchanged, and maps the JSON reply into a MemberReferralInfo.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.MemberReferralInfo;

import io.reactivex.Observable;

import retrofit2.Response;

public class GetMemberReferralAPI extends CoreRequest {
    GetMemberReferralAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getMemberReferralV2(jsonBody());
    }

    @Override
    public Observable<MemberReferralInfo> requestRx(Context context) {
        return super.baseExecute(context).map(MemberReferralInfo::newInstance);
    }
}
