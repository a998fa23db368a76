/*
 * Builds a base activity that Dagger injects, that sets theme and locale, and that lays two
 * overlay layers over the content view: a red pocket panel and a panel of draggable floating
 * windows. Each time the red pocket changes, a window closes or the activity resumes, the floating
 * windows are restacked so that icons in the bottom corners sit above the red pocket. Network work
 * runs as RxJava streams held by one DisposableManager, and onDestroy disposes them and detaches
 * the presenter. The shared intent field carries extras into every intentToNextClass call. The
 * game and fishing containers captured in onCreate are also merged into one fishing group.
 */
package com.obraro.baseclass;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.obraro.KZApplication;
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGrabRedPocketV2Api;
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMessagesApi;
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRedPocketInfoApi;
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRedeemRedPocketApi;
import com.obraro.obraro.R;
import com.obraro.object.ActivityInfo;
import com.obraro.object.AppTemplate;
import com.obraro.object.AppTemplateKt;
import com.obraro.object.DraggableView;
import com.obraro.object.ImageLoaderOptions;
import com.obraro.object.LanguageList;
import com.obraro.object.SettingInfo;
import com.obraro.object.game.KZGameCache;
import com.obraro.object.game.KZGamePlatform;
import com.obraro.object.game.KZGamePlatformCategory;
import com.obraro.object.game.KZGamePlatformContainer;
import com.obraro.object.game.KZGamePlatformType;
import com.obraro.ui.BonusReturnListActivity;
import com.obraro.ui.custom.LoadingView;
import com.obraro.ui.custom.RedPocketPanel;
import com.obraro.ui.custom.ShowMobilePopupV2New;
import com.obraro.ui.dialogfragment.important_message.ImportantMessageDialogFragment;
import com.obraro.ui.fragment.RedPocketFragment;
import com.obraro.ui.main.MainActivity;
import com.obraro.ui.promotion_detail.PromotionDetailActivity;
import com.obraro.ui.redeem_rakeback.RedeemRakeBackActivity;
import com.obraro.ui.splash_loading.SplashLoadingActivity;
import com.obraro.ui.webviewbased.GeneralWebViewActivity;
import com.obraro.util.ClientUtilKt;
import com.obraro.util.CrashAnalyticUtil;
import com.obraro.util.DisposableManager;
import com.obraro.util.LocaleUtil;
import com.obraro.util.Util;
import com.renvara.entity.FloatingDesignatedPage;
import com.renvara.entity.MobileFloatingWindow;
import com.renvara.entity.RedPocketInfo;
import com.renvara.entity.SpecialEvent;
import com.renvara.entity.gameplatform.GamePlatform;
import com.renvara.entity.gameplatform.GamePlatformCategory;
import com.renvara.entity.gameplatform.GamePlatformChild;
import com.renvara.entity.gameplatform.GamePlatformCustom;
import com.renvara.entity.gameplatform.GamePlatformType;
import com.renvara.entity.gameplatform.Playable;
import com.renvara.requests.ObraroRequestException;
import com.renvara.util.Constant;
import com.renvara.util.SharePrefUtil;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import static com.obraro.object.DraggableView.DraggableInfo.BOTTOM;
import static com.obraro.object.DraggableView.DraggableInfo.LEFT;
import static com.obraro.object.DraggableView.DraggableInfo.NO_REOPEN;
import static com.obraro.object.DraggableView.DraggableInfo.REOPEN;
import static com.obraro.object.DraggableView.DraggableInfo.REOPEN_CHANGING_PAGE;
import static com.obraro.object.DraggableView.DraggableInfo.RIGHT;
import static com.obraro.object.DraggableView.DraggableInfo.TOP;
import static com.obraro.object.DraggableView.DraggablePriority.HIGH;
import static com.renvara.entity.FloatingDesignatedPage.ALL;

/**
 * T is the presenter type that Dagger supplies. The activity is handed to that presenter as its
 * AbsView and serves as the listener for the red pocket panel.
 */
@SuppressLint("Registered")
public abstract class DaggerAbsActivity<T extends AbsPresenter> extends AppCompatActivity implements AbsView, HasAndroidInjector, RedPocketPanel.OnRedPocketPanelListener {

    /**
     * Filled by AndroidInjection.inject at the start of onCreate and attached in setupPresenter.
     * onDestroy detaches it and sets it to null, so code that runs after destruction must check it
     * for null.
     */
    @Inject
    public T mPresenter;

    /**
     * Returned from androidInjector(), so fragments hosted here are injected from this activity's
     * component.
     */
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;


    /**
     * One outgoing Intent that every navigation helper reuses. onCreate replaces it with a new one
     * and onDestroy sets it to null, so the helpers work only between those two calls. Extras and
     * flags added earlier stay on it for later navigations.
     */
    public Intent intent;
    /**
     * Starts as an empty Bundle in onCreate and is cleared in onDestroy. The click handlers in
     * this class build their own local bundles instead of using it.
     */
    protected Bundle bundle;

    /**
     * Holds the dialog most recently shown through showAlertDialog, so onDestroy can dismiss it
     * while it is still attached to the window.
     */
    private Dialog lastDialog;

    /**
     * Holds the locale and theme as they were read in onCreate. onResume compares them with the
     * current values and recreates the activity when either one differs.
     */
    protected String locale;
    protected String theme;
    /**
     * Holds the template read in onCreate. switchTheme stores the next template after this one
     * before it recreates the activity.
     */
    protected AppTemplate appTemplate;
    /**
     * Collects subscriptions and posted runnables. It is created in onCreate, or lazily by
     * getDisposableManager, and disposed in onDestroy.
     */
    private DisposableManager disposableManager;
    /**
     * Written by the global layout listener on every layout pass, using a height threshold of 15
     * percent.
     */
    private boolean keyboardShowing = false;

    private SwipeRefreshLayout swipeRefreshLayout;
    private FloatingActionButton floatingActionButton;
    private LoadingView loadingView;

    /**
     * A RelativeLayout added to android.R.id.content in initFloatingWindowPanel. It holds every
     * DraggableView that this class creates.
     */
    private RelativeLayout floatingWindowPanel;
    private RedPocketPanel redPocketPanel;
    /**
     * Set to true when the panel exists and the cached window list is not empty, even if no window
     * has status 20. Only repositionDraggableChangeThemeBtn reads it.
     */
    private boolean hasMobileFloatingWindows = false;

    /**
     * Created lazily in showMobilePopup and released in onDestroy.
     */
    private ShowMobilePopupV2New showMobilePopupV2New;

    /**
     * Returns null in this class. The presenter comes from injection, so subclasses may override
     * this.
     */
    @Nullable
    public T createPresenter() {
        return null;
    }

    /**
     * onCreate calls this before super.onCreate and after the action bar is styled. Subclasses
     * should set the floating action button here, because setupFloatingActionButton runs next.
     */
    protected abstract void findViewByID();


    /**
     * Returns a blank Intent once the activity is destroyed or finishing, so late callers read no
     * launch extras.
     */
    @Override
    public Intent getIntent() {
        if (!isInvalidContext() && getActivity() != null) {
            return super.getIntent();
        } else {
            return new Intent();
        }
    }

    /**
     * Creates the cache directory if it was deleted. getActivity returns this unless a subclass
     * overrides it, so the null branch applies only in that case.
     */
    @Override
    public File getCacheDir() {
        if (getActivity() != null) {
            File cacheDir = super.getCacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            return cacheDir;
        }

        return null;
    }

    /**
     * Does nothing when injection supplied no presenter.
     */
    private void setupPresenter() {
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    public T getPresenter() {
        return mPresenter;
    }

    /**
     * Returns this. The helpers below go through this method, so a subclass can redirect them.
     */
    protected DaggerAbsActivity getActivity() {
        return this;
    }


    /**
     * The keyboard is hidden first, while a focused view still exists.
     */
    @Override
    protected void onDestroy() {
        hideKeyboard();

        bundle = null;
        intent = null;

        // A dialog left showing after the window is gone causes a leaked-window error, so it is
        // dismissed here.
        if ((lastDialog != null) && (lastDialog.isShowing())) {
            lastDialog.dismiss();
        }

        lastDialog = null;

        if (disposableManager != null) {
            // The reference is dropped only when dispose reports success; otherwise the same
            // manager stays and getDisposableManager keeps handing it out.
            if (disposableManager.dispose()) {
                disposableManager = null;
            }
        }

        // The presenter is detached before the field is cleared, so it stops calling back into a
        // destroyed view.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }

        // 其他對象釋放
        showMobilePopupV2New = null;

        super.onDestroy();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Returns the injector that Dagger filled in onCreate.
        return androidInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first, so mPresenter is set before setupPresenter attaches it.
        AndroidInjection.inject(this);

        // The theme is set before super.onCreate and before any view is inflated, so the action
        // bar view and the views made in findViewByID use it.
        setAppTheme();
        KZApplication.initPushSdk(this);
        initJPush();
        ImageLoaderOptions.initUILOptions(getApplicationContext(), ImageLoaderOptions.forGlobal(getApplicationContext()));
        ImageLoaderOptions.gameInitUILOptions(getApplicationContext(), ImageLoaderOptions.forGamePlatformImages(getApplicationContext()));
        CrashAnalyticUtil.init(getApplicationContext());

        // These values are snapshots. onResume checks them against the live settings.
        locale = KZGameCache.AppPreference.getLanguagePref(this);
        theme = KZGameCache.AppPreference.getThemePref(this);
        appTemplate = KZGameCache.User.getAppTemplate(this);


        disposableManager = new DisposableManager();

        lastDialog = null;

        bundle = new Bundle();
        intent = new Intent();

        //attach Mvp
        setupPresenter();
        //加入step1的GamePlatform
        setupForID1LoadGamePlatformContainerList();

        defaultStylingActionBar();
        findViewByID();

        // The two requests are asynchronous. A response handled before setupRedPocketPanel has run
        // is dropped by the null check in updateRedPocketInfo.
        requestRedPocketInfoRx();

        enhanceKeyboardExperience();

        // Wires the button only if findViewByID has already set one.
        setupFloatingActionButton();

        super.onCreate(savedInstanceState);

        // The content view exists only after super.onCreate, so the overlays are added here. The
        // floating panel goes in first. The red pocket panel follows, so it is the later child of
        // the content view, and setupMobileFloatingWindows can pass it to the overlap checks.
        initFloatingWindowPanel();

        setupRedPocketPanel();

        // Special events are added before the mobile floating windows, so they come first among
        // the panel's children and in checkDraggableViewOverlap's pass.
        setupSpecialEvent(getFloatingWindowPanel());

        setupMobileFloatingWindows(getFloatingWindowPanel());

        onCreateCheckImportantMessages();

        showMobilePopup();
    }

    /**
     * The RelativeLayout is added with the content view's default layout params. When the content
     * view is missing, the panel stays null and every setup step that receives it does nothing.
     */
    protected void initFloatingWindowPanel() {
        ViewGroup parentView = findViewById(android.R.id.content);
        if (parentView != null) {
            floatingWindowPanel = new RelativeLayout(this);
            parentView.addView(floatingWindowPanel);
        }
    }

    /**
     * Applies only when mobile floating windows exist, the flavor is G51 and a panel is given. The
     * change-theme button gets a Y deduction of 350 and is repositioned for the current fragment,
     * so it moves off the spot used by the right-hand merged floating window.
     */
    protected void repositionDraggableChangeThemeBtn(ViewGroup floatingWindowPanel, Fragment currentFragment) {
        if (hasMobileFloatingWindows && ClientUtilKt.isG51Flavor() && floatingWindowPanel != null) {
            for (int i = 0; i < floatingWindowPanel.getChildCount(); i++) {
                View v = floatingWindowPanel.getChildAt(i);
                if (v instanceof DraggableView) {
                    DraggableView draggableView = (DraggableView) v;
                    if (draggableView.getBuilder().getViewShowChangeThemeBtn()) {
                        draggableView.setNewYToDeduct(350);
                        draggableView.repositionDraggableView(currentFragment, null);
                    }
                }
            }
        }
    }

    /**
     * Reads the cached windows and adds one DraggableView per window whose status is 20. Under G51
     * or G80 with more than one window, it instead adds a single view that carries all the active
     * windows.
     */
    protected void setupMobileFloatingWindows(ViewGroup floatingWindowPanel) {
        ArrayList<MobileFloatingWindow> mobileFloatingWindowList = KZGameCache.Client.getFloatingWindowList(this);

        if (floatingWindowPanel != null && !mobileFloatingWindowList.isEmpty()) {
            hasMobileFloatingWindows = true;

            //是否簡化所有功能只保留 URL，跳過 checkDraggableViewOverlap
            boolean onlyUrlMerge = ClientUtilKt.isG51Flavor() || ClientUtilKt.isG80Flavor();
            // A list with a single window is left unsorted, and for that case merging is skipped.
            boolean hasMultipleMobileFloatingWindows = mobileFloatingWindowList.size() > 1;

            //Sort
            if (hasMultipleMobileFloatingWindows) {
                // Sorts ascending by order. For example, orders 3, 1, 2 become 1, 2, 3, and the
                // first active window in that order is the base of the merged view.
                mobileFloatingWindowList.sort((m1, m2) -> {
                    return m1.getOrder() - m2.getOrder();
                });
            }

            // The merged view is fixed on the right, cannot be dragged, scrolls automatically,
            // shows only on MAIN and reopens. All active windows go into its floating list.
            if (onlyUrlMerge && hasMultipleMobileFloatingWindows) {
                ArrayList<MobileFloatingWindow> mobileFloatingWindowActiveList = new ArrayList<>();
                for (MobileFloatingWindow mobileFloatingWindow : mobileFloatingWindowList) {
                    if (mobileFloatingWindow != null && mobileFloatingWindow.getStatus() == 20) {
                        mobileFloatingWindowActiveList.add(mobileFloatingWindow);
                    }
                }

                if (!mobileFloatingWindowActiveList.isEmpty()) {
                    floatingWindowPanel.addView(
                            getDraggableViewBuilder(mobileFloatingWindowActiveList.get(0))
                                    .setAutoScrollable(true)
                                    .setDraggable(false)
                                    .setHorizontalPosition(RIGHT)
                                    .setDisplayPage(List.of(FloatingDesignatedPage.MAIN))
                                    .setRepeatDisplay(REOPEN)
                                    .setFloatingList(mobileFloatingWindowActiveList)
                                    .build(this)
                    );

                    // Returning here skips placement window by window and the red pocket overlap
                    // checks. If no window is active, the code falls through to the normal loop,
                    // which adds nothing.
                    return;
                }
            }

            // These count the windows placed in each bottom corner so far, so each new window is
            // stacked above the visible ones. For example, with left windows that are visible,
            // hidden and visible, the indices passed are 0, 1 and 1, because the hidden window
            // does not increase the count.
            int totalLeft = 0;
            int totalRight = 0;


            for (MobileFloatingWindow mobileFloatingWindow : mobileFloatingWindowList) {
                if (mobileFloatingWindow != null && mobileFloatingWindow.getStatus() == 20) {
                    DraggableView draggableView = getDraggableViewBuilder(mobileFloatingWindow).build(this);
                    // The check uses the current fragment with no tag. It decides only whether
                    // this window takes a stacking slot; the window is added either way.
                    boolean isDraggableViewVisible = draggableView.isVisible(getCurrentFragment(), null);

                    if (draggableView.isBottomLeft()) {
                        draggableView.checkRedPacketAvoidOverlap(getRedPocketPanel(), totalLeft);

                        if (isDraggableViewVisible) {
                            totalLeft += 1;
                        }
                    } else if (draggableView.isBottomRight()) {
                        draggableView.checkRedPacketAvoidOverlap(getRedPocketPanel(), totalRight);

                        if (isDraggableViewVisible) {
                            totalRight += 1;
                        }
                    } else {
                        // Windows that are not in a bottom corner always get index 0, because they
                        // never stack.
                        draggableView.checkRedPacketAvoidOverlap(getRedPocketPanel(), 0);
                    }

                    floatingWindowPanel.addView(
                            draggableView
                    );

                }
            }
        }
    }

    /**
     * Repeats the corner stacking from setupMobileFloatingWindows over every DraggableView now in
     * the panel, including event icons and the change-theme button. It then repositions each view
     * for the given fragment and tag. Call it whenever the red pocket panel or any icon's
     * visibility changes.
     */
    protected void checkDraggableViewOverlap(RedPocketPanel redPocketPanel, Fragment currentFragment, String simpleTag) {
        if (getFloatingWindowPanel() != null) {
            int totalLeft = 0;
            int totalRight = 0;

            for (int i = 0; i < getFloatingWindowPanel().getChildCount(); i++) {
                View v = getFloatingWindowPanel().getChildAt(i);
                if (v instanceof DraggableView) {
                    DraggableView draggableView = (DraggableView) v;
                    boolean isDraggableViewVisible = draggableView.isVisible(currentFragment, simpleTag);

                    if (draggableView.isBottomLeft()) {
                        draggableView.checkRedPacketAvoidOverlap(redPocketPanel, totalLeft);

                        if (isDraggableViewVisible) {
                            totalLeft += 1;
                        }
                    } else if (draggableView.isBottomRight()) {
                        draggableView.checkRedPacketAvoidOverlap(redPocketPanel, totalRight);

                        if (isDraggableViewVisible) {
                            totalRight += 1;
                        }
                    } else {
                        draggableView.checkRedPacketAvoidOverlap(redPocketPanel, 0);
                    }

                    // Repositioning runs after the overlap offset is set, so the new offset is
                    // used.
                    draggableView.repositionDraggableView(currentFragment, simpleTag);
                }
            }
        }
    }

    /**
     * Turns server string codes into builder settings. Style "10" makes the view draggable.
     * Position "30" places it on the left, and anything else on the right. Page "10" uses the
     * designated pages, and anything else uses ALL. Repeat "10" gives REOPEN, and anything else
     * NO_REOPEN. The image URL is the resource domain followed by the image path.
     */
    private DraggableView.Companion.Builder getDraggableViewBuilder(MobileFloatingWindow mobileFloatingWindow) {
        return new DraggableView.Companion.Builder()
                .setId(mobileFloatingWindow.getId())
                .setDraggable(mobileFloatingWindow.getFloatingStyleValue().equals("10"))
                .setVerticalPosition(BOTTOM)
                .setHorizontalPosition(mobileFloatingWindow.getFloatingPositionValue().equals("30") ? LEFT : RIGHT)
                .setDisplayPage(mobileFloatingWindow.getFloatingPageValue().equals("10") ? mobileFloatingWindow.getFloatingDesignatedPageValues() : List.of(ALL))
                .setRepeatDisplay(mobileFloatingWindow.getFloatingRepeatDisplayValue().equals("10") ? REOPEN : NO_REOPEN)
                .setImage(KZApplication.getClientInstantInfo().getResourceDomain() + mobileFloatingWindow.getFloatingImagePath())
                .setOnClickListener(new DraggableView.OnDraggableViewInteractionListener() {
                    @Override
                    public void onClicked(View v, MobileFloatingWindow distinctMobileFloatingWindow) {
                        // A merged view may report which entry in its list was clicked. A view
                        // with a single window passes null, and the window bound here is used.
                        onFloatingIconClicked(v, distinctMobileFloatingWindow == null ? mobileFloatingWindow : distinctMobileFloatingWindow);
                    }

                    @Override
                    public void onClosed(String simpleTag) {
                        // After a window closes, the remaining icons are restacked so they close
                        // the gap it left.
                        checkDraggableViewOverlap(getRedPocketPanel(), getCurrentFragment(), simpleTag);

                    }
                });
    }

    private void onFloatingIconClicked(View v, MobileFloatingWindow mobileFloatingWindow) {
        // A switch on the click code. Codes that are not listed do nothing.
        switch (mobileFloatingWindow.getFloatingClickValue()) {
            case "1": //Go To Promo
                // Only MainActivity can navigate to the promotion screen, so other activities
                // ignore this code.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).navigateToPromotion();
                }
                break;
            case "2": //Go To Promo Detail
                //從localStorage找
                ActivityInfo activityInfo = findActivityInfoWithActId(mobileFloatingWindow.getFloatingActivity(), ActivityInfo.asList(KZGameCache.Client.getStoredActivities(this)));
                if (activityInfo != null) {
                    // The content is emptied before serialization, so the JSON extra sent to the
                    // detail screen has no content.
                    activityInfo.setContent("");
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_ACTIVITY_ITEM", new Gson().toJson(activityInfo));
                    // The extras go onto the shared intent, so they stay attached to later
                    // navigations from this activity.
                    intent.putExtras(bundle);
                    intentToNextClass(PromotionDetailActivity.class);
                }
                break;
            case "3": //Internal Link
                //嘗試關閉 floatingwindow
                if (mobileFloatingWindow.getFloatingClickValue().equals("3")) {
                    // Code 3 first closes the window by clicking its close icon. It has no break,
                    // so it goes on to open the redirect URL in the same way as codes 4, 8 and 9.
                    v.findViewById(R.id.closeImageView).performClick();
                }
            case "4": //Third-party link
            case "8": //短URL
            case "9": //AppURL
                //打開外部連接 URL/DeepLink
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mobileFloatingWindow.getFloatingRedirectUrl())));

                break;
            case "5": //Close switch
                //移除
                v.findViewById(R.id.closeImageView).performClick();

                break;
            case "6": //游戏平台
                // Guests get a login prompt and no game navigation.
                if (KZApplication.inGuestMode()) {
                    Util.showRequestLoginDialog(this);
                    break;
                }

                try {
                    // The redirect field must be a JSON object with the string keys gptype and
                    // redirect_gpid. A number there fails the String cast, and the catch below
                    // swallows the error, so the click is ignored.
                    HashMap redirectGameInfoMap = new Gson().fromJson(mobileFloatingWindow.getFloatingRedirectGpid(), HashMap.class);

                    String gptype = (String) redirectGameInfoMap.get("gptype");
                    String redirectGpid = (String) redirectGameInfoMap.get("redirect_gpid");

                    if (gptype != null && redirectGpid != null) {
                        GamePlatform gp = new GamePlatform();

                        // Only these gptype values are marked as having children before the
                        // platform is matched.
                        if (gptype.equals("7234") || gptype.equals("5234") || gptype.equals("4234") || gptype.equals("3234") || gptype.equals("11234")) {
                            gp.setHasChild(true);
                        }

                        gp.setGpid(redirectGpid);
                        // A gptype that is not numeric throws NumberFormatException, which the
                        // catch below handles.
                        gp.setGamePlatformType(GamePlatformType.valueOfTypeId(Integer.parseInt(gptype)));

                        // The bare gpid and type are swapped for the matching platform from the
                        // application's game data before they are handed on.
                        gp = KZApplication.getGamePlatformMatched(getApplicationContext(), gp);

                        // Does nothing in this class. Subclasses that can open a game override the
                        // hook.
                        onFloatingWindowGamePlatformClicked(new KZGamePlatform(gp));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "11": //特殊指定页面
                //1(Rakeback)
                //Rakeback:
                //.rakeback        : redeemrakeback
                //.bonus_rakeback_history: Bonus/Rebate 领取记录

                if (mobileFloatingWindow.getRedirectSpecificPage().equals("1")) {
                    if (mobileFloatingWindow.getRedirectSpecificPagePage().equals("rakeback")) {
                        intentToNextClass(RedeemRakeBackActivity.class);
                    } else if (mobileFloatingWindow.getRedirectSpecificPagePage().equals("bonus_rakeback_history")) {
                        intentToNextClass(BonusReturnListActivity.class);
                    }
                }
                break;
            default:
                //沒有配置
                break;
        }
    }

    /**
     * Returns the first entry whose act id equals actId, or null when there is none.
     */
    private ActivityInfo findActivityInfoWithActId(String actId, ArrayList<ActivityInfo> activityInfoList) {
        for (ActivityInfo activityInfo : activityInfoList) {
            if (activityInfo.getActId().equals(actId)) {
                return activityInfo;
            }
        }

        return null;
    }

    /**
     * Empty here. Subclasses override it to open the platform resolved from a floating window of
     * type 6.
     */
    protected void onFloatingWindowGamePlatformClicked(KZGamePlatform kzGamePlatform) {
    }

    /**
     * Adds up to three views: the usual event when the client info has one, the special event when
     * all seven of its required fields are non-null, and the change-theme button under G51.
     */
    protected void setupSpecialEvent(ViewGroup floatingWindowPanel) {
        if (floatingWindowPanel != null) {
            DraggableView usualEventDraggableView = null;
            if (KZApplication.getClientInstantInfo().getHaveUsualEvent()) {
                usualEventDraggableView = createEventDraggableView(KZApplication.getClientInstantInfo().getUsualEvent(), true);
                floatingWindowPanel.addView(usualEventDraggableView);
            }

            SpecialEvent specialEvent = KZApplication.getClientInstantInfo().getSpecialEvent();

            if (specialEvent.getDisplayPage() != null &&
                    specialEvent.getDisplayRepetitionAfterClosing() != null &&
                    specialEvent.getFloatingWindowPosition() != null &&
                    specialEvent.getImageUrl() != null &&
                    specialEvent.getGpid() != null &&
                    specialEvent.getUrl() != null &&
                    specialEvent.getPageTitle() != null
            ) {
                // Under G95, D09 or D58, when both events sit in the same bottom corner, the usual
                // event is lifted by the special event's size plus the close icon dimension. For
                // example, a size of "120" and a 24 px icon lift it by 144. The size string must
                // be numeric, or parseInt throws.
                DraggableView specialEventDraggableView = createEventDraggableView(specialEvent, false);

                if (ClientUtilKt.isG95Flavor() || ClientUtilKt.isD09Flavor() || ClientUtilKt.isD58Flavor()) {
                    if (usualEventDraggableView != null) {
                        if ((usualEventDraggableView.isBottomRight() && specialEventDraggableView.isBottomRight()) ||
                                (usualEventDraggableView.isBottomLeft() && specialEventDraggableView.isBottomLeft())
                        ) {
                            usualEventDraggableView.setNewYToDeduct(Integer.parseInt(specialEventDraggableView.getBuilder().getWidthHeight()) + getResources().getDimensionPixelSize(R.dimen.draggable_view_close_icon));
                        }
                    }
                }

                floatingWindowPanel.addView(
                        specialEventDraggableView
                );
            }

            if (ClientUtilKt.isG51Flavor()) {
                // The change-theme button is draggable, sits at the bottom right and shows only on
                // MAIN. Clicking it calls switchTheme. Its onClosed does nothing, so closing it
                // does not restack the other icons.
                floatingWindowPanel.addView(
                        new DraggableView.Companion.Builder()
                                .setId(getString(R.string.switch_theme_label))
                                .setShowChangeThemeBtn(true)
                                .setDraggable(true)
                                .setVerticalPosition(DraggableView.DraggableInfo.BOTTOM)
                                .setHorizontalPosition(DraggableView.DraggableInfo.RIGHT)
                                .setDisplayPage(List.of(FloatingDesignatedPage.MAIN))
                                .setOnClickListener(new DraggableView.OnDraggableViewInteractionListener() {
                                    @Override
                                    public void onClicked(View v, MobileFloatingWindow mobileFloatingWindow) {
                                        switchTheme();
                                    }

                                    @Override
                                    public void onClosed(String simpleTag) {
                                    }
                                }).
                                build(this)
                );
            }
        }
    }

    /**
     * Builds a view from the event's strings. The position is matched by substring, so "top-left"
     * gives TOP and LEFT, and a value containing neither word gives BOTTOM and RIGHT. "reopen"
     * gives REOPEN, "displayAfterRestart" gives REOPEN_CHANGING_PAGE, and any other value gives
     * NO_REOPEN. The display page "homepage" means MAIN, and any other value means ALL. Null
     * fields throw here, which is why setupSpecialEvent checks them first.
     */
    protected DraggableView createEventDraggableView(SpecialEvent specialEvent, Boolean useAppWindowSize) {
        String positionSetting = specialEvent.getFloatingWindowPosition();
        String repetitionSetting = specialEvent.getDisplayRepetitionAfterClosing();

        boolean isTop = positionSetting.contains("top");
        boolean isLeft = positionSetting.contains("left");
        DraggableView.DraggableInfo repetitionDraggableInfo = repetitionSetting.equals("reopen") ? REOPEN : repetitionSetting.equals("displayAfterRestart") ? REOPEN_CHANGING_PAGE : NO_REOPEN;

        // The image URL is also the view's id, so two events with the same image get the same id.
        // HIGH priority is passed to the DraggableView.
        return new DraggableView.Companion.Builder()
                .setId(specialEvent.getImageUrl())
                .setDraggable(true)
                .setViewPriority(HIGH)
                .setVerticalPosition(isTop ? TOP : BOTTOM)
                .setHorizontalPosition(isLeft ? LEFT : RIGHT)
                .setDisplayPage(List.of(specialEvent.getDisplayPage().equals("homepage") ? FloatingDesignatedPage.MAIN : ALL))
                .setRepeatDisplay(repetitionDraggableInfo)
                .setImage(specialEvent.getImageUrl())
                .setImageWidthHeight(useAppWindowSize ? specialEvent.getUesWindowSizeApp() : specialEvent.getSesWindowSizeApp())
                .setOnClickListener(new DraggableView.OnDraggableViewInteractionListener() {

                    @Override
                    public void onClicked(View v, MobileFloatingWindow mobileFloatingWindow) {

                        // The event URL is passed as an argument, so it is inserted as is.
                        // Missing tokens are sent as empty strings, and the language
                        // comes from the locale read in onCreate.
                        String formattedUrl = String.format(
                                "%s%s?vc=%s&cc=%s&playerName=%s&_language_type=%s",
                                KZApplication.getClientInstantInfo().getAppDomain(),
                                specialEvent.getUrl(),
                                SharePrefUtil.getString(getApplicationContext(), Constant.Pref.VCTOKEN, ""),
                                SharePrefUtil.getString(getApplicationContext(), Constant.Pref.CCTOKEN, ""),
                                KZApplication.getMainPageInfo().getName(),
                                LanguageList.Companion.valueOfType(locale).getLang()
                        );

                        // A local bundle that hides the field of the same name. Its title and url
                        // are merged into the shared intent for the web view.
                        Bundle bundle = new Bundle();
                        bundle.putString("title", specialEvent.getPageTitle());
                        bundle.putString("url", formattedUrl);
                        intent.putExtras(bundle);
                        intentToNextClass(GeneralWebViewActivity.class);
                    }

                    @Override
                    public void onClosed(String simpleTag) {
                        // Closing an event icon restacks the other icons, as closing a mobile
                        // window does.
                        checkDraggableViewOverlap(getRedPocketPanel(), getCurrentFragment(), simpleTag);
                    }
                })
                .build(this);
    }

    protected RelativeLayout getFloatingWindowPanel() {
        return this.floatingWindowPanel;
    }

    /**
     * Added to the content view after the floating panel. This activity is registered as its
     * listener, so clicks and closes arrive at onRedPocketClickListener and onRedPocketClosed.
     */
    protected void setupRedPocketPanel() {
        ViewGroup parentView = findViewById(android.R.id.content);

        if (parentView != null) {
            redPocketPanel = new RedPocketPanel(this);
            redPocketPanel.setRedPocketPanelListener(this);
            parentView.addView(redPocketPanel);
        }
    }

    protected RedPocketPanel getRedPocketPanel() {
        return this.redPocketPanel;
    }

    /**
     * Handles a red pocket tap. Guests are sent to login. V2 sends a grab request with the cached
     * V2 act id, or an empty id when none is cached. The older flow fetches fresh info, caches it
     * and opens the default fragment. A successful stream ends in onComplete, which clears the
     * loading state. On error, onComplete does not run, so each error branch clears loading
     * itself.
     */
    @Override
    public void onRedPocketClickListener(boolean isV2) {
        if (KZApplication.inGuestMode()) {
            Util.showRequestLoginDialog(this);
            return;
        }

        if (isV2) {
            RedPocketInfo redPocketInfoV2 = KZGameCache.Client.getRedPocketInfoV2(this);

            addDisposable(new GetKZSdkGrabRedPocketV2Api(this)
                    .setActId(redPocketInfoV2 != null ? redPocketInfoV2.getActId() : "")
                    .suppressErrorToast(true)
                    .execute()
                    .doOnSubscribe(disposable -> onLoading())
                    .subscribe(redPocketRedeemResult -> {
                                RedPocketFragment redPocketFragment = new RedPocketFragment(true, "", redPocketRedeemResult);
                                redPocketFragment.show(getSupportFragmentManager(), "dialog");
                            },
                            (throwable) -> {
                                onFinishLoading();
                                RedPocketInfo redPocketInfo = null;
                                if (throwable instanceof ObraroRequestException) {
                                    JSONObject jsonObject = ((ObraroRequestException) throwable).getDataObject();
                                    if (jsonObject != null) {
                                        redPocketInfo = RedPocketInfo.newInstance(jsonObject);
                                    }
                                }

                                RedPocketFragment redPocketFragment = new RedPocketFragment(true, throwable.getMessage(), redPocketInfo);
                                redPocketFragment.show(getSupportFragmentManager(), "dialog");

                                throwable.printStackTrace();
                            },
                            this::onFinishLoading
                    )
            );
        } else {
            addDisposable(new GetKZSdkRedPocketInfoApi(this)
                    .execute()
                    .doOnSubscribe(disposable -> onLoading())
                    .subscribe(redPocketInfo -> {
                                KZGameCache.Client.putRedPocketInfo(this, redPocketInfo);
                                RedPocketFragment redPocketFragment = new RedPocketFragment();
                                redPocketFragment.show(getSupportFragmentManager(), "dialog");
                            },
                            (throwable) -> {
                                onFinishLoading();
                                throwable.printStackTrace();
                            },
                            this::onFinishLoading
                    )
            );
        }

    }

    /**
     * The panel is repositioned first, so the icon stacking below works from its new place.
     */
    @Override
    public void onRedPocketClosed(String simpleTag) {
        RedPocketPanel redPocketPanel = getRedPocketPanel();
        Fragment currentFragment = getCurrentFragment();

        redPocketPanel.repositionRedPocketPanel(
                currentFragment,
                simpleTag
        );

        checkDraggableViewOverlap(redPocketPanel, currentFragment, simpleTag);
    }

    /**
     * Returns null in this class. Visibility and repositioning then run with no fragment.
     * Activities that host fragments override it.
     */
    public Fragment getCurrentFragment() {
        return null;
    }

    /**
     * The splash screen skips both requests. The other screens fetch the normal and the V2 red
     * pocket info in parallel. Each result is cached under its own key and pushed to the panel
     * with its version flag. Failures are only printed, and the panel keeps its previous state.
     */
    public void requestRedPocketInfoRx() {
        if (getActivity() instanceof SplashLoadingActivity) {
            return;
        }

        addDisposable(new GetKZSdkRedPocketInfoApi(this)
                .execute()
                .subscribe(
                        redPocketInfo -> {
                            KZGameCache.Client.putRedPocketInfo(this, redPocketInfo);
                            updateRedPocketInfo(redPocketInfo, false);
                        },
                        throwable -> throwable.printStackTrace()
                )
        );

        addDisposable(new GetKZSdkRedPocketInfoApi(this)
                .isV2(true)
                .execute()
                .subscribe(
                        redPocketInfo -> {
                            KZGameCache.Client.putRedPocketInfoV2(this, redPocketInfo);
                            updateRedPocketInfo(redPocketInfo, true);
                        },
                        throwable -> throwable.printStackTrace()
                )
        );
    }

    /**
     * Does nothing until setupRedPocketPanel has run. After the panel updates, the floating icons
     * are restacked, because its size or visibility may have changed.
     */
    protected void updateRedPocketInfo(RedPocketInfo redPocketInfo, Boolean isV2) {
        RedPocketPanel redPocketPanel = getRedPocketPanel();

        if (redPocketPanel != null) {
            redPocketPanel.updateRedPocketInfo(redPocketInfo, isV2);
            checkDraggableViewOverlap(redPocketPanel, getCurrentFragment(), null);
        }
    }

    /**
     * Redeems, then refetches the info for the same version and caches it before the redeem result
     * reaches the UI. V2 reads the act id from the cached V2 info. Errors are not shown; both
     * error and completion only hide the loading views.
     */
    public void requestRedeemRedPocketRx(
            TextView messageTextView,
            ImageView redeemButton,
            ImageView pocketImageView,
            LoadingView loadingView,
            boolean isV2
    ) {
        RedPocketInfo redPocketInfoV2 = KZGameCache.Client.getRedPocketInfoV2(this);

        addDisposable(new GetKZSdkRedeemRedPocketApi(this)
                .isV2(isV2)
                .setActid(isV2 ? redPocketInfoV2.getActId() : null)
                .execute()
                .doOnSubscribe(disposable -> onLoading())
                .flatMap(redPocketRedeemResult -> {
                            return new GetKZSdkRedPocketInfoApi(this)
                                    .isV2(isV2)
                                    .execute()
                                    .map(redPocketInfo -> {
                                        if (isV2) {
                                            KZGameCache.Client.putRedPocketInfoV2(this, redPocketInfo);
                                        } else {
                                            KZGameCache.Client.putRedPocketInfo(this, redPocketInfo);
                                        }
                                        // The map passes on the redeem result, not the refreshed
                                        // info, so the subscriber shows what the redemption
                                        // returned.
                                        return redPocketRedeemResult;
                                    });
                        }
                )
                .subscribe(
                        (redPocketRedeemResult) -> {
                            if (isV2) {
                                messageTextView.setText(redPocketRedeemResult.getSiteMsg());
                            } else {
                                // For the older version, an award of 5 with 2 chances left fills
                                // the success string with "5" and "2". An award of 0 fills the
                                // failure string with the chance count only.
                                if (redPocketRedeemResult.getAward() > 0) {
                                    messageTextView.setText(String.format(getString(R.string.redpocket_redeem_success), redPocketRedeemResult.getAward().toString(), redPocketRedeemResult.getChance().toString()));
                                } else {
                                    messageTextView.setText(String.format(getString(R.string.redpocket_redeem_failed), redPocketRedeemResult.getChance().toString()));
                                }
                            }

                            // When the chance count reaches 0 or below, the button and the pocket
                            // are disabled and the pocket switches to the closed image. A positive
                            // count enables both again.
                            int chances = redPocketRedeemResult.getChance();
                            redeemButton.setEnabled(chances > 0);
                            pocketImageView.setEnabled(chances > 0);
                            if (chances <= 0) {
                                pocketImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_angpau_closed));
                            }
                        },
                        (throwable) -> {
                            onFinishLoading();
                            loadingView.setVisibility(View.GONE);
                        },
                        () -> {
                            onFinishLoading();
                            loadingView.setVisibility(View.GONE);
                        }
                )
        );
    }

    /**
     * onCreate calls this hook. Subclasses can override it to change when important messages are
     * checked.
     */
    public void onCreateCheckImportantMessages() {
        getImportantMessages();
    }

    /**
     * Guests are skipped. Otherwise the important messages are flattened, the read ones are
     * dropped and the rest are collected. toList emits once after the stream completes, so the
     * dialog opens at most once per call and only when unread messages remain.
     */
    public void getImportantMessages() {
        if (KZApplication.inGuestMode()) {
            return;
        }

        addDisposable(new GetKZSdkMessagesApi(this)
                .execute()
                .flatMapIterable(result -> result.getImportantMessageList())
                .filter(message -> !message.isRead())
                .toList()
                .map(messageList -> new ArrayList<>(messageList))
                .toObservable()
                .subscribe(messageList -> {
                            if (!messageList.isEmpty()) {
                                ImportantMessageDialogFragment.Companion.newInstance(messageList).show(getSupportFragmentManager());
                            }
                        },
                        (throwable) -> throwable.printStackTrace()
                )
        );
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Recreates the activity when the current locale or theme differs from the onCreate
        // snapshot. The rest of this method still runs on this instance.
        if ((!locale.equals(LocaleUtil.getLocale(this))) ||
                (!theme.equals(KZGameCache.AppPreference.getThemePref(this)))
        ) {
            recreate();
        }

        RedPocketPanel redPocketPanel = getRedPocketPanel();

        if (redPocketPanel != null) {
            Fragment currentFragment = getCurrentFragment();

            // The fragment is captured now. The work is queued on the panel, so the panel and
            // icons are repositioned after onResume returns, not during it.
            redPocketPanel.post(() -> {
                redPocketPanel.repositionRedPocketPanel(
                        currentFragment,
                        null
                );

                checkDraggableViewOverlap(redPocketPanel, currentFragment, null);
            });
        }
    }

    /**
     * Wraps the new base context in the stored locale and applies that configuration as an
     * override, so resources resolve in the chosen language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Context newContext = LocaleUtil.setLocale(newBase, LocaleUtil.getLocale(newBase));
        super.attachBaseContext(newContext);
        applyOverrideConfiguration(newContext.getResources().getConfiguration());
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Every override configuration passes through updateConfiguration, so the cached language
        // code always wins over the system locale.
        super.applyOverrideConfiguration(updateConfiguration(overrideConfiguration));
    }

    private Configuration updateConfiguration(Configuration config) {
        // Changes the configuration it is given in place and returns the same object.
        config.setLocale(LocaleUtil.getLangCacheCode());
        return config;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden before any menu action. The up button acts as back, and the item
        // still goes on to super.
        hideKeyboard();

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The general menu is inflated only while isOptionMenuStatus is true. setOptionsMenu
        // invalidates the menu, so a change in the flag rebuilds it.
        parentCreateOptionsMenu(menu);
        return super.onCreateOptionsMenu(menu);
    }

    private Boolean isOptionMenuStatus = false;

    protected void parentCreateOptionsMenu(Menu menu) {
        if (isOptionMenuStatus) {
            getMenuInflater().inflate(R.menu.menu_activity_general, menu);
        }
    }

    protected void setOptionsMenu(Boolean optionMenuStatus) {
        isOptionMenuStatus = optionMenuStatus;
        invalidateOptionsMenu();
    }

    /**
     * override this method to do something before super.onCreate()
     */
    protected void setAppTheme() {
        setTheme(SettingInfo.getTheme(getApplicationContext(), false));
    }

    private void defaultStylingActionBar() {
        // The custom view is inflated even when there is no action bar; the method then returns
        // without using it.
        ActionBar actionBar = getSupportActionBar();
        View mCustomView = getLayoutInflater().inflate(R.layout.custom_action_bar, null);
        ((TextView) mCustomView.findViewById(R.id.title)).setText(getActivityTitle());
        ((TextView) mCustomView.findViewById(R.id.title)).setTextColor(getResources().getColor(Util.getResIdFromAttributesV2(this, R.attr.common_bg_toolbar_title)));

        if (actionBar == null) {
            return;
        }

        actionBar.setElevation(0);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // Shows the up arrow on every screen. onOptionsItemSelected turns a tap on it into back.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setCustomView(
                mCustomView,
                new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER)
        );
    }

    /**
     * The default title is empty. Subclasses override it to put text in the custom action bar.
     */
    public String getActivityTitle() {
        return "";
    }

    /**
     * The listener runs on every global layout pass. onKeyboardShow or onKeyboardDismiss is
     * therefore called again and again, not only when the keyboard state changes.
     */
    private void enhanceKeyboardExperience() {
        final View activityRootView = getWindow().getDecorView().getRootView();

        if (activityRootView == null) {
            return;
        }

        ViewTreeObserver viewTreeObserver = activityRootView.getViewTreeObserver();
        viewTreeObserver
                .addOnGlobalLayoutListener(() -> {
                    Rect rect = new Rect();
                    activityRootView.getWindowVisibleDisplayFrame(rect);
                    int screenHeight = activityRootView.getRootView().getHeight();

                    // rect.bottom is the position above soft keypad or device button.
                    // if keypad is shown, the rect.bottom is smaller than that before.
                    int keypadHeight = screenHeight - rect.bottom;

                    // For example, with a root height of 2000 and rect.bottom at 1200, the keypad
                    // height is 800, which is above 300, so the keyboard counts as showing. With
                    // rect.bottom at 1900, a 100 px bar stays under the threshold.
                    keyboardShowing = (keypadHeight > (screenHeight * 0.15));

                    if (isKeyboardShowing()) {
                        onKeyboardShow();
                    } else {
                        onKeyboardDismiss();
                    }
                });
    }

    protected void onKeyboardShow() {
        //customizable
    }


    protected void onKeyboardDismiss() {
        //customizable
    }

    protected void hideKeyboard() {
        // Does nothing after the activity is finishing or destroyed, or when no view has focus.
        if (!isInvalidContext() && getActivity() != null) {
            if (getActivity().getCurrentFocus() != null) {
                Util.hideKeyboard(getActivity().getCurrentFocus(), getActivity().getApplicationContext());
            }
        }
    }

    private void setupFloatingActionButton() {
        if (getFloatingActionButton() != null) {
            getFloatingActionButton().setOnClickListener(this::onFloatingActionButtonClick);
        }

    }

    protected void onFloatingActionButtonClick(View view) {
        //customizable
    }

    protected boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Once the saved state is restored, KZApplication.safeCheckKZGames runs for this activity.
        KZApplication.safeCheckKZGames(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key down is sent to onBackPressed and consumed. All other keys go to the default
        // handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            onBackPressed();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each navigation helper sets the target class on the shared intent, so extras put earlier are
     * sent along. The gc call is only a request to the runtime. Calling these helpers after
     * onDestroy fails, because the intent is then null.
     */
    public void intentToNextClassAndFinish(Class<?> clazz) {
        intent.setClass(getActivity(), clazz);
        startActivity(intent);
        getActivity().finish();
        System.gc();
    }

    public void intentToNextClassAndFinishAndClear(Class<?> clazz) {
        intent.setClass(getActivity(), clazz);
        // setFlags replaces any earlier flags. The started activity begins a new task with the old
        // task cleared, and this activity also finishes.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
        System.gc();
    }

    public void intentToNextClass(Class<?> clazz) {
        intent.setClass(getActivity(), clazz);
        startActivity(intent);
        System.gc();
    }

    public void intentToNextClassForResult(Class<?> clazz, int requestCode) {
        intent.setClass(getActivity(), clazz);
        // The result comes back through onActivityResult with the given request code.
        startActivityForResult(intent, requestCode);
        System.gc();
    }


    @Override
    public void showToast(String msg, Boolean isLongTime) {
        setToast(msg, isLongTime);
    }

    @Override
    public void showToast(String msg, Boolean isLongTime, Integer gravity) {
        setToast(msg, isLongTime, gravity);
    }

    private DisposableManager getDisposableManager() {
        // Makes a new manager if onDestroy dropped the old one. The post helpers check
        // isInvalidContext first, so they never reach this after the activity is destroyed.
        if (disposableManager == null) {
            disposableManager = new DisposableManager();
        }

        return disposableManager;
    }

    public void addDisposable(Disposable disposable) {
        getDisposableManager().add(disposable);
    }

    public final void setToast(String msg, Boolean isLongTime) {
        setToast(msg, isLongTime, null);
    }

    public final void setToast(String msg, Boolean isLongTime, Integer gravity) {
        // Runs on the UI thread, so any thread may call it. Nothing is shown once the activity is
        // finishing. The toast uses the application context and is centered on the gravity with
        // zero offsets.
        runOnUiThread(() -> {
            if (!isInvalidContext() && getActivity() != null) {
                Toast toast = Toast.makeText(getActivity().getApplicationContext(), msg, isLongTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);

                if (gravity != null) {
                    toast.setGravity(gravity, 0, 0);
                }

                toast.show();
            }
        });
    }

    /**
     * The Cancelable overloads pass true for isCancelable. The setAlertDialog overloads pass
     * false, so those dialogs close only through a button.
     */
    public final void setCancelableAlertDialog(String title, String message, String confirmBtn) {
        setAlertDialog(true, title, message, confirmBtn, null, null, null);
    }

    public final void setCancelableAlertDialog(String title, String message, String confirmBtn,
                                               DialogInterface.OnClickListener onConfirmListener) {
        setAlertDialog(true, title, message, confirmBtn, onConfirmListener, null, null);
    }

    public final void setCancelableAlertDialog(String title, String message, String confirmBtn,
                                               DialogInterface.OnClickListener onConfirmListener, String cancelBtn,
                                               DialogInterface.OnClickListener onCancelListener) {
        setAlertDialog(true, title, message, confirmBtn, onConfirmListener, cancelBtn, onCancelListener);
    }

    public final void setAlertDialog(String message, String confirmBtn) {
        setAlertDialog(false, null, message, confirmBtn, null, null, null);
    }

    public final void setAlertDialog(String title, String message, String confirmBtn) {
        setAlertDialog(false, title, message, confirmBtn, null, null, null);
    }

    public final void setAlertDialog(String title, String message, String confirmBtn,
                                     DialogInterface.OnClickListener onConfirmListener) {
        setAlertDialog(false, title, message, confirmBtn, onConfirmListener, null, null);
    }

    public final void setAlertDialog(String title, String message, String confirmBtn,
                                     DialogInterface.OnClickListener onConfirmListener, String cancelBtn) {
        setAlertDialog(false, title, message, confirmBtn, onConfirmListener, cancelBtn, null);
    }

    public final void setAlertDialog(String title, String message, String confirmBtn,
                                     DialogInterface.OnClickListener onConfirmListener, String cancelBtn,
                                     DialogInterface.OnClickListener onCancelListener) {
        setAlertDialog(false, title, message, confirmBtn, onConfirmListener, cancelBtn, onCancelListener);
    }

    /**
     * A title is set only when it is not empty. An empty confirm label falls back to util_confirm,
     * and a null listener becomes a no-op. The negative button appears only with a non-empty
     * label, so a cancel listener given without a label is ignored.
     */
    public final void setAlertDialog(boolean isCancelable, String title, String message, String confirmBtn,
                                     DialogInterface.OnClickListener onConfirmListener, String cancelBtn,
                                     DialogInterface.OnClickListener onCancelListener) {
        AlertDialog.Builder builder = Util.getThemedAlertBuilder(getActivity())
                .setCancelable(isCancelable)
                .setMessage(message);

        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }

        builder.setPositiveButton(
                TextUtils.isEmpty(confirmBtn) ? getString(R.string.util_confirm) : confirmBtn,
                onConfirmListener == null ? ((dialog, which) -> {
                }) : onConfirmListener
        );


        if (!TextUtils.isEmpty(cancelBtn)) {
            builder.setNegativeButton(
                    cancelBtn,
                    onCancelListener == null ? ((dialog, which) -> {
                    }) : onCancelListener
            );
        }

        showAlertDialog(builder);
    }

    /**
     * Shows the dialog on the main thread through the disposable manager. The context is checked
     * when posting and again when the post runs, so a post that lands after finishing shows
     * nothing. The previous lastDialog is replaced but not dismissed.
     */
    public final void showAlertDialog(AlertDialog.Builder builder) {
        if (builder == null) {
            return;
        }

        postHandlerUi(() -> {
            if (!isInvalidContext()) {
                lastDialog = builder.show();
            }
        });
    }

    public final void showAlertDialog(Dialog dialog) {
        if (dialog == null) {
            return;
        }

        postHandlerUi(() -> {
            if (isInvalidContext()) {
                return;
            }

            // Stored as lastDialog even when it is already showing, so onDestroy can still dismiss
            // it.
            lastDialog = dialog;

            if (!dialog.isShowing()) {
                dialog.show();
            }
        });
    }

    public Dialog getLastDialog() {
        return lastDialog;
    }

    /**
     * Both remove helpers call the same dispose(r). Either one cancels r, whichever scheduler it
     * was posted to.
     */
    protected boolean removeHandlerUiCallback(Runnable r) {
        if (isInvalidContext()) {
            return false;
        }

        return getDisposableManager().dispose(r);
    }

    /**
     * Queues r on the main thread with no delay and returns whatever the manager reports. It
     * returns false and does not post once the activity is finishing.
     */
    protected boolean postHandlerUi(Runnable r) {
        if (isInvalidContext()) {
            return false;
        }

        return getDisposableManager().add(r, 0, AndroidSchedulers.mainThread());
    }

    protected boolean postHandlerUi(Runnable r, int delayMillis) {
        if (isInvalidContext()) {
            return false;
        }

        return getDisposableManager().add(r, delayMillis, AndroidSchedulers.mainThread());
    }

    protected boolean removeHandlerBgCallback(Runnable r) {
        if (isInvalidContext()) {
            return false;
        }

        return getDisposableManager().dispose(r);
    }

    protected boolean postHandlerBg(Runnable r) {
        if (isInvalidContext()) {
            return false;
        }

        // Runs r on the RxJava io scheduler. The runnable must not touch views.
        return getDisposableManager().add(r, 0, Schedulers.io());
    }

    protected boolean postHandlerBg(Runnable r, int delayMillis) {
        if (isInvalidContext()) {
            return false;
        }

        return getDisposableManager().add(r, delayMillis, Schedulers.io());
    }

    public void setFloatingActionButton(FloatingActionButton floatingActionButton) {
        this.floatingActionButton = floatingActionButton;
    }

    public FloatingActionButton getFloatingActionButton() {
        return floatingActionButton;
    }

    public void setLoadingView(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    public LoadingView getLoadingView() {
        return loadingView;
    }

    /**
     * Does nothing without a loading view, and that includes not blocking touches. Touches are
     * blocked only while loading with disableTouch set; turning loading off always unblocks them.
     */
    protected final void setOnLoading(boolean isLoading, boolean disableTouch) {
        if (getLoadingView() == null) {
            return;
        }

        getLoadingView().setVisibility(isLoading ? View.VISIBLE : View.GONE);
        blockWindow(isLoading && disableTouch);
    }

    @Override
    public void onLoading() {
        setOnLoading(true, true);
    }

    @Override
    public void onFinishLoading() {
        setOnLoading(false, true);
    }

    @Override
    public boolean isLoading() {
        // Reads the loading state from the view's visibility, so anything that hides the loading
        // view directly also ends isLoading.
        return getLoadingView() != null && getLoadingView().getVisibility() == View.VISIBLE;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Does nothing without a swipe layout. The refreshing state is posted to the main thread,
     * while the touch block is queued right away by blockWindow.
     */
    protected final void setSwipeRefreshing(boolean isLoading, boolean disableTouch) {
        if (getSwipeRefreshLayout() == null) {
            return;
        }

        postHandlerUi(() -> {
            if (isInvalidContext()) {
                return;
            }

            getSwipeRefreshLayout().setRefreshing(isLoading);
        });

        blockWindow(isLoading && disableTouch);
    }

    protected void onSwipeRefreshing() {
        setSwipeRefreshing(true, true);
    }

    protected void onFinishSwipeRefreshing() {
        setSwipeRefreshing(false, true);
    }

    protected boolean isSwipeRefreshing() {
        return getSwipeRefreshLayout() != null && getSwipeRefreshLayout().isRefreshing();
    }

    protected final void blockWindow(boolean isBlock) {
        if (isInvalidContext() || getWindow() == null) {
            return;
        }

        // Posted to the main looper, so the window flags change on the UI thread whatever thread
        // calls this. FLAG_NOT_TOUCHABLE makes the whole window ignore touches until it is
        // cleared.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (isBlock) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * True while either the loading view is visible or the swipe layout is refreshing.
     */
    protected boolean isUIBlocking() {
        return isLoading() || isSwipeRefreshing();
    }

    public ArrayList<KZGamePlatformContainer> loadGamePlatformContainerList() {
        // Returns the default containers with every FISHING container replaced by the merged
        // fishing group.
        return customFishingGamePlatformContainer();
    }

    private ArrayList<KZGamePlatformContainer> filterGPContainer(ArrayList<KZGamePlatformContainer> gamePlatformContainers) {
        // Removes from a copy while the loop reads the original list, so no
        // ConcurrentModificationException is thrown. Containers with an empty platform list are
        // left out of the result.
        ArrayList<KZGamePlatformContainer> containers = new ArrayList<>();
        containers.addAll(gamePlatformContainers);
        for (KZGamePlatformContainer container : gamePlatformContainers) {
            if (container.getGamePlatformList().isEmpty()) {
                containers.remove(container);
            }
        }
        return containers;
    }


    //M43专属:游戏和捕鱼各一个tab
    private ArrayList<KZGamePlatformContainer> m43GamePlatformContainer() {
        // FISHING containers lose their custom entries and are held aside. Other typed containers
        // are copied into the result. Each GAME container then gets the first fishing container's
        // platforms appended and is sorted. Fishing containers themselves are not in the returned
        // list.
        ArrayList<KZGamePlatformContainer> gamePlatformContainers = new ArrayList<>();

        ArrayList<KZGamePlatformContainer> fishingContainers = new ArrayList<>();

        for (KZGamePlatformContainer container : defaultGamePlatformContainerList()) {
            if (container.getGpType() == null) {
                continue;
            }

            if (container.getGpType().equals(KZGamePlatformType.FISHING)) {
                container.setGamePlatformList(removeGpidOne(container));
                fishingContainers.add(container);
            } else {
                gamePlatformContainers.add(KZGamePlatformContainer.newGPC(container.getGpType(), container.getGamePlatformList()));
            }
        }


        for (KZGamePlatformContainer container : gamePlatformContainers) {
            if (container.getGpType() == null) {
                continue;
            }

            if (container.getGpType().equals(KZGamePlatformType.GAME)) {
                // A GAME container requires a FISHING container earlier in the defaults, or
                // fishingContainers.get(0) throws.
                for (GamePlatform gamePlatform : fishingContainers.get(0).getGamePlatformList()) {
                    container.getGamePlatformList().add(gamePlatform);
                }

                sortGame(container.getGamePlatformList());
            }
        }
        return gamePlatformContainers;
    }

    private void sortGame(ArrayList<GamePlatform> list) {
        // Sorts in place, ascending by display order, with ties ordered by gpid read as a number.
        // For example, (order 2, gpid "15"), (order 1, gpid "30") and (order 2, gpid "3") come out
        // as 30, 3, 15. A gpid that is not numeric throws NumberFormatException when a tie needs
        // it.
        Collections.sort(list, (o1, o2) -> {
            if (o1.getDisplayorder() == o2.getDisplayorder()) {
                return Long.compare(Long.parseLong(o1.getGpid()), Long.parseLong(o2.getGpid()));
            }

            return Integer.compare(o1.getDisplayorder(), o2.getDisplayorder());
        });
    }

    private ArrayList<GamePlatform> removeGpidOne(KZGamePlatformContainer container) {
        return fishingGameM43(container);
    }

    /**
     * Returns a new list without the GamePlatformCustom entries. The container's own list changes
     * only when the caller sets the result back on it.
     */
    private ArrayList<GamePlatform> fishingGameM43(KZGamePlatformContainer container) {
        ArrayList<GamePlatform> currentTempList = new ArrayList<>();

        for (GamePlatform gp : container.getGamePlatformList()) {
            if (!(gp instanceof GamePlatformCustom)) {
                currentTempList.add(gp);
            }
        }

        return currentTempList;
    }


    //以下我们通用的
    public ArrayList<KZGamePlatformContainer> customFishingGamePlatformContainer() {
        ArrayList<KZGamePlatformContainer> gamePlatformContainers = new ArrayList<>();

        for (KZGamePlatformContainer container : defaultGamePlatformContainerList()) {
            if (container.getGpType() == null) {
                continue;
            }

            if (container.getGpType().equals(KZGamePlatformType.FISHING)) {
                gamePlatformContainers.add(customFishingGroup());
            } else {
                gamePlatformContainers.add(KZGamePlatformContainer.newGPC(container.getGpType(), container.getGamePlatformList()));
            }
        }

        return gamePlatformContainers;
    }


    /**
     * Pulls fishing platforms out of the fishing container's gpid "1" entry. Game platforms with
     * the same gpid then supply their name and order, and for GAME type also their status,
     * maintenance window, icons and image, with the type changed to FISHING. Fishing platforms
     * with the same gpid then overwrite those fields and add type, categories, children and
     * groups.
     */
    public KZGamePlatformContainer customFishingGroup() {
        ArrayList<GamePlatform> currentTempList = new ArrayList<>();
        ArrayList<GamePlatform> fishingGPList = fishingGame(KZGamePlatform.asList(getFishGPContainer().getGamePlatformList()));
        ArrayList<GamePlatform> fishGPList = new ArrayList<>();
        ArrayList<GamePlatform> gameGPList = new ArrayList<>();

        if (getFishGPContainer() != null) {
            fishGPList = getFishGPContainer().getGamePlatformList();
        }

        if (getGameGPContainer() != null) {
            gameGPList = getGameGPContainer().getGamePlatformList();
        }

        for (GamePlatform gameGP : gameGPList) {
            for (GamePlatform fishingGP : fishingGPList) {
                if (gameGP.getGpid().equals(fishingGP.getGpid())) {
                    // The matching platform's display order is stored under the key "default" in
                    // the currency display order map.
                    fishingGP.setCurrencyDisplayOrderMap(new HashMap<String, Integer>() {
                        {
                            put("default", gameGP.getDisplayorder());
                        }
                    });

                    fishingGP.setGpname(gameGP.getGpname());
                    if (gameGP.getGamePlatformType().equals(GamePlatformType.GAME)) {
                        fishingGP.setMaintainEnd(gameGP.getMaintainEnd());
                        fishingGP.setMaintainStart(gameGP.getMaintainStart());
                        fishingGP.setStatusCode(gameGP.getStatusCode());
                        fishingGP.setClientStatusCode(gameGP.getClientStatusCode());
                        fishingGP.setFrameIcons(gameGP.getFrameIcons());
                        fishingGP.setImage(gameGP.getImage());
                        fishingGP.setGamePlatformType(GamePlatformType.FISHING);
                    }
                    currentTempList.add(fishingGP);
                }
            }
        }

        for (GamePlatform fishGP : fishGPList) {
            for (GamePlatform fishingGP : fishingGPList) {
                if (fishGP.getGpid().equals(fishingGP.getGpid())) {
                    fishingGP.setCurrencyDisplayOrderMap(new HashMap<String, Integer>() {
                        {
                            put("default", fishGP.getDisplayorder());
                        }
                    });
                    fishingGP.setGpname(fishGP.getGpname());
                    fishingGP.setMaintainEnd(fishGP.getMaintainEnd());
                    fishingGP.setMaintainStart(fishGP.getMaintainStart());
                    fishingGP.setStatusCode(fishGP.getStatusCode());
                    fishingGP.setClientStatusCode(fishGP.getClientStatusCode());
                    fishingGP.setFrameIcons(fishGP.getFrameIcons());
                    fishingGP.setGamePlatformType(fishGP.getGamePlatformType());
                    fishingGP.setCategoryArrayList(fishGP.getCategoryArrayList());
                    fishingGP.setChildArrayList(fishGP.getChildArrayList());
                    fishingGP.setImage(fishGP.getImage());
                    fishingGP.setGroupArrayList(fishGP.getGroupArrayList());
                    // contains is checked on the same object, so a platform already added by the
                    // game pass is not added a second time.
                    if (!currentTempList.contains(fishingGP)) {
                        currentTempList.add(fishingGP);
                    }
                }
            }
        }

        // Platforms that have children get their categories replaced by the single "all" category
        // before the final sort.
        currentTempList = KZAddGPCategory(currentTempList);

        //sort the list
        sortGame(currentTempList);
        return KZGamePlatformContainer.newGPC(KZGamePlatformType.FISHING, currentTempList);
    }

    /**
     * Works in place and returns the same list. Any platform with children has its categories
     * replaced, including those copied in the fish pass, by one dummy category labelled
     * game_fragment_all.
     */
    private ArrayList<GamePlatform> KZAddGPCategory(ArrayList<GamePlatform> kzGamePlatform) {
        for (GamePlatform gp : kzGamePlatform) {
            if (!gp.getChildArrayList().isEmpty()) {
                ArrayList<GamePlatformCategory> arrayList = new ArrayList<>();
                arrayList.add(KZGamePlatformCategory.createDummyInstance(getString(R.string.game_fragment_all)));

                gp.setCategoryArrayList(arrayList);

            }

        }


        return kzGamePlatform;
    }


    /**
     * Reads only entries with gpid "1". Their child playables are grouped by the child's gpid into
     * new FISHING platforms, and other playables are kept as they are. For example, platform A
     * (gpid 5), children c1 and c2 (gpid 7) and c3 (gpid 9) give A, a platform 7 with [c1, c2] and
     * a platform 9 with [c3]. Any playable that is not a child must be a GamePlatform, or the cast
     * throws.
     */
    private ArrayList<GamePlatform> fishingGame(ArrayList<KZGamePlatform> value) {
        ArrayList<GamePlatform> newList = new ArrayList<>();
        HashMap<String, ArrayList<GamePlatformChild>> newChildrenHashMap = new HashMap<>();

        for (KZGamePlatform kzGamePlatform : value) {
            if (kzGamePlatform.getGpid().equals("1")) {
                for (Playable playable : kzGamePlatform.getPlayableArrayList()) {
                    if (playable instanceof GamePlatformChild) {
                        if (!contain(newChildrenHashMap, playable)) {
                            newChildrenHashMap.put(playable.getGpid(), new ArrayList<>());
                        }

                        newChildrenHashMap.get(playable.getGpid()).add((GamePlatformChild) playable);
                    } else {
                        newList.add((GamePlatform) playable);
                    }
                }
            }
        }


        for (Map.Entry<String, ArrayList<GamePlatformChild>> entry : newChildrenHashMap.entrySet()) {
            final GamePlatform gp = new GamePlatform();

            gp.setGpid(entry.getKey());
            gp.setGamePlatformType(GamePlatformType.FISHING);
            gp.setChildArrayList(entry.getValue());
            newList.add(gp);
        }

        // HashMap iteration order is unspecified, so this sort fixes the order. It uses display
        // order, then numeric gpid, as in sortGame.
        Collections.sort(newList, (o1, o2) -> {
            if (o1.getDisplayorder() == o2.getDisplayorder()) {
                return Long.compare(Long.parseLong(o1.getGpid()), Long.parseLong(o2.getGpid()));
            }

            return Integer.compare(o1.getDisplayorder(), o2.getDisplayorder());
        });

        return newList;
    }

    /**
     * Returns true only when a key equals the playable's gpid. An empty map returns false at once.
     */
    private boolean contain(HashMap<String, ArrayList<GamePlatformChild>> newChildrenHashMap, Playable playable) {
        if (newChildrenHashMap.isEmpty()) {
            return false;
        }

        for (String gpid : newChildrenHashMap.keySet()) {
            if (gpid.equals(playable.getGpid())) {
                return true;
            }
        }

        return false;
    }

    /**
     * The FISHING container captured in onCreate. customFishingGroup takes its platforms from
     * here.
     */
    private KZGamePlatformContainer fishGPContainer;

    public void setFishGPContainer(KZGamePlatformContainer fishGPContainer) {
        this.fishGPContainer = fishGPContainer;
    }

    public KZGamePlatformContainer getFishGPContainer() {
        return fishGPContainer;
    }

    /**
     * The GAME container captured in onCreate. customFishingGroup uses its platforms to fill
     * names, order and status.
     */
    private KZGamePlatformContainer gameGPContainer;

    public void setGameGPContainer(KZGamePlatformContainer gameGPContainer) {
        this.gameGPContainer = gameGPContainer;
    }

    public KZGamePlatformContainer getGameGPContainer() {
        return gameGPContainer;
    }


    /**
     * If the defaults hold more than one GAME or FISHING container, the last one of each type is
     * kept. Each is copied through newGPC, not stored by reference.
     */
    public void setupForID1LoadGamePlatformContainerList() {
        for (KZGamePlatformContainer container : defaultGamePlatformContainerList()) {
            if (container.getGpType() == null) {
                continue;
            }

            if (container.getGpType().equals(KZGamePlatformType.GAME)) {
                setGameGPContainer(KZGamePlatformContainer.newGPC(container.getGpType(), container.getGamePlatformList()));
            } else if (container.getGpType().equals(KZGamePlatformType.FISHING)) {
                setFishGPContainer(KZGamePlatformContainer.newGPC(container.getGpType(), container.getGamePlatformList()));
            }
        }
    }

    public ArrayList<KZGamePlatformContainer> defaultGamePlatformContainerList() {
        // Returns an empty list once the activity is finishing, so callers loop over nothing.
        if (isInvalidContext() || getActivity() == null) {
            return new ArrayList<>();
        }

        return KZApplication.getGames(getActivity().getApplicationContext());
    }

    public ArrayList<KZGamePlatformContainer> loadGamePlatformContainerList(boolean reload) {
        if (isInvalidContext() || getActivity() == null) {
            return new ArrayList<>();
        }

        // Passes the reload flag on to KZApplication.getGames, and likewise returns an empty list
        // once finishing.
        return KZApplication.getGames(getActivity().getApplicationContext(), reload);
    }


    /**
     * True when the activity is null, destroyed or finishing. Any exception during the check is
     * ignored and the result is false.
     */
    protected boolean isInvalidContext() {
        boolean isInvalid = false;

        try {
            isInvalid = (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing());
        } catch (Exception ignore) {

        }

        return isInvalid;
    }

    protected void switchTheme() {
        // The next template is saved first, so the recreated onCreate reads it back through
        // KZGameCache.User.getAppTemplate. The recreate runs with a zero transition, so the switch
        // is not animated.
        KZGameCache.User.setAppTemplate(this, AppTemplateKt.next(appTemplate));
        Intent startMain = new Intent(getActivity(), MainActivity.class);
        startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        recreate();
        overridePendingTransition(0, 0);
    }

    protected void showNotificationPermissionDialog() {
        // Shown only when the require_turn_on_notification resource is true and notifications are
        // off. Yes opens the app's notification settings, passing the package under both extra
        // keys and the uid. Any failure while starting that screen is printed, and the dialog
        // stays open.
        if (getResources().getBoolean(R.bool.require_turn_on_notification)) {
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                setAlertDialog(
                        "通知权限",
                        "需要开启手机通知权限",
                        getString(R.string.util_yes),
                        (dialog, which) -> {
                            try {
                                Intent intentTurnOnNotification = new Intent();
                                intentTurnOnNotification.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intentTurnOnNotification.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intentTurnOnNotification.putExtra("app_package", getPackageName());
                                intentTurnOnNotification.putExtra("app_uid", getApplicationInfo().uid);
                                intentTurnOnNotification.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                                startActivity(intentTurnOnNotification);
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        },
                        getString(R.string.util_no),
                        (dialog, which) -> {
                            dialog.dismiss();
                        }
                );
            }
        }
    }

    protected void showMobilePopup() {
        //MobilePopup
        if (showMobilePopupV2New == null) {
            showMobilePopupV2New = new ShowMobilePopupV2New(this, getSupportFragmentManager());
        }
        showMobilePopupV2New.checkLaunchMobilePopup(getCurrentFragment());
    }

    /**
     * Empty; onCreate calls it right after KZApplication.initPushSdk.
     */
    private void initJPush() {
    }
}
