/*
 * Base activity for the app's screens. onCreate applies the stored theme and locale, starts SDK
 * helpers, attaches the presenter from createPresenter and loads the game and fishing platform
 * containers. It then lets the subclass bind views and lays overlay layers over the content view
 * for red pockets, event windows and floating windows. Network calls are RxJava chains registered
 * with addDisposable, and scheduled UI or background runnables go through the same
 * DisposableManager, which onDestroy disposes together with the presenter and the last dialog. Red
 * pocket results feed the cache and the panel, and panel updates, view closes and each resume
 * restack the bottom-corner views through checkDraggableViewOverlap. onResume relaunches the
 * activity when the language or theme preference no longer matches the value captured at creation.
 */
package com.obraro.baseclass;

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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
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
import com.obraro.ui.promotion_detail.PromotionDetailActivity;
import com.obraro.ui.redeem_rakeback.RedeemRakeBackActivity;
import com.obraro.ui.setting.ThemeDialogActivity;
import com.obraro.ui.webviewbased.GeneralWebViewActivity;
import com.obraro.util.ClientUtilKt;
import com.obraro.util.CrashAnalyticUtil;
import com.obraro.util.DisposableManager;
import com.obraro.util.LocaleUtil;
import com.obraro.util.Util;
import com.renvara.entity.FloatingDesignatedPage;
import com.renvara.entity.GetMessageListResult;
import com.renvara.entity.MobileFloatingWindow;
import com.renvara.entity.RedPocketInfo;
import com.renvara.entity.RedPocketRedeemResult;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Subclasses pick the presenter type T and return an instance from createPresenter; it is attached
 * with this activity as its view during onCreate and detached in onDestroy. The class is also the
 * AbsView that presenters call for toasts and loading, and the RedPocketPanel listener for clicks
 * and closes on the red pocket overlay.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class AbsActivity<T extends AbsPresenter> extends AppCompatActivity implements AbsView, RedPocketPanel.OnRedPocketPanelListener {
    // Intent extra keys: onResume puts IS_LANGUAGE_CHANGED or IS_THEME_CHANGED, set to true, on
    // the intent it relaunches, so the new instance receives it as an extra. The fields are public
    // and not final, so any code can reassign the key names.
    public static String IS_LANGUAGE_CHANGED = "isLanguageChanged";
    public static String IS_THEME_CHANGED = "isThemeChanged";
    public static String SWITCH_MAIN_POSITION = "SWITCH_MAIN_POSITION";
    // Null unless a subclass overrides createPresenter; onDestroy sets it back to null after
    // detachView, so code running after destruction must check for null.
    public T mPresenter;
    // Created empty in onCreate and cleared in onDestroy; the click handlers in this class build
    // their own local Bundle instead of filling this one.
    protected Bundle bundle;
    // One Intent reused by every intentToNextClass helper and by the floating-window click
    // handlers, which put extras on it, set the target class and start it. Extras and flags placed
    // on it earlier stay on it for later launches from the same activity. onDestroy sets it to
    // null.
    protected Intent intent;
    // Theme preference value captured in onCreate; onResume compares it with the current
    // preference to decide whether to relaunch.
    protected String theme;
    // Holds the Rx subscriptions added through addDisposable and the runnables scheduled by the
    // postHandler methods; disposed in onDestroy and recreated on demand by getDisposableManager.
    private DisposableManager disposableManager;
    // Dialog most recently shown through showAlertDialog; onDestroy dismisses it if it is still
    // showing. Earlier dialogs are no longer tracked once replaced.
    private Dialog lastDialog;
    protected AppTemplate appTemplate;
    private FloatingActionButton floatingActionButton;
    // Set by subclasses through setLoadingView; onLoading, onFinishLoading and isLoading all
    // depend on it and do nothing useful while it is null.
    private LoadingView loadingView;
    private SwipeRefreshLayout swipeRefreshLayout;
    // Language preference captured in onCreate and compared in onResume against
    // LocaleUtil.getLocale; a mismatch restarts the activity.
    private String locale;
    // Written by the global layout listener from enhanceKeyboardExperience and read through
    // isKeyboardShowing.
    private boolean keyboardShowing = false;
    // Stays null when setupRedPocketPanel returns early (ThemeDialogActivity or no content view);
    // updateRedPocketInfo and onResume check for null before using it.
    private RedPocketPanel redPocketPanel;
    // Filled by setupForID1LoadGamePlatformContainerList during onCreate with copies of the GAME
    // and FISHING containers; customFishingGroup reads both to build the merged fishing list.
    private KZGamePlatformContainer fishGPContainer, gameGPContainer;
    private ShowMobilePopupV2New showMobilePopupV2New;
    // RelativeLayout laid over the content view to hold every event and floating-window
    // DraggableView; checkDraggableViewOverlap walks its children to restack them. Null when no
    // content view was found.
    private RelativeLayout floatingWindowPanel;

    // Falls back to an empty Intent once the activity is finishing or destroyed, so callers never
    // get null but also lose the launch extras at that point; onResume reads it before finish(),
    // while it still returns the launch intent.
    @Override
    public Intent getIntent() {
        if (isInvalidContext())
            return new Intent();

        if (getActivity() == null)
            return new Intent();

        return super.getIntent();
    }

    // Recreates the cache directory if it was removed while the app runs; the result of mkdirs is
    // not checked, so the returned File may still not exist.
    @Override
    public File getCacheDir() {
        if (getActivity() != null) {
            File file = super.getCacheDir();
            if (!file.exists()) {
                file.mkdirs();
            }
            return file;
        }
        return null;
    }

    // createPresenter returns null by default, so only subclasses that override it get a
    // presenter; attachView receives this activity as the view.
    private void setupPresenter() {
        mPresenter = createPresenter();
        if (mPresenter != null)
            mPresenter.attachView(this);
    }

    public T getmPresenter() {
        return mPresenter;
    }

    // When true, parentCreateOptionsMenu inflates menu_activity_general; change it only through
    // setOptionsMenu, which also invalidates the menu so the change takes effect.
    private Boolean isOptionMenuStatus = false;

    // Called from onCreate before super.onCreate and before the floating action button is wired,
    // so a subclass that wants onFloatingActionButtonClick must call setFloatingActionButton here.
    // The game containers are already loaded when it runs.
    protected abstract void findViewByID();

    // Hook called from the global layout listener on every layout pass while the keyboard is
    // judged visible, not only when it appears, so overrides may run many times in a row.
    protected void onKeyboardShow() {

    }

    // Counterpart hook, likewise called on every layout pass while the keyboard is judged hidden,
    // including passes where nothing changed.
    protected void onKeyboardDismiss() {

    }

    // Teardown order: the keyboard is hidden first, while the focused view still exists; a showing
    // dialog is dismissed so it does not outlive its window; pending Rx work and posted runnables
    // are disposed; the presenter is detached last, before super.onDestroy.
    @Override
    protected void onDestroy() {
        this.hideKeyboard();
        bundle = null;
        intent = null;
        if (lastDialog != null && lastDialog.isShowing()) {
            lastDialog.dismiss();
        }
        lastDialog = null;
        // The manager is dropped only when dispose() reports true; otherwise the same instance is
        // kept and reused by getDisposableManager.
        if (disposableManager != null && disposableManager.dispose()) {
            disposableManager = null;
        }
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }

        // Cleared so that a later showMobilePopup call would build a new helper.
        showMobilePopupV2New = null;
        super.onDestroy();
    }

    // Order matters here: the theme is applied before super.onCreate so the window is created with
    // it, the presenter and game containers exist before findViewByID, and the overlay layers are
    // added only after super.onCreate.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        theme = KZGameCache.AppPreference.getThemePref(this);
        setAppTheme();
        KZApplication.initPushSdk(this);
        ImageLoaderOptions.initUILOptions(getApplicationContext(), ImageLoaderOptions.forGlobal(getApplicationContext()));
        ImageLoaderOptions.gameInitUILOptions(getApplicationContext(), ImageLoaderOptions.forGamePlatformImages(getApplicationContext()));
        CrashAnalyticUtil.init(this.getApplicationContext());

        locale = KZGameCache.AppPreference.getLanguagePref(this);
        appTemplate = KZGameCache.User.getAppTemplate(this);
        disposableManager = new DisposableManager();
        lastDialog = null;
        bundle = new Bundle();
        intent = new Intent();
        setupPresenter();
        // Fills fishGPContainer and gameGPContainer from the cached game list so subclasses can
        // use them from findViewByID onward.
        setupForID1LoadGamePlatformContainerList();
        findViewByID();
        // Both red pocket requests start before the panel exists; if a result arrives before
        // setupRedPocketPanel runs, updateRedPocketInfo finds no panel and only the cache written
        // by the request holds the data.
        requestRedPocketInfoRx();
        defaultStylingActionBar();
        enhanceKeyboardExperience();
        setupFloatingActionButton();

        super.onCreate(savedInstanceState);

        // The floating-window panel is added to the content view before the red pocket panel, so
        // the red pocket panel is the later child and is drawn above it.
        initFloatingWindowPanel();

        setupRedPocketPanel();

        // Event views and floating windows come after setupRedPocketPanel because
        // setupMobileFloatingWindows passes getRedPocketPanel() to each window's overlap check and
        // the close handlers restack against the panel field.
        setupSpecialEvent(floatingWindowPanel);

        setupMobileFloatingWindows(floatingWindowPanel);

        // Runs the unread important message check, which guests skip.
        this.onCreateCheckImportantMessages();

        // Last step: ShowMobilePopupV2New decides whether a launch popup is shown.
        showMobilePopup();
    }

    // Overridable; when the content view is missing the panel stays null, and both
    // setupSpecialEvent and setupMobileFloatingWindows then return without adding views.
    protected void initFloatingWindowPanel() {
        final ViewGroup rootView = findViewById(android.R.id.content);

        if (rootView != null) {
            floatingWindowPanel = new RelativeLayout(this);
            rootView.addView(floatingWindowPanel);
        }
    }

    /**
     * Adds the usual event and the special event as draggable views to the container.
     */
    protected void setupSpecialEvent(ViewGroup container) {
        // ThemeDialogActivity never shows event windows; a null container means
        // initFloatingWindowPanel found no content view.
        if (container == null || (this instanceof ThemeDialogActivity)) return;
        DraggableView usualDV = null;
        // The usual event view is added first and kept in usualDV so the special event can be
        // compared with it below.
        if (KZApplication.getClientInstantInfo().getHaveUsualEvent()) {
            usualDV = createEventDraggableView(KZApplication.getClientInstantInfo().getUsualEvent(), true);
            container.addView(usualDV);
        }
        SpecialEvent specialEvent = KZApplication.getClientInstantInfo().getSpecialEvent();
        // Every listed field must be present; if any is null the special event is skipped, while a
        // usual event view added above stays.
        if (specialEvent.getDisplayPage() == null || specialEvent.getDisplayRepetitionAfterClosing() == null ||
                specialEvent.getFloatingWindowPosition() == null || specialEvent.getImageUrl() == null ||
                specialEvent.getGpid() == null || specialEvent.getUrl() == null || specialEvent.getPageTitle() == null)
            return;
        DraggableView draggableView = createEventDraggableView(specialEvent, false);
        // Only for the listed flavors, and only when both event views start in the same bottom
        // corner, the usual view gets a Y deduction of the special view's size plus the close-icon
        // dimension; for example a width/height of "80" and a close icon of 24 px give 104 px.
        // getWidthHeight must be integer text or Integer.parseInt throws.
        if ((ClientUtilKt.isG95Flavor() || ClientUtilKt.isD09Flavor() || ClientUtilKt.isD58Flavor()) && usualDV != null) {
            if ((usualDV.isBottomRight() && draggableView.isBottomRight()) || (usualDV.isBottomLeft() && draggableView.isBottomLeft())) {
                usualDV.setNewYToDeduct(Integer.parseInt(draggableView.getBuilder().getWidthHeight()) + getResources().getDimensionPixelSize(R.dimen.draggable_view_close_icon));
            }
        }
        container.addView(draggableView);
    }

    // Maps the server's text settings onto builder options: TOP when the position contains "top"
    // and LEFT when it contains "left", otherwise BOTTOM and RIGHT, so "bottom_left" gives BOTTOM
    // and LEFT. A display page of "homepage" limits the view to MAIN, anything else shows it on
    // ALL pages. Repetition "reopen" gives REOPEN, "displayAfterRestart" gives
    // REOPEN_CHANGING_PAGE, any other value NO_REOPEN. isApp true takes getUesWindowSizeApp, false
    // getSesWindowSizeApp; setupSpecialEvent passes true for the usual event.
    protected DraggableView createEventDraggableView(@NonNull final SpecialEvent eventWindow, final Boolean isApp) {
        String floatingWindowPosition = eventWindow.getFloatingWindowPosition();
        String displayRepetitionAfterClosing = eventWindow.getDisplayRepetitionAfterClosing();
        return new DraggableView.Companion.Builder()
                .setId(eventWindow.getImageUrl()) // using image url as id
                .setDraggable(true)
                .setViewPriority(DraggableView.DraggablePriority.HIGH)
                .setVerticalPosition(floatingWindowPosition.contains("top") ? DraggableView.DraggableInfo.TOP : DraggableView.DraggableInfo.BOTTOM)
                .setHorizontalPosition(floatingWindowPosition.contains("left") ? DraggableView.DraggableInfo.LEFT : DraggableView.DraggableInfo.RIGHT)
                .setDisplayPage(List.of(eventWindow.getDisplayPage().equals("homepage") ? FloatingDesignatedPage.MAIN : FloatingDesignatedPage.ALL))
                .setRepeatDisplay(displayRepetitionAfterClosing.equals("reopen") ? DraggableView.DraggableInfo.REOPEN :
                        (displayRepetitionAfterClosing.equals("displayAfterRestart") ? DraggableView.DraggableInfo.REOPEN_CHANGING_PAGE :
                                DraggableView.DraggableInfo.NO_REOPEN))
                .setImage(eventWindow.getImageUrl())
                .setImageWidthHeight(isApp ? eventWindow.getUesWindowSizeApp() : eventWindow.getSesWindowSizeApp())
                .setOnClickListener(new DraggableView.OnDraggableViewInteractionListener() {
                    @Override
                    public void onClicked(View view, MobileFloatingWindow mobileFloatingWindow) {
                        // The event url is passed as an argument, so it is inserted as is. For
                        // example, domain D and url "/ev" give
                        // "D/ev?vc=…&cc=…&playerName=…&_language_type=…".
                        String url = String.format(
                                "%s%s?vc=%s&cc=%s&playerName=%s&_language_type=%s",
                                KZApplication.getClientInstantInfo().getAppDomain(),
                                eventWindow.getUrl(),
                                SharePrefUtil.getString(getApplicationContext(), Constant.Pref.VCTOKEN, ""),
                                SharePrefUtil.getString(getApplicationContext(), Constant.Pref.CCTOKEN, ""),
                                KZApplication.getMainPageInfo().getName(),
                                LanguageList.Companion.valueOfType(locale).getLang()
                        );
                        // The extras go on the shared intent through a local Bundle that shadows
                        // the bundle field; GeneralWebViewActivity receives the page title and the
                        // full event URL under "title" and "url".
                        Bundle bundle = new Bundle();
                        bundle.putString("title", eventWindow.getPageTitle());
                        bundle.putString("url", url);
                        intent.putExtras(bundle);
                        intentToNextClass(GeneralWebViewActivity.class);
                    }

                    @Override
                    public void onClosed(String simpleTag) {
                        // Closing an event view restacks every view in the floating panel, passing
                        // the closed view's tag on to the visibility and reposition checks.
                        checkDraggableViewOverlap(redPocketPanel, simpleTag);
                    }
                })
                .build(this);
    }

    /**
     * Adds the cached mobile floating windows as draggable views to the container.
     */
    protected void setupMobileFloatingWindows(ViewGroup container) {
        if (this instanceof ThemeDialogActivity)
            return;
        // Get List of Mobile Floating Windows here
        final ArrayList<MobileFloatingWindow> windowList = KZGameCache.Client.getFloatingWindowList(this);

        // No views are added when there is no container or the cached list is empty.
        if (container == null || windowList.isEmpty())
            return;

        // Sorted ascending by getOrder so windows are placed in that order; for example orders 3,
        // 1, 2 are placed as 1, 2, 3. The sort reorders the returned list in place.
        if (windowList.size() > 1)
            windowList.sort((opt1, opt2) -> opt1.getOrder() - opt2.getOrder());

        // Count of visible windows already placed in each bottom corner, passed to
        // checkRedPacketAvoidOverlap as the stacking index: three visible bottom-left windows get
        // indexes 0, 1 and 2.
        int inBottomLeft = 0;
        int inBottomRight = 0;
        for (MobileFloatingWindow floatingWindow : windowList) {
            // Windows with any other status are skipped entirely and never added to the container.
            if (floatingWindow.getStatus() != 20) // 20 = 啟用
                continue;

            // The image URL is a plain concatenation of the resource domain and the stored image
            // path, with no separator added.
            String floatingImageUrl = KZApplication.getClientInstantInfo().getResourceDomain() + floatingWindow.getFloatingImagePath();

            // Every floating window starts at the bottom. It is draggable only when its style
            // value is "10", goes left only when its position value is "30" (anything else is
            // right), uses its designated pages only when its page value is "10" (otherwise ALL
            // pages), and reopens only when its repeat-display value is "10".
            final DraggableView floatingView = new DraggableView.Companion.Builder()
                    .setId(floatingWindow.getId())
                    .setDraggable(floatingWindow.getFloatingStyleValue().equals("10"))
                    .setVerticalPosition(DraggableView.DraggableInfo.BOTTOM)
                    .setHorizontalPosition(floatingWindow.getFloatingPositionValue().equals("30") ? DraggableView.DraggableInfo.LEFT : DraggableView.DraggableInfo.RIGHT)
                    .setDisplayPage(floatingWindow.getFloatingPageValue().equals("10") ? floatingWindow.getFloatingDesignatedPageValues() : List.of(FloatingDesignatedPage.ALL))
                    .setRepeatDisplay(floatingWindow.getFloatingRepeatDisplayValue().equals("10") ? DraggableView.DraggableInfo.REOPEN : DraggableView.DraggableInfo.NO_REOPEN)
                    .setImage(floatingImageUrl)
                    .setOnClickListener(new DraggableView.OnDraggableViewInteractionListener() {
                        @Override
                        public void onClicked(View view, MobileFloatingWindow mobileFloatingWindow) {
                            // The view may report a window object of its own; when it passes null,
                            // the window captured from the loop is used.
                            onFloatingIconClicked(view, mobileFloatingWindow == null ? floatingWindow : mobileFloatingWindow);
                        }

                        @Override
                        public void onClosed(String simpleTag) {
                            checkDraggableViewOverlap(redPocketPanel, simpleTag);
                        }
                    })
                    .build(this);

            // Visibility is read before the view is added; a hidden window still receives the
            // current index but does not advance the count, so visible, hidden, visible in one
            // corner get indexes 0, 1 and 1.
            boolean isVisible = floatingView.isVisible(null, null);

            if (floatingView.isBottomLeft()) {
                floatingView.checkRedPacketAvoidOverlap(getRedPocketPanel(), inBottomLeft);
                if (isVisible)
                    inBottomLeft++;
            } else if (floatingView.isBottomRight()) {
                floatingView.checkRedPacketAvoidOverlap(getRedPocketPanel(), inBottomRight);
                if (isVisible)
                    inBottomRight++;
            } else {
                // A window in neither bottom corner always gets index 0.
                floatingView.checkRedPacketAvoidOverlap(getRedPocketPanel(), 0);
            }
            container.addView(floatingView);
        }
    }

    // Dispatches on the window's click value string; values with no case, and case "11" with an
    // unmatched page, do nothing. Cases "2", "6" and "11" stay inside the app through the shared
    // intent or the overridable game-platform hook, while "3", "4", "8" and "9" open the redirect
    // URL with an ACTION_VIEW intent.
    private void onFloatingIconClicked(View floatingImage, MobileFloatingWindow floatingWindow) {
        switch (floatingWindow.getFloatingClickValue()) {
            case "2": // 專屬優惠click
                // The window's activity id is looked up among the stored activities; when none
                // matches, the click does nothing.
                ActivityInfo activityInfo = findActivityInfoWithActId(floatingWindow.getFloatingActivity(), ActivityInfo.asList(KZGameCache.Client.getStoredActivities(this)));
                if (activityInfo != null) {
                    // The content is emptied before the object is serialized with Gson into
                    // EXTRA_ACTIVITY_ITEM, so PromotionDetailActivity receives the item without
                    // its content.
                    activityInfo.setContent("");
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_ACTIVITY_ITEM", new Gson().toJson(activityInfo));
                    intent.putExtras(bundle);
                    intentToNextClass(PromotionDetailActivity.class);
                }
                break;
            case "3": // APP下載點擊click
            case "4": // 手機網頁click
            case "8": // 站台網址click
            case "9": // 3rd party click
                // Only click value "3" closes the floating window through its close icon before
                // the browser opens; "4", "8" and "9" leave it on screen.
                if (floatingWindow.getFloatingClickValue().equals("3"))
                    floatingImage.findViewById(R.id.closeImageView).performClick();
                Intent launchWeb = new Intent(Intent.ACTION_VIEW, Uri.parse(floatingWindow.getFloatingRedirectUrl()));
                startActivity(launchWeb);
                break;
            case "5": // 關閉click
                // Closes the window by clicking its close icon programmatically, the same path as
                // a user tap.
                floatingImage.findViewById(R.id.closeImageView).performClick();
                break;
            case "6":
                if (KZApplication.inGuestMode()) {
                    Util.showRequestLoginDialog(this);
                } else {
                    try {
                        //search GP, indicate go to which game.
                        HashMap<String, String> hash = new Gson().fromJson(floatingWindow.getFloatingRedirectGpid(), HashMap.class);
                        String gptype = hash.get("gptype");
                        String gpid = hash.get("redirect_gpid");
                        // A missing key ends the click with nothing shown.
                        if (gptype == null || gpid == null) {

                            return;
                        }

                        GamePlatform gp = new GamePlatform();
                        // For the listed type ids the lookup template is marked as having children
                        // before matching; other ids keep the default.
                        if (gptype.equals("7234") || gptype.equals("5234") || gptype.equals("4234") || gptype.equals("3234") || gptype.equals("11234")) {
                            gp.setHasChild(true);
                        }
                        gp.setGpid(gpid);
                        // gptype must be integer text; otherwise parseInt throws and the catch
                        // only prints the stack trace.
                        gp.setGamePlatformType(GamePlatformType.valueOfTypeId(Integer.parseInt(gptype)));
                        // The template carries only gpid, type and the child flag; it is passed to
                        // KZApplication.getGamePlatformMatched, and the result, wrapped in
                        // KZGamePlatform, goes to onFloatingWindowGamePlatformClicked, which does
                        // nothing here unless a subclass overrides it.
                        GamePlatform newGP = KZApplication.getGamePlatformMatched(getApplicationContext(), gp);
                        onFloatingWindowGamePlatformClicked(new KZGamePlatform(newGP));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "11": // 跳轉頁面類型clicked
                // Only a specific-page flag of "1" redirects, and only the pages "rakeback" and
                // "bonus_rakeback_history" are mapped.
                if (floatingWindow.getRedirectSpecificPage().equals("1")) {
                    if (floatingWindow.getRedirectSpecificPagePage().equals("rakeback")) {
                        intentToNextClass(RedeemRakeBackActivity.class);
                    } else if (floatingWindow.getRedirectSpecificPagePage().equals("bonus_rakeback_history")) {
                        intentToNextClass(BonusReturnListActivity.class);
                    }
                }
                break;
        }
    }

    // Restacks every DraggableView in the floating panel in child order with the same corner
    // counting as setupMobileFloatingWindows, then lets each view reposition itself. reopeningTag
    // is the tag of the view that triggered the pass, or null from updateRedPocketInfo and
    // onResume, and is forwarded to both isVisible and repositionDraggableView. Children that are
    // not DraggableView are ignored.
    private void checkDraggableViewOverlap(RedPocketPanel redPocketPanel, String reopeningTag) {
        if (floatingWindowPanel != null) {
            int inBottomLeft = 0;
            int inBottomRight = 0;
            for (int i = 0; i < floatingWindowPanel.getChildCount(); i++) {
                View childView = floatingWindowPanel.getChildAt(i);
                if (childView instanceof DraggableView) {
                    DraggableView dView = (DraggableView) childView;
                    boolean isVisible = dView.isVisible(null, reopeningTag);
                    if (dView.isBottomLeft()) {
                        dView.checkRedPacketAvoidOverlap(redPocketPanel, inBottomLeft);
                        if (isVisible)
                            inBottomLeft++;
                    } else if (dView.isBottomRight()) {
                        dView.checkRedPacketAvoidOverlap(redPocketPanel, inBottomRight);
                        if (isVisible)
                            inBottomRight++;
                    } else {
                        dView.checkRedPacketAvoidOverlap(redPocketPanel, 0);
                    }
                    dView.repositionDraggableView(null, reopeningTag);
                }
            }
        }
    }

    // Linear search returning the first stored activity whose id equals actId, or null when none
    // matches or the list is empty.
    private ActivityInfo findActivityInfoWithActId(String actId, ArrayList<ActivityInfo> activityLists) {
        for (ActivityInfo activityInfo : activityLists) {
            if (activityInfo.getActId().equals(actId)) {
                return activityInfo;
            }
        }

        return null;
    }

    // The panel is added to the content view after the floating-window panel and reports clicks
    // and closes to this activity through the listener methods below; ThemeDialogActivity gets no
    // panel.
    protected void setupRedPocketPanel() {
        if (this instanceof ThemeDialogActivity)
            return;
        final ViewGroup rootView = (findViewById(android.R.id.content));
        if (rootView != null) {
            redPocketPanel = new RedPocketPanel(this);
            redPocketPanel.setRedPocketPanelListener(this);
            rootView.addView(redPocketPanel);
        }
    }

    protected RedPocketPanel getRedPocketPanel() {
        return redPocketPanel;
    }

    // Guests get the login prompt and no request. Version 2 grabs a red pocket for the cached V2
    // activity id ("" when nothing is cached) and always opens RedPocketFragment, with the result
    // on success or with the error message on failure. The older version fetches the info, caches
    // it and opens the default fragment. Loading starts on subscribe and is ended by the error
    // handler or the completion action; an Rx stream ends with only one of the two, so loading is
    // hidden once.
    @Override
    public void onRedPocketClickListener(boolean isV2) {
        if (KZApplication.inGuestMode()) {
            Util.showRequestLoginDialog(this);
        } else {
            if (isV2) {
                final RedPocketInfo info = KZGameCache.Client.getRedPocketInfoV2(this);
                addDisposable(
                        new GetKZSdkGrabRedPocketV2Api(this)
                                .setActId(info != null ? info.getActId() : "")
                                .suppressErrorToast(true)
                                .execute()
                                .doOnSubscribe(disposable -> onLoading())
                                .subscribe(result -> {
                                            new RedPocketFragment(true, "", result)
                                                    .show(getSupportFragmentManager(), "dialog");
                                        }
                                        , error -> {
                                            onFinishLoading();
                                            JSONObject result = null;
                                            if (error instanceof ObraroRequestException && ((ObraroRequestException) error).getDataObject() != null) {
                                                result = ((ObraroRequestException) error).getDataObject();
                                            }
                                            // The fragment gets RedPocketInfo built from the data
                                            // object of a request exception when one is attached,
                                            // otherwise null and only the message.
                                            new RedPocketFragment(true, error.getMessage(), result == null ? null : RedPocketInfo.newInstance(result))
                                                    .show(getSupportFragmentManager(), "dialog");
                                            error.printStackTrace();
                                        }, this::onFinishLoading)
                );
            } else {
                addDisposable(
                        new GetKZSdkRedPocketInfoApi(this)
                                .execute()
                                .doOnSubscribe(disposable -> onLoading())
                                .subscribe((RedPocketInfo result) -> {
                                    // The fetched info is cached before the fragment opens; the
                                    // fragment is created without arguments.
                                    KZGameCache.Client.putRedPocketInfo(this, result);
                                    RedPocketFragment redPocketFragment = new RedPocketFragment();
                                    redPocketFragment.show(getActivity().getSupportFragmentManager(), "dialog");

                                }, (Throwable error) -> {
                                    onFinishLoading();
                                    error.printStackTrace();
                                }, this::onFinishLoading)
                );
            }
        }
    }

    // Called by the panel when it closes: the panel first repositions itself with the closing tag,
    // then every floating view is restacked against its new state.
    @Override
    public void onRedPocketClosed(String simpleTag) {
        redPocketPanel.repositionRedPocketPanel(null, simpleTag);
        checkDraggableViewOverlap(redPocketPanel, simpleTag);
    }

    // Two independent requests, one for each red pocket version; each writes its own cache slot
    // and updates the panel with the matching isRedPocket2 flag, and they may complete in either
    // order. Errors are only printed, leaving cache and panel as they were.
    public void requestRedPocketInfoRx() {
        addDisposable(
                new GetKZSdkRedPocketInfoApi(this)
                        .execute()
                        .subscribe((RedPocketInfo result) -> {
                            KZGameCache.Client.putRedPocketInfo(this, result);
                            updateRedPocketInfo(result, false);
                        }, (Throwable error) -> {
                            error.printStackTrace();
                        })
        );
        addDisposable(
                new GetKZSdkRedPocketInfoApi(this)
                        .isV2(true)
                        .execute()
                        .subscribe((RedPocketInfo result) -> {
                            KZGameCache.Client.putRedPocketInfoV2(this, result);
                            updateRedPocketInfo(result, true);
                        }, (Throwable error) -> {
                            error.printStackTrace();
                        })
        );
    }

    // Without a panel nothing is shown; callers have already written the cache. After the panel
    // takes the info, every floating view is restacked with no reopening tag.
    protected void updateRedPocketInfo(RedPocketInfo info, Boolean isRedPocket2) {
        if (redPocketPanel != null) {
            redPocketPanel.updateRedPocketInfo(info, isRedPocket2);
            checkDraggableViewOverlap(redPocketPanel, null);
        }
    }

    // Redeems a red pocket, refetches the info for the same version and caches it, and only then
    // emits the redeem result to the UI callback; a failure in either request goes to the error
    // path and no result text is shown. The V2 activity id is sent only for version 2 with cached
    // V2 info, otherwise null.
    public void requestRedeemRedPocketRx(TextView redeemMsg,
                                         ImageView btnRedeem,
                                         ImageView btnClose,
                                         LoadingView loadingView,
                                         boolean isRedPocket2) {
        RedPocketInfo redPocketInfoV2 = KZGameCache.Client.getRedPocketInfoV2(this);
        addDisposable(
                new GetKZSdkRedeemRedPocketApi(this)
                        .isV2(isRedPocket2)
                        .setActid(isRedPocket2 && redPocketInfoV2 != null ? redPocketInfoV2.getActId() : null)
                        .execute()
                        .doOnSubscribe(disposable -> onLoading())
                        .flatMap(result -> {
                            return new GetKZSdkRedPocketInfoApi(this)
                                    .isV2(isRedPocket2)
                                    .execute()
                                    .map(redPocketInfo -> {
                                        if (isRedPocket2) {
                                            // if its redPocket V2, update redPocketInfoV2, else update redPocketInfo
                                            KZGameCache.Client.putRedPocketInfoV2(this, redPocketInfo);
                                        } else {
                                            KZGameCache.Client.putRedPocketInfo(this, redPocketInfo);
                                        }
                                        // The map hands on the redeem result, not the refreshed
                                        // info, so the subscriber below receives
                                        // RedPocketRedeemResult.
                                        return result;
                                    });
                        })
                        .subscribe((RedPocketRedeemResult result) -> {
                            if (isRedPocket2) {
                                redeemMsg.setText(result.getSiteMsg());
                            } else {
                                // Version 1 text: an award above 0 fills the success string with
                                // award and remaining chances, otherwise the failed string with
                                // the chances alone.
                                if (result.getAward() > 0)
                                    redeemMsg.setText(String.format(getString(R.string.redpocket_redeem_success), result.getAward().toString(), result.getChance().toString()));
                                else
                                    redeemMsg.setText(String.format(getString(R.string.redpocket_redeem_failed), result.getChance().toString()));
                            }
                            // Both buttons stay enabled while chances remain; for example a chance
                            // of 0 disables both and swaps the close button to the closed image.
                            int remain = result.getChance();
                            btnRedeem.setEnabled(remain > 0);
                            btnClose.setEnabled(remain > 0);
                            if (remain <= 0)
                                btnClose.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_angpau_closed));
                        }, error -> {
                            // The error and completion paths both hide the activity loading view
                            // and the caller's loadingView; the success callback leaves that to
                            // completion.
                            onFinishLoading();
                            loadingView.setVisibility(View.GONE);
                        }, () -> {
                            onFinishLoading();
                            loadingView.setVisibility(View.GONE);
                        })
        );
    }

    // Called at the end of onCreate; overriding it changes only the on-create check, while
    // getImportantMessages stays callable directly.
    public void onCreateCheckImportantMessages() {
        getImportantMessages();
    }

    // Guests are skipped. The important messages are flattened, read ones dropped and the rest
    // collected into an ArrayList; toList emits even when nothing remains, so the empty check
    // decides whether the dialog opens. For example three important messages with one read give a
    // dialog with two. Errors are only printed.
    public void getImportantMessages() {
        if (KZApplication.inGuestMode())
            return;
        addDisposable(
                new GetKZSdkMessagesApi(this)
                        .execute()
                        .flatMapIterable(GetMessageListResult::getImportantMessageList)
                        .filter(message -> !message.isRead())
                        .toList()
                        .map(ArrayList::new)
                        .toObservable()
                        .subscribe(result -> {
                            if (!result.isEmpty()) {
                                ImportantMessageDialogFragment.Companion.newInstance(result)
                                        .show(getSupportFragmentManager());
                            }
                        }, e -> e.printStackTrace())
        );
    }

    // A relaunch happens when the language or theme now differs from the value captured in
    // onCreate: the same intent is restarted with the matching flag and no transition animation.
    // The red pocket panel and floating views are then restacked.
    @Override
    protected void onResume() {
        super.onResume();
        if (!locale.equals(LocaleUtil.getLocale(this))) {
            AbsActivity activity = getActivity();
            // The intent is read before finish(), while the getIntent override still returns the
            // launch intent rather than an empty one.
            Intent currentIntent = getActivity().getIntent();
            currentIntent.putExtra(IS_LANGUAGE_CHANGED, true);
            activity.finish();
            activity.startActivity(currentIntent);
            activity.overridePendingTransition(0, 0);
        }
        // setThemePref recreates the activity itself, and the new instance captures the updated
        // preference in onCreate, so it does not relaunch again here.
        if (!theme.equals(KZGameCache.AppPreference.getThemePref(this))) {
            AbsActivity activity = getActivity();
            Intent currentIntent = getActivity().getIntent();
            currentIntent.putExtra(IS_THEME_CHANGED, true);
            activity.finish();
            activity.startActivity(currentIntent);
            activity.overridePendingTransition(0, 0);
        }

        // Deferred with post so the reposition and the untagged restacking run on the UI thread
        // after onResume returns.
        if (redPocketPanel != null) {
            redPocketPanel.post(() -> {
                redPocketPanel.repositionRedPocketPanel();
                checkDraggableViewOverlap(redPocketPanel, null);
            });
        }
    }


    /**
     * For languages change
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped with the locale from LocaleUtil, then its configuration is
        // applied as an override, which the override below rewrites to the cached language code
        // before it reaches the superclass. applyOverrideConfiguration is only accepted before
        // resources are first used, which is why it runs here.
        Context base = LocaleUtil.setLocale(newBase, LocaleUtil.getLocale(newBase));
        super.attachBaseContext(base);
        applyOverrideConfiguration(base.getResources().getConfiguration());
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        super.applyOverrideConfiguration(updateConfiguration(overrideConfiguration));
    }

    // Sets the cached language code on the given configuration in place and returns the same
    // object.
    private Configuration updateConfiguration(Configuration overrideConfiguration) {
        Locale cacheLang = LocaleUtil.getLangCacheCode();
        overrideConfiguration.setLocale(cacheLang);
        return overrideConfiguration;
    }

    // The keyboard is hidden for every item; the up button runs onBackPressed, and super's result
    // is returned either way.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        hideKeyboard();
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        parentCreateOptionsMenu(menu);
        return super.onCreateOptionsMenu(menu);
    }

    // Inflates the shared general menu only while isOptionMenuStatus is true; subclasses may
    // override to add their own items.
    protected void parentCreateOptionsMenu(Menu menu) {
        if (isOptionMenuStatus) {
            getMenuInflater().inflate(R.menu.menu_activity_general, menu);
        }
    }

    // Storing the flag alone would not rebuild the menu; invalidateOptionsMenu makes the system
    // call onCreateOptionsMenu again.
    protected void setOptionsMenu(Boolean willShow) {
        this.isOptionMenuStatus = willShow;
        invalidateOptionsMenu();
    }

    // Applies the theme chosen in the stored preference; onCreate calls it before super.onCreate
    // so it affects the window.
    protected void setAppTheme() {
        setTheme(SettingInfo.getTheme(getApplicationContext(), false));
    }

    // Applies the wanted theme, stores it as the preference, then recreates the activity so every
    // view is rebuilt with it; the new instance reads the stored value in onCreate.
    protected void setThemePref(String themePrefValueWanted) {
        setTheme(SettingInfo.getTheme(getApplicationContext(), false, themePrefValueWanted));
        KZGameCache.AppPreference.setThemePref(getApplicationContext(), themePrefValueWanted);
        this.getActivity().recreate();
    }

    // The custom title view is inflated, filled from getActivityTitle and coloured from a theme
    // attribute even when there is no action bar; it is attached only when one exists, centered,
    // without elevation and with the up arrow shown.
    protected void defaultStylingActionBar() {
        ActionBar actionBar = getSupportActionBar();
        View customActionBar = getLayoutInflater().inflate(R.layout.custom_action_bar, null);
        ((TextView) customActionBar.findViewById(R.id.title)).setText(getActivityTitle());
        ((TextView) customActionBar.findViewById(R.id.title)).setTextColor(getResources()
                .getColor(Util.getResIdFromAttributesV2(this, R.attr.common_bg_toolbar_title)));
        if (actionBar == null) {
            return;
        }
        actionBar.setElevation(0);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setCustomView(customActionBar,
                new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    // Empty by default, so the action bar title is blank unless a subclass overrides it.
    public String getActivityTitle() {
        return "";
    }

    // Judges the keyboard from how far the bottom of the visible frame sits above the root view's
    // bottom. For example a root of 2000 px with a visible bottom at 1200 px leaves 800 px, above
    // the 300 px threshold, so the keyboard counts as showing. The listener is added once per
    // onCreate and never removed.
    private void enhanceKeyboardExperience() {

        final View activityRootView = getWindow().getDecorView().getRootView();
        if (activityRootView == null) {
            return;
        }

        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            activityRootView.getWindowVisibleDisplayFrame(r);
            int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom);
            // if more than 15% of the screen, its probably a keyboard
            keyboardShowing = heightDiff > activityRootView.getRootView().getHeight() * 0.15;
            if (isKeyboardShowing()) {
                onKeyboardShow();
            } else {
                onKeyboardDismiss();
            }
        });
    }

    // Acts only while the activity is live and some view has focus; that focused view is passed to
    // Util.hideKeyboard.
    protected void hideKeyboard() {
        if (isInvalidContext())
            return;
        if (getActivity() == null || getActivity().getCurrentFocus() == null)
            return;
        Util.hideKeyboard(getActivity().getCurrentFocus(), getActivity().getApplicationContext());
    }

    // Wires the click only if a subclass set the button earlier, which within onCreate means
    // inside findViewByID; a button set later stays unwired.
    private void setupFloatingActionButton() {
        if (getFloatingActionButton() != null) {
            getFloatingActionButton().setOnClickListener(this::onFloatingActionButtonClick);
        }
    }

    // Empty hook that receives clicks on the button set through setFloatingActionButton.
    protected void onFloatingActionButtonClick(View view) {

    }

    // Empty hook called after a floating window with click value "6" has its game platform
    // matched.
    protected void onFloatingWindowGamePlatformClicked(KZGamePlatform userGP) {

    }

    protected boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    // After the saved state is restored, KZApplication.safeCheckKZGames runs with this activity.
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        KZApplication.safeCheckKZGames(this);
    }

    // Every back key-down is consumed and routed to onBackPressed, so the default key handling
    // never sees it.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // The four navigation helpers share the intent field: each sets this activity and the target
    // class on it, so extras put there beforehand go along, then starts it. System.gc() is only a
    // request to the runtime.
    public void intentToNextClassAndFinish(Class<?> activity) {
        intent.setClass(getActivity(), activity);
        startActivity(intent);
        getActivity().finish();
        System.gc();
    }

    // Starts the target in a cleared task, removing this activity and the rest of the back stack;
    // the flags replace any earlier flags on the shared intent.
    public void intentToNextClassAndFinishAndClear(Class<?> activity) {
        intent.setClass(getActivity(), activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
        System.gc();
    }

    public void intentToNextClass(Class<?> activity) {
        intent.setClass(getActivity(), activity);
        startActivity(intent);
        System.gc();
    }

    // The result comes back through onActivityResult with requestCode.
    public void intentToNextClassForResult(Class<?> activity, int requestCode) {
        intent.setClass(getActivity(), activity);
        startActivityForResult(intent, requestCode);
        System.gc();
    }

    @Override
    public void showToast(final String msg, final Boolean isLongLength) {
        setToast(msg, isLongLength);
    }

    // The third argument is passed to setToast, which uses it as the toast gravity.
    @Override
    public void showToast(final String msg, Boolean isLongLength, Integer resId) {
        setToast(msg, isLongLength, resId);
    }

    // Recreates the manager when onDestroy has cleared it, so addDisposable and the post methods
    // never see null.
    @NonNull
    private DisposableManager getDisposableManager() {
        if (disposableManager == null)
            disposableManager = new DisposableManager();
        return disposableManager;
    }

    public void addDisposable(Disposable disposable) {
        getDisposableManager().add(disposable);
    }

    public final void setToast(final String msg, Boolean isLongLength) {
        setToast(msg, isLongLength, null);
    }

    // Runs on the UI thread and drops the toast if the activity is finishing or destroyed by then;
    // the application context is used. A non-null gravity places it with zero offsets, for example
    // Gravity.CENTER for the middle of the screen.
    public final void setToast(final String msg, Boolean isLongLength, Integer gravity) {
        runOnUiThread(() -> {
            if (isInvalidContext() || getActivity() == null)
                return;
            int length = isLongLength ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(getActivity().getApplicationContext(), msg, length);
            if (gravity != null)
                toast.setGravity(gravity, 0, 0);
            toast.show();
        });
    }

    public final void setCancelableAlertDialog(String title, String message, String positiveText) {
        setAlertDialog(true, title, message, positiveText, null, null, null);
    }

    public final void setCancelableAlertDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener) {
        setAlertDialog(true, title, message, positiveText, positiveListener, null, null);
    }

    public final void setCancelableAlertDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener) {
        setAlertDialog(true, title, message, positiveText, positiveListener, negativeText, negativeListener);
    }

    public final void setAlertDialog(String message, String positiveText) {
        setAlertDialog(false, null, message, positiveText, null, null, null);
    }

    public final void setAlertDialog(String title, String message, String positiveText) {
        setAlertDialog(false, title, message, positiveText, null, null, null);
    }

    public final void setAlertDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener) {
        setAlertDialog(false, title, message, positiveText, positiveListener, null, null);
    }

    public final void setAlertDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText) {
        setAlertDialog(false, title, message, positiveText, positiveListener, negativeText, null);
    }

    public final void setAlertDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener) {
        setAlertDialog(false, title, message, positiveText, positiveListener, negativeText, negativeListener);
    }

    // The title is set only when non-empty, an empty positive text falls back to util_confirm, and
    // a null listener becomes a no-op so the button only closes the dialog. The negative button
    // appears only when negativeText is non-empty. For example ("", "Saved", null) gives an
    // untitled dialog with one confirm button. setCancelableAlertDialog passes true for
    // willCancelable, the setAlertDialog overloads false.
    public final void setAlertDialog(boolean willCancelable, String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener) {

        AlertDialog.Builder builder = Util.getThemedAlertBuilder(getActivity())
                .setCancelable(willCancelable)
                .setMessage(
                    message
                );
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setPositiveButton(
                TextUtils.isEmpty(positiveText) ? getString(R.string.util_confirm) : positiveText,
                positiveListener == null ? (dialog, which) -> {
                } : positiveListener
        );
        if (!TextUtils.isEmpty(negativeText))
            builder.setNegativeButton(
                    negativeText,
                    negativeListener == null ? (dialog, which) -> {
                    } : negativeListener
            );

        showAlertDialog(builder);
    }

    // Shows the dialog from the main-thread queue and checks the activity again when it runs,
    // since it may have finished in between; the new dialog replaces lastDialog without dismissing
    // the previous one.
    public final void showAlertDialog(AlertDialog.Builder mAlertBuilder) {
        if (mAlertBuilder == null)
            return;
        postHandlerUi(() -> {
            if (isInvalidContext())
                return;
            lastDialog = mAlertBuilder.show();
        });
    }

    // Same path for a prepared Dialog; it is recorded as lastDialog and shown only if not already
    // showing.
    public final void showAlertDialog(Dialog mDialog) {
        if (mDialog == null)
            return;
        postHandlerUi(() -> {
            if (isInvalidContext())
                return;
            lastDialog = mDialog;
            if (!mDialog.isShowing())
                mDialog.show();
        });
    }

    public Dialog getLastDialog() {
        return lastDialog;
    }

    // Both remove methods call the same dispose(runnable) on the manager, whichever scheduler the
    // runnable was posted on; they return false once the activity is finishing or destroyed.
    protected boolean removeHandlerUiCallback(Runnable runnable) {
        if (isInvalidContext())
            return false;
        return getDisposableManager().dispose(runnable);
    }

    // Schedules on the main thread through the manager that onDestroy disposes; returns false
    // without scheduling once the activity is no longer valid.
    protected boolean postHandlerUi(Runnable runnable) {
        if (isInvalidContext())
            return false;
        return getDisposableManager().add(runnable, 0, AndroidSchedulers.mainThread());
    }

    protected boolean postHandlerUi(Runnable runnable, int delayMillis) {
        if (isInvalidContext())
            return false;

        return getDisposableManager().add(runnable, delayMillis, AndroidSchedulers.mainThread());
    }

    protected boolean removeHandlerBgCallback(Runnable runnable) {
        if (isInvalidContext())
            return false;
        return getDisposableManager().dispose(runnable);
    }

    // Same as postHandlerUi but on the RxJava io scheduler, so the runnable must not touch views.
    protected boolean postHandlerBg(Runnable runnable) {
        if (isInvalidContext())
            return false;
        return getDisposableManager().add(runnable, 0, Schedulers.io());
    }

    protected boolean postHandlerBg(Runnable runnable, int delayMillis) {
        if (isInvalidContext())
            return false;
        return getDisposableManager().add(runnable, delayMillis, Schedulers.io());
    }

    // True when the activity is finishing or destroyed; an exception while checking is treated as
    // a valid context and returns false.
    protected boolean isInvalidContext() {
        try {
            return getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
        } catch (Exception e) {
            return false;
        }
    }

    public void setFloatingActionButton(FloatingActionButton floatingActionButton) {
        this.floatingActionButton = floatingActionButton;
    }

    public FloatingActionButton getFloatingActionButton() {
        return floatingActionButton;
    }

    public void setLoadingView(LoadingView view) {
        loadingView = view;
    }

    public LoadingView getLoadingView() {
        return loadingView;
    }

    // Shows or hides the loading view and blocks touches only when both flags are true; turning
    // off always clears the block. With no loading view set neither happens, so onLoading then
    // blocks nothing.
    protected final void setOnLoading(boolean turnOn, boolean blockWindow) {
        if (getLoadingView() == null)
            return;
        getLoadingView().setVisibility(turnOn ? View.VISIBLE : View.GONE);
        blockWindow(turnOn && blockWindow);
    }

    @Override
    public void onLoading() {
        setOnLoading(true, true);
    }

    @Override
    public void onFinishLoading() {
        setOnLoading(false, true);
    }

    // Judged only from the loading view's visibility; false when none is set.
    @Override
    public boolean isLoading() {
        return getLoadingView() != null && (getLoadingView().getVisibility() == View.VISIBLE);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout) {
        swipeRefreshLayout = layout;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    // The refresh indicator changes in a posted runnable while the touch block is requested right
    // away; without a swipe layout nothing happens.
    protected final void setSwipeRefreshing(boolean turnOn, boolean blockWindow) {
        if (getSwipeRefreshLayout() == null)
            return;
        postHandlerUi(() -> {
            if (isInvalidContext())
                return;
            getSwipeRefreshLayout().setRefreshing(turnOn);
        });
        blockWindow(turnOn && blockWindow);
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

    // FLAG_NOT_TOUCHABLE stops the window from receiving touch events, so a blocked screen ignores
    // every tap until the flag is cleared; the change is posted to the main looper so callers on
    // any thread can use it.
    protected final void blockWindow(boolean blockWindow) {
        if (isInvalidContext() || getWindow() == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (blockWindow) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    // True while the loading view is visible or the swipe layout is refreshing.
    protected boolean isUIBlocking() {
        return this.isLoading() || this.isSwipeRefreshing();
    }

    // Empty list once the activity is no longer valid; otherwise the containers from
    // KZApplication.getGames.
    public ArrayList<KZGamePlatformContainer> defaultGamePlatformContainerList() {
        if (isInvalidContext())
            return new ArrayList<>();
        if (getActivity() == null)
            return new ArrayList<>();
        return KZApplication.getGames(this.getActivity().getApplicationContext());
    }

    // The no-argument form returns the list with the fishing container replaced by the merged
    // group from customFishingGroup.
    public ArrayList<KZGamePlatformContainer> loadGamePlatformContainerList() {
        return customFishingGamePlatformContainer();
    }

    // Returns a copy without containers whose platform list is empty; remove deletes the first
    // equal element of the copy, so containers A (2 platforms), B (empty), C (1) give A, C. The
    // input list is left as it was.
    private ArrayList<KZGamePlatformContainer> filterGPContainer(ArrayList<KZGamePlatformContainer> list) {
        ArrayList<KZGamePlatformContainer> allList = new ArrayList<>();

        allList.addAll(list);

        for (KZGamePlatformContainer container : list) {
            if (container.getGamePlatformList().isEmpty()) {
                allList.remove(container);
            }
        }

        return allList;
    }

    // Fishing containers lose their GamePlatformCustom entries, which also changes the container
    // objects from the default list, and are set aside; every other typed container is re-wrapped
    // with newGPC and returned. Each GAME container then gets the platforms of the first fishing
    // container appended and is sorted, so a GAME container requires at least one FISHING
    // container in the list or result.get(0) throws IndexOutOfBoundsException.
    private ArrayList<KZGamePlatformContainer> groupedGamePlatformContainers() {

        ArrayList<KZGamePlatformContainer> container = new ArrayList<>();
        ArrayList<KZGamePlatformContainer> result = new ArrayList<>();

        ArrayList<KZGamePlatformContainer> defaultList = defaultGamePlatformContainerList();

        for (KZGamePlatformContainer gpc : defaultList) {
            if (gpc.getGpType() == null) {
                continue;
            }
            if (gpc.getGpType().equals(KZGamePlatformType.FISHING)) {
                gpc.setGamePlatformList(removeGpidOne(gpc));
                result.add(gpc);
            } else {
                container.add(KZGamePlatformContainer.newGPC(gpc.getGpType(), gpc.getGamePlatformList()));
            }
        }

        for (KZGamePlatformContainer gpc : container) {
            if (gpc.getGpType() == null) {
                continue;
            }
            if (gpc.getGpType().equals(KZGamePlatformType.GAME)) {
                for (GamePlatform gp : result.get(0).getGamePlatformList()) {
                    gpc.getGamePlatformList().add(gp);
                }
                sortGame(gpc.getGamePlatformList());
            }
        }

        return container;
    }

    private ArrayList<GamePlatform> removeGpidOne(KZGamePlatformContainer gpc) {
        return filter(gpc.getGamePlatformList());
    }

    // Keeps the order and drops each GamePlatformCustom instance, so [A, custom, B] becomes [A,
    // B].
    private ArrayList<GamePlatform> filter(ArrayList<GamePlatform> polymorphicGP) {

        final ArrayList<GamePlatform> result = new ArrayList<>();
        for (GamePlatform platform : polymorphicGP) {
            if (!(platform instanceof GamePlatformCustom)) {
                result.add(platform);
            }
        }

        return result;
    }

    // Sorts in place by display order, breaking ties by gpid compared as numbers, so with equal
    // orders gpid "5" comes before "30". Each gpid compared in a tie must be integer text or
    // Long.parseLong throws.
    private void sortGame(ArrayList<GamePlatform> list) {
        Collections.sort(list, (o1, o2) -> {
            if (o1.getDisplayorder() == o2.getDisplayorder()) {
                return Long.compare(Long.parseLong(o1.getGpid()), Long.parseLong(o2.getGpid()));
            } else {
                return Integer.compare(o1.getDisplayorder(), o2.getDisplayorder());
            }
        });
    }

    // Keeps the default list's order and drops containers without a type; each FISHING entry is
    // replaced by a newly built customFishingGroup and the others are re-wrapped with newGPC.
    public ArrayList<KZGamePlatformContainer> customFishingGamePlatformContainer() {
        ArrayList<KZGamePlatformContainer> result = new ArrayList<>();

        ArrayList<KZGamePlatformContainer> defaultList = defaultGamePlatformContainerList();

        for (KZGamePlatformContainer gpc : defaultList) {
            if (gpc.getGpType() == null) {
                continue;
            }
            if (gpc.getGpType().equals(KZGamePlatformType.FISHING)) {
                result.add(customFishingGroup());
            } else {
                result.add(KZGamePlatformContainer.newGPC(gpc.getGpType(), gpc.getGamePlatformList()));
            }
        }

        return result;
    }

    // Starts from the playables listed under gpid "1" and keeps only those whose gpid matches the
    // game or fishing container. Game matches copy display order and name, and GAME-typed ones
    // also copy maintenance, status, icons and image and are retagged FISHING. Fishing matches
    // then overwrite those fields plus type, categories, children and groups, so for a gpid in
    // both lists the fishing values win. The list then gets its categories and is sorted.
    public KZGamePlatformContainer customFishingGroup() {
        ArrayList<GamePlatform> fishingGpidOneList = new ArrayList<>();
        ArrayList<GamePlatform> kzGamePlatforms = fishingGame(KZGamePlatform.asList(getFishGPContainer().getGamePlatformList()));

        ArrayList<GamePlatform> fishGpids = getFishGPContainer() != null ? getFishGPContainer().getGamePlatformList() : new ArrayList<>();
        ArrayList<GamePlatform> gameGpids = getGameGPContainer() != null ? getGameGPContainer().getGamePlatformList() : new ArrayList<>();
        // A platform is added only once, so a gpid found in both the game list and the fishing
        // list still appears in the result once.
        for (GamePlatform gameGP : gameGpids) {
            for (GamePlatform fishingGP : kzGamePlatforms) {
                if (gameGP.getGpid().equals(fishingGP.getGpid())) {
                    // Double-brace initialization: an anonymous HashMap subclass holding the
                    // single "default" key.
                    fishingGP.setCurrencyDisplayOrderMap(new HashMap<String, Integer>() {{
                        put("default", gameGP.getDisplayorder());
                    }});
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

                    fishingGpidOneList.add(fishingGP);
                }
            }
        }

        for (GamePlatform fishGP : fishGpids) {
            for (GamePlatform fishingGP : kzGamePlatforms) {
                if (fishGP.getGpid().equals(fishingGP.getGpid())) {//譔出相同的GPID.
                    fishingGP.setCurrencyDisplayOrderMap(new HashMap<String, Integer>() {{
                        put("default", fishGP.getDisplayorder());
                    }});
                    fishingGP.setGpname(fishGP.getGpname());
                    fishingGP.setMaintainEnd(fishGP.getMaintainEnd());
                    fishingGP.setMaintainStart(fishGP.getMaintainStart());
                    fishingGP.setStatusCode(fishGP.getStatusCode());
                    fishingGP.setClientStatusCode(fishGP.getClientStatusCode());
                    fishingGP.setFrameIcons(fishGP.getFrameIcons());
                    fishingGP.setGamePlatformType(fishGP.getGamePlatformType());
                    fishingGP.setCategoryArrayList(fishGP.getCategoryArrayList());
                    fishingGP.setImage(fishGP.getImage());
                    fishingGP.setChildArrayList(fishGP.getChildArrayList());
                    fishingGP.setGroupArrayList(fishGP.getGroupArrayList());
                    if (!fishingGpidOneList.contains(fishingGP))
                        fishingGpidOneList.add(fishingGP);
                }
            }

        }

        ArrayList<GamePlatform> result = KZAddGPCategory(fishingGpidOneList);
        sortGame(result);
        return KZGamePlatformContainer.newGPC(KZGamePlatformType.FISHING, result);
    }


    // Every platform with children gets a fresh one-entry category list labelled with the
    // game_fragment_all string, replacing categories copied earlier; platforms without children
    // keep theirs. The list is changed in place and returned.
    private ArrayList<GamePlatform> KZAddGPCategory(ArrayList<GamePlatform> fishingGpidOneList) {
        for (GamePlatform gp : fishingGpidOneList) {
            if (!gp.getChildArrayList().isEmpty()) {
                ArrayList<GamePlatformCategory> list = new ArrayList<>();
                list.add(KZGamePlatformCategory.createDummyInstance(getString(R.string.game_fragment_all)));
                gp.setCategoryArrayList(list);
            }
        }
        return fishingGpidOneList;
    }

    // Keeps a copy of the GAME container and of the FISHING container; other and untyped
    // containers are ignored, and if a type appears twice the later one wins. A missing type
    // leaves its field unchanged, null on first run.
    public void setupForID1LoadGamePlatformContainerList() {
        ArrayList<KZGamePlatformContainer> defaultList = defaultGamePlatformContainerList();
        for (KZGamePlatformContainer gpc : defaultList) {
            if (gpc.getGpType() == null) {
                continue;
            }
            if (gpc.getGpType().equals(KZGamePlatformType.GAME)) {
                setGameGPContainer(KZGamePlatformContainer.newGPC(gpc.getGpType(), gpc.getGamePlatformList()));
            } else if (gpc.getGpType().equals(KZGamePlatformType.FISHING)) {
                setFishGPContainer(KZGamePlatformContainer.newGPC(gpc.getGpType(), gpc.getGamePlatformList()));
            }
        }
    }

    public void setFishGPContainer(KZGamePlatformContainer fishGPContainer) {
        this.fishGPContainer = fishGPContainer;
    }

    public KZGamePlatformContainer getFishGPContainer() {
        return fishGPContainer;
    }

    public void setGameGPContainer(KZGamePlatformContainer gameGPContainer) {
        this.gameGPContainer = gameGPContainer;
    }

    public KZGamePlatformContainer getGameGPContainer() {
        return gameGPContainer;
    }

    // Looks only at platforms whose gpid is "1": their GamePlatformChild playables are grouped by
    // their own gpid into new FISHING platforms, and every other playable is cast to GamePlatform
    // and added directly, so such playables must be GamePlatform. For example children with gpids
    // "12", "12" and "40" give platform "12" with two children and "40" with one. The new
    // platforms follow HashMap order; customFishingGroup sorts afterwards.
    private ArrayList<GamePlatform> fishingGame(ArrayList<KZGamePlatform> fishingGpids) {

        ArrayList<GamePlatform> gpList = new ArrayList<>();
        HashMap<String, ArrayList<GamePlatformChild>> fishingList = new HashMap<>();

        for (KZGamePlatform gpItem : fishingGpids) {
            if (gpItem.getGpid().equals("1")) {
                for (Playable child : gpItem.getPlayableArrayList()) {
                    if (child instanceof GamePlatformChild) { //是子節點就不用加到GPids裡面
                        if (!contain(fishingList, child)) {
                            fishingList.put(child.getGpid(), new ArrayList<>());
                        }
                        fishingList.get(child.getGpid()).add((GamePlatformChild) child);
                    } else {
                        gpList.add((GamePlatform) child);
                    }
                }
            }
        }

        for (HashMap.Entry<String, ArrayList<GamePlatformChild>> entry : fishingList.entrySet()) {
            GamePlatform item = new GamePlatform();
            item.setGpid(entry.getKey());
            item.setGamePlatformType(GamePlatformType.FISHING);
            item.setChildArrayList(entry.getValue());
            gpList.add(item);
        }

        return gpList;
    }

    // Same result as containsKey on child.getGpid(), reached by scanning the keys; an empty map
    // returns false at once.
    private boolean contain(HashMap<String, ArrayList<GamePlatformChild>> fishingList, Playable child) {
        if (fishingList.isEmpty()) {
            return false;
        } else {
            for (String key : fishingList.keySet()) {
                if (key.equals(child.getGpid())) {
                    return true;
                }
            }
            return false;
        }
    }

    // Passes removeLocalCahce through to KZApplication.getGames; returns an empty list once the
    // activity is no longer valid.
    public ArrayList<KZGamePlatformContainer> loadGamePlatformContainerList(boolean removeLocalCahce) {
        if (isInvalidContext())
            return new ArrayList<>();
        if (getActivity() == null)
            return new ArrayList<>();
        return KZApplication.getGames(this.getActivity().getApplicationContext(),
                removeLocalCahce);
    }

    // Default returns null, leaving mPresenter unset; override to supply a presenter.
    public T createPresenter() {
        return null;
    }

    // Returns this; the helpers above call it in place of this, so it is never null here.
    public AbsActivity getActivity() {
        return this;
    }

    // The popup helper is built once per activity instance and reused; each call asks it to check
    // the launch popup with a null argument.
    protected void showMobilePopup() {
        if (showMobilePopupV2New == null) {
            showMobilePopupV2New = new ShowMobilePopupV2New(this, getSupportFragmentManager());
        }
        showMobilePopupV2New.checkLaunchMobilePopup(null);
    }
}
