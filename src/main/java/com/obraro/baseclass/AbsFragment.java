/*
 * Abstract base fragment that gives every screen one lifecycle: onCreate prepares the shared
 * intent, bundle and DisposableManager and reads theme, language and template preferences;
 * onCreateView recreates the presenter, fills the GAME and FISHING container fields and lets the
 * subclass inflate through findViewById; onDestroy undoes this work. Runnables given to
 * postHandlerUi and postHandlerBg are scheduled through the DisposableManager on the main or io
 * scheduler, and each of these helpers first checks isInvalidContext, so calls made once the
 * activity is finishing are dropped. Toasts, alert dialogs, the loading view and the swipe refresh
 * layout are driven from here, and loading or refreshing with blockUi makes the whole activity
 * window ignore touches until the block is cleared. The game part reads containers from
 * KZApplication and rebuilds the fishing group by merging fields from the fishing and game lists
 * into platforms expanded from the gpid "1" entries.
 */
package com.obraro.baseclass;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obraro.KZApplication;
import com.obraro.obraro.R;
import com.obraro.object.AppTemplate;
import com.obraro.object.CustomGpItem;
import com.obraro.object.game.KZGameCache;
import com.obraro.object.game.KZGamePlatform;
import com.obraro.object.game.KZGamePlatformCategory;
import com.obraro.object.game.KZGamePlatformContainer;
import com.obraro.object.game.KZGamePlatformType;
import com.obraro.ui.custom.GeneralDialogFragment;
import com.obraro.ui.custom.LoadingView;
import com.obraro.ui.webviewbased.GeneralWebViewActivity;
import com.obraro.ui.withdrawal.WithdrawActivity;
import com.obraro.util.ClientUtilKt;
import com.obraro.util.DisposableManager;
import com.obraro.util.Util;
import com.renvara.entity.WithdrawInfo;
import com.renvara.entity.gameplatform.GamePlatform;
import com.renvara.entity.gameplatform.GamePlatformCategory;
import com.renvara.entity.gameplatform.GamePlatformChild;
import com.renvara.entity.gameplatform.GamePlatformCustom;
import com.renvara.entity.gameplatform.GamePlatformType;
import com.renvara.entity.gameplatform.Playable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Subclasses supply the view through findViewById and may return a presenter from createPresenter;
 * T is that presenter type, and this fragment is attached to it as its AbsView.
 */
public abstract class AbsFragment<T extends AbsPresenter> extends Fragment implements AbsView {

    /**
     * Argument key; isDummyInstance reports true only when the arguments Bundle holds true under
     * it.
     */
    public static final String DUMMY_INSTANCE = "DUMMY_INSTANCE";
    /**
     * Holds scheduled runnables and added disposables; nulled in onDestroy once dispose succeeds,
     * and recreated lazily by getDisposableManager.
     */
    private DisposableManager disposableManager;
    /**
     * Set in onAttach and never cleared, so getContext keeps returning it; getContext falls back
     * to the framework context only while this is still null.
     */
    protected Context context;
    /**
     * Attached in onCreateView; stays null when createPresenter is not overridden, and becomes
     * null again after detachPresenter.
     */
    public T mPresenter;
    /**
     * Most recent dialog passed to showAlertDialog; exposed through getLastDialog.
     */
    private Dialog lastDialog;
    /**
     * Every dialog shown through showAlertDialog, kept so onDestroy can dismiss all of them; a
     * given Dialog instance is stored only once.
     */
    private final ArrayList<Dialog> shownDialogs = new ArrayList<>();
    protected String title = "", theme, locale;
    /**
     * Resource ids returned by getIcon and getSelectedIcon; zero until a setter or subclass
     * assigns them.
     */
    protected int icon, selectedIcon;
    /**
     * Optional; while null, setOnLoading does nothing and isLoading returns false.
     */
    private LoadingView mLoadingView;
    /**
     * Optional; while null, setSwipeRefreshing does nothing and isSwipeRefreshing returns false.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Shared by every intentToNextClass* call and by isCustomGpAction. It is replaced only in
     * onCreate, so flags and extras put on it stay on it for later launches from this fragment.
     */
    protected Intent intent;
    /**
     * Created empty in onCreate and nulled in onDestroy; isCustomGpAction uses a local Bundle of
     * the same name instead.
     */
    protected Bundle bundle;
    protected AppTemplate appTemplate;

    // fishing list
    private KZGamePlatformContainer mFishGPContainer, mGameGPContainer;

    public T getmPresenter() {
        return mPresenter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public Context getContext() {
        // Covers calls made before onAttach has stored a context.
        if (context == null) {
            context = super.getContext();
        }
        return context;
    }

    public boolean isDummyInstance() {
        // False when there are no arguments, so a plain instance is never treated as a dummy.
        return getArguments() != null && getArguments().getBoolean(DUMMY_INSTANCE);
    }

    public Intent getIntent() {
        // Returns an empty Intent rather than null when the fragment is detached or the activity
        // is finishing, so callers can read extras without a null check.
        if (isInvalidContext() || getActivity() == null)
            return new Intent();
        else
            return getActivity().getIntent();
    }

    /**
     * Empty by default; subclasses may override it.
     */
    public void finish() {
    }

    public File getCacheDir() {
        if (getActivity() != null) {
            File appCacheDir = getActivity().getCacheDir();
            // Creates the activity's cache directory if it is missing. The method returns null
            // when the fragment has no activity.
            if (!appCacheDir.exists()) {
                //noinspection ResultOfMethodCallIgnored
                appCacheDir.mkdirs();
            }
            return appCacheDir;
        }
        return null;
    }

    @Nullable
    public T createPresenter() {
        // The default null leaves mPresenter null after attachPresenter; subclasses override this
        // to supply one.
        return null;
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, while getActivity can still return the activity.
        hideKeyboard();

        // A blocking load or refresh still in progress would leave the window untouchable.
        if (isUIBlocking())
            blockWindow(false);

        // The manager is dropped only when dispose reports true; otherwise the same instance is
        // kept and reused by getDisposableManager.
        if (disposableManager != null && disposableManager.dispose())
            disposableManager = null;
        // lastDialog is usually also in shownDialogs; the loop below checks isShowing, so
        // dismissing it here first does not dismiss it twice.
        if (lastDialog != null && lastDialog.isShowing())
            lastDialog.dismiss();
        lastDialog = null;
        for (Dialog dialog : shownDialogs)
            if (dialog.isShowing())
                dialog.dismiss();
        shownDialogs.clear();
        // After this point the navigation helpers have no intent to fill in, so they must not be
        // called until onCreate runs again.
        bundle = null;
        intent = null;
        // Detached last, so the presenter is released after dialogs and scheduled work are gone.
        detachPresenter();


        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fresh per-instance state: a new manager, no last dialog, and an empty bundle and intent
        // for the navigation helpers.
        disposableManager = new DisposableManager();
        lastDialog = null;
        bundle = new Bundle();
        intent = new Intent();

        // context is already set here because onAttach runs before onCreate.
        KZApplication.initPushSdk(context);

        super.onCreate(savedInstanceState);

        // requireActivity throws IllegalStateException when the fragment is detached; during
        // onCreate it is attached.
        theme = KZGameCache.AppPreference.getThemePref(requireActivity());
        locale = KZGameCache.AppPreference.getLanguagePref(requireActivity());
        appTemplate = KZGameCache.User.getAppTemplate(requireActivity());

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Detaching first means a view recreated from the back stack gets a new presenter from
        // createPresenter instead of leaving the old one attached.
        detachPresenter();
        attachPresenter();

        // Setup game list
        setupForID1LoadGamePlatformContainerList();

        // The subclass inflates and binds its layout, and its return value becomes the fragment's
        // view.
        return findViewById(inflater, container);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Also called from onViewStateRestored, so it runs both when the view is first created and
        // when its state is restored.
        KZApplication.safeCheckKZGames(getActivity());
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        KZApplication.safeCheckKZGames(getActivity());
    }

    /**
     * Attach presenter existing sources to the view.
     */
    protected void attachPresenter() {
        // Replaces the current presenter without detaching it; onCreateView calls detachPresenter
        // first.
        mPresenter = createPresenter();
        if (mPresenter != null)
            mPresenter.attachView(this);
    }

    /**
     * Clear attaching presenter to release resources if user exit this fragment.
     */
    protected void detachPresenter() {
        // Nulling after detachView turns a second call into a no-op, because both onCreateView and
        // onDestroy call this.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    protected void hideKeyboard() {
        // Solve null Activity crash
        if (isInvalidContext() || getActivity() == null)
            return;

        // The soft keyboard is hidden through the focused view; when nothing has focus, nothing is
        // done.
        if (getActivity().getCurrentFocus() != null)
            Util.hideKeyboard(getActivity().getCurrentFocus(), getActivity().getApplicationContext());
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setSelectedIcon(int icon) {
        this.selectedIcon = icon;
    }

    public void intentToNextClassAndFinish(Class<?> cls) {
        // Reuses the shared intent, so flags or extras set on it earlier go with this launch too.
        intent.setClass(getActivity(), cls);
        startActivity(intent);
        // Expects an attached fragment, because the hosting activity is finished right after the
        // launch.
        getActivity().finish();
        // System.gc only requests a collection; the runtime may ignore it.
        System.gc();
    }

    public void intentToNextClassAndFinishAndClear(Class<?> cls) {
        intentToNextClassAndFinishAndClear(cls, false);
    }

    public void intentToNextClassAndFinishAndClear(Class<?> cls, Boolean finishSlide) {
        intent.setClass(getActivity(), cls);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so cls starts as
        // the only one and back cannot return here. setFlags replaces any flags set earlier on the
        // shared intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        getActivity().finish();

        // animate slide up from bottom to top animation for new page
        if (finishSlide) {
            // Called right after finish, so the enter and exit animations apply to this switch.
            requireActivity().overridePendingTransition(R.anim.login_enter_anim, R.anim.login_exit_anim);
        }


        System.gc();
    }

    public void intentToNextClass(Class<?> cls) {
        intent.setClass(getActivity(), cls);
        startActivity(intent);
        System.gc();
    }

    public void intentToNextClassForResult(Class<?> cls, int requestCode) {
        intent.setClass(getActivity(), cls);
        // The fragment's own startActivityForResult is used, so the result comes back to this
        // fragment's onActivityResult with requestCode.
        startActivityForResult(intent, requestCode);
        System.gc();
    }

    // ================================================================================
    // region: DisposableManager, Handler and AbsView

    /**
     * This method is only for internal usage.
     */
    private DisposableManager getDisposableManager() {
        // Recreated when onDestroy has nulled it. The posting helpers return early on an invalid
        // context before they reach this method.
        if (disposableManager == null) {
            disposableManager = new DisposableManager();
        }
        return disposableManager;
    }

    public void addDisposable(Disposable disposable) {
        // Disposed together with everything else the manager holds when onDestroy runs.
        getDisposableManager().add(disposable);
    }

    //region Toast UI
    public final void setToast(String text, Boolean longDur) {
        // A null gravity keeps the system's default toast position.
        setToast(text, longDur, null);
    }

    public final void setRedToast(String text, Boolean longDur) {
        // Checked here and again inside the runnable, because the activity can go away between
        // posting and running.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (isInvalidContext() || getActivity() == null)
                return;
            Toast toast = Toast.makeText(getActivity().getApplicationContext(), text,
                    longDur ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            // getView can return null, as it does for text toasts on newer platform versions; the
            // toast is then shown without the red styling.
            if (toast.getView() != null) {
                TextView toastTextView = toast.getView().findViewById(android.R.id.message);
                toast.getView().setBackgroundColor(Color.RED);
                toastTextView.setTextColor(Color.WHITE);
            }
            toast.show();
        });
    }

    public final void setToast(String text, Boolean longDur, Integer gravity) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (isInvalidContext() || getActivity() == null)
                return;
            Toast toast = Toast.makeText(getActivity().getApplicationContext(), text,
                    longDur ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            // Both offsets are zero, so the toast sits exactly at the requested gravity position.
            if (gravity != null)
                toast.setGravity(gravity, 0, 0);
            toast.show();
        });
    }
    //endregion

    //region AlertDialog
    public final void setCancelableAlertDialog(String title, String message, String positive) {
        // The cancellable variants let back or an outside tap close the dialog; the setAlertDialog
        // variants pass false, so only a button closes it.
        setAlertDialog(true, title, message, positive, null, null, null);
    }

    public final void setCancelableAlertDialog(String title, String message, String positive, DialogInterface.OnClickListener onPositiveListener) {
        setAlertDialog(true, title, message, positive, onPositiveListener, null, null);
    }

    public final void setCancelableAlertDialog(String title, String message, String positive, DialogInterface.OnClickListener onPositiveListener,
                                               String negative, DialogInterface.OnClickListener onNegativeListener) {
        setAlertDialog(true, title, message, positive, onPositiveListener, negative, onNegativeListener);
    }

    public final void setAlertDialog(String message, String positive) {
        setAlertDialog(false, null, message, positive, null, null, null);
    }

    public final void setAlertDialog(String title, String message, String positive) {
        setAlertDialog(false, title, message, positive, null, null, null);
    }

    public final void setAlertDialog(String title, String message, String positive, DialogInterface.OnClickListener onPositiveListener) {
        setAlertDialog(false, title, message, positive, onPositiveListener, null, null);
    }

    public final void setAlertDialog(String title, String message, String positive, DialogInterface.OnClickListener onPositiveListener,
                                     String negative) {
        setAlertDialog(false, title, message, positive, onPositiveListener, negative, null);
    }

    public final void setAlertDialog(String title, String message, String positive, DialogInterface.OnClickListener onPositiveListener,
                                     String negative, DialogInterface.OnClickListener onNegativeListener) {
        setAlertDialog(false, title, message, positive, onPositiveListener, negative, onNegativeListener);
    }

    public final void setAlertDialog(boolean cancellable, String title, String message, String positive, DialogInterface.OnClickListener onPositiveListener,
                                     String negative, DialogInterface.OnClickListener onNegativeListener) {

        // The builder comes from Util.getThemedAlertBuilder for the current activity.
        AlertDialog.Builder builder = Util.getThemedAlertBuilder(getActivity())
                .setCancelable(cancellable)
                .setMessage(message);
        // An empty or null title leaves the dialog without a title area.
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        // An empty positive label falls back to the util_confirm string, and a null listener
        // becomes a no-op so the button still closes the dialog. Example: setAlertDialog("Msg",
        // null) shows Msg with a single confirm-text button.
        builder.setPositiveButton(TextUtils.isEmpty(positive) ? getString(R.string.util_confirm) : positive,
                onPositiveListener == null ? (dialog, whichButton) -> {
                } : onPositiveListener);
        // The negative button is added only for a non-empty label; a negative listener passed
        // without a label is ignored.
        if (!TextUtils.isEmpty(negative))
            builder.setNegativeButton(negative, onNegativeListener == null ? (dialog, whichButton) -> {
            } : onNegativeListener);
        // The dialog appears later on the UI thread, not within this call.
        showAlertDialog(builder);
    }

    public final void showAlertDialog(AlertDialog.Builder builder) {
        // A null builder is ignored.
        if (builder == null)
            return;
        // Post to the UI thread
        postHandlerUi(() -> {
            // When the activity became invalid between posting and running, nothing is shown.
            if (isInvalidContext())
                return;
            // lastDialog is replaced without dismissing the previous one. Every dialog shown here
            // is kept so onDestroy can dismiss it.
            lastDialog = builder.show();
            shownDialogs.add(lastDialog);
        });
    }

    public final void showAlertDialog(Dialog dialog) {
        // A null dialog is ignored. A dialog that is already showing is not shown again, but it
        // still becomes lastDialog.
        if (dialog == null)
            return;
        // Post to the UI thread
        postHandlerUi(() -> {
            if (isInvalidContext())
                return;

            //To Prevent showing dialogs screen overlapping on each other is common as each fragment executes this method
            //so we prevent showing if dialog is already showing
            lastDialog = dialog;
            // The contains check keeps each dialog in the list once, however often it is passed
            // in.
            if (!shownDialogs.contains(dialog))
                shownDialogs.add(dialog);
            if (!lastDialog.isShowing())
                lastDialog.show();
        });
    }

    @Nullable
    public Dialog getLastDialog() {
        // Can return a dialog that has already been dismissed, because nothing clears this field
        // before onDestroy.
        return lastDialog;
    }
    //endregion

    //region Handler
    protected boolean removeHandlerUiCallback(@Nullable Runnable r) {
        // Returns false without touching the manager when the activity is gone or finishing.
        if (isInvalidContext())
            return false;

        // Both remove helpers call the same dispose(r), so either one cancels a runnable,
        // whichever scheduler it was posted on.
        return getDisposableManager().dispose(r);
    }

    protected boolean postHandlerUi(@NonNull Runnable r) {
        if (isInvalidContext())
            return false;

        // Zero delay on the Android main-thread scheduler; returns what add reports, or false on
        // an invalid context.
        return getDisposableManager().add(r, 0, AndroidSchedulers.mainThread());
    }

    @SuppressWarnings("SameParameterValue")
    protected boolean postHandlerUi(@NonNull Runnable r, int delay) {
        if (isInvalidContext())
            return false;

        // Runs r on the main thread after delay, in whatever unit DisposableManager.add uses.
        return getDisposableManager().add(r, delay, AndroidSchedulers.mainThread());
    }

    protected boolean removeHandlerBgCallback(@Nullable Runnable r) {
        if (isInvalidContext())
            return false;
        return getDisposableManager().dispose(r);
    }

    protected boolean postHandlerBg(@NonNull Runnable r) {
        if (isInvalidContext())
            return false;
        // Schedulers.io runs r on a background thread, so r must not touch views directly.
        return getDisposableManager().add(r, 0, Schedulers.io());
    }

    @SuppressWarnings("SameParameterValue")
    protected boolean postHandlerBg(@NonNull Runnable r, int delay) {
        if (isInvalidContext())
            return false;
        return getDisposableManager().add(r, delay, Schedulers.io());
    }
    //endregion

    //region Loading view pre-setting
    public void setLoadingView(LoadingView loading) {
        mLoadingView = loading;
    }

    @Nullable
    public LoadingView getLoadingView() {
        return mLoadingView;
    }

    protected final void setOnLoading(boolean loading, boolean blockUi) {
        // to protect cases of loading view being null when setting OnLoading in adapters onBindViewHolder
        if (getLoadingView() == null) {
            return;
        }
        // The view is changed directly, so this must be called on the UI thread.
        getLoadingView().setVisibility(loading ? View.VISIBLE : View.GONE);
        // Blocks only when both flags are true, so any call with loading false also clears the
        // block. Example: setOnLoading(true, false) shows the loading view but leaves the window
        // touchable.
        blockWindow(loading && blockUi);
    }

    @Override
    public void onLoading() {
        // onLoading and onFinishLoading are the AbsView callbacks; both pass blockUi true, so a
        // presenter's load also freezes input until it finishes.
        setOnLoading(true, true);
    }

    @Override
    public void showToast(String text, Boolean longDur) {
        setToast(text, longDur);
    }

    @Override
    public void showToast(@Nullable String text, @Nullable Boolean longDur, @Nullable Integer gravity) {
        setToast(text, longDur, gravity);
    }

    @Override
    public void onFinishLoading() {
        setOnLoading(false, true);
    }

    @Override
    public boolean isLoading() {
        // Derived from the view's visibility; onDestroy reads it through isUIBlocking to decide
        // whether to unblock the window.
        return getLoadingView() != null && getLoadingView().getVisibility() == View.VISIBLE;
    }
    //endregion

    //region Swipe refresh

    /**
     * Pre-setting a SwipeRefreshLayout.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        mSwipeRefreshLayout = swipeRefreshLayout;
    }

    @Nullable
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    protected final void setSwipeRefreshing(boolean refresh, boolean blockUi) {
        if (getSwipeRefreshLayout() == null) {
            return;
        }
        // The spinner change goes through the manager and is dropped if the activity becomes
        // invalid first; the window block is applied separately by blockWindow.
        postHandlerUi(() -> {
            if (isInvalidContext())
                return;
            getSwipeRefreshLayout().setRefreshing(refresh);
        });
        blockWindow(refresh && blockUi);
    }

    protected void onSwipeRefreshing() {
        setSwipeRefreshing(true, true);
    }

    protected void onFinishSwipeRefreshing() {
        setSwipeRefreshing(false, true);
    }

    protected boolean isSwipeRefreshing() {
        // Reads the layout's own state, so it stays false until the posted setRefreshing(true) has
        // run.
        return getSwipeRefreshLayout() != null && getSwipeRefreshLayout().isRefreshing();
    }
    //endregion
    //endregion

    //// ================================================================================
    //region UI

    public abstract View findViewById(LayoutInflater inflater, ViewGroup container);

    protected final void blockWindow(boolean block) {
        // The activity is read once and captured, so the posted runnable still uses it even if the
        // fragment detaches before it runs.
        Activity act = getActivity();
        if (isInvalidContext() || act == null || act.getWindow() == null)
            return;
        // A plain main-looper Handler rather than the manager, so disposing the manager in
        // onDestroy does not cancel an unblock that has already been posted.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (block) {
                    // FLAG_NOT_TOUCHABLE makes the whole window ignore touch events until it is
                    // cleared, so every block must be matched by a later call with false.
                    act.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } else {
                    act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            } catch (Exception e) {
                // Errors from changing window flags are only printed.
                e.printStackTrace();
            }
        });
    }

    protected boolean isUIBlocking() {
        // True while the loading view is visible or the swipe layout reports refreshing.
        return isLoading() || isSwipeRefreshing();
    }
    //endregion

    // ================================================================================
    // KZ Game Platform Container
    // override this method in your fragment to load game platform container
    public ArrayList<KZGamePlatformContainer> loadGamePlatformContainerList() {
        // Subclasses may override this; the default returns the cached containers from
        // defaultGamePlatformContainerList.
        return defaultGamePlatformContainerList();
    }


    private ArrayList<KZGamePlatformContainer> filterGPContainer(ArrayList<KZGamePlatformContainer> kzGamePlatformContainers) {
        ArrayList<KZGamePlatformContainer> containers = new ArrayList<>();
        containers.addAll(kzGamePlatformContainers);

        // The loop walks the original list while removing from the copy, so it does not throw
        // ConcurrentModificationException; containers with an empty platform list are dropped.
        for (KZGamePlatformContainer container : kzGamePlatformContainers) {
            if (container.getGamePlatformList().isEmpty()) {
                containers.remove(container);
            }
        }

        return containers;
    }

    // Merges the non-custom fishing platforms into the game container
    private ArrayList<KZGamePlatformContainer> gamePlatformContainer() {

        ArrayList<KZGamePlatformContainer> mKzGamePlatformContainers = new ArrayList<>();
        ArrayList<KZGamePlatformContainer> fishingContainers = new ArrayList<>();

        // Containers with a null type are skipped.
        ArrayList<KZGamePlatformContainer> kzGamePlatformContainers = defaultGamePlatformContainerList();
        for (KZGamePlatformContainer container : kzGamePlatformContainers) {
            if (container.getGpType() == null)
                continue;
            // For FISHING containers the list is replaced in place with only the entries that are
            // not GamePlatformCustom, which changes the container from
            // defaultGamePlatformContainerList itself; other types are wrapped again with newGPC.
            if (container.getGpType().equals(KZGamePlatformType.FISHING)) {
                container.setGamePlatformList(removeGpidOne(container));
                fishingContainers.add(container);
            } else
                mKzGamePlatformContainers.add(KZGamePlatformContainer.newGPC(container.getGpType(), container.getGamePlatformList()));
        }

        for (KZGamePlatformContainer container : mKzGamePlatformContainers) {
            if (container.getGpType() == null)
                continue;
            else if (container.getGpType().equals(KZGamePlatformType.GAME)) {
                // Only the first fishing container's platforms are appended to each GAME
                // container.
                for (GamePlatform gamePlatform : fishingContainers.get(0).getGamePlatformList()) {
                    container.getGamePlatformList().add(gamePlatform);
                }

                // Re-sorted so that the appended fishing platforms take their place by display
                // order.
                sortGame(container.getGamePlatformList());
            }
        }

        return mKzGamePlatformContainers;
    }

    /**
     * Sorts in place by ascending display order and breaks ties by gpid parsed as a long, so gpids
     * must be numeric strings whenever orders tie. Example: (1, "12"), (2, "30"), (1, "5") sort to
     * "5", "12", "30"; plain string order would put "12" before "5".
     */
    private void sortGame(ArrayList<GamePlatform> platformList) {
        Collections.sort(platformList, (c1, c2) -> {
            if (c1.getDisplayorder() == c2.getDisplayorder()) {
                return Long.compare(Long.parseLong(c1.getGpid()), Long.parseLong(c2.getGpid()));
            }
            return Integer.compare(c1.getDisplayorder(), c2.getDisplayorder());
        });
    }

    private ArrayList<GamePlatform> removeGpidOne(KZGamePlatformContainer container) {
        // Keeps only the entries that are not GamePlatformCustom; see fishingGameM43.
        return fishingGameM43(container);
    }

    /**
     * Builds the FISHING container from the fields set by
     * setupForID1LoadGamePlatformContainerList. A null field counts as an empty list, so with
     * neither field set the result is an empty FISHING container.
     */
    public KZGamePlatformContainer customFishingGroup() {
        ArrayList<GamePlatform> gameArrayList = new ArrayList<>();
        ArrayList<GamePlatform> fishingGPList;
        ArrayList<GamePlatform> fishGPList;
        ArrayList<GamePlatform> gameGPList;
        if (getFishGPContainer() != null) {
            // The candidates are only the gpid "1" entries of the fishing list, expanded into
            // platforms by fishingGame; the loops below fill them in.
            fishingGPList = fishingGame(KZGamePlatform.asList(getFishGPContainer().getGamePlatformList()));
        } else
            fishingGPList = new ArrayList<>();
        if (getFishGPContainer() != null) {
            fishGPList = getFishGPContainer().getGamePlatformList();
        } else
            fishGPList = new ArrayList<>();

        if (getGameGPContainer() != null) {
            gameGPList = getGameGPContainer().getGamePlatformList();
        } else
            gameGPList = new ArrayList<>();

        // First pass: a game-list platform with the same gpid supplies its display order under the
        // "default" key and its name. When it is typed GAME, it also supplies the maintenance
        // window, status codes, icons and image, and the candidate is retyped FISHING.
        for (GamePlatform gameGP : gameGPList) {
            for (GamePlatform fishingGP : fishingGPList) {
                if (gameGP.getGpid().equals(fishingGP.getGpid())) {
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

                    gameArrayList.add(fishingGP);
                }
            }
        }

        // This pass runs after the GAME pass, so for a gpid found in both lists the fishing values
        // here win. Such a platform is added to gameArrayList only once.
        for (GamePlatform fishGP : fishGPList) {
            for (GamePlatform fishingGP : fishingGPList) {
                if (fishGP.getGpid().equals(fishingGP.getGpid())) {
                    fishingGP.setCurrencyDisplayOrderMap(new HashMap<String, Integer>() {{
                        put("default", fishGP.getDisplayorder());
                    }});
                    fishingGP.setGpname(fishGP.getGpname());
                    // Unlike the GAME pass, the fishing entry also supplies the type, categories,
                    // children and groups.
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

                    // Example: candidates "7" and "9", game list has "7", fishing list has "7" and
                    // "9". "7" is added in the first pass and only updated here; "9" is added
                    // here, giving two platforms.
                    if (!gameArrayList.contains(fishingGP))
                        gameArrayList.add(fishingGP);
                }
            }
        }
        // Candidates whose gpid matches neither list never reach gameArrayList and are left out.
        // The rest get categories and are sorted by display order before being wrapped as FISHING.
        ArrayList<GamePlatform> categorizedList = KZAddGPCategory(gameArrayList);
        sortGame(categorizedList);
        return KZGamePlatformContainer.newGPC(KZGamePlatformType.FISHING, categorizedList);
    }

    /**
     * Changes the platforms in place and returns the same list; platforms without children keep
     * the categories they already had.
     */
    private ArrayList<GamePlatform> KZAddGPCategory(ArrayList<GamePlatform> gameList) {

        for (GamePlatform gamePlatform : gameList) {
            // Platforms with children get a single "all" category
            if (!gamePlatform.getChildArrayList().isEmpty()) {
                ArrayList<GamePlatformCategory> categories = new ArrayList<>();
                // The single category is a dummy instance labelled with the game_fragment_all
                // string.
                categories.add(KZGamePlatformCategory.createDummyInstance(getString(R.string.game_fragment_all)));
                gamePlatform.setCategoryArrayList(categories);
            }
        }
        return gameList;
    }

    /**
     * Stores the GAME and FISHING containers from the cached list in the fields read by
     * customFishingGroup. When a type appears more than once, the last one wins; when a type is
     * missing, its field keeps its previous value.
     */
    public void setupForID1LoadGamePlatformContainerList() {

        ArrayList<KZGamePlatformContainer> containerList = defaultGamePlatformContainerList();

        for (KZGamePlatformContainer container : containerList) {
            if (container.getGpType() == null)
                continue;
            else if (container.getGpType().equals(KZGamePlatformType.GAME)) {
                setGameGPContainer(KZGamePlatformContainer.newGPC(container.getGpType(), container.getGamePlatformList()));
            } else if (container.getGpType().equals(KZGamePlatformType.FISHING)) {
                setFishGPContainer(KZGamePlatformContainer.newGPC(container.getGpType(), container.getGamePlatformList()));
            }
        }
    }

    // ================================================================================
    // Custom fishing Game Platform Container Setting
    public ArrayList<KZGamePlatformContainer> customFishingGamePlatformContainer() {
        // Rebuilds the cached list in its order. A non-empty FISHING container is replaced by
        // customFishingGroup when that group has platforms and is omitted otherwise; other
        // non-empty containers are wrapped again; empty or untyped containers are dropped.
        ArrayList<KZGamePlatformContainer> kzGamePlatformContainers = new ArrayList<>();

        ArrayList<KZGamePlatformContainer> containerList = defaultGamePlatformContainerList();
        for (KZGamePlatformContainer container : containerList) {
            if (container.getGpType() == null)
                continue;
            else if (container.getGpType().equals(KZGamePlatformType.FISHING) && !container.getGamePlatformList().isEmpty()) {
                // customFishingGroup reads the fish and game fields, so
                // setupForID1LoadGamePlatformContainerList must have filled them first, as
                // onCreateView does.
                if (!customFishingGroup().getGamePlatformList().isEmpty()) {
                    kzGamePlatformContainers.add(customFishingGroup());
                }
            } else if (!container.getGamePlatformList().isEmpty()) {
                kzGamePlatformContainers.add(KZGamePlatformContainer.newGPC(container.getGpType(), container.getGamePlatformList()));
            }
        }

        return kzGamePlatformContainers;
    }

    /**
     * Read by customFishingGroup, which treats null as an empty list.
     */
    public void setFishGPContainer(KZGamePlatformContainer fishGPContainer) {
        mFishGPContainer = fishGPContainer;
    }

    public KZGamePlatformContainer getFishGPContainer() {
        return mFishGPContainer;
    }

    public void setGameGPContainer(KZGamePlatformContainer gameGPContainer) {
        mGameGPContainer = gameGPContainer;
    }

    public KZGamePlatformContainer getGameGPContainer() {
        return mGameGPContainer;
    }


    private ArrayList<GamePlatform> fishingGameM43(KZGamePlatformContainer container) {
        // Returns a new list and leaves the container's own list untouched; gamePlatformContainer
        // stores the result back into the container.
        ArrayList<GamePlatform> gamePlatformList = new ArrayList<>();
        for (GamePlatform gp: container.getGamePlatformList()) {
            if (!(gp instanceof GamePlatformCustom)) {
                gamePlatformList.add(gp);
            }
        }

        return gamePlatformList;
    }

    /**
     * Only platforms whose gpid is "1" contribute. Their playables are split into children,
     * grouped by each child's gpid, and other playables, which are cast to GamePlatform and kept
     * as they are.
     */
    private ArrayList<GamePlatform> fishingGame(ArrayList<KZGamePlatform> kzGamePlatforms) {

        ArrayList<GamePlatform> gamePlatformList = new ArrayList<>();
        HashMap<String, ArrayList<GamePlatformChild>> gamePlatformChild = new HashMap<>();

        for (KZGamePlatform gamePlatform : kzGamePlatforms) {

            if (gamePlatform.getGpid().equals("1")) {
                for (Playable playable : gamePlatform.getPlayableArrayList()) {
                    if (playable instanceof GamePlatformChild) {
                        if (!contain(gamePlatformChild, playable)) {
                            gamePlatformChild.put(playable.getGpid(), new ArrayList<>());
                        }
                        // For a new gpid the put above runs first, so get does not return null
                        // here.
                        gamePlatformChild.get(playable.getGpid()).add((GamePlatformChild) playable);
                    } else
                        gamePlatformList.add((GamePlatform) playable);
                }
            }
        }

        // One new FISHING platform per child gpid, taking the account id of its first child; every
        // group has at least one child, since a key is created only when a child is added. HashMap
        // order is unspecified, and customFishingGroup sorts the final list. Example: children
        // with gpids "8", "8", "3" give two platforms, "8" with two children and "3" with one.
        for (Map.Entry<String, ArrayList<GamePlatformChild>> entry : gamePlatformChild.entrySet()) {
            GamePlatform gamePlatform = new GamePlatform();
            gamePlatform.setGpid(entry.getKey());
            gamePlatform.setGpAccountid(entry.getValue().get(0).getGpAccountId());
            gamePlatform.setGamePlatformType(GamePlatformType.FISHING);
            gamePlatform.setChildArrayList(entry.getValue());
            gamePlatformList.add(gamePlatform);
        }

        return gamePlatformList;
    }

    /**
     * Linear scan for a group keyed by the playable's gpid; an empty map returns false at once.
     */
    private boolean contain(HashMap<String, ArrayList<GamePlatformChild>> gamePlatformChild, Playable playable) {

        if (gamePlatformChild.isEmpty())
            return false;

        for (String gpid : gamePlatformChild.keySet()) {
            if (gpid.equals(playable.getGpid()))
                return true;
        }

        return false;
    }


    // ================================================================================
    public ArrayList<KZGamePlatformContainer> defaultGamePlatformContainerList() {
        // Returns an empty list when detached or finishing, so the container loops above then do
        // nothing.
        if (isInvalidContext() || getActivity() == null) {
            return new ArrayList<>();
        }
        // The application context is passed, not the activity.
        return KZApplication.getGames(getActivity().getApplicationContext());
    }

    public ArrayList<KZGamePlatformContainer> loadGamePlatformContainerList(boolean forceLoadFromServer) {
        if (isInvalidContext() || getActivity() == null) {
            return new ArrayList<>();
        }
        // forceLoadFromServer is passed straight to KZApplication.getGames.
        return KZApplication.getGames(getActivity().getApplicationContext(), forceLoadFromServer);
    }
    //endregion ================================================================================

    protected boolean isInvalidContext() {
        // Any exception thrown by these checks is swallowed, and the context then counts as valid.
        try {
            return getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
        } catch (Exception ignored) {
        }
        return false;
    }

    protected void navigateToWithdrawActivity(@NonNull WithdrawInfo withdrawInfo) {
        if (getActivity() == null) {
            return;
        }

        // When withdrawal is allowed, the shared intent opens WithdrawActivity; otherwise a dialog
        // with a single confirm button shows the withdrawal_not_allow text.
        if (withdrawInfo.isAllowWithdrawCfg()) {
            intentToNextClass(WithdrawActivity.class);
        } else {
            GeneralDialogFragment generalDialogFragment = GeneralDialogFragment.getInstance()
                    .setRemovableLine(true)
                    .setPositiveButton(getResources().getString(R.string.util_confirm), null);

            String text = getString(R.string.withdrawal_not_allow);

            // When ClientUtilKt.isB54Flavor() is true the text is parsed as HTML in legacy mode
            // and set as a spannable; otherwise it is shown as plain text.
            if (ClientUtilKt.isB54Flavor()) {
                Spanned spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
                generalDialogFragment.setContentSpannable(new SpannableString(spanned));
            } else {
                generalDialogFragment.setDialogMessage(text);
            }
            // Shown through the hosting activity's support fragment manager.
            generalDialogFragment.show(getActivity().getSupportFragmentManager());
        }

    }

    /**
     * Returns true when the gpid maps to a CustomGpItem handled here, so the caller can skip its
     * normal launch; a null gpid or any other item returns false.
     */
    protected boolean isCustomGpAction(Playable playable) {
        String gpid = playable.getGpid();
        if (gpid != null) {
            CustomGpItem customGpItem = CustomGpItem.Companion.valueOfId(gpid);
            String redirectUrl = customGpItem.getRedirectUrl();
            switch (customGpItem) {
                case A55_GP_RTP_SLOT: {
                    // Opens the item's redirectUrl in the browser through Util.
                    Util.openBrowser(getActivity(), redirectUrl);
                    return true;
                }
                case G69_GP_HOT_001:
                case G69_GP_HOT_003:
                case G69_GP_HOT_004: {
                    // The title and url extras go onto the shared intent before the web view
                    // activity opens, so they stay on it for later navigation from this fragment.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(customGpItem.getTitleStringResId()));
                    bundle.putString("url", redirectUrl);
                    intent.putExtras(bundle);
                    intentToNextClass(GeneralWebViewActivity.class);
                    return true;
                }
                default:
                    break;
            }
        }
        return false;
    }
}
