/*
 * Stand-in for the Play Core in-app review flow, which belongs to the Play Store app, a host that is
 * not here: every task completes successfully and calls its listeners.
 */
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
