/*
 * Base for requests made through a CoreRequest object rather than Retrofit. baseExecute wraps the
 * subclass's doRequest with a success logger and an error handler. Errors that are
 * ObraroRequestException go to the shared BaseKZRx handler with their HTTP and status codes. Any
 * throwable that is not an ObraroException is reported to crash analytics, tagged with the getApi
 * class name. No schedulers are applied here, so threading is left to doRequest and the
 * subscriber.
 */
package com.obraro.asynchttpclient.common;

import android.content.Context;

import com.obraro.util.CrashAnalyticUtil;
import com.renvara.core.CoreRequest;
import com.renvara.core.ObraroException;
import com.renvara.requests.ObraroRequestException;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

abstract public class BaseKzSdkRx<T> extends BaseKZRx<T> {
    /**
     * Both handlers call getApi for its class name, so getApi must return a non-null object.
     */
    private final Consumer<T> defaultSuccessHandler = (t) -> {
        onApiSuccess(this.getApi().getClass().getSimpleName());
    };

    private final Consumer<Throwable> defaultErrorHandler = (e) -> {
        onApiFailure(this.getApi().getClass().getSimpleName(), e);
        handleObraroRequestException(e);
    };

    public BaseKzSdkRx(final Context context) {
        super(context);
    }

    abstract public Observable<T> execute();

    @Override
    public Observable<T> baseExecute() {
        return doRequest()
                .doOnNext(defaultSuccessHandler)
                .doOnError(defaultErrorHandler);
    }


    protected abstract CoreRequest getApi();

    private void onApiSuccess(final String apiCallerName) {
        logd("ObraroAPI." + apiCallerName + "()->onSuccess");
    }

    private void onApiFailure(final String apiCallerName, final Throwable throwable) {
        logd("ObraroAPI." + apiCallerName + "()->onFailure");

        if (throwable instanceof ObraroException) {
            ObraroException e = (ObraroException) throwable;
            logd(e.getMessage());
            e.printStackTrace();
        } else {
            logd(throwable.getMessage());
            throwable.printStackTrace();
        }
    }

    private void handleObraroRequestException(Throwable throwable) throws BaseKZRxException.KzSdkLoginExpiredEventEx {
        if (throwable instanceof ObraroException) {

            // Other ObraroException subtypes fail this cast, so they are neither handled nor
            // reported.
            try {
                ObraroRequestException e = (ObraroRequestException) throwable;
                if (!isSuppressErrorHandling()) {
                    handleBaseKZRxException(e.getHttpStatusCode(), e.getObraroStatusCode(), e.getMessage());
                }
            } catch (java.lang.ClassCastException ignored) {

            }
        } else {
            HashMap<String, String> fixedOption = new HashMap<>();
            fixedOption.put("CLASS_NAME", getApi().getClass().getSimpleName());
            CrashAnalyticUtil.trackError(throwable, "handleObraroRequestException", fixedOption);
        }
    }

    /**
     * Suppressing error handling leaves the failure logging and crash reporting in place; it only
     * skips the shared handler.
     */
    public BaseKzSdkRx<T> suppressError(final boolean suppressError) {
        super.setSuppressErrorHandling(suppressError);
        return this;
    }

    public BaseKzSdkRx<T> suppressErrorToast(final boolean suppressErrorToast) {
        super.setSuppressErrorToast(suppressErrorToast);
        return this;
    }

}
