/*
 * Exposes the item_activity_title bar through three bindable values and one view field,
 * rightTitle. Callers set the title text, the right-hand text and a colour through the abstract
 * setters. The concrete subclass records each change and later writes it to the views. The getters
 * only return the last value set.
 */
package com.taltatia.sail.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.sail.game.R;

/**
 * Binding for the title bar included by the activity layouts: the title, the right-hand title and
 * the bar's background colour.
 */
public abstract class ItemActivityTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView rightTitle;
    /**
     * Last values passed to the setters. Each is null until set and is read by the subclass when
     * it rebinds.
     */
    @Bindable
    protected String mActivityTitle;
    @Bindable
    protected String mActivityRightTitle;
    @Bindable
    protected Integer mTitleColor;

    protected ItemActivityTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView rightTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightTitle = rightTitle;
    }

    public abstract void setActivityTitle(@Nullable String activityTitle);

    @Nullable
    public String getActivityTitle() {
        return mActivityTitle;
    }

    public abstract void setActivityRightTitle(@Nullable String activityRightTitle);

    @Nullable
    public String getActivityRightTitle() {
        return mActivityRightTitle;
    }

    /**
     * A null colour is allowed; the subclass turns it into 0 before using it as the background.
     */
    public abstract void setTitleColor(@Nullable Integer titleColor);

    @Nullable
    public Integer getTitleColor() {
        return mTitleColor;
    }

    @NonNull
    public static ItemActivityTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemActivityTitleBinding>inflateInternal(inflater, R.layout.item_activity_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result, so the view must be the root of an item_activity_title layout.
     */
    public static ItemActivityTitleBinding bind(@NonNull View view) {
        return (ItemActivityTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_activity_title);
    }
}
