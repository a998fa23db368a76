/*
 * Base dialog fragment behind the AbsView contract, with an optional presenter, a loading
 * indicator and toast helpers. Subclasses override createPresenter; the default returns null,
 * leaving getPresenter null. Loading state lives only in the view given to setLoadingView, and
 * toasts and keyboard hiding are skipped when the host activity is missing, destroyed or
 * finishing.
 */
package com.obraro.baseclass;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obraro.ui.custom.LoadingView;
import com.obraro.util.Util;

public abstract class AbsDialogFragment<T extends AbsPresenter> extends DialogFragment implements AbsView {

    private T mPresenter;
    private LoadingView loadingView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and attached during onCreate, so createPresenter cannot rely on
        // the dialog's views existing yet.
        setupPresenter();
    }

    public T createPresenter() {
        return null;
    }

    @Override
    public void onLoading() {
        setOnLoading(true);
    }

    @Override
    public void onFinishLoading() {
        setOnLoading(false);
    }

    @Override
    public boolean isLoading() {
        // With no loading view set this reports false; GONE and INVISIBLE both count as not
        // loading.
        return (getLoadingView() != null && getLoadingView().getVisibility() == View.VISIBLE);
    }

    @Override
    public void showToast(String text, Boolean showAtLong) {
        setToast(text, showAtLong);
    }

    public void showToast(final String text, final Boolean showAtLong, final Integer gravity) {
        setToast(text, showAtLong, gravity);
    }

    private void setupPresenter() {
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    public T getPresenter() {
        return mPresenter;
    }

    protected void setLoadingView(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    protected void hideKeyboard() {
        if (!isInvalidContext() && getDialog().getCurrentFocus() != null) {
            Util.hideKeyboard(getDialog().getCurrentFocus(), getActivity().getApplicationContext());
        }
    }

    private LoadingView getLoadingView() {
        return loadingView;
    }

    private void setOnLoading(boolean loading) {
        if (getLoadingView() == null) {
            return;
        }
        getLoadingView().setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    private void setToast(String text, Boolean showAtLong) {
        setToast(text, showAtLong, null);
    }

    private void setToast(String text, Boolean showAtLong, Integer gravity) {
        if (isInvalidContext()) {
            return;
        }

        // The toast is built on the UI thread so showToast works from background callbacks; a null
        // gravity keeps the platform's default position.
        getActivity().runOnUiThread(() -> {
            Toast toast = Toast.makeText(getActivity().getApplicationContext(), text, showAtLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            if (gravity != null) {
                toast.setGravity(gravity, 0, 0);
            }
            toast.show();
        });

    }

    private boolean isInvalidContext() {
        boolean isInvalid = false;
        try {
            // If this check throws, the empty catch leaves isInvalid false, so the context is
            // treated as usable.
            isInvalid = getActivity() == null || (getActivity() != null && (getActivity().isDestroyed() || getActivity().isFinishing()));
        } catch (Exception e) {

        }
        return isInvalid;
    }
}
