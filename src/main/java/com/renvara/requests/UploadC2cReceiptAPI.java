/*
 * Uploads a deposit slip for a C2C deposit. The three setters store the deposit number, the
 * transaction number and the slip, and generateParamsJson adds them as "dno", "transno" and
 * "depositslip". getApiPath posts the JSON to the C2C receipt endpoint. requestRx parses the reply
 * into an UploadReceiptResult and runs the inherited inner response-code check on it.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.UploadReceiptResult;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class UploadC2cReceiptAPI extends CoreRequest {

    private String dno;
    private String transNo;
    private String depositSlip;

    @Override
    public void request(Context context) {
    }

    @Override
    public Observable<UploadReceiptResult> requestRx(Context context) {
        return super.baseExecute(context).map(UploadReceiptResult::newInstance)
                .doOnNext(checkInnerResponseCodes);
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("dno", dno);
            json.put("transno", transNo);
            json.put("depositslip", depositSlip);
        } catch (JSONException e) {
            return super.generateParamsJson();
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.uploadC2cDepositReceipt(RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString()));
    }

    public UploadC2cReceiptAPI setDno(String dno) {
        this.dno = dno;
        return this;
    }

    public UploadC2cReceiptAPI setTransNo(String transNo) {
        this.transNo = transNo;
        return this;
    }

    public UploadC2cReceiptAPI setDepositSlip(String depositSlip) {
        this.depositSlip = depositSlip;
        return this;
    }

}
