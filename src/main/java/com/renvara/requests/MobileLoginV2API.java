/*
 * Logs a user in with phone, country code, SMS code and provider details. The setters fill fields
 * that generateParamsJson merges into the base parameters, getApiPath posts them as JSON to
 * mobileLogin, and requestRx turns the reply into a LoginWebApiResult. On each successful reply
 * the three tokens are stored in shared preferences and passed to setLoginTokens before anyone
 * sees the result. request subscribes for the caller and gives each registered MobileLoginCallBack
 * only the member info, while requestRx subscribers get the whole result.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.LoginWebApiResult;
import com.renvara.entity.MemberInfo;
import com.renvara.util.Constant;
import com.renvara.util.SharePrefUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class MobileLoginV2API extends CoreRequest {

    private String phone;
    private String countryCode;
    private String smsCode;
    private String provider;
    private String providerId;

    /**
     * Package-private, so only classes in com.renvara.requests can create this request.
     */
    MobileLoginV2API() {

    }

  @Override
  public Observable<LoginWebApiResult> requestRx(final Context ctx) {
    return super.baseExecute(ctx).map(new Function<JSONObject, LoginWebApiResult>() {
      @Override
      public LoginWebApiResult apply(JSONObject json) throws Exception {

        // The token handling below runs only when baseExecute emits a reply, so a failed call
        // never reaches these writes.
        LoginWebApiResult result = LoginWebApiResult.newInstance(json);

        // Persist the session tokens before applying them to the SDK
        SharePrefUtil.putString(ctx, Constant.Pref.VCTOKEN, result.getVcToken());
        SharePrefUtil.putString(ctx, Constant.Pref.CCTOKEN, result.getCcToken());
        SharePrefUtil.putString(ctx, Constant.Pref.PLAYERTOKEN, result.getUserToken());

        // Receives the same three values just stored, in the same order as the keys above: vc
        // token, cc token, then user token.
        setLoginTokens(result.getVcToken(), result.getCcToken(), result.getUserToken());

        return result;
      }
    });
  }

  public interface LoginCallBack extends ObraroCallBack{
    void onSuccess(LoginWebApiResult loginWebApiResult);
  }

  @Override protected Observable<String> validateParams() {
        return super.validateParams();
  }

    @Override
    protected JSONObject generateParamsJson() {

        JSONObject result = super.generateParamsJson();
        try {
            result.put("phone", phone);
            result.put("countrycode", countryCode);
            result.put("smscode", smsCode);
            result.put("provider", provider);
            // Any JSONException drops all five fields at once through the fallback below, so the
            // server then gets only the base parameters.
            result.put("providerid", providerId);

        } catch (JSONException je) {

            result = super.generateParamsJson();
        }

        return result;
    }

  @Override protected Observable<Response<String>> getApiPath(CallSDKService service) {

    RequestBody body =
        RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString());
    // The body is rebuilt from the current fields on each call, so setters called after this point
    // do not reach the server.
    return service.mobileLogin(body);
  }

    @Override
    public void request(final Context ctx) {

      requestRx(ctx).subscribe(new Consumer<LoginWebApiResult>() {

        @Override public void accept(LoginWebApiResult loginWebApiResult) {
          // Callbacks receive getMemberInfo() rather than the full LoginWebApiResult, and each
          // entry must be a MobileLoginCallBack for the cast to succeed. Errors are routed to the
          // inherited defaultOnErrorConsumer.
          if (obraroCallBackList.size() > 0) {
            for (ObraroCallBack obraroCallBack : obraroCallBackList) {

              ((MobileLoginCallBack) obraroCallBack).onSuccess(loginWebApiResult.getMemberInfo());
            }
          }
        }

      }, defaultOnErrorConsumer);
    }

    public MobileLoginV2API addLoginCallBack(MobileLoginCallBack mMobileLoginCallBack) {

        this.obraroCallBackList.add(mMobileLoginCallBack);
        return this;
    }

    public MobileLoginV2API setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public MobileLoginV2API setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public MobileLoginV2API setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        return this;
    }

    public MobileLoginV2API setProvider(String provider) {
        this.provider = provider;
        return this;
    }

    public MobileLoginV2API setProviderId(String providerId) {
        this.providerId = providerId;
        return this;
    }

    public interface MobileLoginCallBack extends ObraroCallBack {
        void onSuccess(MemberInfo memberInfo);
    }
}
