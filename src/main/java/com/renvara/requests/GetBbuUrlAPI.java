/*
 * Requests a BBU address. getApiPath wraps the JSON from generateParamsJson in a request body and
 * hands it to the service's getBbuUrl call. requestRx converts the raw string results of
 * baseExecute into BbuUrlResponse objects and checks their inner response codes. getOkHttpClient
 * supplies a client whose timeouts and per-request headers come from the RenvaRa singleton.
 */
package com.renvara.requests;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.core.RenvaRa;
import com.renvara.entity.BbuUrlResponse;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 获取bbu地址的API接口类
 */
public class GetBbuUrlAPI extends CoreRequest {

    @Override
    protected Observable<retrofit2.Response<String>> getApiPath(CallSDKService callSDKService) {
        // generateParamsJson is read when this method runs, so the body holds the parameters as
        // they stand at that moment.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString());
        return callSDKService.getBbuUrl(requestBody);
    }

    @Override
    public void request(Context context) {

    }

    /**
     * Request with rxjava
     */
    @Override
    public Observable<BbuUrlResponse> requestRx(Context context) {
        // Each raw string is parsed by newInstance first, so checkInnerResponseCodes inspects the
        // parsed object before downstream subscribers receive it.
        return super.baseExecute(context).map(BbuUrlResponse::newInstance).doOnNext(checkInnerResponseCodes);
    }

    /**
     * The API specified okhttp client
     */
    @Override
    protected OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // One value read from RenvaRa sets all three timeouts; for example, 15000 gives 15 seconds
        // each for connect, read and write.
        okHttpClientBuilder.connectTimeout(RenvaRa.getInstance().getRequestTimeoutMs(), TimeUnit.MILLISECONDS);
        okHttpClientBuilder.readTimeout(RenvaRa.getInstance().getRequestTimeoutMs(), TimeUnit.MILLISECONDS);
        okHttpClientBuilder.writeTimeout(RenvaRa.getInstance().getRequestTimeoutMs(), TimeUnit.MILLISECONDS);
        // Headers are read from RenvaRa again on every request, so a changed token or language
        // applies to the next call without rebuilding the client.
        okHttpClientBuilder.addInterceptor(chain -> {
            Request.Builder builder = chain.request().newBuilder();
            // x-www-form-urlencoded
            builder.addHeader("Content-Type", "application/x-www-form-urlencoded");
            String clientToken = RenvaRa.getInstance().getClientToken();
            builder.addHeader("X-KZAPI-TOKEN", clientToken);
            builder.addHeader("X-KZAPI-PLATFORM", "android");
            // The domain header copies the host of the outgoing URL, so it follows whatever base
            // URL the request was built with.
            builder.addHeader("X-KZAPI-DOMAIN", chain.request().url().host());
            // The language enum constant's name is lowercased, so a constant EN is sent as "en".
            builder.addHeader("X-KZAPI-LANGUAGE", RenvaRa.getInstance().getLangCode().name().toLowerCase());
            builder.addHeader("X-KZAPI-DEVICEMODEL", android.os.Build.MODEL);
            // fixed client IP header
            builder.addHeader("X-KZAPI-IP", "203.0.113.10");
            // The app version and user token headers are left out entirely when null or empty,
            // rather than being sent blank.
            if (!TextUtils.isEmpty(RenvaRa.getInstance().getAppVersion())) {
                builder.addHeader("X-KZAPI-APPVERSION", RenvaRa.getInstance().getAppVersion());
            }

            String userToken = RenvaRa.getInstance().getUserToken();
            if (!TextUtils.isEmpty(userToken)) {
                builder.addHeader("X-KZAPI-USER", userToken);
            }

            return chain.proceed(builder.build());
        });
        // Added after the header interceptor, so the logged request already carries the X-KZAPI
        // headers; the token header values are shown as redacted.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.redactHeader("X-KZAPI-TOKEN");
        loggingInterceptor.redactHeader("X-KZAPI-USER");
        okHttpClientBuilder.addInterceptor(loggingInterceptor);

        return okHttpClientBuilder.build();
    }

}
