/*
 * Stand-in for the Play Core in-app review flow, which belongs to the Play Store app, a host that is
 * not here: every task completes successfully and calls its listeners.
 */
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * A task that has completed successfully with its result; listeners are called on the main
 * thread.
 */
public class Task<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public T getResult() {
        return result;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        MAIN.post(() -> listener.onComplete(this));
        return this;
    }

    /**
     * The listener is never kept or called, as these tasks never fail.
     */
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
