/*
 * Sends the request that marks a message as top, identified by the message id given through
 * addMsgId. The JSON body is the base parameters plus "msgid", and it goes to the addIsTopMessage
 * service call. request subscribes to requestRx and calls onSuccess on each registered callback,
 * while requestRx turns any response into the string "Success".
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class AddIsTopMessageAPI extends CoreRequest {

    private String msgId;

    public interface AddIsTopMessageCallBack extends ObraroCallBack {
        void onSuccess();
    }

    /**
     * Package-private, so instances can only be created from inside com.renvara.requests.
     */
    AddIsTopMessageAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject param = super.generateParamsJson();
        try {
            // With org.json a null msgId removes the key, so without addMsgId the body carries no
            // "msgid"; the catch returns fresh base params, also without it.
            param.put("msgid", msgId);
        } catch (JSONException e) {
            return super.generateParamsJson();
        }
        return param;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        // The body is rebuilt from generateParamsJson on each call, so addMsgId must run before
        // the request executes.
        return service.addIsTopMessage(RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString()));
    }

    @Override
    public void request(Context context) {
        // Each entry in the list is cast to AddIsTopMessageCallBack, so only that type may be
        // registered; errors go to defaultOnErrorConsumer and no onSuccess is called.
        requestRx(context).subscribe(s -> {
                    if (obraroCallBackList.size() > 0) {
                        for (ObraroCallBack callBack : obraroCallBackList) {
                            ((AddIsTopMessageCallBack) callBack).onSuccess();
                        }
                    }
                }, defaultOnErrorConsumer
        );
    }

    @Override
    public Observable<String> requestRx(Context context) {
        // The response content is dropped, and each emission from baseExecute becomes "Success".
        return super.baseExecute(context)
                .map(jsonObject -> "Success");
    }

    public AddIsTopMessageAPI addAddIsTopMessageCallBack(AddIsTopMessageCallBack callBack) {
        obraroCallBackList.add(callBack);
        return this;
    }

    public AddIsTopMessageAPI addMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

}
