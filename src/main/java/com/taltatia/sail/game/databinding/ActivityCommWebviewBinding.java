/*
 * Declares the typed binding for the activity_comm_webview layout. It holds one non-null
 * FrameLayout reference and @Bindable title text and title color, whose setters are left abstract
 * for a concrete subclass. Static inflate and bind helpers are included. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which inflate or bind
 * against R.layout.activity_comm_webview.
 */
package com.taltatia.sail.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.sail.game.R;

public abstract class ActivityCommWebviewBinding extends ViewDataBinding {
    /**
     * Container view set once by the constructor and non-null for every binding of this layout.
     */
    @NonNull
    public final FrameLayout mWebContainer;
    /**
     * Read by getTitle; only the subclass's setTitle writes it.
     */
    @Bindable
    protected String mTitle;
    /**
     * Color value read by getTitleColor; null until a subclass setter stores one.
     */
    @Bindable
    protected Integer mTitleColor;

    /**
     * The container argument is stored as the public field; the rest goes on to ViewDataBinding.
     */
    protected ActivityCommWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FrameLayout mWebContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mWebContainer = mWebContainer;
    }

    /**
     * Abstract so the concrete class can refresh the views along with storing the value.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitleColor(@Nullable Integer titleColor);

    @Nullable
    public Integer getTitleColor() {
        return mTitleColor;
    }

    /**
     * With attachToRoot false, root only supplies layout params for the inflated view.
     */
    @NonNull
    public static ActivityCommWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommWebviewBinding>inflateInternal(inflater, R.layout.activity_comm_webview, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so layout params on the layout's root element are not applied.
     */
    @NonNull
    public static ActivityCommWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<ActivityCommWebviewBinding>inflateInternal(inflater, R.layout.activity_comm_webview, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_comm_webview, using the default component.
     */
    @NonNull
    public static ActivityCommWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding against R.layout.activity_comm_webview means the view must come from that
        // layout.
        return (ActivityCommWebviewBinding)bind(component, view, R.layout.activity_comm_webview);
    }
}
