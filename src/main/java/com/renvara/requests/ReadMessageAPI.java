/*
 * Marks messages as read. The ids handed to addIds are stored as a JSONArray and written into the
 * body under "ids". The body goes to the readMessage endpoint, and each reply is parsed into a
 * SimpleApiResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ReadMessageAPI extends CoreRequest {
    ReadMessageAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        // The base fields come first and "ids" is added on top. If addIds was never called the
        // field is still null, and JSONObject.put with a null value leaves the key out of the
        // body.
        JSONObject json = super.generateParamsJson();
        try {
            json.put("ids", ids);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.readMessage(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    private JSONArray ids;

    public ReadMessageAPI addIds(ArrayList<String> ids) {
        this.ids = new JSONArray(ids);
        return this;
    }
}
