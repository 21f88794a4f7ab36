/*
 * Stand-in for NewbieGuide (not served): called with a guide page's layout once it is shown.
 */
package com.app.hubert.guide.listener;

import android.view.View;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view);
}
