/*
 * Sends a list of message ids under "ids" to the deleteMessage endpoint and wraps the reply as a
 * SimpleApiResult; the ids come in through addParamIds as varargs.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class DeleteMessageAPI extends CoreRequest {
    DeleteMessageAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // ids is declared further down the class; it stays null, and the key is dropped, until
            // addParamIds runs.
            json.put("ids", ids);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.deleteMessage(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    private JSONArray ids;

    /**
     * Each call replaces the array rather than adding to it: addParamIds("3","7") followed by
     * addParamIds("9") sends ["9"]. Calling it with no arguments sends an empty array [].
     */
    public DeleteMessageAPI addParamIds(String... ids) {
        this.ids = new JSONArray(Arrays.asList(ids));
        return this;
    }
}
