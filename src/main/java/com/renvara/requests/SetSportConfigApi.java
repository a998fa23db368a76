/*
 * Saves sport display settings and parses the reply into a SimpleApiResult. An order type, an odds
 * type and a timezone number are added to the parent's parameters and posted through
 * CallSDKService.setSportConfig. Callers chain the three setters and then call requestRx; the
 * class has the implicit public constructor.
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

public class SetSportConfigApi extends CoreRequest {

    private String orderType;
    private String oddsType;
    /**
     * Because timezone is a primitive it is never omitted: if setTimezone is never called, the
     * body carries "timezone":0.
     */
    private int timezone;

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context)
                .map(SimpleApiResult::newInstance);
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject paramsJson = super.generateParamsJson();
        try {
            // A null order type or odds type drops its key, because put with null removes the
            // mapping.
            paramsJson.put("ordertype", orderType);
            paramsJson.put("oddstype", oddsType);
            paramsJson.put("timezone", timezone);
        } catch (JSONException e) {
            return super.generateParamsJson();
        }
        return paramsJson;
    }

    @Override
    public void request(Context context) {

    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.setSportConfig(RequestBody.create(MediaType
                .parse("application/json"), SetSportConfigApi.this.generateParamsJson().toString()));
    }

    public SetSportConfigApi setOrderType(String orderType) {
        this.orderType = orderType;
        return this;
    }

    public SetSportConfigApi setOddsType(String oddsType) {
        this.oddsType = oddsType;
        return this;
    }

    public SetSportConfigApi setTimezone(int timezone) {
        this.timezone = timezone;
        return this;
    }

}
