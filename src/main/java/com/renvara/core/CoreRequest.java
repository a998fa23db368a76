/*
 * Subclasses fill generateParamsJson and getApiPath and can build requestRx on baseExecute.
 * baseExecute runs validateParams, builds a Retrofit service for the chosen domain and client, and
 * turns the text reply into JSON in toJson. The network work runs on an IO thread and results are
 * delivered on the main thread. Two pieces of static state are shared by all requests: the
 * JSESSIONID that toJson captures, and the OkHttp client, built once unless a request asks for its
 * own.
 */
package com.renvara.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.renvara.entity.LoginWebApiResult;
import com.renvara.entity.SimpleApiResult;
import com.renvara.requests.ObraroCallBack;
import com.renvara.requests.ObraroRequestException;
import com.renvara.requests.RequireCurrency;
import com.renvara.util.Constant;
import com.renvara.util.SharePrefUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Base of every request: posts generateParamsJson() to the endpoint getApiPath picks, on
 * selectedIpDomain, and emits the reply as a JSONObject. An HTTP error, or a reply "status" other
 * than 0 (unless ignored), ends the stream with an ObraroRequestException.
 */
public abstract class CoreRequest {
    private static final String TAG = "CoreRequest";

    /** Domain every request goes to; the splash screen sets it to the fastest of getIPSet. */
    public static String selectedIpDomain = "";
    /**
     * Created on first use and then reused. getOkHttpClient guards it with the class lock.
     */
    private static OkHttpClient sharedClient;
    /**
     * Static, so a cookie captured by any request is sent with, and read by, all later ones.
     */
    private static String sessionId = "";

    /**
     * Set by baseExecute. getDomain reads it to look up the domain list when no domain is chosen
     * yet.
     */
    protected Context context;
    protected final List<ObraroCallBack> obraroCallBackList = new ArrayList<>();
    /**
     * When true, getDomain returns checkFastestBaseDomain, so this request goes to that candidate
     * and selectedIpDomain is left unchanged.
     */
    protected boolean isCheckFastestDomain = false;
    protected String checkFastestBaseDomain = "";
    private boolean ignoreStatusCode = false;
    /**
     * When true, this request gets a newly built client instead of the shared one.
     */
    private boolean runWithDiffHttpClient = false;

    /**
     * Used by request(), so a failure is logged with the subclass name instead of reaching
     * RxJava's global error handler.
     */
    protected final Consumer<Throwable> defaultOnErrorConsumer =
            throwable -> Log.w(TAG, getClass().getSimpleName() + " failed", throwable);

    protected final Consumer<SimpleApiResult> checkInnerResponseCodes = result -> {
        // For pipelines that parse into SimpleApiResult. A non-zero status throws with HTTP code
        // 200, since the reply did arrive. A null status passes.
        if (!ignoreStatusCode && result.getStatus() != null && result.getStatus() != 0) {
            throw new ObraroRequestException(200, result.getStatus(), result.getMessage(), getDomain(),
                    getClass().getSimpleName());
        }
    };

    public static Set<String> getIPSet(Context context) {
        RenvaRa sdk = RenvaRa.getInstance();
        // Each call returns a new copy in the host app's order, or an empty set when custom URLs
        // are off.
        return sdk.isUseCustomUrl() ? new LinkedHashSet<>(sdk.getCustomUrlSet()) : new LinkedHashSet<>();
    }

    /** Runs the request for its side effects; requests with callbacks override this. */
    public void request(Context context) {
        // The empty success handler discards the result; only errors are handled.
        requestRx(context).subscribe(result -> {
        }, defaultOnErrorConsumer);
    }

    public abstract Observable<?> requestRx(Context context);

    protected abstract Observable<Response<String>> getApiPath(CallSDKService service);

    protected JSONObject generateParamsJson() {
        JSONObject json = new JSONObject();
        // Only a RequireCurrency request with a non-empty currency adds "currency". Otherwise the
        // object starts empty, and subclasses add their own fields.
        if (this instanceof RequireCurrency) {
            String currency = ((RequireCurrency) this).getCurrency();
            try {
                if (!TextUtils.isEmpty(currency)) json.put("currency", currency);
            } catch (JSONException ignored) {
            }
        }
        return json;
    }

    /** The JSON body of generateParamsJson, for getApiPath. */
    protected RequestBody jsonBody() {
        return RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString());
    }

    /** Emits "" when the parameters are valid, otherwise the message to fail with. */
    protected Observable<String> validateParams() {
        // This default passes every request. A subclass can return a message to fail before any
        // network call.
        return Observable.just("");
    }

    public CoreRequest setIgnoreStatusCode(boolean ignoreStatusCode) {
        this.ignoreStatusCode = ignoreStatusCode;
        return this;
    }

    public boolean isIgnoreStatusCode() {
        return ignoreStatusCode;
    }

    public CoreRequest setRunWithDiffHttpClient(boolean runWithDiffHttpClient) {
        this.runWithDiffHttpClient = runWithDiffHttpClient;
        return this;
    }

    /** The JSESSIONID the server last set; captcha checks are tied to it. */
    protected String getSessionId() {
        return sessionId;
    }

    protected void setLoginTokens(String vcToken, String ccToken, String userToken) {
        RenvaRa.getInstance().setUserToken(userToken);
    }

    /** Keeps the tokens of a successful login for the following requests. */
    protected LoginWebApiResult saveLogin(Context context, LoginWebApiResult result) {
        // Stores only when status is 0 and a user token is present, so a failed login keeps the
        // earlier tokens.
        if (result.getStatus() != null && result.getStatus() == 0 && !TextUtils.isEmpty(result.getUserToken())) {
            SharePrefUtil.putString(context, Constant.Pref.VCTOKEN, result.getVcToken());
            SharePrefUtil.putString(context, Constant.Pref.CCTOKEN, result.getCcToken());
            SharePrefUtil.putString(context, Constant.Pref.PLAYERTOKEN, result.getUserToken());
            setLoginTokens(result.getVcToken(), result.getCcToken(), result.getUserToken());
        }
        return result;
    }

    protected Observable<JSONObject> baseExecute(Context context) {
        // Kept because getDomain needs it to read the domain list.
        this.context = context;
        return validateParams().flatMap(error -> {
            // A non-empty message fails the stream with ObraroException, and no request is sent.
            if (!TextUtils.isEmpty(error)) return Observable.<JSONObject>error(new ObraroException(error));
            // The domain is read once per run and passed to toJson, so errors name the domain
            // actually called. A new Retrofit per run means a changed domain applies on the next
            // request.
            String domain = getDomain();
            CallSDKService service = new Retrofit.Builder()
                    .baseUrl(domain)
                    .client(getOkHttpClient())
                    .addConverterFactory(new StringConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(CallSDKService.class);
            // Retrofit's RxJava adapter delivers a Response<String> for HTTP errors too, so toJson
            // handles both successful replies and HTTP errors.
            return getApiPath(service).map(response -> toJson(response, domain));
        }).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    private JSONObject toJson(Response<String> response, String domain) throws ObraroRequestException {
        String api = getClass().getSimpleName();
        for (String cookie : response.headers().values("Set-Cookie")) {
            // Skips the 11 characters of "JSESSIONID=" and drops everything after the first ";":
            // "JSESSIONID=abc; Path=/" gives "abc".
            if (cookie.startsWith("JSESSIONID=")) sessionId = cookie.substring(11).split(";", 2)[0];
        }
        String body = response.body();
        // On an HTTP error body() is null, so the error body is read instead. A failed read leaves
        // body null.
        if (!response.isSuccessful()) {
            try (ResponseBody errorBody = response.errorBody()) {
                body = errorBody == null ? null : errorBody.string();
            } catch (Exception ignored) {
            }
        }
        JSONObject json = null;
        try {
            // A body that is not a JSON object leaves json null.
            if (body != null) json = new JSONObject(body);
        } catch (JSONException ignored) {
        }
        if (!response.isSuccessful()) {
            // Without parsed JSON, the error carries status 0 and the HTTP reason phrase.
            // Otherwise it carries the body's status, message and data.
            int status = json == null ? 0 : json.optInt("status");
            String message = json == null ? response.message() : message(json);
            throw new ObraroRequestException(response.code(), status, message, domain, api,
                    json == null ? null : json.optJSONObject("data"));
        }
        if (json == null) {
            throw new ObraroRequestException(response.code(), 0, "Invalid response", domain, api);
        }
        // A missing status reads as 0, which counts as success.
        int status = json.optInt("status");
        if (status != 0 && !ignoreStatusCode) {
            throw new ObraroRequestException(response.code(), status, message(json), domain, api,
                    json.optJSONObject("data"));
        }
        return json;
    }

    private static String message(JSONObject json) {
        // Falls back to "msg" when "message" is missing, and to an empty string when neither is
        // present.
        return json.optString("message", json.optString("msg"));
    }

    private String getDomain() {
        if (isCheckFastestDomain) return checkFastestBaseDomain;
        // The first domain of getIPSet is chosen once and kept in the static field for later
        // requests. With no context, or no domains, it stays empty.
        if (TextUtils.isEmpty(selectedIpDomain) && context != null) {
            Set<String> ipSet = getIPSet(context);
            if (!ipSet.isEmpty()) selectedIpDomain = ipSet.iterator().next();
        }
        return selectedIpDomain;
    }

    protected OkHttpClient getOkHttpClient() {
        if (runWithDiffHttpClient) return buildClient();
        // The class lock makes concurrent first requests build only one shared client.
        synchronized (CoreRequest.class) {
            if (sharedClient == null) sharedClient = buildClient();
            return sharedClient;
        }
    }

    private static OkHttpClient buildClient() {
        RenvaRa sdk = RenvaRa.getInstance();
        // One value in milliseconds covers connect, read and write; it is read when the client is
        // built.
        long timeout = sdk.getRequestTimeoutMs();
        return new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .addInterceptor(chain -> {
                    // Headers are set on each call from the current RenvaRa values, so a login or
                    // language change reaches even the shared client. X-KZAPI-DOMAIN carries the
                    // host being called.
                    Request.Builder builder = chain.request().newBuilder()
                            .header("X-KZAPI-PLATFORM", "android")
                            .header("X-KZAPI-DOMAIN", chain.request().url().host())
                            .header("X-KZAPI-LANGUAGE", sdk.getLangCode().name().toLowerCase())
                            .header("X-KZAPI-DEVICEMODEL", String.valueOf(Build.MODEL));
                    // These headers are sent only when their value is non-empty, so after
                    // clearTokenCache nulls the user token, X-KZAPI-USER is no longer sent.
                    if (!TextUtils.isEmpty(sdk.getClientToken())) builder.header("X-KZAPI-TOKEN", sdk.getClientToken());
                    if (!TextUtils.isEmpty(sdk.getAppVersion())) builder.header("X-KZAPI-APPVERSION", sdk.getAppVersion());
                    if (!TextUtils.isEmpty(sdk.getUserToken())) builder.header("X-KZAPI-USER", sdk.getUserToken());
                    return chain.proceed(builder.build());
                })
                .build();
    }

    /** Hands the reply body over as text; CallSDKService declares every reply as String. */
    private static final class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null for other types lets Retrofit try the next converter factory.
            return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
        }
    }
}
