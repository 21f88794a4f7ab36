/*
 * Blurs an image for Glide by scaling it down to an eighth of the requested size and back up with
 * bilinear filtering, so the lost detail shows as softness. Glide's caches tell it apart from
 * other transformations by a fixed ID used in the disk key, equals and hashCode.
 */
package com.taltatia.sail.game.widget;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Blurs an image by shrinking it eightfold and drawing it back at full size with filtering.
 */
public class GlideBlurTransformation extends BitmapTransformation {
    private static final String ID = "com.taltatia.sail.game.widget.GlideBlurformation";
    private static final int SCALE = 8;

    public GlideBlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Math.max keeps each side at least one pixel: a 12-pixel-wide output shrinks to 1, not 0,
        // which createScaledBitmap would reject.
        Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, outWidth / SCALE), Math.max(1, outHeight / SCALE), true);
        return Bitmap.createScaledBitmap(small, outWidth, outHeight, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk key holds only the fixed ID, so every instance shares the same cached results.
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances count as equal, which matches the shared hashCode and cache key, since
        // no instance carries settings of its own.
        return o instanceof GlideBlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
