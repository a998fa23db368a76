/*
 * Fetches promotional missions and deserializes the response's data array into PromoMissionResult
 * objects with Gson. requestRx maps the JSONObject emitted by the inherited baseExecute. request
 * subscribes to requestRx, passes the resulting list to every registered callback, and routes
 * errors to defaultOnErrorConsumer. The request body carries only the base parameters, sent as
 * JSON through the service's getMissionsPromotion call.
 */
package com.renvara.requests;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.PromoMissionResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

public class GetMissionsPromoAPI extends CoreRequest {

    /**
     * Package-private, so instances can only be created from within com.renvara.requests.
     */
    GetMissionsPromoAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        return super.generateParamsJson();
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
        return callSDKService.getMissionsPromotion(RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString()));
    }

    @Override
    public Observable<List<PromoMissionResult>> requestRx(Context context) {
        return super.baseExecute(context)
                .map(jsonObject -> {
                    JSONArray missionArray = jsonObject.optJSONArray("data");
                    // The anonymous TypeToken subclass keeps the generic List<PromoMissionResult>
                    // type at runtime, so Gson builds typed elements.
                    return new Gson().fromJson(missionArray.toString(), new TypeToken<List<PromoMissionResult>>() {}.getType());
                });
    }

    @Override
    public void request(Context context) {
        requestRx(context).subscribe(missionResultList -> {
            if (obraroCallBackList.size() > 0) {
                // Each registered callback is cast to GetMissionsCallBack, so every callback added
                // to this request must implement that interface.
                for (ObraroCallBack obraroCallBack : obraroCallBackList) {
                    ((GetMissionsCallBack) obraroCallBack).onSuccess(missionResultList);
                }
            }
        }, defaultOnErrorConsumer);
    }

    /**
     * Callback contract for request: onSuccess receives the deserialized mission list.
     */
    public interface GetMissionsCallBack extends ObraroCallBack {
        void onSuccess(List<PromoMissionResult> missionResultList);
    }
}
