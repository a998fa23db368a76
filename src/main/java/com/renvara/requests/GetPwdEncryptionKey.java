/*
 * Requests the public key used for password encryption and emits it as a String. getApiPath posts
 * the base parameters from generateParamsJson as a JSON body, and request passes the key to each
 * callback in obraroCallBackList.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class GetPwdEncryptionKey extends CoreRequest {


    @Override
    public Observable<String> requestRx(Context context) {
        // A missing "publicKey" field yields an empty string rather than an error.
        return super.baseExecute(context).map(jsonObject -> jsonObject.optString("publicKey",""));
    }

    @Override
    public void request(Context context) {
        requestRx(context).subscribe(result -> {
            if (obraroCallBackList.size() > 0) {
                for (ObraroCallBack obraroCallBack : obraroCallBackList) {
                    ((EncryptionCallBack)obraroCallBack).onSuccess(result);
                }
            }
        },defaultOnErrorConsumer);
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
        return callSDKService.getEncryptionKey(RequestBody.create(MediaType.parse("application/json"),generateParamsJson().toString()));
    }


    public interface EncryptionCallBack extends ObraroCallBack {

        void onSuccess(String encryptionKey);

    }
}
