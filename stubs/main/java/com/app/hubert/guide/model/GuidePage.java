/*
 * Stand-in for NewbieGuide (not served): one page of a guide. Highlights are accepted and not drawn.
 */
package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

/**
 * Holds one page's layout, dismiss ids, cancel flag and inflate listener, which
 * NewbieGuide.Builder reads when it shows the page.
 */
public class GuidePage {
    private int layoutRes;
    private int[] clickToDismissIds = new int[0];
    private boolean everywhereCancelable;
    private OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding) {
        return this;
    }

    public GuidePage setLayoutRes(int resId, int... id) {
        layoutRes = resId;
        clickToDismissIds = id;
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        onLayoutInflatedListener = listener;
        return this;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int[] getClickToDismissIds() {
        return clickToDismissIds;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return onLayoutInflatedListener;
    }
}
