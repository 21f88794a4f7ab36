/*
 * Stand-in for NewbieGuide, which no registry serves: shows each guide page's layout over the
 * activity, hands it to the page's listener and closes it on the page's buttons.
 */
package com.app.hubert.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder.show saves the label in SharedPreferences before showing page 0. Each page is a dimmed
 * overlay on the decor view. Its dismiss ids, or the whole overlay if it is everywhere-cancelable,
 * remove it and show the next page.
 */
public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * A label whose guide is not always shown shows once; the shown labels are kept in the app's
     * private storage.
     */
    public static class Builder {
        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label;
        private boolean alwaysShow = true;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        public void show() {
            SharedPreferences shown = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
            if (!alwaysShow && shown.getBoolean(label, false)) {
                return;
            }
            shown.edit().putBoolean(label, true).apply();
            showPage(0);
        }

        private void showPage(int index) {
            if (index >= pages.size()) {
                return;
            }
            GuidePage page = pages.get(index);
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            FrameLayout overlay = new FrameLayout(activity);
            overlay.setBackgroundColor(Color.argb(160, 0, 0, 0));
            View content = LayoutInflater.from(activity).inflate(page.getLayoutRes(), overlay, false);
            overlay.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(content);
            }
            View.OnClickListener close = v -> {
                decor.removeView(overlay);
                showPage(index + 1);
            };
            for (int id : page.getClickToDismissIds()) {
                View button = content.findViewById(id);
                if (button != null) {
                    button.setOnClickListener(close);
                }
            }
            if (page.isEverywhereCancelable()) {
                overlay.setOnClickListener(close);
            }
        }
    }
}
