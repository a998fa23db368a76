/*
 * Tracks RxJava subscriptions in a lazily created CompositeDisposable and runs Runnable tasks
 * after a delay in milliseconds, using Completable.timer on a caller-supplied scheduler. Each
 * pending timer's Disposable is kept in a map keyed by its task, so one task can be cancelled
 * alone. A map entry is added on subscribe and removed when the timer completes or is disposed.
 * Both backing containers are rebuilt on demand after dispose(), so one manager can be reused.
 */
package com.obraro.util

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.concurrent.TimeUnit
import timber.log.Timber

class DisposableManager {
    private var instance: CompositeDisposable? = null
    private var completables: HashMap<Runnable, Disposable>? = null

    private val compositeDisposable: CompositeDisposable
        get() {
            // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one
            // replaces it after dispose().
            instance =
                if (instance == null || instance!!.isDisposed) CompositeDisposable() else instance
            return instance!!
        }


    private val mapCompletables: HashMap<Runnable, Disposable>
        get() {
            completables = if (completables == null) HashMap() else completables
            return completables!!
        }

    fun add(disposable: Disposable?) {
        disposable?.let { compositeDisposable.add(disposable) }
    }

    fun dispose(): Boolean {
        // The keys are copied first because dispose(task) removes entries, and removing while
        // iterating the live key set would throw ConcurrentModificationException.
        mapCompletables.keys.toList().forEach { dispose(it) }
        mapCompletables.clear()
        completables = null

        compositeDisposable.dispose()
        instance = null
        return true
    }

    fun dispose(task: Runnable?): Boolean {
        task ?: return false

        try {
            Timber.d("completables.get(task).dispose();" + task.hashCode())
            // Returns false when the task has no pending timer: it already ran, was cancelled, or
            // was never scheduled.
            if (mapCompletables[task] == null) {
                return false
            }

            mapCompletables.remove(task)?.dispose()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    fun add(task: Runnable?, delay: Int, scheduler: Scheduler?): Boolean {
        try {
            // A null task or scheduler throws into the catch below, so nothing is scheduled and
            // the call returns false.
            task ?: throw NullPointerException("UNDEFINED RUNNABLE TASK")
            scheduler ?: throw NullPointerException("SCHEDULER RUNNABLE TASK")
            // Scheduling an equal Runnable twice overwrites its map entry, so dispose(task) can
            // reach only the latest timer.
            add(Completable.timer(delay.toLong(), TimeUnit.MILLISECONDS, scheduler)
                .doOnSubscribe { d: Disposable -> mapCompletables[task] = d }
                .doOnComplete {
                    // Runs on the given scheduler's thread before the entry is dropped.
                    task.run()
                    mapCompletables.remove(task)
                }
                .doOnDispose { mapCompletables.remove(task) }
                .doOnError { throwable: Throwable -> throwable.printStackTrace() }
                .subscribe())

            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }
}
