/*
 * Draws a horizontal progress bar from a percentage set by setProgress. onDraw lays out three
 * parts from left to right: an orange filled bar, the percentage label just after it, and a grey
 * remainder that runs to the view's right edge.
 */
package com.taltatia.sail.game.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar filled to its progress, out of 100, with the percentage drawn after the filled part.
 */
public class NumberProgressBar extends View {
    private final Paint reached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        reached.setColor(Color.rgb(255, 143, 0));
        unreached.setColor(Color.rgb(204, 204, 204));
        text.setColor(Color.rgb(255, 143, 0));
        // 12 sp turned into pixels with the font scale, so the label follows the user's text size
        // setting.
        text.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(float progress) {
        // Clamped to 0 to 100: 120 becomes 100 and -5 becomes 0; invalidate then asks for a
        // redraw.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String label = String.format("%.1f%%", progress);
        float labelWidth = text.measureText(label);
        // The track leaves room for the label and a 4 px gap on each side: on a 300 px view with a
        // 40 px label the track is 252, so 50% fills to 126.
        float track = getWidth() - labelWidth - 8;
        float end = track * progress / 100f;
        float mid = getHeight() / 2f;
        canvas.drawRect(0, mid - 3, end, mid + 3, reached);
        // The label starts 4 px after the fill; subtracting half of ascent plus descent centres
        // its text on the bar's middle.
        canvas.drawText(label, end + 4, mid - (text.descent() + text.ascent()) / 2, text);
        // The grey part starts after the label and its second gap, so it never runs under the
        // text.
        canvas.drawRect(end + labelWidth + 8, mid - 2, getWidth(), mid + 2, unreached);
    }
}
