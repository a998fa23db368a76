/*
 * Abstract base for background download services that streams a URL over HttpURLConnection into
 * the file behind a file-provider Uri and reports through four abstract callbacks. startDownload
 * calls onDownloadStart first, then onDownloadProgressing at most about once a second. It then
 * calls onDownloadCompleted, or onDownloadFailed for any exception, and releases the connection
 * and streams in every case. Subclasses get each enqueued intent through handleIntentService and
 * handle the notifications themselves.
 */
package com.obraro.service;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.obraro.util.Util;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

import timber.log.Timber;

@SuppressLint("Registered")
public abstract class BaseDownloadService extends JobIntentService {
    public static final String DOWNLOAD_URL = "com.obraro.extra.downloadUrl";
    public static final String DOWNLOAD_NOTI_TITLE = "com.obraro.extra.downloadNotifTitle";
    public static final String DOWNLOAD_FILE_NAME = "com.obraro.extra.downloadFileName";

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        handleIntentService(intent);
    }

    protected abstract void handleIntentService(@NonNull Intent intent);


    protected NotificationManager getNotificationManager() {
        return ((NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    protected NotificationCompat.Builder initNotificationBuilder(int notificationId) {
        // The notification id also serves as the channel id string, so on API 26 and later a
        // channel with that id has to exist for the notification to show; KZAppDownloadService
        // creates it before calling this.
        return new NotificationCompat.Builder(getApplicationContext(), String.valueOf(notificationId));
    }

    protected void startDownload(Context context, String url, String fileName) {
        HttpURLConnection connection = null;
        InputStream input = null;
        OutputStream output = null;

        final long maxProgressConst = 2000;
        final long minUpdate = 1000; /* milliseconds between progress updates */

        Uri fileProviderUri = Util.getFileProvider(context, fileName);

        try {
            // Called before connecting, so the subclass can set up its notification before any
            // progress or failure callback arrives.
            onDownloadStart(fileProviderUri);

            URL location = new URL(url);
            connection = (HttpURLConnection) location.openConnection();
            connection.connect();
            int fileLength = connection.getContentLength();

            // download the file
            input = connection.getInputStream();

            // The provider Uri's path is used directly as a file system path; an empty path fails
            // here and reaches onDownloadFailed through the catch below.
            if (TextUtils.isEmpty(fileProviderUri.getPath())) {
                throw new IllegalStateException("File decoded path malformed::" + fileProviderUri.toString());
            }
            output = new FileOutputStream(fileProviderUri.getPath());

            if (fileLength == -1) {
                Timber.d("Content length unknown, progress not available::" + url);
            }
            long totalSize = 0, startUpdate, endUpdate;
            long maxInterval = maxProgressConst;
            startUpdate = System.currentTimeMillis();
            byte[] data = new byte[4096];
            int count;
            while ((count = input.read(data)) != -1) {
                totalSize += count;
                output.write(data, 0, count);

                // Long arithmetic keeps totalSize * 100 from overflowing; for example, 512000 of
                // 2048000 bytes gives 25. An unknown (-1) or zero length always reports 0.
                int progress = fileLength > 0 ? (int) (totalSize * 100 / fileLength) : 0;
                // The interval starts at 2000, above minUpdate, so the first chunk reports at
                // once. After each report it resets to 0, and later chunks measure the time since
                // that report; the first chunk after more than one second reports again. The last
                // chunk can fall inside the wait, so the final value reported may be below 100,
                // and only onDownloadCompleted signals the end.
                if (maxInterval > minUpdate) {
                    onDownloadProgressing(progress);
                    startUpdate = System.currentTimeMillis();
                    maxInterval = 0;
                } else {
                    endUpdate = new Date().getTime();
                    maxInterval = endUpdate - startUpdate;
                }
            }
            onDownloadCompleted();
        } catch (Exception exception) {
            handleException(exception);
        } finally {
            flushDownload(input, output, connection);
        }
    }

    /**
     * Disconnects first, then closes output and input, each in its own try so that one failure
     * does not skip the rest. Failures here also reach onDownloadFailed, which can then run after
     * onDownloadCompleted.
     */
    private void flushDownload(InputStream input, OutputStream output, HttpURLConnection connection) {
        if (connection != null) {
            try {
                connection.disconnect();
            } catch (Exception exception) {
                handleException(exception);
            }
        }

        // close output stream if exist
        if (output != null) {
            try {
                output.close();
            } catch (Exception exception) {
                handleException(exception);
            }
        }

        // close the input stream if exist
        if (input != null) {
            try {
                input.close();
            } catch (Exception exception) {
                handleException(exception);
            }
        }
    }

    protected <E extends Exception> void handleException(E e) {
        Timber.d(e.getClass().getSimpleName() + "::" + e.getMessage());
        e.printStackTrace();
        onDownloadFailed(e);
    }

    protected abstract void onDownloadStart(Uri fileProviderUri);

    protected abstract void onDownloadProgressing(int progress);

    protected abstract void onDownloadCompleted();

    protected abstract <E extends Exception> void onDownloadFailed(E e);
}
