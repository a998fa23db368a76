/*
 * Requests one page of feedback from the server and parses the reply into a GetFeedbackResult.
 * offset and pageCount are set through the chaining setters. generateParamsJson merges them into
 * the base parameters when getApiPath builds the JSON body. request hands the parsed result to
 * each registered GetFeedbackCallback, and failures go to defaultOnErrorConsumer.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.GetFeedbackResult;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetFeedbackAPI extends CoreRequest {

    /**
     * Both default to 0 and are sent unchanged, so a request made without the setters asks for
     * offset 0 with pageCount 0.
     */
    private int offset = 0;
    private int pageCount = 0;

    @Override
    public Observable<GetFeedbackResult> requestRx(Context context) {
        return super.baseExecute(context).map(GetFeedbackResult::newInstance);
    }

    @Override
    public void request(Context context) {
        this.requestRx(context).subscribe(getFeedbackResult -> {
            if (obraroCallBackList.size() > 0) {
                // Each entry is cast to GetFeedbackCallback; addGetFeedbackCallback adds only that
                // type.
                for (ObraroCallBack obraroCallBack : obraroCallBackList) {
                    ((GetFeedbackCallback) obraroCallBack).onSuccess(getFeedbackResult);
                }
            }
        }, defaultOnErrorConsumer);
    }

    public interface GetFeedbackCallback extends ObraroCallBack {
        void onSuccess(GetFeedbackResult result);
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject object = super.generateParamsJson();
        try {
            // For example, setOffset(20).setPageCount(10) adds "offset":20 and "pageCount":10 next
            // to whatever fields the superclass put in.
            object.put("offset", offset);
            object.put("pageCount", pageCount);
        } catch (JSONException e) {
            // If either put fails, a fresh base object is returned, so neither paging field is
            // sent.
            return super.generateParamsJson();
        }
        return object;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService apiManagerService) {
        return apiManagerService.getFeedback(RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString()));
    }

    public GetFeedbackAPI addGetFeedbackCallback(GetFeedbackCallback getFeedbackCallback) {
        this.obraroCallBackList.add(getFeedbackCallback);
        return this;
    }


    public GetFeedbackAPI setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public GetFeedbackAPI setPageCount(int pageCount) {
        this.pageCount = pageCount;
        return this;
    }
}
