/*
 * Gives the main screen's code typed references to its nine views and two ways to get a binding:
 * inflate builds the layout fresh, and bind wraps a view already inflated from it. Both go through
 * DataBindingUtil's default component, and the concrete subclass does the view lookup.
 */
package com.taltatia.sail.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.sail.game.R;

/**
 * Binding for the main screen: the city, its progress and one button per screen, no variables.
 */
public abstract class ActivitySailMainBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLottery;
    @NonNull
    public final Button btnMap;
    @NonNull
    public final Button btnProfit;
    @NonNull
    public final Button btnRank;
    @NonNull
    public final Button btnSettings;
    @NonNull
    public final Button btnWheel;
    @NonNull
    public final Button btnWithdraw;
    @NonNull
    public final TextView textCity;
    @NonNull
    public final TextView textProgress;

    /**
     * Subclasses pass the views they mapped from the layout and the number of observable fields
     * they watch; the references are final and set once here.
     */
    protected ActivitySailMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnLottery,
        Button btnMap,
        Button btnProfit,
        Button btnRank,
        Button btnSettings,
        Button btnWheel,
        Button btnWithdraw,
        TextView textCity,
        TextView textProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLottery = btnLottery;
        this.btnMap = btnMap;
        this.btnProfit = btnProfit;
        this.btnRank = btnRank;
        this.btnSettings = btnSettings;
        this.btnWheel = btnWheel;
        this.btnWithdraw = btnWithdraw;
        this.textCity = textCity;
        this.textProgress = textProgress;
    }

    @NonNull
    public static ActivitySailMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySailMainBinding>inflateInternal(inflater, R.layout.activity_sail_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySailMainBinding bind(@NonNull View view) {
        // The cast holds only when the view was inflated from activity_sail_main.
        return (ActivitySailMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sail_main);
    }
}
