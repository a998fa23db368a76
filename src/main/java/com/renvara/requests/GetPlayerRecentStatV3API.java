/*
 * Fetches a player's recent statistics as a PlayerStatV3 and delivers them either as an RxJava
 * Observable or through callbacks. request subscribes to requestRx and passes each result to the
 * callbacks in the inherited obraroCallBackList, so callbacks must be added before request is
 * called.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.PlayerStatV3;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class GetPlayerRecentStatV3API extends CoreRequest{

    /**
     * Package-private, so instances can only be created from inside com.renvara.requests.
     */
    GetPlayerRecentStatV3API(){
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
        return callSDKService.getPlayerRecentStatV3(RequestBody.create(MediaType.parse("application/json"),generateParamsJson().toString()));
    }


    @Override
    public Observable<PlayerStatV3> requestRx(Context context) {
        // Only the nested "response" object is given to PlayerStatV3.newInstance; if that key is
        // missing or is not an object, optJSONObject returns null and null is passed on.
        return super.baseExecute(context).map(jsonObject -> PlayerStatV3.newInstance(jsonObject.optJSONObject("response")));
    }

    /**
     * 订阅
     *
     * @param context
     */
    public void request(Context context) {
        // Errors go to the inherited defaultOnErrorConsumer, and onSuccess is called only from the
        // success branch.
        requestRx(context).subscribe(playerStatV3 -> {
            if (obraroCallBackList.size() > 0) {
                for (ObraroCallBack obraroCallBack : obraroCallBackList) {
                    ((GetPlayerRecentStatCallBack)obraroCallBack).onSuccess(playerStatV3);
                }
            }
        },defaultOnErrorConsumer);
    }

    public GetPlayerRecentStatV3API addGetPlayerRecentStatCallBack(GetPlayerRecentStatCallBack getPlayerRecentStatCallBack) {
        obraroCallBackList.add(getPlayerRecentStatCallBack);
        return this;
    }



        public interface GetPlayerRecentStatCallBack extends ObraroCallBack {

            void onSuccess(PlayerStatV3 playerStat);

        }



}
