/*
 * Asks the server to remove a pinned message, given its id, which is sent as msgid in a JSON body.
 * Callers set the id and register callbacks. They then either subscribe to requestRx themselves or
 * call request, which subscribes and notifies each registered callback when a value arrives.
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

//移除固定消息
public class RemoveIsTopMessageAPI extends CoreRequest {
    private String msgId;

    /**
     * Package-private, so only code in com.renvara.requests can create it.
     */
    RemoveIsTopMessageAPI() {

    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject jsonObject = super.generateParamsJson();
        try {
            jsonObject
                    .put("msgid", msgId);
        } catch (JSONException e) {
            // If the put fails, only the base parameters are sent, so msgid is missing from the
            // body.
            return super.generateParamsJson();
        }
        return jsonObject;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService retrofitInterface) {

        return retrofitInterface.removeIsTopMessage(
                RequestBody
                        .create(
                                MediaType.parse("application/json"),
                                generateParamsJson().toString()));
    }

    @Override
    public Observable<String> requestRx(Context context) {
        // Discards the response value and emits the constant "Success", so subscribers learn only
        // that the call completed without an error.
        return super.baseExecute(context).map(o -> "Success");
    }

    @Override
    public void request(Context context) {
        // Every registered callback is cast to RemoveIsTopMessageCallBack, so any other
        // ObraroCallBack type in the list throws ClassCastException on success. Errors go to
        // defaultOnErrorConsumer, not to these callbacks.
        requestRx(context).subscribe(s -> {
            if (obraroCallBackList.size() > 0) {
                for (ObraroCallBack obraroCallBack : obraroCallBackList) {
                    ((RemoveIsTopMessageCallBack) obraroCallBack).onSuccess();
                }
            }
        }, defaultOnErrorConsumer);
    }

    /**
     * Despite the add prefix, this holds one id, and a later call replaces the earlier one.
     */
    public RemoveIsTopMessageAPI addMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    /**
     * request casts every registered callback to this type and calls onSuccess with no arguments.
     */
    public interface RemoveIsTopMessageCallBack extends ObraroCallBack {
        void onSuccess();
    }

    public RemoveIsTopMessageAPI addRemoveIsTopMessageCallBack(RemoveIsTopMessageCallBack removeIsTopMessageCallBack) {
        // Callbacks go into the list inherited from CoreRequest, which request walks on success.
        obraroCallBackList.add(removeIsTopMessageCallBack);
        return this;
    }

}
