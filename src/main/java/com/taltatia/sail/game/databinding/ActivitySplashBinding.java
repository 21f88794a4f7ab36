/*
 * Gives the splash screen's code a typed reference to its video view, got either by inflating
 * activity_splash fresh or by wrapping a view already inflated from it; the concrete subclass does
 * the lookup.
 */
package com.taltatia.sail.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.sail.game.R;

/**
 * Binding for activity_splash: the splash video view, no variables.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final VideoView splashVideo;

    /**
     * The reference is final, set once from the view the subclass mapped.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VideoView splashVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashVideo = splashVideo;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        // Goes through the default component; the cast holds only for views from activity_splash.
        return (ActivitySplashBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
    }
}
