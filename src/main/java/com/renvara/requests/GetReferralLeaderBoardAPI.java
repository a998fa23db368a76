/*
 * Fetches referral leaderboard data and delivers it as a ReferralLeaderBoardInfo through requestRx
 * or registered callbacks. getApiPath posts the unmodified base parameters from generateParamsJson
 * as a JSON body. request subscribes to requestRx and passes each result to every
 * GetSiteInfoCallBack in obraroCallBackList, and errors go to defaultOnErrorConsumer.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.ReferralLeaderBoardInfo;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class GetReferralLeaderBoardAPI extends CoreRequest {

    /**
     * Package-private, so instances can only be created from inside com.renvara.requests.
     */
    GetReferralLeaderBoardAPI(){

    }

    @Override
    public Observable<ReferralLeaderBoardInfo> requestRx(Context context) {
        return super.baseExecute(context).map(ReferralLeaderBoardInfo::newInstance);
    }

    @Override
    public void request(Context context) {
        requestRx(context).subscribe(referralLeaderBoardInfo -> {
            if (obraroCallBackList.size() > 0) {
                for (ObraroCallBack obraroCallBack : obraroCallBackList) {
                    ((GetSiteInfoCallBack)obraroCallBack).onSuccess(referralLeaderBoardInfo);
                }
            }
        },defaultOnErrorConsumer);
    }

    /**
     * Callbacks added here receive results only when request is called, not when callers subscribe
     * to requestRx directly.
     */
    public GetReferralLeaderBoardAPI addGetSiteInfoCallBack(GetSiteInfoCallBack getSiteInfoCallBack) {
        obraroCallBackList.add(getSiteInfoCallBack);
        return this;
    }


    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
        return callSDKService.getReferralLeaderBoard(RequestBody.create(MediaType.parse("application/json"),generateParamsJson().toString()));
    }

    /**
     * Its single method receives the ReferralLeaderBoardInfo produced by requestRx.
     */
    public interface GetSiteInfoCallBack extends ObraroCallBack {

        void onSuccess(ReferralLeaderBoardInfo referralLeaderBoardInfo);

    }

}
