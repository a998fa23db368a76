/*
 * Holds the context and two suppression flags shared by both request bases, along with the common
 * failure handler they call with an HTTP status, an app code and a message. Subclasses supply
 * doRequest, and baseExecute passes it through unchanged unless overridden.
 */
package com.obraro.asynchttpclient.common;

import android.content.Context;
import android.widget.Toast;

import com.obraro.obraro.R;
import com.obraro.util.Util;
import com.renvara.core.RenvaRa;

import io.reactivex.Observable;

import timber.log.Timber;

abstract public class BaseKZRx<T> {
    protected final Context context;
    private boolean suppressErrorToast = false;
    private boolean suppressErrorHandling = false;

    BaseKZRx(final Context context) {
        this.context = context;
    }

    protected boolean isSuppressErrorToast() {
        return suppressErrorToast;
    }

    protected boolean isSuppressErrorHandling() {
        return suppressErrorHandling;
    }

    /**
     * API Requests that do not require error handling
     */
    protected void setSuppressErrorHandling(boolean suppressErrorHandling) {
        this.suppressErrorHandling = suppressErrorHandling;
    }


    /**
     * API Requests that do not require UI Error Toast Notification
     */
    protected void setSuppressErrorToast(boolean suppressErrorToast) {
        this.suppressErrorToast = suppressErrorToast;
    }

    abstract protected Observable<T> doRequest();

    public Observable<T> baseExecute() {
        return doRequest();
    }

    protected void logd(final String message) {
        Timber.d(message);
    }

    /**
     * Example: status 500, code 0 and a null body give the message "SC = 500 ,  AC : 0" and a
     * toast. App codes 401, 403 or 441 show the login-expired screen, clear the cached token and
     * throw, so no toast follows. Code 503 triggers maintenance handling and returns. The toast
     * flag only silences the final toast.
     */
    protected void handleBaseKZRxException(int httpStatus, int appCode, String message) throws BaseKZRxException.KzSdkLoginExpiredEventEx {
        if (message == null) {
            message = "";
        }
        if (message.equals("")) {
            message = "SC = " + httpStatus + " ,  AC : " + appCode;
        }
        // A 403 with app code 0 does not count as a login expiry, so it ends in a toast showing
        // this resource string.
        if (httpStatus == 403 && appCode == 0) {
            message = this.context.getString(R.string.unable_to_get_site_info);
        }
        logd("handleObraroRequestException()->" + httpStatus + "::" + appCode + "::" + message);
        BaseKZRxException.KzSdkLoginExpiredEventEx exception = new BaseKZRxException.KzSdkLoginExpiredEventEx();
        if (exception.hasError(httpStatus, appCode, message)) {
            Util.showLoginExpired(context, appCode);
            RenvaRa.getInstance().clearTokenCache(this.context);
            throw exception;
        } else if (BaseKZRxException.isMaintenance(appCode)) {
            Util.handleMaintenance(context);
            return;
        }
        if (isSuppressErrorToast() == false) {
            Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
