/*
 * Fetches BobiPay2 balance data for a ppid and optionid pair. The fluent setters store both IDs,
 * and getApiPath posts them as a JSON body that generateParamsJson builds on top of the base
 * parameters. requestRx maps the response string from baseExecute into a BobiPay2BalanceInfo, and
 * request subscribes to that stream and passes each result to the registered callbacks. Set the
 * IDs and add callbacks before starting a request.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.BobiPay2BalanceInfo;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetDepositBobiPay2BalanceAPI extends CoreRequest {

    /**
     * Sent as "ppid". It keeps its initial value unless setPpId is called first.
     */
    String ppId = "";
    String optionId = "";
    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
        // The body text is taken from generateParamsJson when this call is built, so it carries
        // whatever IDs are set at that moment.
        return callSDKService.getBobiPay2Balance(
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
    public GetDepositBobiPay2BalanceAPI setOptionId (String optionId) {
        this.optionId = optionId;
        return this;
    }
    public GetDepositBobiPay2BalanceAPI setPpId (String ppId) {
        this.ppId = ppId;
        return this;
    }

    @Override
    public Observable<BobiPay2BalanceInfo> requestRx(Context context) {
        return super.baseExecute(context)
                .map(BobiPay2BalanceInfo::newInstance);
    }

    @Override
    public void request(Context context) {
        requestRx(context).subscribe(result -> {
            if (obraroCallBackList.size() > 0) {
                // Each listener is cast to this class's callback interface, so the list must hold
                // only GetDepositBobiPay2BalanceCallBack instances.
                for (ObraroCallBack callBackBase : obraroCallBackList) {
                    ((GetDepositBobiPay2BalanceCallBack) callBackBase).onSuccess(result);
                }
            }
        }, defaultOnErrorConsumer);
    }

    public GetDepositBobiPay2BalanceAPI adGetDepositBobiPay2BalanceCallBack(GetDepositBobiPay2BalanceCallBack callBack) {
        obraroCallBackList.add(callBack);
        return this;
    }

    public interface GetDepositBobiPay2BalanceCallBack extends ObraroCallBack {
        void onSuccess(BobiPay2BalanceInfo response);
    }
}
