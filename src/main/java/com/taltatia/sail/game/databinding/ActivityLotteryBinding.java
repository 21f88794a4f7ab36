/*
 * Declares the typed view handles and bindable variables for the lottery layout, plus static
 * factories that inflate or bind that layout. Each factory overload without a component fills in
 * DataBindingUtil's default component and forwards to an overload that takes one, so only those
 * overloads name R.layout.activity_lottery. A subclass resolves the views and passes them through
 * the constructor, and it also implements the three abstract setters. The getters here return
 * whatever those setters last stored, or null before any setter has run.
 */
package com.taltatia.sail.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.sail.game.R;
import com.taltatia.sail.game.widget.RunnTextView;
import com.taltatia.sail.game.widget.view.WheelSurfView;

public abstract class ActivityLotteryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomView;
    @NonNull
    public final LinearLayout btnLuckStart;
    @NonNull
    public final ImageView imCloseDialog;
    @NonNull
    public final ImageView imDouble;
    @NonNull
    public final ImageView ivMiddle;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final TextView spin;
    @NonNull
    public final TextView textAddNum;
    @NonNull
    public final RunnTextView tvCcoinNum;
    @NonNull
    public final ImageView viewBottom;
    @NonNull
    public final RelativeLayout viewLott;
    @NonNull
    public final WheelSurfView whLuckLott;

    /**
     * These backing fields are protected so the subclass setters can write them directly, while
     * the getters below stay concrete.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mTitleRight;
    @Bindable
    protected Integer mTitleColor;

    /**
     * The views arrive already resolved and cast, and they are assigned by position. A subclass
     * must pass them in exactly this order, and swapping two views of the same type would still
     * compile.
     */
    protected ActivityLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bottomView, LinearLayout btnLuckStart, ImageView imCloseDialog,
        ImageView imDouble, ImageView ivMiddle, ImageView ivTop, TextView spin,
        TextView textAddNum, RunnTextView tvCcoinNum, ImageView viewBottom,
        RelativeLayout viewLott, WheelSurfView whLuckLott) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.btnLuckStart = btnLuckStart;
        this.imCloseDialog = imCloseDialog;
        this.imDouble = imDouble;
        this.ivMiddle = ivMiddle;
        this.ivTop = ivTop;
        this.spin = spin;
        this.textAddNum = textAddNum;
        this.tvCcoinNum = tvCcoinNum;
        this.viewBottom = viewBottom;
        this.viewLott = viewLott;
        this.whLuckLott = whLuckLott;
    }

    /**
     * The setter is abstract so the subclass decides whether a new title triggers a rebind.
     * ActivityLotteryBindingImpl only stores the value.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitleRight(@Nullable String TitleRight);
    @Nullable
    public String getTitleRight() {
        return mTitleRight;
    }

    public abstract void setTitleColor(@Nullable Integer TitleColor);
    @Nullable
    public Integer getTitleColor() {
        return mTitleColor;
    }
    /**
     * With attachToRoot false, the parent is used only for layout parameters, and the inflated
     * root is not added to it.
     */
    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLotteryBinding>inflateInternal(inflater, R.layout.activity_lottery, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root has no parent and no parent-derived
        // layout parameters.
        return ViewDataBinding.<ActivityLotteryBinding>inflateInternal(inflater, R.layout.activity_lottery, null, false, component);
    }
    public static ActivityLotteryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLotteryBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in should come from the
        // activity_lottery layout.
        return (ActivityLotteryBinding)bind(component, view, R.layout.activity_lottery);
    }
}
