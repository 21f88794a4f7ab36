/*
 * Gives code a binding for activity_white_webview that holds only the root view; inflate builds
 * the layout fresh, and bind wraps a view already inflated from it, both through DataBindingUtil's
 * default component.
 */
package com.taltatia.sail.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.sail.game.R;

/**
 * Binding for activity_white_webview: only the root, no views with ids and no variables.
 */
public abstract class ActivityWhiteWebviewBinding extends ViewDataBinding {

    /**
     * Only the observable field count goes to the base class; nothing else is stored.
     */
    protected ActivityWhiteWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityWhiteWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityWhiteWebviewBinding>inflateInternal(inflater, R.layout.activity_white_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWhiteWebviewBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from activity_white_webview.
        return (ActivityWhiteWebviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_white_webview);
    }
}
