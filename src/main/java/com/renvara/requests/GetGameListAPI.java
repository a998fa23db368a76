/*
 * Fetches one game platform by its gpid. The JSON body is built from the current gpid and posted
 * through CallSDKService.getGameList. The response JSON becomes a GamePlatform whose type is
 * looked up from its "gptype" field. request then hands that object to every registered callback,
 * and errors go to defaultOnErrorConsumer. Call setGpId before requesting.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.gameplatform.GamePlatform;
import com.renvara.entity.gameplatform.GamePlatformType;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetGameListAPI extends CoreRequest {

  private String gpid = null;

  GetGameListAPI() {

  }

  @Override
  protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
    // The body is serialized here on each call, so it carries whatever gpid is set at the moment
    // getApiPath runs.
    return callSDKService.getGameList(RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString()));
  }

  @Override
  protected JSONObject generateParamsJson() {

    JSONObject jsonBody = new JSONObject();

    try {

      // With org.json, putting a null value removes the key, so the "gpid" field is absent until
      // setGpId supplies a value.
      jsonBody.put("gpid", gpid);

    } catch (JSONException e) {
    }

    return jsonBody;
  }


  @Override
  public Observable<GamePlatform> requestRx(Context context) {

    return baseExecute(context)
        .map(respJsonObj -> {
          // optInt yields 0 when "gptype" is missing or not numeric, and that 0 is what
          // valueOfTypeId receives.
          return GamePlatform.newInstanceFromEp(respJsonObj, GamePlatformType.valueOfTypeId(respJsonObj.optInt("gptype")));
        });

  }

  @Override
  public void request(Context context) {

    requestRx(context).subscribe(gamePlatform -> {

      if (obraroCallBackList.size() > 0) {

        // Each registered callback is cast to GetGameListCallBack, so only that type should be
        // added for this request.
        for (ObraroCallBack callBack : obraroCallBackList) {

          ((GetGameListCallBack) callBack).onSuccess(gamePlatform);

        }
      }


    }, defaultOnErrorConsumer);

  }


  public GetGameListAPI setGpId(String gpid){

    this.gpid = gpid;

    return this;

  }

  public interface GetGameListCallBack extends ObraroCallBack {
    void onSuccess(GamePlatform gamePlatform);
  }

}
