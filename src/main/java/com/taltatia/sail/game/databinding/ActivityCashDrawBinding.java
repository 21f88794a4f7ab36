/*
 * Declares the typed binding for the activity_cash_draw layout. It holds final references to the
 * layout's id'd views and @Bindable fields for the title texts, title color, the activity and its
 * view model. Setters are abstract and getters only read the fields, so values change only through
 * the concrete subclass, which also refreshes the views. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones that take it.
 */
package com.taltatia.sail.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.sail.game.R;
import com.taltatia.sail.game.ui.cash.CashDrawActivity;
import com.taltatia.sail.game.ui.cash.CashDrawViewModel;

public abstract class ActivityCashDrawBinding extends ViewDataBinding {
    /**
     * View references are set once in the constructor and are non-null, so callers use them
     * without any findViewById lookups.
     */
    @NonNull
    public final CardView cardPay;
    @NonNull
    public final TextView cashTitle;
    @NonNull
    public final CardView myCash;
    @NonNull
    public final RecyclerView rvCardList;
    @NonNull
    public final RecyclerView rvRechargeCardList;
    @NonNull
    public final TextView textCurrentMoney;
    /**
     * Read by getTitle and written only by the subclass's setTitle.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mTitleRight;
    @Bindable
    protected Integer mTitleColor;
    /**
     * Activity whose layout-manager methods and click handler the layout calls.
     */
    @Bindable
    protected CashDrawActivity mCashDrawActivity;
    @Bindable
    protected CashDrawViewModel mViewmodel;

    /**
     * The view arguments become the public fields; the rest goes on to ViewDataBinding unchanged.
     */
    protected ActivityCashDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CardView cardPay, TextView cashTitle, CardView myCash, RecyclerView rvCardList,
                                      RecyclerView rvRechargeCardList, TextView textCurrentMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPay = cardPay;
        this.cashTitle = cashTitle;
        this.myCash = myCash;
        this.rvCardList = rvCardList;
        this.rvRechargeCardList = rvRechargeCardList;
        this.textCurrentMoney = textCurrentMoney;
    }

    /**
     * Abstract so the concrete class can mark the value dirty and schedule a rebind in addition to
     * storing it.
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

    public abstract void setCashDrawActivity(@Nullable CashDrawActivity cashDrawActivity);

    @Nullable
    public CashDrawActivity getCashDrawActivity() {
        return mCashDrawActivity;
    }

    public abstract void setViewmodel(@Nullable CashDrawViewModel viewmodel);

    @Nullable
    public CashDrawViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Inflates activity_cash_draw with the default component; with attachToRoot false, root only
     * supplies layout params.
     */
    @NonNull
    public static ActivityCashDrawBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCashDrawBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_cash_draw and returns the binding created for
        // it.
        return ViewDataBinding.<ActivityCashDrawBinding>inflateInternal(inflater, R.layout.activity_cash_draw, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so layout params on the layout's root element are not applied.
     */
    @NonNull
    public static ActivityCashDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCashDrawBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<ActivityCashDrawBinding>inflateInternal(inflater, R.layout.activity_cash_draw, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_cash_draw, using the default component.
     */
    @NonNull
    public static ActivityCashDrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCashDrawBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding against R.layout.activity_cash_draw means the view must come from that layout.
        return (ActivityCashDrawBinding)bind(component, view, R.layout.activity_cash_draw);
    }
}
