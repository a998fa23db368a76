/*
 * Fetches testimonials and turns the data array of the response into TestimonialData items.
 * requestRx returns the list as an Observable. request subscribes to it and hands the list to each
 * callback added through addGetTestimonialCallBack, while failures go to defaultOnErrorConsumer.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.TestimonialData;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

public class GetTestimonialAPI extends CoreRequest {

    /**
     * The constructor is package-private, so instances are created only from within
     * com.renvara.requests.
     */
    GetTestimonialAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getTestimonial(RequestBody.create(MediaType.parse("application/json"),
                generateParamsJson().toString()));
    }

    @Override
    public Observable<ArrayList<TestimonialData>> requestRx(Context context) {
        return super.baseExecute(context)
                .map(jsonObject -> {
                    ArrayList<TestimonialData> testimonialList = new ArrayList<>();
                    // A missing or non-array data field gives an empty list instead of an error.
                    JSONArray data = jsonObject.optJSONArray("data");
                    if(data != null){
                        for(int i = 0; i < data.length(); i++){
                            // Items keep the order of the array; for example, three entries give a
                            // three-item list with index 0 first.
                            testimonialList.add(TestimonialData.newInstance(data.optJSONObject(i)));
                        }
                    }
                    return testimonialList;
                });
    }

    @Override
    public void request(Context context) {
        requestRx(context)
                .subscribe(testimonialList -> {
                    if (obraroCallBackList.size() > 0) {
                        // The cast assumes every callback in the list was added as a
                        // GetTestimonialCallBack.
                        for (ObraroCallBack callBack : obraroCallBackList) {
                            ((GetTestimonialCallBack) callBack).onSuccess(testimonialList);
                        }
                    }
                }, defaultOnErrorConsumer);
    }

    /**
     * Returns this so several callbacks can be added in one chain before request.
     */
    public GetTestimonialAPI addGetTestimonialCallBack(GetTestimonialCallBack callBack) {
        obraroCallBackList.add(callBack);
        return this;
    }

    /**
     * Receives the whole list once per successful response, empty when the reply has no data
     * array.
     */
    public interface GetTestimonialCallBack extends ObraroCallBack {
        void onSuccess(ArrayList<TestimonialData> list);
    }

}
