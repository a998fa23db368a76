/*
 * Fetches fortune point details with only the base parameters as the JSON body. The reply's "data"
 * object is mapped onto FortunePointResult with Gson. request passes the result to each
 * GetFortunePointDetailResultCallBack in the inherited list, which this class defines no method to
 * fill, and routes errors to defaultOnErrorConsumer.
 */
package com.renvara.requests;

import android.content.Context;

import com.google.gson.Gson;
import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.FortunePointResult;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class GetFortunePointDetailsAPI extends CoreRequest {


    /**
     * Package-private, so instances can only be created by classes in com.renvara.requests.
     */
    GetFortunePointDetailsAPI() {
    }

    @Override
    public Observable<FortunePointResult> requestRx(Context context) {
      // A new Gson is built per emission. If the reply lacks a "data" object, optJSONObject
      // returns null and toString throws, which RxJava turns into an error instead of a result.
      return super.baseExecute(context).map(jsonObject -> new Gson().fromJson(jsonObject.optJSONObject("data").toString(), FortunePointResult.class));
    }

    @Override
    public void request(Context context) {
        this.requestRx(context).subscribe(fortunePointResult -> {
            if (!obraroCallBackList.isEmpty()){
                for (ObraroCallBack callBack : obraroCallBackList) {
                    ((GetFortunePointDetailResultCallBack) callBack).onSuccess(fortunePointResult);
                }
            }
        }, defaultOnErrorConsumer);
    }

    public interface GetFortunePointDetailResultCallBack extends ObraroCallBack {
        void onSuccess(FortunePointResult result);
    }

    /**
     * With no generateParamsJson override, the body holds only what the superclass produces.
     */
    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService apiManagerService) {
        return apiManagerService.getFortunePointDetails(RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString()));
    }
}
