/*
 * Provides an abstract fragment base that gets its presenter and a dispatching injector through
 * member injection. It attaches the presenter when the view is created and detaches it on destroy;
 * subclasses build the view in findViewById(inflater, container). Dialog and swipe-refresh updates
 * are posted to the main thread through a lazily created DisposableManager, and background
 * runnables go to the io scheduler. onDestroy disposes that manager, dismisses every tracked
 * dialog and lifts a window touch block left by a running load or refresh. Many helpers first
 * check isInvalidContext, so calls made after the host activity is gone do nothing or return a
 * default.
 */
package com.obraro.baseclass;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obraro.KZApplication;
import com.obraro.obraro.R;
import com.obraro.object.game.KZGamePlatformContainer;
import com.obraro.ui.custom.LoadingView;
import com.obraro.util.DisposableManager;
import com.obraro.util.Util;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * T is the presenter type used by the subclass; the AbsView callbacks onLoading, onFinishLoading
 * and showToast are routed to the local progress and toast helpers.
 */
public abstract class DaggerAbsFragment<T extends AbsPresenter> extends Fragment implements AbsView, HasAndroidInjector {

    /**
     * Argument key; when the fragment's arguments hold true under it, isDummyInstance reports
     * true, and missing arguments give false.
     */
    public static final String DUMMY_INSTANCE = "DUMMY_INSTANCE";

    /**
     * Set by member injection in onCreate, attached in onCreateView, then detached and nulled in
     * onDestroy, so it is null before onCreate and after onDestroy.
     */
    @Inject
    public T mPresenter;
    /**
     * Returned from androidInjector(), so injections requested through this fragment are
     * dispatched by it.
     */
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Optional views registered by subclasses; while null, the loading and refresh helpers return
     * without doing anything.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadingView progressBar;
    /**
     * Created in onCreate and nulled in onDestroy; every intentToNextClass helper reuses this one
     * intent, so extras and flags set earlier carry into later navigations.
     */
    protected Bundle bundle;
    protected Intent intent;
    /**
     * Cached in onAttach and never cleared in this class, so getContext keeps returning it after
     * detach.
     */
    protected Context context;

    public T getPresenter() {
        return mPresenter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public Context getContext() {
        Context context = this.context;
        if (context == null) {
            context = super.getContext();
        }

        this.context = context;
        return context;
    }

    public boolean isDummyInstance() {
        return getArguments() != null && getArguments().getBoolean(DUMMY_INSTANCE);
    }

    @NonNull
    public Intent getIntent() {
        if (isInvalidContext() || getActivity() == null) {
            return new Intent();
        }
        return getActivity().getIntent();
    }

    /**
     * Creates the activity cache directory if it is absent; returns null when no activity is
     * attached.
     */
    public File getCacheDir() {
        if (getActivity() != null) {
            File cacheDir = getActivity().getCacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            return cacheDir;
        }
        return null;
    }

    /**
     * Display values read and written through the getters and setters below; title defaults to
     * empty and both icons to 0.
     */
    protected String title = "";
    protected int icon;
    protected int selectedIcon;

    /**
     * DisposableManager object to manage disposables such as Rx calls, handler post runnables, etc
     */
    private DisposableManager disposableManager;

    /**
     * lastDialog is the most recent dialog passed to a showAlertDialog helper; shownDialogs keeps
     * every one of them so onDestroy can dismiss them all.
     */
    private Dialog lastDialog;
    private final ArrayList<Dialog> shownDialogs = new ArrayList<>();

    @Override
    public void onDestroy() {
        hideKeyboard();

        // A blocking load or refresh still in progress would leave the window untouchable.
        if (isUIBlocking()) {
            blockWindow(false);
        }

        // Once dispose() reports true the manager is dropped; a later post goes through
        // getDisposableManager, which creates a fresh one.
        if (disposableManager != null && disposableManager.dispose()) {
            disposableManager = null;
        }

        // Every dialog shown through this fragment is tracked, so earlier ones are dismissed too.
        if (lastDialog != null && lastDialog.isShowing()) {
            lastDialog.dismiss();
        }
        lastDialog = null;
        for (Dialog dialog : shownDialogs) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        shownDialogs.clear();

        // The presenter is detached and released before the framework destroy runs.
        bundle = null;
        intent = null;
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        disposableManager = new DisposableManager();
        lastDialog = null;
        bundle = new Bundle();
        intent = new Intent();
        AndroidSupportInjection.inject(this);
        KZApplication.initPushSdk(context);
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Attaching runs on every view creation, while detaching runs only in onDestroy.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }

        return findViewById(inflater, container);
    }

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        KZApplication.safeCheckKZGames(getActivity());
    }

    @CallSuper
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Repeats the check done in onActivityCreated, so it runs again on each view state
        // restore.
        KZApplication.safeCheckKZGames(getActivity());
    }

    /**
     * Builds and returns the fragment's root view; onCreateView returns its result directly, so it
     * must not return an existing child view.
     */
    public abstract View findViewById(LayoutInflater inflater, ViewGroup container);

    protected void hideKeyboard() {
        if (isInvalidContext() || getActivity() == null || getActivity().getCurrentFocus() == null) {
            return;
        }
        Util.hideKeyboard(getActivity().getCurrentFocus(), getActivity().getApplicationContext());
    }

    public boolean onBackPressed() {
        return false;
    }

    public void finish() {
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

    /**
     * Requires an attached activity and a live intent field, meaning calls must fall between
     * onCreate and onDestroy.
     */
    public void intentToNextClassAndFinish(Class<?> nextClass) {
        intent.setClass(getActivity(), nextClass);
        startActivity(intent);
        getActivity().finish();
        System.gc();
    }

    public void intentToNextClassAndFinishAndClear(Class<?> nextClass) {
        intent.setClass(getActivity(), nextClass);
        // CLEAR_TASK together with NEW_TASK makes the started activity the only one in its task;
        // setFlags replaces any flags already on the shared intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        getActivity().finish();
        System.gc();
    }

    public void intentToNextClass(Class<?> nextClass) {
        intent.setClass(getActivity(), nextClass);
        startActivity(intent);
        System.gc();
    }

    public void intentToNextClassForResult(Class<?> nextClass, int requestCode) {
        intent.setClass(getActivity(), nextClass);
        startActivityForResult(intent, requestCode);
        System.gc();
    }

    /**
     * Recreates the manager on demand, because onDestroy may have dropped it.
     */
    private DisposableManager getDisposableManager() {
        if (disposableManager == null) {
            disposableManager = new DisposableManager();
        }
        return disposableManager;
    }

    public void addDisposable(Disposable disposable) {
        getDisposableManager().add(disposable);
    }

    public final void setToast(String text, Boolean isLength) {
        setToast(text, isLength, null);
    }

    public final void setToast(String text, Boolean isLength, Integer gravity) {
        if (getActivity() == null) {
            return;
        }

        // The activity is checked again inside the runnable because it may be destroyed between
        // posting and running.
        getActivity().runOnUiThread(() -> {
            if (isInvalidContext() || getActivity() == null) {
                return;
            }

            // isLength is unboxed here, so it must be non-null; true picks LENGTH_LONG and false
            // picks LENGTH_SHORT.
            Toast toast = Toast.makeText(getActivity().getApplicationContext(), text,
                    isLength ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            if (gravity != null) {
                toast.setGravity(gravity, 0, 0);
            }

            toast.show();
        });
    }

    public final void setCancelableAlertDialog(final String title, final String text, final String positiveButtonText) {
        setAlertDialog(true, title, text, positiveButtonText, null, null, null);
    }

    public final void setCancelableAlertDialog(final String title, final String text, final String positiveButtonText,
                                               final DialogInterface.OnClickListener positiveOnClickListener) {
        setAlertDialog(true, title, text, positiveButtonText, positiveOnClickListener, null, null);
    }

    public final void setCancelableAlertDialog(final String title, final String text, final String positiveButtonText,
                                               final DialogInterface.OnClickListener positiveOnClickListener,
                                               final String negativeButtonText,
                                               final DialogInterface.OnClickListener negativeOnClickListener) {
        setAlertDialog(true, title, text, positiveButtonText, positiveOnClickListener,
                negativeButtonText, negativeOnClickListener);
    }

    public final void setAlertDialog(final String text, final String positiveButtonText) {
        setAlertDialog(false, null, text, positiveButtonText,
                null, null, null);
    }

    public final void setAlertDialog(final String title, final String text, final String positiveButtonText) {
        setAlertDialog(false, title, text, positiveButtonText,
                null, null, null);
    }

    public final void setAlertDialog(final String title, final String text, final String positiveButtonText,
                                     final DialogInterface.OnClickListener positiveOnClickListener) {
        setAlertDialog(false, title, text, positiveButtonText,
                positiveOnClickListener, null, null);
    }

    public final void setAlertDialog(final String title, final String text, final String positiveButtonText,
                                     final DialogInterface.OnClickListener positiveOnClickListener,
                                     final String negativeButtonText) {
        setAlertDialog(false, title, text, positiveButtonText,
                positiveOnClickListener, negativeButtonText, null);
    }

    public final void setAlertDialog(final String title, final String text, final String positiveButtonText,
                                     final DialogInterface.OnClickListener positiveOnClickListener,
                                     final String negativeButtonText,
                                     final DialogInterface.OnClickListener negativeOnClickListener) {
        setAlertDialog(false, title, text, positiveButtonText, positiveOnClickListener,
                negativeButtonText, negativeOnClickListener);
    }

    /**
     * The title is set only when non-empty, the positive button falls back to the util_confirm
     * string, and the negative button appears only when its text is non-empty. For example,
     * setAlertDialog("Saved", "") gives a non-cancelable dialog with message Saved, no title and
     * one confirm button.
     */
    public final void setAlertDialog(boolean cancelable, final String title, final String text, final String positiveButtonText,
                                     final DialogInterface.OnClickListener positiveOnClickListener,
                                     final String negativeButtonText,
                                     final DialogInterface.OnClickListener negativeOnClickListener) {
        AlertDialog.Builder builder = Util.getThemedAlertBuilder(getActivity());
        builder.setCancelable(cancelable);

        builder.setMessage(text);

        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }

        String posBtnText = !TextUtils.isEmpty(positiveButtonText) ? positiveButtonText : getString(R.string.util_confirm);
        final DialogInterface.OnClickListener posClick;
        if (positiveOnClickListener == null) {
            // AlertDialog buttons dismiss the dialog on their own, so a no-op listener still
            // closes it.
            posClick = (dialog, which) -> {
                // do nothing
            };
        } else {
            posClick = positiveOnClickListener;
        }

        builder.setPositiveButton(posBtnText, posClick);
        if (!TextUtils.isEmpty(negativeButtonText)) {
            final DialogInterface.OnClickListener negClick;
            if (negativeOnClickListener == null) {
                negClick = (dialog, which) -> {
                    // do nothing
                };
            } else {
                negClick = negativeOnClickListener;
            }

            builder.setNegativeButton(negativeButtonText, negClick);
        }

        showAlertDialog(builder);
    }

    /**
     * The dialog is built and shown on the main thread through postHandlerUi and then recorded; if
     * the context is invalid when posting or when running, nothing is shown.
     */
    public final void showAlertDialog(AlertDialog.Builder builder) {
        if (builder == null) {
            return;
        }

        postHandlerUi(() -> {
            if (isInvalidContext()) {
                return;
            }

            AlertDialog dialog = builder.show();
            lastDialog = dialog;
            shownDialogs.add(dialog);
        });
    }

    /**
     * The contains check keeps a dialog shown again from being tracked twice, and show is skipped
     * while it is already visible.
     */
    public final void showAlertDialog(Dialog dialog) {
        if (dialog == null) {
            return;
        }

        postHandlerUi(() -> {
            if (isInvalidContext()) {
                return;
            }

            lastDialog = dialog;
            if (!shownDialogs.contains(dialog)) {
                shownDialogs.add(dialog);
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        });
    }

    public Dialog getLastDialog() {
        return lastDialog;
    }

    /**
     * Both remove helpers call dispose(r) on the same manager that the post helpers add to.
     */
    protected boolean removeHandlerUiCallback(Runnable r) {
        if (isInvalidContext()) {
            return false;
        }

        return getDisposableManager().dispose(r);
    }

    /**
     * Schedules r on the main-thread scheduler with no delay, tracked by the manager that
     * onDestroy disposes; returns false without scheduling when the context is invalid.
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

        return getDisposableManager().add(r, 0, Schedulers.io());
    }

    /**
     * Same as the UI variant but runs on the io scheduler, so r must not touch views.
     */
    protected boolean postHandlerBg(Runnable r, int delayMillis) {
        if (isInvalidContext()) {
            return false;
        }

        return getDisposableManager().add(r, delayMillis, Schedulers.io());
    }

    public void setProgressBar(LoadingView loadingBar) {
        this.progressBar = loadingBar;
    }

    public LoadingView getProgressBar() {
        return this.progressBar;
    }

    /**
     * The window is blocked only when both flags are true: onLoading passes (true, true) to show
     * and block, and onFinishLoading passes (false, true) to hide and unblock. With no progress
     * bar, neither visibility nor the block changes.
     */
    protected final void setOnLoading(boolean isLoading, boolean blockUi) {
        if (getProgressBar() == null) {
            return;
        }

        getProgressBar().setVisibility(isLoading ? View.VISIBLE : View.GONE);
        blockWindow(isLoading && blockUi);
    }

    @Override
    public void onLoading() {
        setOnLoading(true, true);
    }

    @Override
    public void showToast(String text, Boolean isLength) {
        setToast(text, isLength);
    }

    @Override
    public void showToast(String text, Boolean isLength, Integer gravity) {
        setToast(text, isLength, gravity);
    }

    @Override
    public void onFinishLoading() {
        setOnLoading(false, true);
    }

    @Override
    public boolean isLoading() {
        // Loading state is derived from the progress bar's visibility, so any caller that hides
        // the bar also ends loading here.
        return (getProgressBar() != null) && (getProgressBar().getVisibility() == View.VISIBLE);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    /**
     * The refresh indicator change is posted to the main thread, while blockWindow is called
     * directly and does its own posting to the main looper.
     */
    protected final void setSwipeRefreshing(boolean isLoading, boolean blockUi) {
        if (getSwipeRefreshLayout() == null) {
            return;
        }

        postHandlerUi(() -> {
            if (isInvalidContext()) {
                return;
            }
            getSwipeRefreshLayout().setRefreshing(isLoading);
        });
        blockWindow(isLoading && blockUi);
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

    /**
     * The activity is captured before posting. setFlags with the same value as mask turns on only
     * FLAG_NOT_TOUCHABLE, which makes the window ignore touches; exceptions from the window are
     * printed and swallowed.
     */
    protected final void blockWindow(boolean isBlock) {
        Activity activity = getActivity();

        if (isInvalidContext() || activity == null || activity.getWindow() == null) {
            return;
        }

        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (isBlock) {
                    activity.getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    );
                } else {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * onDestroy uses this to decide whether the window block must be lifted.
     */
    protected boolean isUIBlocking() {
        return isLoading() || isSwipeRefreshing();
    }

    /**
     * Returns an empty list instead of null when no usable activity is attached.
     */
    @CallSuper
    public ArrayList<KZGamePlatformContainer> loadGamePlatformContainerList() {
        if (isInvalidContext() || getActivity() == null) {
            return new ArrayList<>();
        }

        return KZApplication.getGames(getActivity().getApplicationContext());
    }

    @CallSuper
    public ArrayList<KZGamePlatformContainer> loadGamePlatformContainerList(boolean isShowUnsupportedGame) {
        if (isInvalidContext() || getActivity() == null) {
            return new ArrayList<>();
        }

        return KZApplication.getGames(getActivity().getApplicationContext(), isShowUnsupportedGame);
    }

    /**
     * True when detached, destroyed or finishing; an exception during the check yields false.
     */
    protected boolean isInvalidContext() {
        try {
            return getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
        } catch (Exception e) {
            return false;
        }
    }
}
