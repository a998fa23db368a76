/*
 * Screen-side contract: show or hide loading state, query it, and show toasts.
 */
package com.obraro.baseclass;

public interface AbsView {
    void onLoading();

    void onFinishLoading();

    boolean isLoading();

    void showToast(String text, Boolean showAtLong);

    void showToast(String text, Boolean showAtLong, Integer gravity);
}
