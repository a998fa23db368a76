/*
 * Base for Retrofit requests whose raw result is Response<String>. The constructor fixes a
 * protocol and host, and getApi builds a fresh Retrofit with its own OkHttpClient, cookie jar and
 * converters, which a subclass's doRequest uses to make the call. baseExecute runs that call on
 * the IO scheduler and delivers it on the main thread. It checks both the HTTP status and the "c"
 * code in the JSON body, and passes failures to the shared handler in BaseKZRx unless handling is
 * suppressed. Subclasses expose their typed result through execute.
 */
package com.obraro.asynchttpclient.common;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.Charset;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import timber.log.Timber;

abstract public class BaseKZRetrofitRx<T> extends BaseKZRx<Response<String>> {
    private String domain = "";
    private Protocol protocol = Protocol.http;
    /**
     * Connect timeout in seconds; read and write timeouts keep OkHttp's defaults.
     */
    private static final int DEFAULT_TIMEOUT = 10;

    public enum Protocol {
        http,
        https,
        ftp
    }

    /**
     * Picks one of the comma-separated base URLs at random.
     */
    public BaseKZRetrofitRx(Context context, String domains) {
        super(context);

        String[] arr = domains.split(",");
        String url = arr[new Random().nextInt(arr.length)];
        this.protocol = (url.startsWith("https")) ? Protocol.https : Protocol.http;
        this.domain = url.replace((url.startsWith("https")) ? "https://" : "http://", "");
    }

    public BaseKZRetrofitRx(Context context, Protocol protocol, String domain) {
        super(context);
        // A null protocol falls back to http. The domain is used as given and getBaseUrl prepends
        // the scheme, so the domain must not include one.
        this.protocol = (protocol == null) ? Protocol.http : protocol;
        this.domain = domain;
    }

    private String getBaseUrl() {
        return protocol.name() + "://" + domain;
    }

    /**
     * Each call builds a new Retrofit and OkHttpClient. Cookies still carry over because every
     * KZCookieJar wraps a PersistentCookieStore created from the context.
     */
    protected Retrofit getApi() {
        return getKZRetrofit();
    }

    private KZCookieJar getKZCookieJar() {
        return new KZCookieJar(this.context, this.domain);
    }

    private Retrofit getKZRetrofit() {
        return new Retrofit.Builder()
                .client(getOkHttpClient())
                .baseUrl(getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(KZConverterFactory.create())
                .build();
    }

    private OkHttpClient getOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .cookieJar(getKZCookieJar())
                .addInterceptor((Interceptor.Chain chain) -> {
                    // Overwrites any User-Agent the call set, then logs the method, URL and
                    // protocol. OkHttp gives application interceptors no connection, so the
                    // HTTP/1.1 fallback is what gets logged here.
                    Request request = chain.request().newBuilder().header("User-Agent", "Unknown").build();
                    RequestBody requestBody = request.body();
                    Connection connection = chain.connection();
                    okhttp3.Protocol protocol = okhttp3.Protocol.HTTP_1_1;
                    if (connection != null) {
                        protocol = connection.protocol();
                    }
                    Timber.d(request.method() + " " + request.url() + " " + protocol);
                    if (requestBody != null) {
                        // Copies the body into a buffer only to log it, decoding with the content
                        // type's charset or UTF-8. The request itself is passed on as built.
                        Buffer buffer = new Buffer();
                        requestBody.writeTo(buffer);
                        Charset charset = Charset.forName("UTF-8");
                        MediaType contentType = requestBody.contentType();
                        if (contentType != null) {
                            charset = contentType.charset(charset);
                        }
                        Timber.d("requestBody::" + buffer.readString(charset));
                    } else {
                        Timber.d("requestBody::null");
                    }
                    return chain.proceed(request);
                }).build();
    }

    abstract public Observable<T> execute();

    @Override
    public Observable<Response<String>> baseExecute() {
        return doRequest().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((Throwable e) -> {
                    logd("requestError " + e.getMessage());
                })
                .doOnNext((response) -> {
                    logd("requestResult " + response.code() + " : " + response.toString());
                    int httpRespCode = response.code();
                    int appRespCode = 0;
                    if (response.body() != null) {
                        try {
                            JSONObject object = new JSONObject(response.body());
                            appRespCode = object.optInt("c", 0);
                        } catch (JSONException e) {
                        }
                    }

                    if (!(httpRespCode == 200 && appRespCode == 0)) {
                        if (isSuppressErrorHandling() == false) {
                            handleBaseKZRxException(httpRespCode, appRespCode, response.body());
                        }
                    }


                });
    }

    /**
     * Suppressing error handling skips the shared handler entirely, including its login-expired
     * and maintenance paths, not only the toast.
     */
    public BaseKZRetrofitRx<T> suppressError(final boolean suppressError) {
        super.setSuppressErrorHandling(suppressError);
        return this;
    }

    public BaseKZRetrofitRx<T> suppressErrorToast(final boolean suppressErrorToast) {
        super.setSuppressErrorToast(suppressErrorToast);
        return this;
    }
}
