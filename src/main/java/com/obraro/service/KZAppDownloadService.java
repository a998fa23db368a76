/*
 * Download service for package files. The static downloadApk overloads optionally show a toast,
 * put title, URL and file name into the base class's extras, and enqueue the work under one fixed
 * job id. handleIntentService reads them back, derives the notification id from the URL, creates a
 * matching channel and starts the base download. The callbacks keep a foreground progress
 * notification current and forward progress to a static listener. On success they cancel the
 * notification and open the system installer for the downloaded file.
 */
package com.obraro.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.obraro.obraro.R;
import com.obraro.ui.custom.AppDownloadProgressListener;
import com.obraro.util.ClientUtilKt;
import com.obraro.util.Util;

import org.json.JSONObject;

import timber.log.Timber;

public class KZAppDownloadService extends BaseDownloadService {
    public static final int DOWNLOAD_JOB_ID = 1000;
    public static final String CHANNEL_NAME = "DOWNLOAD_KZ_APP";

    protected int downloadNotifId = 0;
    protected String downloadUrl, downloadFileName, downloadNotifTitle;

    protected NotificationManager downloadNotifManager = null;
    protected NotificationCompat.Builder downloadNotifBuilder = null;
    /**
     * Static, so every instance and job shares it; completion and failure clear it, and the
     * overloads without a listener leave any earlier listener in place.
     */
    private static AppDownloadProgressListener appDownloadProgressListener;

    public static void downloadAliPayApk(Context context) {
        JSONObject jsonObject = Util.readRawJsonObject(context, R.raw.app_protocol_list);
        // Falls back to a fixed title when the raw JSON resource is missing or lacks the key.
        String alipayText = jsonObject != null ? jsonObject.optString("alipay", "支付宝") : "支付宝";
        downloadApk(context, alipayText, "https://t.alipayobjects.com/L1/71/100/and/alipay_wap_main.apk", "alipay.apk");
    }

    public static void downloadApk(Context context, String title, String url, String fileName) {
        downloadApk(context, context.getString(R.string.util_downloading), title, url, fileName);
    }

    public static void downloadApk(Context context, String notifInitToast, String title, String url, String fileName) {
        if (!TextUtils.isEmpty(notifInitToast)) {
            Toast.makeText(context, notifInitToast, Toast.LENGTH_SHORT).show();
        }
        Intent intent = new Intent(context, KZAppDownloadService.class);

        intent.putExtra(DOWNLOAD_NOTI_TITLE, title);
        intent.putExtra(DOWNLOAD_URL, url);
        intent.putExtra(DOWNLOAD_FILE_NAME, fileName);

        // Every request uses DOWNLOAD_JOB_ID, so the one service handles the queued downloads one
        // after another.
        JobIntentService.enqueueWork(context, KZAppDownloadService.class, DOWNLOAD_JOB_ID, intent);
    }

    public static void downloadApk(Context context, String title, String url, String fileName, AppDownloadProgressListener appDownloadProgressListener) {
        downloadApk(context, context.getString(R.string.util_downloading), title, url, fileName, appDownloadProgressListener);
    }

    public static void downloadApk(Context context, String notifInitToast, String title, String url, String fileName, AppDownloadProgressListener listener) {
        if (!TextUtils.isEmpty(notifInitToast)) {
            Toast.makeText(context, notifInitToast, Toast.LENGTH_SHORT).show();
        }

        KZAppDownloadService.appDownloadProgressListener = listener;
        Intent intent = new Intent(context, KZAppDownloadService.class);

        intent.putExtra(DOWNLOAD_NOTI_TITLE, title);
        intent.putExtra(DOWNLOAD_URL, url);
        intent.putExtra(DOWNLOAD_FILE_NAME, fileName);

        JobIntentService.enqueueWork(context, KZAppDownloadService.class, DOWNLOAD_JOB_ID, intent);
    }

    @Override
    protected void handleIntentService(@NonNull Intent intent) {
        downloadUrl = intent.getStringExtra(DOWNLOAD_URL);
        // The URL extra is required. The hash may be negative, and a given URL always maps to the
        // same id, so repeated downloads of one URL reuse one notification and one channel.
        downloadNotifId = downloadUrl.hashCode();
        downloadFileName = intent.getStringExtra(DOWNLOAD_FILE_NAME);
        downloadNotifTitle = intent.getStringExtra(DOWNLOAD_NOTI_TITLE);

        Timber.d("downloadUrl = " + downloadUrl);
        Timber.d("downloadNotifId = " + downloadNotifId);
        Timber.d("downloadFileName = " + downloadFileName);

        downloadNotifManager = getNotificationManager();

        // Channels exist only from API 26. The channel id is the same number string that
        // initNotificationBuilder uses, so the notification posts to this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(String.valueOf(downloadNotifId), CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            downloadNotifManager.createNotificationChannel(channel);
        }

        downloadNotifBuilder = initNotificationBuilder(downloadNotifId);
        startDownload(this, downloadUrl, downloadFileName);
    }

    @Override
    protected void onDownloadStart(Uri fileProviderUri) {
        // Runs before the connection opens, so title, icon and the 0% text are in place before any
        // progress or failure update rebuilds the notification.
        @DrawableRes int resId = ClientUtilKt.isKzFlavor() ? R.drawable.img_logo_kz_white : R.mipmap.ic_launcher;

        downloadNotifBuilder.setContentTitle(downloadNotifTitle)
                .setContentText("0%")
                .setSmallIcon(resId);

        downloadNotifBuilder.setColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDownloadProgressing(int progress) {
        if (appDownloadProgressListener != null) {
            appDownloadProgressListener.onDownloadProgressing(progress);
        }

        // A maximum of 100 with a determinate bar matches the 0 to 100 percent from the base
        // class. startForeground reposts the notification on each update and keeps the service in
        // the foreground.
        downloadNotifBuilder.setProgress(100, progress, false);
        downloadNotifBuilder.setContentText(progress + "%");

        startForeground(downloadNotifId, downloadNotifBuilder.build());
    }

    @Override
    protected void onDownloadCompleted() {
        if (appDownloadProgressListener != null) {
            appDownloadProgressListener.onDownloadCompleted();
        }
        // Cleared after notifying, so a later download does not call an old listener.
        appDownloadProgressListener = null;

        downloadNotifManager.cancel(downloadNotifId);
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        // The authority has to match the app's FileProvider declaration. NEW_TASK is needed to
        // start an activity from a service, and the read grant lets the installer open the content
        // Uri.
        intent.setData(FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", Util.getFile(this, downloadFileName)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(intent);
    }

    @Override
    protected <E extends Exception> void onDownloadFailed(E e) {
        appDownloadProgressListener = null;
        // A zero maximum removes the progress bar. Auto-cancel lets a tap dismiss the failure
        // notification, which stays posted through startForeground.
        downloadNotifBuilder.setContentText(getApplicationContext().getString(R.string.util_download_failed))
                .setProgress(0, 0, false);

        Notification notification = downloadNotifBuilder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        startForeground(downloadNotifId, notification);
    }
}
