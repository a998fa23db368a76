/*
 * Requests BobiPay2 deposit lobby data for a given ppid and optionid. The chained setters record
 * the IDs, and generateParamsJson adds them to the base parameters, which getApiPath sends as an
 * application/json body. requestRx converts the raw response string into a BobiPay2LobbyInfo.
 * request subscribes to it, handing successes to every added callback and failures to
 * defaultOnErrorConsumer. Configure everything before calling request or requestRx.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.BobiPay2LobbyInfo;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetDepositBobiPay2LobbyAPI extends CoreRequest {

    String ppId = "";
    /**
     * Sent under the key "optionid". If setOptionId is never called, this initial value is used.
     */
    String optionId = "";
    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
        return callSDKService.getDepositBobiPay2Lobby(
                RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString())
        );
    }

    @Override
    protected Observable<String> validateParams() {
        return super.validateParams();
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("ppid", ppId);
            json.put("optionid", optionId);
        } catch (JSONException e) {
            return super.generateParamsJson();
        }

        return json;
    }
    public GetDepositBobiPay2LobbyAPI setOptionId (String optionId) {
        this.optionId = optionId;
        return this;
    }
    public GetDepositBobiPay2LobbyAPI setPpId (String ppId) {
        this.ppId = ppId;
        return this;
    }

    @Override
    public Observable<BobiPay2LobbyInfo> requestRx(Context context) {
        return super.baseExecute(context)
                .map(BobiPay2LobbyInfo::newInstance);
    }

    @Override
    public void request(Context context) {
        requestRx(context).subscribe(result -> {
            if (obraroCallBackList.size() > 0) {
                // The loop casts without checking, so only GetDepositBobiPay2LobbyCallBack
                // listeners should be registered through addGetDepositBobiPay2LobbyCallBack.
                for (ObraroCallBack callBackBase : obraroCallBackList) {
                    ((GetDepositBobiPay2LobbyCallBack) callBackBase).onSuccess(result);
                }
            }
        }, defaultOnErrorConsumer);
    }

    public GetDepositBobiPay2LobbyAPI addGetDepositBobiPay2LobbyCallBack(GetDepositBobiPay2LobbyCallBack callBack) {
        obraroCallBackList.add(callBack);
        return this;
    }

    public interface GetDepositBobiPay2LobbyCallBack extends ObraroCallBack {
        void onSuccess(BobiPay2LobbyInfo response);
    }
}
