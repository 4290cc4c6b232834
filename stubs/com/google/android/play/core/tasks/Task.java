/* Stand-in for Play Core (the app store, not rebuilt here): no update is available and no review is shown. */
package com.google.android.play.core.tasks;

/** A task that is already complete with its result. */
public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        listener.onSuccess(result);
        return this;
    }
}
