/*
 * A six-slot spinning wheel with a fixed pointer at the top. The inner Wheel view paints coloured
 * sectors numbered 1 to 6. startRotate animates that view's rotation with an animator that slows
 * down and forwards each stage to the RotateListener, if one is set. The end angle is worked out
 * so that, after four extra full turns, the chosen slot's centre sits under the pointer.
 */
package com.taltatia.sail.game.widget.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.taltatia.sail.game.widget.view.listener.RotateListener;

/**
 * A six-slot wheel under a fixed pointer. Slot 1 starts under the pointer and the slots follow
 * clockwise; startRotate spins the wheel until the given slot is under the pointer.
 */
public class WheelSurfView extends FrameLayout {
    private static final int SLOTS = 6;
    private static final int[] COLORS = {Color.rgb(255, 193, 7), Color.rgb(3, 169, 244), Color.rgb(76, 175, 80),
            Color.rgb(233, 30, 99), Color.rgb(156, 39, 176), Color.rgb(255, 87, 34)};
    private static final long DURATION = 3000;
    /**
     * Whole extra turns added to every spin, so the wheel always goes round several times before
     * it stops.
     */
    private static final int TURNS = 4;

    private final Wheel wheel;
    private final ImageView goImg;
    private RotateListener rotateListener;

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheel = new Wheel(context);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        goImg = new ImageView(context);
        goImg.setBackgroundColor(Color.rgb(198, 40, 40));
        // The pointer is a 16 dp square, pinned top-centre above the wheel.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        addView(goImg, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    /**
     * Spins to slot 1 to 6 and tells the listener before, on each frame and at the end.
     */
    public void startRotate(int slot) {
        // The listener gets the pointer view before the spin starts, so it can change it while the
        // wheel turns.
        if (rotateListener != null) {
            rotateListener.rotateBefore(goImg);
        }
        // Starting from the current angle reduced below 360 keeps the look of the wheel the same
        // but stops the angle from growing with each spin.
        float start = wheel.getRotation() % 360;
        // Slot 3: (3 - 1) * 60 = 120, 360 - 120 = 240, plus 1440 gives 1680; clockwise rotation of
        // 240 brings slot 3, drawn 120 degrees past the top, back to the top. The % 360 turns slot
        // 1's 360 into 0, so it gets no extra turn.
        float target = 360 * TURNS + (360 - (slot - 1) * 360f / SLOTS) % 360;
        ValueAnimator animator = ValueAnimator.ofFloat(start, target);
        animator.setDuration(DURATION);
        // The wheel slows down towards the end, like a wheel coasting to a stop.
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            // Each frame sets the animated angle directly on the wheel view, which rotates it
            // about its centre.
            wheel.setRotation((float) a.getAnimatedValue());
            if (rotateListener != null) {
                rotateListener.rotating(a);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (rotateListener != null) {
                    // The end call passes the slot number twice, as an int and as its text.
                    rotateListener.rotateEnd(slot, String.valueOf(slot));
                }
            }
        });
        animator.start();
    }

    private static class Wheel extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF bounds = new RectF();

        Wheel(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float size = Math.min(getWidth(), getHeight());
            // The wheel is drawn in the largest square that fits, centred in the view.
            bounds.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
            float sweep = 360f / SLOTS;
            // The slot numbers scale with the wheel's size.
            paint.setTextSize(size / 10);
            for (int i = 0; i < SLOTS; i++) {
                paint.setColor(COLORS[i]);
                // slot i + 1 is centred on the top at no rotation, the others follow clockwise
                canvas.drawArc(bounds, -90 - sweep / 2 + i * sweep, sweep, true, paint);
                // The centre angle of slot i + 1, measured from the top, which is why -90 appears
                // here as well as in the arc.
                double angle = Math.toRadians(-90 + i * sweep);
                paint.setColor(Color.WHITE);
                // Each number sits at a third of the size from the centre, that is two thirds of
                // the radius; adding size / 30 lowers the baseline so the digit looks centred.
                canvas.drawText(String.valueOf(i + 1), bounds.centerX() + (float) Math.cos(angle) * size / 3,
                        bounds.centerY() + (float) Math.sin(angle) * size / 3 + size / 30, paint);
            }
        }
    }
}
