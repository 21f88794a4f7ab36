/*
 * Reports itself as always focused, so a marquee-ellipsized text keeps scrolling even while
 * another view holds the focus.
 */
package com.taltatia.sail.game.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose marquee scrolls without holding focus.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
