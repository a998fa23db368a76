/*
 * Base presenter holding the current view and one CompositeDisposable for its subscriptions;
 * getView returns null before attachView and after detachView.
 */
package com.obraro.baseclass;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class AbsPresenter<V> {
    private V view;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void attachView(V view) {
        this.view = view;
    }

    // Pending requests are cancelled, so no callback reaches a detached view.
    public void detachView() {
        compositeDisposable.clear();
        view = null;
    }

    public V getView() {
        return view;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /**
     * clear disposes the current entries but keeps the container open, so addDisposable still
     * works after detachView and a later attachView.
     */
    public void clearDisposable() {
        compositeDisposable.clear();
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) compositeDisposable.add(disposable);
    }
}
