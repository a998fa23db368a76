package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SendEmailResult;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Return the result of sending email
 */
public class VerifyLoginGetEmailCodeAPI extends CoreRequest {
    private String playerName;
    private String validateEmail;

    /**
     * An interface for notifying user request result.
     * Never do any UI work in the APIs
     */
    public interface VerifyLoginGetEmailCodeCallback extends ObraroCallBack {
        void onSuccess(SendEmailResult result);
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        // The JSON body is built when the request runs, so the setters must be called before
        // request or requestRx.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString());
        return service.abnormalLoginSendEmailCode(body);
    }

    @Override
    protected Observable<String> validateParams() {
        return super.validateParams();
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject params = super.generateParamsJson();
        try {
            // If playerName or validateEmail is null, JSONObject.put drops that key instead of
            // sending a null. Nothing here requires either field.
            params.put("playername", playerName);
            params.put("validateEmail", validateEmail);
            // This is sent as the constant 1 on every call.
            params.put("verifyLogin", 1);
        } catch (JSONException e) {
            // On a JSONException the request carries only the base parameters, without playername
            // or validateEmail.
            return super.generateParamsJson();
        }
        return params;
    }

    @Override
    public Observable<SendEmailResult> requestRx(Context context) {
        return super.baseExecute(context)
                .map(SendEmailResult::newInstance);
    }

    @Override
    public void request(Context context) {
        requestRx(context).subscribe(result -> {
            if (obraroCallBackList.size() > 0) {
                // Every registered callback is cast to VerifyLoginGetEmailCodeCallback. Any other
                // ObraroCallBack type throws ClassCastException on success.
                for (ObraroCallBack callback : obraroCallBackList) {
                    ((VerifyLoginGetEmailCodeCallback) callback).onSuccess(result);
                }
            }
        }, defaultOnErrorConsumer);
    }

    /**
     * Bind the onSuccess callback, passing the result of sending the email
     * 绑定onSuccess回调通过发送邮件的结果<br>
     *
     * @param callBack 回调实例
     * @return API
     */
    public VerifyLoginGetEmailCodeAPI addVerifyLoginGetEmailCodeCallback(VerifyLoginGetEmailCodeCallback callBack) {
        obraroCallBackList.add(callBack);
        return this;
    }

    /**
     * 设置玩家名
     *
     * @param playerName String
     * @return API
     */
    public VerifyLoginGetEmailCodeAPI setPlayerName(String playerName) {
        this.playerName = playerName;
        return this;
    }

    /**
     * 设置绑定邮箱
     *
     * @param validateEmail String
     * @return API
     */
    public VerifyLoginGetEmailCodeAPI setValidateEmail(String validateEmail) {
        this.validateEmail = validateEmail;
        return this;
    }
}
