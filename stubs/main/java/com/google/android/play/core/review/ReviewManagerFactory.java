/*
 * Stand-in for the Play Core in-app review flow, which belongs to the Play Store app, a host that is
 * not here: every task completes successfully and calls its listeners.
 */
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return new Task<>(new ReviewInfo());
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                // No review dialog is shown; the task just succeeds.
                return new Task<>(null);
            }
        };
    }
}
