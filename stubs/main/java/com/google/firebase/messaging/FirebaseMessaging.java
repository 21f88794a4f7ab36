/*
 * Stand-in for Firebase Cloud Messaging: the push service cannot be reached; the call is accepted.
 */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private boolean autoInitEnabled;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean enable) {
        // Only stored; no token follows.
        autoInitEnabled = enable;
    }
}
