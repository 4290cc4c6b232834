/* Stand-in for Play Core (the app store, not rebuilt here): no update is available and no review is shown. */
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
