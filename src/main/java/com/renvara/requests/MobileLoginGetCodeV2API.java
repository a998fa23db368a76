/*
 * Requests a login code for a phone number. The phone and country code from the chained setters
 * are merged into the base parameter JSON and posted as a JSON body to mobileLoginGetCode. The
 * reply's "msg" field goes to requestRx subscribers, or through request to every registered
 * callback. The setters must run before the body is built, since generateParamsJson reads the
 * fields only when getApiPath calls it.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class MobileLoginGetCodeV2API extends CoreRequest {

  private String phone;
  private String countryCode;

  /**
   * Package-private, so only classes in com.renvara.requests can create this request.
   */
  MobileLoginGetCodeV2API() {

  }

  @Override protected Observable<String> validateParams() {
    return super.validateParams();
  }

  @Override protected JSONObject generateParamsJson() {

    JSONObject result = super.generateParamsJson();
    try {

      result.put("phone", phone);
      result.put("countrycode", countryCode);

    } catch (JSONException je) {

      // On failure the partly filled object is replaced by a fresh base object, so neither phone
      // nor country code is sent rather than just one of them.
      result = super.generateParamsJson();
    }

    return result;
  }

  @Override protected Observable<Response<String>> getApiPath(CallSDKService service) {

    RequestBody body =
        RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString());

    return service.mobileLoginGetCode(body);
  }

  @Override public Observable<String> requestRx(final Context ctx) {

    return super.baseExecute(ctx).map(new Function<JSONObject, String>() {
      @Override public String apply(JSONObject json) throws Exception {

        // optString yields an empty string when "msg" is absent, so this mapping never hands null
        // to subscribers.
        return json.optString("msg");
      }
    });
  }

  public interface MobileLoginGetCodeCallBack extends ObraroCallBack {
    void onSuccess(String msg);
  }

  @Override public void request(Context ctx) {

    requestRx(ctx).subscribe(new Consumer<String>() {
      @Override public void accept(String msg) {

        // Every entry in the inherited list is cast to MobileLoginGetCodeCallBack, so only that
        // type may be registered. With no callbacks the message is dropped, and errors go to
        // defaultOnErrorConsumer.
        if (obraroCallBackList.size() > 0) {
          for (ObraroCallBack callBack : obraroCallBackList) {
            ((MobileLoginGetCodeCallBack) callBack).onSuccess(msg);
          }
        }
      }
    }, defaultOnErrorConsumer);
  }

  public MobileLoginGetCodeV2API addLoginCallBack(MobileLoginGetCodeCallBack mMobileLoginCodeCallBack) {

    this.obraroCallBackList.add(mMobileLoginCodeCallBack);
    return this;
  }

  public MobileLoginGetCodeV2API setPhone(String phone) {
    this.phone = phone;
    return this;
  }

  public MobileLoginGetCodeV2API setCountryCode(String countryCode) {
    this.countryCode = countryCode;
    return this;
  }
}
