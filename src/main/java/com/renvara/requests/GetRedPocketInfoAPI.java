/*
 * Fetches red pocket info and delivers it as a RedPocketInfo through requestRx or registered
 * callbacks. Two values set before the call shape the request: isV2 chooses between the
 * getRedPocketInfoV2 and getRedPocketInfo service methods, and currency, when not empty, is added
 * to the base parameters. request subscribes to requestRx and passes each result to every callback
 * in obraroCallBackList.
 */
package com.renvara.requests;

import android.content.Context;
import android.text.TextUtils;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.RedPocketInfo;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetRedPocketInfoAPI extends CoreRequest{

    /**
     * Package-private, so instances can only be created from inside com.renvara.requests.
     */
    GetRedPocketInfoAPI(){
    }

    /**
     * Defaults to false, so getRedPocketInfo is used unless isV2(true) is called before the
     * request.
     */
    private boolean isV2;
    /**
     * Optional; when it is null or empty, no "currency" key is sent.
     */
    private String currency;

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
        // Both endpoints receive the same JSON body; only the service method differs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),generateParamsJson().toString());
        if (isV2) {
            return callSDKService.getRedPocketInfoV2(requestBody);
        } else {
            return callSDKService.getRedPocketInfo(requestBody);
        }
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject jsonObject = super.generateParamsJson();
        try {
            if (!TextUtils.isEmpty(currency)) {
                jsonObject.put("currency", currency);
            }
            return jsonObject;
        } catch (JSONException e) {
            // If adding the currency fails, fresh base parameters are sent without it.
            return super.generateParamsJson();
        }
    }

    @Override
    public Observable<RedPocketInfo> requestRx(Context context) {
        return super.baseExecute(context).map(RedPocketInfo::newInstance);
    }

    @Override
    public void request(Context context) {
        requestRx(context).subscribe(redPocketInfo -> {
            if (obraroCallBackList.size() > 0) {
                for (ObraroCallBack obraroCallBack : obraroCallBackList) {
                    ((GetRedPocketInfoCallBack)obraroCallBack).onSuccess(redPocketInfo);
                }
            }
        },defaultOnErrorConsumer);
    }

    /**
     * Despite the getter-like name, this is a chained setter that returns this.
     */
    public GetRedPocketInfoAPI isV2(boolean isV2) {
        this.isV2 = isV2;
        return this;
    }

    public GetRedPocketInfoAPI setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public GetRedPocketInfoAPI addGetRedPocketInfoCallBack(GetRedPocketInfoCallBack getRedPocketInfoCallBack) {
        obraroCallBackList.add(getRedPocketInfoCallBack);
        return this;
    }

    public interface GetRedPocketInfoCallBack extends ObraroCallBack {

        void onSuccess(RedPocketInfo redPocketInfo);

    }

}
