/*
 * Gives code a binding for activity_test that holds only its root view; inflate builds the layout,
 * and bind wraps a view already inflated from it, both through DataBindingUtil's default
 * component.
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
 * Binding for activity_test: only the root, no views with ids and no variables.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {

    /**
     * Only the observable field count is passed on; there are no view references to store.
     */
    protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTestBinding bind(@NonNull View view) {
        // The cast holds only for a view from activity_test.
        return (ActivityTestBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_test);
    }
}
