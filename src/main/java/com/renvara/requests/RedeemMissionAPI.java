/*
 * Sends a mission id and a requirement id to the getRedeemMission endpoint as a JSON body built on
 * the base parameters, and maps the reply to a SimpleApiResult. Callers chain setMissionId and
 * setRequirementId, then either subscribe to requestRx or call request. request forwards the
 * result to each registered GetRedeemMissionCallBack and sends errors to the inherited
 * defaultOnErrorConsumer.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class RedeemMissionAPI extends CoreRequest {

  /**
   * Both ids start as empty strings, so their keys appear in the JSON even when a setter is never
   * called.
   */
  private String missionId = "";
  private String requirementId = "";

  /**
   * Package-private, so only classes in com.renvara.requests can create this request.
   */
  RedeemMissionAPI() {

  }

  @Override protected JSONObject generateParamsJson() {

    JSONObject result = super.generateParamsJson();
    try {

      result.put("missionId", missionId);
      result.put("requirementId", requirementId);
    } catch (JSONException je) {

      // On a JSONException both ids are dropped together and only the base parameters are sent.
      result = super.generateParamsJson();
    }

    return result;
  }

  @Override public Observable<SimpleApiResult> requestRx(final Context ctx) {

    return super.baseExecute(ctx).map(new Function<JSONObject, SimpleApiResult>() {
      @Override public SimpleApiResult apply(JSONObject json) throws Exception {

        return SimpleApiResult.newInstance(json);
      }
    });
  }

  @Override protected Observable<Response<String>> getApiPath(CallSDKService service) {
    RequestBody body =
        RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString());
    return service.getRedeemMission(body);
  }

  @Override public void request(final Context ctx) {

    requestRx(ctx).subscribe(new Consumer<SimpleApiResult>() {
      @Override public void accept(SimpleApiResult simpleApiResult) {

        // Each entry in the inherited list must be a GetRedeemMissionCallBack for the cast to
        // succeed. With an empty list the result is simply discarded.
        if (obraroCallBackList.size() > 0) {
          for (ObraroCallBack callBack : obraroCallBackList) {

            ((GetRedeemMissionCallBack) callBack).onSuccess(simpleApiResult);
          }
        }
      }
    }, defaultOnErrorConsumer);
  }

  public RedeemMissionAPI setMissionId(String missionId) {
    this.missionId = missionId;
    return this;
  }

  public RedeemMissionAPI setRequirementId(String requirementId) {
    this.requirementId = requirementId;
    return this;
  }

  public interface GetRedeemMissionCallBack extends ObraroCallBack {
    void onSuccess(SimpleApiResult simpleApiResult);
  }
}
