/*
 * Uploads a deposit slip for an Optimus deposit. It takes the same three parameters as the C2C
 * upload: setters store the deposit number, the transaction number and the slip, and
 * generateParamsJson writes them as "dno", "transno" and "depositslip". getApiPath posts them to
 * uploadOptimusDepositReceipt. requestRx parses the reply into an UploadReceiptResult and passes
 * it through checkInnerResponseCodes.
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

public class UploadOptimusReceiptAPI extends CoreRequest {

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
            // If any put throws, the fallback is a fresh base object. All three fields are then
            // dropped together, so the body never carries only some of them.
            return super.generateParamsJson();
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.uploadOptimusDepositReceipt(RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString()));
    }

    public UploadOptimusReceiptAPI setDno(String dno) {
        this.dno = dno;
        return this;
    }

    public UploadOptimusReceiptAPI setTransNo(String transNo) {
        this.transNo = transNo;
        return this;
    }

    public UploadOptimusReceiptAPI setDepositSlip(String depositSlip) {
        this.depositSlip = depositSlip;
        return this;
    }
}
