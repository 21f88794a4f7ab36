package com.taltatia.sail.game.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * A number that runs up to its new value.
 */
public class RunnTextView extends AppCompatTextView {
    private static final long DURATION = 1000;

    public RunnTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Counts from the number shown to money, then shows money as given; text that is not a number
     * is shown at once.
     */
    public void setMoney(String money) {
        BigDecimal from = parse(getText().toString());
        BigDecimal to = parse(money);
        if (from == null || to == null) {
            setText(money);
            return;
        }
        // The in-between values keep the target's decimals: going to "12.50" shows two places, and
        // a negative scale shows none.
        int scale = to.scale();
        // A float keeps about seven significant digits, so large amounts may show rounded
        // in-between values. The last frame always shows money as given.
        ValueAnimator animator = ValueAnimator.ofFloat(from.floatValue(), to.floatValue());
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            if (a.getAnimatedFraction() < 1f) {
                setText(new BigDecimal((float) a.getAnimatedValue()).setScale(Math.max(scale, 0), BigDecimal.ROUND_HALF_UP).toPlainString());
            } else {
                setText(money);
            }
        });
        animator.start();
    }

    private static BigDecimal parse(String text) {
        try {
            // Commas are dropped first, so "1,234.5" parses as 1234.5. Null or any other text
            // gives null.
            return new BigDecimal(text.replace(",", "").trim());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
