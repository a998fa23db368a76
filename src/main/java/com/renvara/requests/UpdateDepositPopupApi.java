/*
 * Sends a deposit-popup update for one deposit number. setDno stores the number, and
 * generateParamsJson adds it under "dno" to the base parameters. getApiPath posts that JSON to the
 * service, and requestRx maps the raw response into a SimpleApiResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class UpdateDepositPopupApi extends CoreRequest {
    private String dno;

    @Override
    public void request(Context context) {
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // A null dno removes the key from the object instead of writing JSON null, so an unset
            // number is left out of the body entirely.
            json.put("dno", dno);
        } catch (JSONException je) {
            return super.generateParamsJson();
        }
        return json;
    }

    public UpdateDepositPopupApi setDno(String dno) {
        this.dno = dno;
        return this;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.updateDepositPopup(RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString()));
    }
}
