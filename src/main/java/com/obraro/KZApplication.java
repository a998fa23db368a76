package com.obraro;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.github.sahasbhop.apngview.ApngImageLoader;
import com.google.gson.Gson;
import com.obraro.asynchttpclient.im_service.response.SignModel;
import com.obraro.asynchttpclient.kzsdk.GetKZSdkLogoutApi;
import com.obraro.baseclass.AbsActivity;
import com.obraro.baseclass.AbsFragment;
import com.obraro.component.DaggerAppComponent;
import com.obraro.object.ActivityInfo;
import com.obraro.object.FloatingWindowState;
import com.obraro.object.MainPageInfo;
import com.obraro.object.game.KZGameCache;
import com.obraro.object.game.KZGamePlatformContainer;
import com.obraro.ui.FriendReferralActivity;
import com.obraro.ui.check_in_promo.CheckInActivity;
import com.obraro.ui.gift_redemption.GiftRedemptionActivity;
import com.obraro.ui.main.MainActivity;
import com.obraro.ui.promo_ranking.PromoRankingActivity;
import com.obraro.ui.promotion_detail.PromotionDetailActivity;
import com.obraro.util.AdjustSdkUtil;
import com.obraro.util.AppsFlyerUtil;
import com.obraro.util.ClientUtilKt;
import com.obraro.util.CrashAnalyticUtil;
import com.obraro.util.OpenInstallUtil;
import com.obraro.util.ShareTraceUtil;
import com.obraro.util.Util;
import com.renvara.core.RenvaRa;
import com.renvara.entity.ActivityItem;
import com.renvara.entity.ClientInstantInfo;
import com.renvara.entity.MemberInfo;
import com.renvara.entity.NewsCategory;
import com.renvara.entity.PhoneCountry;
import com.renvara.entity.ReferralLeaderBoardInfo;
import com.renvara.entity.SpecRedPacketInfo;
import com.renvara.entity.SportAppInfo;
import com.renvara.entity.SportConfig;
import com.renvara.entity.WebsiteContentConfig;
import com.renvara.entity.gameplatform.GamePlatform;
import com.renvara.entity.gameplatform.GamePlatformContainer;
import com.loopj.android.http.PersistentCookieStore;
import com.pc002.msports.sdkclient.OddsClient;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

public class KZApplication extends DaggerApplication {

    // Constants
    public static final boolean debug = Util.isDebugMode();
    private static boolean finishedInit = false;
    // App Data
    public static ClientInstantInfo clientInstantInfo = null;
    private static ReferralLeaderBoardInfo referralLeaderBoardInfo = null;
    public static MainPageInfo mainPageInfo = MainPageInfo.newInstance();
    private static ArrayList<KZGamePlatformContainer> gamesOriginal = new ArrayList<>(), gamesFiltered = new ArrayList<>();
    public static ArrayList<WebsiteContentConfig> websiteContentConfig = new ArrayList<>();
    public static ArrayList<WebsiteContentConfig> websiteCommonConfig = new ArrayList<>();
    public static ArrayList<PhoneCountry> phoneCountryArrayList = new ArrayList<>();

    public static Map<String, FloatingWindowState> stringFWState = new HashMap<>();
    public static Map<String, String> floatingClosedIds = new HashMap<>();
    private static ArrayList<NewsCategory> newsCategories = new ArrayList<>();
    private static SignModel signModel = null;
    private static SportAppInfo sportAppInfo = null;
    public static SportConfig sportConfig = null;
    /**
     * Starts as an empty string, not null.
     */
    private static String oddToken = "";

    public static String getOddToken() {
        return oddToken;
    }

    public static void setOddToken(String oddToken) {
        KZApplication.oddToken = oddToken;
    }

    public static SportAppInfo getSportAppInfo() {
        return sportAppInfo;
    }

    public static void setSportAppInfo(SportAppInfo sportAppInfo) {
        KZApplication.sportAppInfo = sportAppInfo;
    }

    public static SportConfig getSportConfig() {
        return sportConfig;
    }

    public static void setSportConfig(SportConfig sportConfig) {
        KZApplication.sportConfig = sportConfig;
    }

    public static SignModel getSignModel() {
        return signModel;
    }

    public static void setSignModel(SignModel model) {
        KZApplication.signModel = model;
    }

    public static ArrayList<NewsCategory> getNewsCategories() {
        return newsCategories;
    }

    public static void setNewsCategories(ArrayList<NewsCategory> newsCategories) {
        KZApplication.newsCategories = newsCategories;
    }

    public static ArrayList<PhoneCountry> getPhoneCountryArrayList() {
        return phoneCountryArrayList;
    }

    public static void setPhoneCountryArrayList(ArrayList<PhoneCountry> phoneCountryArrayList) {
        KZApplication.phoneCountryArrayList = phoneCountryArrayList;
    }

    private static SpecRedPacketInfo specRedPacketInfo;

    public static SpecRedPacketInfo getSpecRedPacketInfo() {
        return specRedPacketInfo;
    }

    public static void setSpecRedPacketInfo(SpecRedPacketInfo specRedPacketInfo) {
        KZApplication.specRedPacketInfo = specRedPacketInfo;
    }

    public static MainPageInfo getMainPageInfo() {
        return mainPageInfo;
    }

    public static void setMainPageInfo(MainPageInfo mainPageInfo) {
        KZApplication.mainPageInfo = mainPageInfo;
    }

    public static ArrayList<WebsiteContentConfig> getWebsiteContentConfig() {
        return websiteContentConfig;
    }

    public static void setWebsiteContentConfig(ArrayList<WebsiteContentConfig> websiteContentConfig) {
        KZApplication.websiteContentConfig = websiteContentConfig;
    }

    /**
     * Returns the first entry whose non-empty key equals the given key. Returns null when the list
     * is null or nothing matches, and a null key never matches.
     */
    public static WebsiteContentConfig getWebsiteCommonConfigBy(String key) {
        WebsiteContentConfig config = null;
        if(websiteCommonConfig!=null){
            for(WebsiteContentConfig item:websiteCommonConfig){
                if(item != null){
                    String itemKey = item.getItemKey();
                    if(!TextUtils.isEmpty(itemKey) && itemKey.equals(key)){
                        config = item;
                        break;
                    }
                }
            }
        }
        return config;
    }
    public static ArrayList<WebsiteContentConfig> getWebsiteCommonConfig() {
        return websiteCommonConfig;
    }

    public static void setWebsiteCommonConfig(ArrayList<WebsiteContentConfig> websiteCommonConfig) {
        KZApplication.websiteCommonConfig = websiteCommonConfig;
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().application(this).build();
    }

    /**
     * Funtion for close API dialog of "detected problem ... app should not use non public interface"
     */
    private void closeDetectedProblemApiDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Class packageParserPackageClass = Class.forName("android.content.pm.PackageParser$Package");
                Constructor packageConstructor = packageParserPackageClass.getDeclaredConstructor(String.class);
                packageConstructor.setAccessible(true);
                Class activityThreadClass = Class.forName("android.app.ActivityThread");
                Method currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
                currentActivityThreadMethod.setAccessible(true);
                Object activityThread = currentActivityThreadMethod.invoke(null);
                // Marks the hidden API warning as already shown on the current ActivityThread. Any
                // failed lookup is only printed, so startup continues.
                Field mHiddenApiWarningShown = activityThreadClass.getDeclaredField("mHiddenApiWarningShown");
                mHiddenApiWarningShown.setAccessible(true);
                mHiddenApiWarningShown.setBoolean(activityThread, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // AppData method
    public static ClientInstantInfo getClientInstantInfo() {
        return clientInstantInfo;
    }

    public static void setClientInstantInfo(ClientInstantInfo clientInstantInfo) {
        KZApplication.clientInstantInfo = clientInstantInfo;
    }

    public static ReferralLeaderBoardInfo getReferralLeaderBoardInfo() {
        return referralLeaderBoardInfo;
    }

    public static void setReferralLeaderBoardInfo(ReferralLeaderBoardInfo referralLeaderBoardInfo) {
        KZApplication.referralLeaderBoardInfo = referralLeaderBoardInfo;
    }

    /**
     * The original list feeds the "all" view in getGames, and the filtered list feeds the default
     * view.
     */
    public static void setGamePlatformContainerList(ArrayList<GamePlatformContainer> list) {
        gamesOriginal = KZGamePlatformContainer.asList(list);
        gamesFiltered = KZGamePlatformContainer.asList(list);
    }

    public static ArrayList<KZGamePlatformContainer> getGames(Context context) {
        return getGames(context, false);
    }

    /**
     * Always returns a new list, so callers may add or remove entries without touching the cached
     * lists, though the entries themselves are shared. With addAllGPC the unfiltered list is used
     * and an "all" container is put at index 0.
     */
    public static ArrayList<KZGamePlatformContainer> getGames(Context context, boolean addAllGPC) {
        safeCheckKZGames(context);

        ArrayList<KZGamePlatformContainer> games = new ArrayList<>();

        if (addAllGPC) {
            games.addAll(gamesOriginal);
            games.add(0, KZGamePlatformContainer.newAllGPC());
        } else
            games.addAll(gamesFiltered);

        return games;
    }

    /**
     * Reloads from the stored cache only while the in-memory list is null or empty. If storage is
     * empty too, every call tries again.
     */
    public static void safeCheckKZGames(Context context) {
        if (gamesOriginal == null || gamesOriginal.isEmpty()) {
            setGamePlatformContainerList(KZGameCache.Client.getStoredGames(context));
        }
    }

    /**
     * Server logout and preference resets apply only to a logged-in player. Cookies and page info
     * are cleared in every case.
     */
    public static void requestLogout(AbsActivity absActivity) {
        if(!inGuestMode()){
            absActivity.addDisposable(new GetKZSdkLogoutApi(absActivity).execute().subscribe());
            KZGameCache.AppPreference.setLoadFromLauncher(absActivity, false);
            KZGameCache.User.setCloseRedPocketBadge(absActivity.getApplicationContext(), false, "");
            KZGameCache.User.setCloseRedPocketBadge(absActivity.getApplicationContext(), false, "_V2");
            KZGameCache.AppPreference.setAutoLogin(absActivity, false);
            KZGameCache.AppPreference.setFirstTimeLogin(absActivity.getApplicationContext(), true);
            OddsClient.INSTANCE.clearInMemoryData();
        }
        PersistentCookieStore cookieStore = new PersistentCookieStore(absActivity);
        cookieStore.clear();
        // Page info is replaced by one built from an empty member object rather than set to null.
        setMainPageInfo(MainPageInfo.newInstance(MemberInfo.newInstance(new JSONObject())));
        absActivity.intentToNextClassAndFinishAndClear(MainActivity.class);
    }

    /**
     * A player counts as a guest when no page info exists or its player id is empty.
     */
    public static boolean inGuestMode(){
        return getMainPageInfo() == null || TextUtils.isEmpty(getMainPageInfo().getPlayerId());
    }

    public static boolean isAllowSwitchCurrency() {
        // Requires a logged-in player, wallet switching allowed by the site info, and more than
        // one currency balance.
        return !inGuestMode() && getClientInstantInfo().getAllowPlayerSwitchWallet() && getMainPageInfo().getCurrencyBalanceList().size() > 1;
    }
    // Override
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            String processName = getMainProcessName();
            // The suffix is the process name, so each process keeps its own WebView data
            // directory across restarts. A null name skips the call. Android accepts this only
            // before the first WebView in the process is created, which is why it sits at the top
            // of onCreate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && processName != null) {
                WebView.setDataDirectorySuffix(processName);
            }
        } catch (Exception e) {
            CrashAnalyticUtil.trackError(e, "KZApplication.onCreate->WebView.setDataDirectorySuffix");
        }

        OddsClient.INSTANCE.initialize(this);
        OddsClient.INSTANCE.setEnableLog(false);

        OpenInstallUtil.init(this);
        ShareTraceUtil.init(this);
        setPushSdk(this);
        // finishedInit is static and set only at the end of onCreate, so logging setup and SDK
        // init run at most once per process.
        if (!finishedInit) {
            plantTimber();
            KZGameCache.AppPreference.getLatestVersion(this);
            initSDK();

        }

        ApngImageLoader.getInstance().init(getApplicationContext());

        if("".equals("v18")) {
            AppsFlyerUtil.init(getApplicationContext());
        }


        if (AdjustSdkUtil.isApplicable()) {
            AdjustSdkUtil.init(this);
            registerActivityLifecycleCallbacks(new KZAppLifecycleCallbacks());
        }

        updateClientInstantInfo();
        updateMainInfo();

        closeDetectedProblemApiDialog();
        finishedInit = true;

        // Without a handler, RxJava passes undeliverable errors to the thread's uncaught exception
        // handler. Here they are only reported.
        RxJavaPlugins.setErrorHandler(throwable -> {
            CrashAnalyticUtil.trackError(throwable, "RxJavaPlugins.setErrorHandler");
        });
    }

    public static void setPushSdk(Context context) {
        if (!TextUtils.isEmpty("")) {
            try {
                Class<?> clazz = Class.forName("obraro3rdPartySdk.PushUtil");
                Method method = clazz.getDeclaredMethod("setPushSdk", Context.class, String.class);
                method.invoke(null, context, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void initPushSdk(Context context) {
        if (!TextUtils.isEmpty("")) {
            try {
                Class<?> clazz = Class.forName("obraro3rdPartySdk.PushUtil");
                Method method = clazz.getDeclaredMethod("initPushSdk", Context.class, String.class);
                method.invoke(null, context, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Secondary dex files must be installed here, before onCreate runs or any class in them is
        // loaded.
        MultiDex.install(this);
    }

    // private Method
    private void plantTimber() {
        if (!debug) {
            return;
        }

        Timber.plant(new Timber.DebugTree());
    }

    private void initSDK() {
        if (!TextUtils.isEmpty("")) {
            RenvaRa.getInstance().initSDK(KZSDKJniPlugin.getToken(""), this);
        }else{
            RenvaRa.getInstance().initSDK(KZSDKJniPlugin.getToken("d60"), this);
        }

        // set app version for compare use
        RenvaRa.getInstance().setAppVersion(Util.getAppVersion());

        KZGameCache.Client.clearStoredGamesIfVersionTooOld(this);

        // The u74 flavor reads "custom_url_u74" and all others read "custom_url".
        String customUrlString = KZSDKJniPlugin.getCustomUrl(ClientUtilKt.isU74Flavor()? "u74" : "");
        if (customUrlString != null) {
            RenvaRa.getInstance().setUseCustomUrl(true);
            // The comma-separated list becomes a set, so duplicates collapse and order is not
            // kept. Custom URLs are switched on only when the property exists.
            String[] inputUrls = customUrlString.split(",");
            RenvaRa.getInstance().setCustomUrlSet(new HashSet<>(Arrays.asList(inputUrls)));
        }
    }

    private void updateClientInstantInfo() {
        // Stored site info is loaded only when nothing is held in memory, so a value set earlier
        // in this process wins.
        clientInstantInfo = (clientInstantInfo == null) ? KZGameCache.Client.getStoredSiteInfo(this) : clientInstantInfo;
    }

    private void updateMainInfo() {
        // Stored member info is used only when no page info is held in memory.
        mainPageInfo = (mainPageInfo == null) ? KZGameCache.User.getMemberInfo(this) : mainPageInfo;
    }

    @SuppressWarnings("ConstantConditions")
    public String getMainProcessName() {
        String mainProcessName = null;

        // Get actual process name of process that the app runs in
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                // The process name is returned as is. The method returns null if no running
                // process entry has our pid.
                mainProcessName = processInfo.processName;
                break;
            }
        }

        return mainProcessName;
    }

    /**
     * Unlike getGames, this returns the cached list itself, not a new one.
     */
    public static ArrayList<KZGamePlatformContainer> getGamesFiltered(Context context){
        safeCheckKZGames(context);
        return gamesFiltered;
    }

    /**
     * Returns the GamePlatform from the stored container list that matches the given one by type and gpid,
     * or the given one if no match is found.
     */
    public static GamePlatform getGamePlatformMatched(Context context, GamePlatform gamePlatform){
        // Only the default filtered list is searched. A match needs the same type id first, then
        // an equal gpid.
        ArrayList<KZGamePlatformContainer> platformContainers = getGames(context);
        if(!platformContainers.isEmpty()) {
            for (KZGamePlatformContainer container : platformContainers) {
                if (container.getGpType().getId() == gamePlatform.getGamePlatformType().getId()) {
                    ArrayList<GamePlatform> gamePlatformArrayList = container.getGamePlatformList();
                    if (gamePlatformArrayList != null && !gamePlatformArrayList.isEmpty()) {
                        for (GamePlatform g : gamePlatformArrayList) {
                            if (g.getGpid().equals(gamePlatform.getGpid())) {
                                return g;
                            }
                        }
                    }
                }
            }
        }
        return gamePlatform;
    }

    public static void performPromotionClickAction(AbsFragment absFragment, Intent intent, ActivityInfo activityData){
        Bundle bundle = new Bundle();
        // A successful browser open ends here. On failure the promotion is opened in the app by
        // the branches below.
        if (activityData.getMobileCoverClickAction() == ActivityItem.CoverClickAction.OPEN_BROWSER && absFragment.getActivity()!=null){
            if (Util.openBrowser(absFragment.getActivity(), activityData.getMobileCoverRedirectUrl())) {
                // If open from browser, then do nothing
                return;
            }
            // If fail to open from browser, then open by app.
        }
        // Referral (5009) and check-in (6998) screens are used only for logged-in players. Guests
        // with these types fall through to the generic branch.
        if(activityData.getOriginalActTypeId().equals("5009") && !inGuestMode()){
            absFragment.intentToNextClass(FriendReferralActivity.class);
        }else if(activityData.getOriginalActTypeId().equals("6998") && !inGuestMode()){
            bundle.putString("EXTRA_ACTIVITY_ITEM", new Gson().toJson(activityData));
            intent.putExtras(bundle);
            absFragment.intentToNextClass(CheckInActivity.class);
        }
        else if(activityData.getOriginalActTypeId().equals("5021")){
            bundle.putString("EXTRA_ACTIVITY_ITEM", new Gson().toJson(activityData));
            intent.putExtras(bundle);
            absFragment.intentToNextClass(PromoRankingActivity.class);
        }
        else {
            // Content is cleared before the item is serialized, so the gift and detail screens
            // receive it without its content.
            activityData.setContent("");
            bundle.putString("EXTRA_ACTIVITY_ITEM", new Gson().toJson(activityData));
            intent.putExtras(bundle);
            if(activityData.isGift()){
                absFragment.intentToNextClass(GiftRedemptionActivity.class);
            }else{
                if(absFragment.getActivity() != null){
                    intent.setClass(absFragment.getActivity(), PromotionDetailActivity.class);
                    // Started from the host activity, so the result for request code 9 is
                    // delivered to the activity's onActivityResult, not the fragment's.
                    absFragment.getActivity().startActivityForResult(intent, 9);
                }
            }
        }
    }

}
