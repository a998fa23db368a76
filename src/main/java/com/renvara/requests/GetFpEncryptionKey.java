/*
 * Asks the server for a public key and emits it as a plain string. The body is just the base
 * parameters. requestRx reads "pubKey" from the reply, request passes the key to each registered
 * EncryptionCallBack, and errors are handled by defaultOnErrorConsumer.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class GetFpEncryptionKey extends CoreRequest {

    public interface EncryptionCallBack extends ObraroCallBack {
        void onSuccess(String key);
    }

    @Override
    public Observable<String> requestRx(Context context) {
        // A missing "pubKey" field yields an empty string rather than an error, so callbacks can
        // receive "" as a successful key.
        return super.baseExecute(context).map(jsonObject -> jsonObject.optString("pubKey",""));
    }

    @Override
    public void request(Context context) {
        requestRx(context).subscribe(string -> {
            if (obraroCallBackList.size() > 0) {
                for (ObraroCallBack obraroCallBack : obraroCallBackList) {
                    ((EncryptionCallBack) obraroCallBack).onSuccess(string);
                }
            }
        }, defaultOnErrorConsumer);
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService apiManagerService) {
        return apiManagerService.getFpEncryptionKey(RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString()));
    }

}
