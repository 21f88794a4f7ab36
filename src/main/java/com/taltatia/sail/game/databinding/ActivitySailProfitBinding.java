/*
 * Declares the profit screen's binding: seven view references found once, and four bindable
 * variables whose setters the concrete subclass implements so that a change marks the binding
 * dirty and schedules a rebind. Getters return the last value set, and null before any set.
 * inflate and bind are the two ways in, both through DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.sail.game.R;
import com.taltatia.sail.game.ui.profit.SailProfitActivity;

/**
 * Binding for activity_sail_profit: the summary views and the two lists, whose layout managers
 * come from the sailActivity variable; the title variables go to the included title bar.
 */
public abstract class ActivitySailProfitBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycLuckShip;
    @NonNull
    public final RecyclerView rvProfitList;
    @NonNull
    public final TextView textFlopCurrent;
    @NonNull
    public final TextView textFlopTotal;
    @NonNull
    public final TextView txtMoney;
    @NonNull
    public final TextView txtShipToaday;
    @NonNull
    public final TextView txtShipTotal;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mTitleRight;
    @Bindable
    protected Integer mTitleColor;
    @Bindable
    protected SailProfitActivity mSailActivity;

    /**
     * A subclass passes the number of observable fields it watches, then the views it mapped from
     * the layout in this order.
     */
    protected ActivitySailProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recycLuckShip, RecyclerView rvProfitList, TextView textFlopCurrent,
        TextView textFlopTotal, TextView txtMoney, TextView txtShipToaday, TextView txtShipTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycLuckShip = recycLuckShip;
        this.rvProfitList = rvProfitList;
        this.textFlopCurrent = textFlopCurrent;
        this.textFlopTotal = textFlopTotal;
        this.txtMoney = txtMoney;
        this.txtShipToaday = txtShipToaday;
        this.txtShipTotal = txtShipTotal;
    }

    /**
     * Implemented in the subclass, which also flags the change and requests a rebind; writing the
     * field alone would not by itself update the views.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitleRight(@Nullable String titleRight);

    @Nullable
    public String getTitleRight() {
        return mTitleRight;
    }

    public abstract void setTitleColor(@Nullable Integer titleColor);

    @Nullable
    public Integer getTitleColor() {
        return mTitleColor;
    }

    /**
     * The activity is held so that the two lists' layout managers can be asked of it during
     * binding.
     */
    public abstract void setSailActivity(@Nullable SailProfitActivity sailActivity);

    @Nullable
    public SailProfitActivity getSailActivity() {
        return mSailActivity;
    }

    @NonNull
    public static ActivitySailProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySailProfitBinding>inflateInternal(inflater, R.layout.activity_sail_profit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySailProfitBinding bind(@NonNull View view) {
        return (ActivitySailProfitBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sail_profit);
    }
}
