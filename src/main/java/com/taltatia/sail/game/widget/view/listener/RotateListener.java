package com.taltatia.sail.game.widget.view.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Calls of a wheel spin: before it starts, on each frame, and when it stops on a slot.
 */
public interface RotateListener {
    void rotateBefore(ImageView goImg);

    void rotating(ValueAnimator valueAnimator);

    /**
     * position is the slot given to startRotate; des is that number as text.
     */
    void rotateEnd(int position, String des);
}
