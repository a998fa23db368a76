/*
 * Retrieves news categories for a language. setLang stores the value, and generateParamsJson adds
 * it as lang to the base parameters. requestRx sends the body through the news-category call and
 * maps the reply into a GetNewsCategoryResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.GetNewsCategoryResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetNewsCategoryAPI extends CoreRequest {
    private String lang;

    GetNewsCategoryAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // An unset language is null, so the lang key is left out.
            json.put("lang", lang);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getNewsCategories(jsonBody());
    }

    @Override
    public Observable<GetNewsCategoryResult> requestRx(Context context) {
        return super.baseExecute(context).map(GetNewsCategoryResult::newInstance);
    }

    public GetNewsCategoryAPI setLang(String lang) {
        this.lang = lang;
        return this;
    }
}
